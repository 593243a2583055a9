/*
 * Renders CobbleMerchant entities with a VillagerModel baked from ModelLayers.f_171210_ and a 0.5
 * shadow radius. It uses one fixed villager texture and a uniform 0.9375 scale applied to the pose
 * stack.
 */
package fr.lorravex.cobbledollars.common.client.renderer.entity

import com.mojang.blaze3d.vertex.PoseStack
import fr.lorravex.cobbledollars.common.world.entity.npc.CobbleMerchant
import net.minecraft.client.model.VillagerModel
import net.minecraft.client.model.geom.ModelLayers
import net.minecraft.client.renderer.entity.EntityRendererProvider
import net.minecraft.client.renderer.entity.MobRenderer
import net.minecraft.resources.ResourceLocation

class CobbleMerchantRenderer(context: EntityRendererProvider.Context) :
    MobRenderer<CobbleMerchant, VillagerModel<CobbleMerchant>>(
        context, VillagerModel(context.m_174023_(ModelLayers.f_171210_)), 0.5f
    ) {
    /**
     * Every instance uses this texture, because m_5478_ ignores its entity argument.
     */
    private val COBBLE_MERCHANT_BASE_SKIN = ResourceLocation("textures/entity/villager/villager.png")

    override fun m_5478_(entity: CobbleMerchant): ResourceLocation {
        return COBBLE_MERCHANT_BASE_SKIN
    }

    override fun m_7546_(entity: CobbleMerchant, poseStack: PoseStack, partialTickTime: Float) {
        // 0.9375 is 15/16, applied on all three axes so the model's proportions are unchanged.
        val scale = 0.9375f
        poseStack.m_85841_(scale, scale, scale)
    }
}
