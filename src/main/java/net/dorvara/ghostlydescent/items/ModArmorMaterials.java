/*
 * Defines the spectral alloy armor material as an enum constant implementing the game's
 * ArmorMaterial. Durability and protection are looked up per equipment slot by using the slot's
 * index into fixed four-entry arrays. The name gets the mod namespace, and the repair ingredient
 * is only built the first time it is asked for.
 */
package net.dorvara.ghostlydescent.items;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.LazyLoadedValue;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {

    /**
     * Arguments in order: name, durability multiplier, protection per slot index, enchantability,
     * equip sound, toughness and knockback resistance; in vanilla armor slot order (feet, legs,
     * chest, head) this gives 7, 18, 14 and 7.
     */
    SPECTRAL_ALLOY("spectral_alloy", 1, new int[]{7, 18, 14, 7}, 25,
            SoundEvents.f_11679_, 6.0F, 1.0F, () -> Ingredient.m_43929_(ModItems.SPECTRAL_ESSENCE_INFUSED_INGOT_ITEM.get()));

    /**
     * Base durability for each slot index, which m_7366_ scales by the multiplier; with a
     * multiplier of 1, a chestplate at index 2 gets 16.
     */
    private static final int[] HEALTH_PER_SLOT = {13, 15, 16, 11};

    private final String name;
    private final int durabilityMultiplier;
    private final int[] slotProtections;
    private final int enchantmentValue;
    private final SoundEvent sound;
    private final float toughness;
    private final float knockbackResistance;
    private final LazyLoadedValue<Ingredient> repairIngredient;

    private ModArmorMaterials(String name, int durabilityMultiplier, int[] slotProtections, int enchantmentValue,
                              SoundEvent sound, float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.slotProtections = slotProtections;
        this.enchantmentValue = enchantmentValue;
        this.sound = sound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        // Wrapping the supplier defers ModItems' RegistryObject lookup until the ingredient is
        // first requested, so the item does not have to be registered when the enum is
        // initialised.
        this.repairIngredient = new LazyLoadedValue<>(repairIngredient);
    }

    public int m_7366_(EquipmentSlot slot) {
        return HEALTH_PER_SLOT[slot.m_20749_()] * this.durabilityMultiplier;
    }

    public int m_7365_(EquipmentSlot slot) {
        return this.slotProtections[slot.m_20749_()];
    }

    public int m_6646_() {
        return this.enchantmentValue;
    }

    public SoundEvent m_7344_() {
        return this.sound;
    }

    public Ingredient m_6230_() {
        return this.repairIngredient.m_13971_();
    }

    /**
     * Gives "ghostly_descent:spectral_alloy", so the armor texture path resolves under the mod's
     * namespace rather than the game's own.
     */
    public String m_6082_() {
        return "ghostly_descent:" + this.name;
    }

    public float m_6651_() {
        return this.toughness;
    }

    public float m_6649_() {
        return this.knockbackResistance;
    }
}
