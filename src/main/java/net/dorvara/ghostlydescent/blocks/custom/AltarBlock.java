/*
 * Summons the Death boss from a low altar block, acting only when level.f_46443_ is false. If the
 * player holds a spectral eye, the stack shrinks by one unless player.m_7500_() is true, a
 * DeathEntity is spawned centred on the block above, and SUCCESS is returned. Any other held item
 * prints a message and falls through to PASS.
 */
package net.dorvara.ghostlydescent.blocks.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.dorvara.ghostlydescent.entity.ModEntityTypes;
import net.dorvara.ghostlydescent.entity.custom.DeathEntity;
import net.dorvara.ghostlydescent.items.ModItems;

public class AltarBlock extends Block {
    public AltarBlock(Properties properties) {
        super(properties);
    }
    /**
     * Corners are 0,0,0 and 16,10,16. m_5940_ returns this shape whatever the state or position,
     * so every altar gets this one shape.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 10, 16);


    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return super.m_5573_(context);
    }

    @Override
    public boolean isFlammable(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        return false;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.f_46443_) { // Server-side only
            ItemStack itemInHand = player.m_21120_(hand);
            // Matches on item identity only, so any stack of the eye qualifies whatever its NBT.
            if (itemInHand.m_41720_() == ModItems.SPECTRAL_EYE.get()) {
                if (!player.m_7500_()) {
                    itemInHand.m_41774_(1); // Consume the item if not in creative
                }
                // Spawn death entity above the altar block
                DeathEntity deathEntity = new DeathEntity(ModEntityTypes.DEATH.get(), level);
                BlockPos spawnPos = pos.m_7494_(); // One block above the altar block
                // Adding 0.5 to x and z centres the entity on the block; for example, an altar at
                // (10, 64, -3) spawns it at (10.5, 65, -2.5).
                deathEntity.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5, 0, 0);
                level.m_7967_(deathEntity);
                return InteractionResult.SUCCESS;
            }
            // Reached on the server for every other held item, an empty hand included; nothing
            // else happens before PASS.
            System.out.println("Bookshelves are not placed correctly!");
        }
        return InteractionResult.PASS;
    }
}
