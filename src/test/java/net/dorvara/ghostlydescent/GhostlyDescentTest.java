package net.dorvara.ghostlydescent;

import static net.dorvara.ghostlydescent.GhostlyDescent.MOD_ID;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.dorvara.ghostlydescent.items.ModArmorMaterials;
import net.dorvara.ghostlydescent.items.ModCreativeModeTab;
import net.dorvara.ghostlydescent.items.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GhostlyDescentTest {
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    @Test
    void loadingRegistersTheItemsTheAltarAndBothEntityTypes() {
        assertEquals(14, ForgeRegistries.ITEMS.getKeys().size());
        assertTrue(ForgeRegistries.ITEMS.getKeys().stream().allMatch(key -> key.toString().startsWith(MOD_ID + ":")));
        assertEquals("[ghostly_descent:altar]", ForgeRegistries.BLOCKS.getKeys().toString());
        assertEquals("[ghostly_descent:ghost, ghostly_descent:death]", ForgeRegistries.ENTITY_TYPES.getKeys().toString());
    }

    @Test
    void everyItemSitsInTheTabAndTheToolsAreUnbreakableNetherite() {
        ForgeRegistries.ITEMS.getKeys().forEach(key ->
                assertSame(ModCreativeModeTab.GHOSTLY_DESCENT_TAB, ForgeRegistries.ITEMS.getValue(key).m_41471_(), key.toString()));
        assertSame(ModItems.SPECTRAL_ESSENCE_INFUSED_INGOT_ITEM.get(), ModCreativeModeTab.GHOSTLY_DESCENT_TAB.m_6976_().m_41720_());
        for (String tool : List.of("sword", "axe", "pickaxe", "shovel", "hoe")) {
            TieredItem item = (TieredItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation(MOD_ID, "spectral_alloy_" + tool));
            assertEquals(List.of(Tiers.NETHERITE, -1, 1), List.of(item.m_43314_(), item.m_41462_(), item.m_41459_()), tool);
        }
    }

    @Test
    void spectralAlloyArmorUsesItsMaterialForEverySlot() {
        ModArmorMaterials material = ModArmorMaterials.SPECTRAL_ALLOY;
        List<Item> armor = List.of(ModItems.SPECTRAL_BOOTS.get(), ModItems.SPECTRAL_LEGGINGS.get(),
                ModItems.SPECTRAL_CHESTPLATE.get(), ModItems.SPECTRAL_HELMET.get());
        List<Integer> defence = List.of(7, 18, 14, 7);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ArmorItem piece = (ArmorItem) armor.get(slot.m_20749_());
            assertEquals(List.of(material, slot, defence.get(slot.m_20749_()), -1),
                    List.of(piece.m_40401_(), piece.m_40402_(), material.m_7365_(slot), material.m_7366_(slot)));
        }
        assertEquals(List.of(25, SoundEvents.f_11679_, 6.0F, 1.0F, "ghostly_descent:spectral_alloy", true, false),
                List.of(material.m_6646_(), material.m_7344_(), material.m_6651_(), material.m_6649_(), material.m_6082_(),
                        material.m_6230_().test(new ItemStack(ModItems.SPECTRAL_ESSENCE_INFUSED_INGOT_ITEM.get())),
                        material.m_6230_().test(new ItemStack(ModItems.SPECTRAL_INGOT_ITEM.get()))));
    }
}
