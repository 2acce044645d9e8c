// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    private final Properties properties;

    public Item(Properties properties) { this.properties = properties; }

    @Override
    public Item m_5456_() { return this; }
    public CreativeModeTab m_41471_() { return properties.tab; }
    public int m_41462_() { return properties.maxDamage; }
    public int m_41459_() { return properties.maxStackSize; }

    public static class Properties {
        private CreativeModeTab tab;
        private int maxDamage;
        private int maxStackSize = 64;

        public Properties m_41491_(CreativeModeTab tab) {
            this.tab = tab;
            return this;
        }

        /**
         * Leaves stack size as is; Minecraft also sets it to 1.
         */
        public Properties m_41503_(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        /**
         * No check against damage, unlike Minecraft.
         */
        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
    }
}
