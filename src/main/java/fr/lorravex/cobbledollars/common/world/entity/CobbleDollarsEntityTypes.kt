/*
 * Declares the merchant's entity type in a deferred register keyed by the mod id.
 * CobbleDollars.init calls ENTITY_TYPES.register() before registering the attributes for
 * COBBLE_MERCHANT. Each merchant is built by the CobbleMerchant constructor in the CREATURE
 * category, with the builder's 0.6 by 1.95 size.
 */
package fr.lorravex.cobbledollars.common.world.entity

import dev.architectury.registry.registries.DeferredRegister
import dev.architectury.registry.registries.RegistrySupplier
import fr.lorravex.cobbledollars.common.CobbleDollars
import fr.lorravex.cobbledollars.common.world.entity.npc.CobbleMerchant
import net.minecraft.core.registries.Registries
import net.minecraft.world.entity.EntityType
import net.minecraft.world.entity.MobCategory

object CobbleDollarsEntityTypes {
    val ENTITY_TYPES: DeferredRegister<EntityType<*>> = DeferredRegister.create(CobbleDollars.MOD_ID, Registries.f_256939_)

    val COBBLE_MERCHANT: RegistrySupplier<EntityType<CobbleMerchant>> = ENTITY_TYPES.register("cobble_merchant") {
        EntityType.Builder.m_20704_(::CobbleMerchant, MobCategory.CREATURE)
            .m_20699_(0.6f, 1.95f)
            .m_20712_("cobble_merchant")
    }
}
