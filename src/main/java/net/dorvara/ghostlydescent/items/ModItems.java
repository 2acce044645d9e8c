/*
 * Declares each item of the mod in a deferred register under the ghostly_descent namespace: four
 * plain items, five spectral alloy tools on the netherite tier, and four armor pieces. Each
 * supplier runs only when Forge registers items, so the RegistryObject fields must not be resolved
 * with get() before that. For any of these items to exist, register must be given the mod event
 * bus while the mod is being constructed.
 */
package net.dorvara.ghostlydescent.items;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.dorvara.ghostlydescent.items.custom.SpectralAlloyArmorItem;

public class ModItems {
    /**
     * Each name passed to register below becomes an id in this namespace, e.g.
     * ghostly_descent:spectral_eye.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "ghostly_descent");

    public static final RegistryObject<Item> SPECTRAL_ESSENCE_ITEM = ITEMS.register("spectral_essence_item", () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.GHOSTLY_DESCENT_TAB)));
    public static final RegistryObject<Item> SPECTRAL_INGOT_ITEM = ITEMS.register("spectral_ingot_item", () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.GHOSTLY_DESCENT_TAB)));
    public static final RegistryObject<Item> SPECTRAL_ESSENCE_INFUSED_INGOT_ITEM = ITEMS.register("spectral_essence_infused_ingot_item", () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.GHOSTLY_DESCENT_TAB)));

    public static final RegistryObject<Item> SPECTRAL_EYE = ITEMS.register("spectral_eye", () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.GHOSTLY_DESCENT_TAB)));

    /**
     * The damage modifier is added to the tier bonus of 4, so the sword deals 14 more than the
     * player's base of 1; an attack speed of -1.8 applied to the base of 4 leaves 2.2. A
     * durability of -1 is not positive, so the item takes no damage; it is also not zero, so the
     * tier's default durability is not applied, and stacksTo(1) is allowed after it.
     */
    public static final RegistryObject<Item> SPECTRAL_ALLOY_SWORD = ITEMS.register("spectral_alloy_sword", () -> new SwordItem(Tiers.NETHERITE, 10, -1.8f,
            new Item.Properties().m_41491_(ModCreativeModeTab.GHOSTLY_DESCENT_TAB).m_41503_(-1).m_41487_(1)));
    /**
     * Same pattern as the sword: 12 + 4 extra damage and an attack speed of 4 - 3.2 = 0.8.
     */
    public static final RegistryObject<Item> SPECTRAL_ALLOY_AXE = ITEMS.register("spectral_alloy_axe", () -> new AxeItem(Tiers.NETHERITE, 12, -3.2f,
            new Item.Properties().m_41491_(ModCreativeModeTab.GHOSTLY_DESCENT_TAB).m_41503_(-1).m_41487_(1)));
    public static final RegistryObject<Item> SPECTRAL_ALLOY_PICKAXE = ITEMS.register("spectral_alloy_pickaxe", () -> new PickaxeItem(Tiers.NETHERITE, 8, -2.8f,
            new Item.Properties().m_41491_(ModCreativeModeTab.GHOSTLY_DESCENT_TAB).m_41503_(-1).m_41487_(1)));
    public static final RegistryObject<Item> SPECTRAL_ALLOY_SHOVEL = ITEMS.register("spectral_alloy_shovel", () -> new ShovelItem(Tiers.NETHERITE, 7, -2.8f,
            new Item.Properties().m_41491_(ModCreativeModeTab.GHOSTLY_DESCENT_TAB).m_41503_(-1).m_41487_(1)));
    /**
     * Attack speed works out to 4 - 2.2 = 1.8, the fastest of these tools.
     */
    public static final RegistryObject<Item> SPECTRAL_ALLOY_HOE = ITEMS.register("spectral_alloy_hoe", () -> new HoeItem(Tiers.NETHERITE, 6, -2.2f,
            new Item.Properties().m_41491_(ModCreativeModeTab.GHOSTLY_DESCENT_TAB).m_41503_(-1).m_41487_(1)));

    /**
     * Unlike the tools, the armor pieces set no durability override, only a stack size of 1; the
     * four entries differ only in their equipment slot.
     */
    public static final RegistryObject<Item> SPECTRAL_HELMET = ITEMS.register("spectral_helmet", () -> new SpectralAlloyArmorItem(EquipmentSlot.HEAD,
            new Item.Properties().m_41491_(ModCreativeModeTab.GHOSTLY_DESCENT_TAB).m_41487_(1)));
    public static final RegistryObject<Item> SPECTRAL_CHESTPLATE = ITEMS.register("spectral_chestplate", () -> new SpectralAlloyArmorItem(EquipmentSlot.CHEST,
            new Item.Properties().m_41491_(ModCreativeModeTab.GHOSTLY_DESCENT_TAB).m_41487_(1)));
    public static final RegistryObject<Item> SPECTRAL_LEGGINGS = ITEMS.register("spectral_leggings", () -> new SpectralAlloyArmorItem(EquipmentSlot.LEGS,
            new Item.Properties().m_41491_(ModCreativeModeTab.GHOSTLY_DESCENT_TAB).m_41487_(1)));
    public static final RegistryObject<Item> SPECTRAL_BOOTS = ITEMS.register("spectral_boots", () -> new SpectralAlloyArmorItem(EquipmentSlot.FEET,
            new Item.Properties().m_41491_(ModCreativeModeTab.GHOSTLY_DESCENT_TAB).m_41487_(1)));

    /**
     * Attaches the deferred register to the given bus so that the item suppliers above are run
     * when items are registered.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
