// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;

public abstract class LivingEntity extends Entity {
    public boolean f_20911_;
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        health = m_21233_();
    }

    public double m_21133_(Attribute attribute) {
        AttributeSupplier supplier = EntityAttributeCreationEvent.SUPPLIERS.get(type);
        return supplier == null ? attribute.m_22082_() : supplier.m_22245_(attribute);
    }

    public float m_21223_() { return health; }
    /**
     * Unclamped, unlike Minecraft, which keeps health between zero and the maximum.
     */
    public void m_21153_(float health) { this.health = health; }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    @Override
    public boolean m_6084_() { return health > 0; }
    public boolean m_142065_() { return m_6084_(); }
    public void m_6674_(InteractionHand hand) { f_20911_ = true; }

    /**
     * Subtracts the whole amount with no armor or invulnerability checks, unlike Minecraft.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        health = Math.max(0, health - amount);
        if (health == 0) {
            m_6667_(source);
        }
        return true;
    }

    public void m_6667_(DamageSource source) {
        if (!f_19853_.f_46443_) {
            m_7625_(source, true);
        }
    }

    protected void m_7625_(DamageSource source, boolean recentlyHit) { }

    @Override
    public void m_8119_() { m_8107_(); }
    public void m_8107_() { }
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
    protected float m_6121_() { return 1.0F; }
}
