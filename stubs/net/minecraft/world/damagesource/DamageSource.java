// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
    /**
     * Drops the mob, which Minecraft keeps.
     */
    public static DamageSource m_19370_(LivingEntity mob) { return new DamageSource(); }
}
