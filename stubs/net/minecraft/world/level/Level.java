// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;

public class Level {
    public final boolean f_46443_;
    private final List<Entity> entities = new ArrayList<>();
    private long gameTime;

    public Level(boolean isClientSide) { this.f_46443_ = isClientSide; }
    public long m_46467_() { return gameTime; }
    /**
     * Adds on either side; Minecraft's client level adds no fresh entities.
     */
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public List<Entity> getAllEntities() { return entities; }

    public void tick() {
        gameTime++;
        List.copyOf(entities).forEach(Entity::m_8119_);
    }
}
