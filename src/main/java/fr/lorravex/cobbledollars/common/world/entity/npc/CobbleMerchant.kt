/*
 * Merchant mob whose interaction opens either the bank or the shop. When player.m_6144_() is true,
 * the server opens a CobbleBankMenu titled with the merchant's name. Otherwise the client alone
 * shows CobbleShopScreen, with no message to the server.
 */
package fr.lorravex.cobbledollars.common.world.entity.npc

import fr.lorravex.cobbledollars.common.client.gui.screen.CobbleShopScreen
import fr.lorravex.cobbledollars.common.world.inventory.CobbleBankMenu
import net.minecraft.client.Minecraft
import net.minecraft.world.InteractionHand
import net.minecraft.world.InteractionResult
import net.minecraft.world.SimpleMenuProvider
import net.minecraft.world.entity.EntityType
import net.minecraft.world.entity.Mob
import net.minecraft.world.entity.PathfinderMob
import net.minecraft.world.entity.ai.attributes.AttributeSupplier
import net.minecraft.world.entity.player.Player
import net.minecraft.world.level.Level

class CobbleMerchant(entityType: EntityType<out PathfinderMob>, level: Level) : PathfinderMob(entityType, level) {

    override fun m_6071_(player: Player, hand: InteractionHand): InteractionResult {
        val isClientSide = m_9236_().f_46443_
        if (player.m_6144_()) {
            // The client takes no action in this branch. The menu reaches it from the server.
            if (!isClientSide) player.m_5893_(SimpleMenuProvider({ containerId, inventory, _ -> CobbleBankMenu(containerId, inventory) }, m_5446_()))
        } else if (isClientSide) {
            Minecraft.m_91087_().m_91152_(CobbleShopScreen())
        }
        return InteractionResult.m_19078_(isClientSide)
    }

    companion object {
        /**
         * Returns Mob.m_21552_() with nothing added. CobbleDollars.init registers it for the
         * merchant type.
         */
        fun createAttributes(): AttributeSupplier.Builder = Mob.m_21552_()
    }
}
