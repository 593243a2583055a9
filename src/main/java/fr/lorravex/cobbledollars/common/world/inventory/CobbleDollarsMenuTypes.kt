/*
 * Declares the bank menu type in a deferred register. CobbleDollars.init registers MENU_TYPES, and
 * CobbleDollarsClient.init then pairs COBBLE_BANK with CobbleBankScreen. MenuRegistry.of builds
 * each menu from a container id and the player inventory only.
 */
package fr.lorravex.cobbledollars.common.world.inventory

import dev.architectury.registry.menu.MenuRegistry
import dev.architectury.registry.registries.DeferredRegister
import dev.architectury.registry.registries.RegistrySupplier
import fr.lorravex.cobbledollars.common.CobbleDollars
import net.minecraft.core.registries.Registries
import net.minecraft.world.inventory.MenuType

object CobbleDollarsMenuTypes {
    val MENU_TYPES: DeferredRegister<MenuType<*>> = DeferredRegister.create(CobbleDollars.MOD_ID, Registries.f_256798_)

    val COBBLE_BANK: RegistrySupplier<MenuType<CobbleBankMenu>> = MENU_TYPES.register("cobble_bank") {
        MenuRegistry.of(::CobbleBankMenu)
    }
}
