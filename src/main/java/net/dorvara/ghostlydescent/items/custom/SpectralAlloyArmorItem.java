/*
 * Armor item that always uses the spectral alloy material; each instance differs only in the
 * equipment slot and item properties passed to its constructor.
 */
package net.dorvara.ghostlydescent.items.custom;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.dorvara.ghostlydescent.items.ModArmorMaterials;

public class SpectralAlloyArmorItem extends ArmorItem {
    public SpectralAlloyArmorItem(EquipmentSlot pType, Item.Properties pProperties) {
        super(ModArmorMaterials.SPECTRAL_ALLOY, pType, pProperties);
    }
}
