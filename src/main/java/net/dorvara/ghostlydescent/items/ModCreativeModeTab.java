package net.dorvara.ghostlydescent.items;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class ModCreativeModeTab {
    public static final CreativeModeTab GHOSTLY_DESCENT_TAB = new CreativeModeTab("ghostly_descent_tab") {
        @Override
        public ItemStack m_6976_(){
            return new ItemStack((ItemLike) ModItems.SPECTRAL_ESSENCE_INFUSED_INGOT_ITEM.get());
        }
    };
}
