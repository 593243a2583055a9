/*
 * Holds two name-to-price tables and turns them into item-keyed trade tables on request.
 * getMerchantTrades looks up each name in the Registries.f_256913_ registrar for "cobbledollars"
 * and drops any name whose lookup returns null. It returns a fresh map whose only keys are "balls"
 * and "items".
 */
package fr.lorravex.cobbledollars.common.client.gui.screen

import dev.architectury.registry.registries.RegistrarManager
import net.minecraft.core.registries.Registries
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.item.Item

class MerchantItems {
    companion object {
        var merchantBalls: MutableMap<String, Int> = hashMapOf()
        var merchantItems: MutableMap<String, Int> = hashMapOf()

        fun getMerchantTrades(): Map<String, Map<Item, Int>> {
            // These locals shadow the companion fields, which is why the loops below read them
            // through the MerchantItems. prefix.
            val merchantBalls = mutableMapOf<Item, Int>()
            val merchantItems = mutableMapOf<Item, Int>()
            val merchantTrades = mutableMapOf<String, Map<Item, Int>>()

            MerchantItems.merchantBalls.forEach { (itemName, price) ->
                val item =
                    RegistrarManager.get("cobbledollars").get(Registries.f_256913_)
                        .get(ResourceLocation(itemName))

                // When two names resolve to the same Item, only the price from the last one
                // iterated survives.
                if (item != null) merchantBalls[item] = price
            }

            MerchantItems.merchantItems.forEach { (itemName, price) ->
                val item =
                    RegistrarManager.get("cobbledollars").get(Registries.f_256913_)
                        .get(ResourceLocation(itemName))

                if (item != null) merchantItems[item] = price
            }

            merchantTrades["balls"] = merchantBalls
            merchantTrades["items"] = merchantItems

            return merchantTrades
        }
    }
}
