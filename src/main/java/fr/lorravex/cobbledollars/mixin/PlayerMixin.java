/*
 * Gives every Player the ICobbleDollarsData methods. Three injections at the end of the game's own
 * methods do the work: one adds the entry with a start of 0, one writes it under "CobbleDollars"
 * on save, and one reads it back on load. The four interface methods all go through
 * getCobbleDollars and setCobbleDollars. Any change is therefore seen by the next save and by the
 * synced copy.
 */
package fr.lorravex.cobbledollars.mixin;

import fr.lorravex.cobbledollars.common.client.ICobbleDollarsData;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// The balance lives in the synched entity data, which reaches the owner's client, and in the player's NBT.
@Mixin(value = Player.class, remap = false)
public abstract class PlayerMixin extends LivingEntity implements ICobbleDollarsData {
    /**
     * One accessor for every player, made once when the class loads.
     */
    private static final EntityDataAccessor<Integer> COBBLE_DOLLARS = SynchedEntityData.m_135353_(Player.class, EntityDataSerializers.f_135028_);

    protected PlayerMixin(EntityType<? extends LivingEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Inject(method = "m_8097_", at = @At("TAIL"))
    private void cobbledollars$defineSynchedData(CallbackInfo ci) {
        // Runs at TAIL, so the game's own entries are defined first. The balance is 0 until save
        // data is read.
        this.m_20088_().m_135372_(COBBLE_DOLLARS, 0);
    }

    @Inject(method = "m_7380_", at = @At("TAIL"))
    private void cobbledollars$addAdditionalSaveData(CompoundTag tag, CallbackInfo ci) {
        tag.m_128405_("CobbleDollars", getCobbleDollars());
    }

    @Inject(method = "m_7378_", at = @At("TAIL"))
    private void cobbledollars$readAdditionalSaveData(CompoundTag tag, CallbackInfo ci) {
        // A tag without the key gives 0, as CompoundTag does for any missing integer.
        setCobbleDollars(tag.m_128451_("CobbleDollars"));
    }

    @Override
    public int getCobbleDollars() {
        return this.m_20088_().m_135370_(COBBLE_DOLLARS);
    }

    @Override
    public void setCobbleDollars(int cobbleDollars) {
        this.m_20088_().m_135381_(COBBLE_DOLLARS, cobbleDollars);
    }

    @Override
    public void earnCobbleDollars(int amount) {
        setCobbleDollars(getCobbleDollars() + amount);
    }

    @Override
    public void spendCobbleDollars(int amount) {
        // Floors at 0, so 70 minus 100 leaves 0, not -30.
        setCobbleDollars(Math.max(0, getCobbleDollars() - amount));
    }
}
