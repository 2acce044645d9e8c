/*
 * Creates the altar block and its block item through Forge deferred registers in the
 * "ghostly_descent" namespace, so neither object exists until registry events run. register
 * attaches only the block register to the given event bus. The item is queued on ModItems.ITEMS,
 * which register does not attach.
 */
package net.dorvara.ghostlydescent.blocks;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.dorvara.ghostlydescent.blocks.custom.AltarBlock;
import net.dorvara.ghostlydescent.items.ModCreativeModeTab;
import net.dorvara.ghostlydescent.items.ModItems;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "ghostly_descent");

    public static final RegistryObject<Block> ALTAR = BLOCKS.register("altar", () -> new AltarBlock(Block.Properties.m_60939_(Material.f_76278_)));
    /**
     * The supplier reads ALTAR lazily, so it must run only after block registration has filled
     * ALTAR.
     */
    public static final RegistryObject<Item> ALTAR_ITEM = ModItems.ITEMS.register("altar", () -> new BlockItem(ALTAR.get(),
            new Item.Properties().m_41491_(ModCreativeModeTab.GHOSTLY_DESCENT_TAB)));

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
