/*
 * Declares the Forge item register for this mod and the merchant spawn egg entered in it. The
 * entry is created only when the register is attached to the mod bus and the item registry event
 * fires.
 */
package fr.lorravex.cobbledollars.forge.world.item

import fr.lorravex.cobbledollars.common.CobbleDollars
import fr.lorravex.cobbledollars.common.world.entity.CobbleDollarsEntityTypes
import net.minecraft.world.item.Item
import net.minecraftforge.common.ForgeSpawnEggItem
import net.minecraftforge.registries.DeferredRegister
import net.minecraftforge.registries.ForgeRegistries
import net.minecraftforge.registries.RegistryObject

object CobbleDollarsItems {

    val ITEMS: DeferredRegister<Item> = DeferredRegister.create(ForgeRegistries.ITEMS, CobbleDollars.MOD_ID)

    val COBBLE_MERCHANT_SPAWN_EGG: RegistryObject<ForgeSpawnEggItem> = ITEMS.register("cobble_merchant_spawn_egg") {
        ForgeSpawnEggItem(
            CobbleDollarsEntityTypes.COBBLE_MERCHANT,
            0xBE886C,
            0x636260,
            Item.Properties()
        )
    }
}
