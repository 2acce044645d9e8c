// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnPlacements {
    public static final Map<EntityType<?>, Data> DATA_BY_TYPE = new LinkedHashMap<>();

    /**
     * Drops the predicate and overwrites repeats; Minecraft throws on a repeat.
     */
    public static <T extends Entity> void m_21754_(EntityType<T> type, Type placement, Heightmap.Types heightMap, SpawnPredicate<T> predicate) { DATA_BY_TYPE.put(type, new Data(placement, heightMap)); }
    public record Data(Type placement, Heightmap.Types heightMap) { }

    public enum Type {
        ON_GROUND
    }

    public interface SpawnPredicate<T extends Entity> { boolean test(EntityType<T> type); }
}
