// Stand-in for Architectury API 9.
package dev.architectury.registry.menu

import net.minecraft.client.gui.screens.*
import net.minecraft.network.chat.*
import net.minecraft.world.entity.player.*
import net.minecraft.world.inventory.*

object MenuRegistry {
  fun <T : AbstractContainerMenu> of(factory: SimpleMenuTypeFactory<T>) = MenuType(factory::create)
  fun <H : AbstractContainerMenu, S : Screen> registerScreenFactory(type: MenuType<out H>, factory: ScreenFactory<H, S>) =
    MenuScreens.m_96206_(type, factory::create)

  fun interface ScreenFactory<H : AbstractContainerMenu, S : Screen> { fun create(containerMenu: H, inventory: Inventory, component: Component): S }

  fun interface SimpleMenuTypeFactory<T : AbstractContainerMenu> { fun create(containerId: Int, inventory: Inventory): T }
}
