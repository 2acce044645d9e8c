// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

public class PathNavigation {
    private BlockPos targetPos;

    /**
     * Always succeeds without pathing, unlike Minecraft.
     */
    public boolean m_5624_(Entity entity, double speedModifier) {
        targetPos = new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
        return true;
    }

    public BlockPos m_26567_() { return targetPos; }
}
