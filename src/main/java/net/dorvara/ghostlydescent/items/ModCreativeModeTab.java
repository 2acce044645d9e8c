/*
 * Creates the mod's creative inventory tab, shown with a spectral essence infused ingot as its
 * icon; ModItems places each of its items in this tab.
 */
package net.dorvara.ghostlydescent.items;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ModCreativeModeTab {
    public static final CreativeModeTab GHOSTLY_DESCENT_TAB = new CreativeModeTab("ghostly_descent_tab") {
        @Override
        public ItemStack m_6976_(){
            return new ItemStack(ModItems.SPECTRAL_ESSENCE_INFUSED_INGOT_ITEM.get());
        }
    };
}
