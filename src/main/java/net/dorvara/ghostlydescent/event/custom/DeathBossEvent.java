/*
 * Carries a snapshot of the death boss's state on the Forge event bus; DeathBossBarScreen copies
 * its health, maximum health and alive flag into the on-screen bar.
 */
package net.dorvara.ghostlydescent.event.custom;

import net.minecraftforge.eventbus.api.Event;

public class DeathBossEvent extends Event {
    private final int entityId;
    private final double health;
    private final double maxHealth;
    /**
     * When false, the listening boss bar stops drawing.
     */
    private final boolean alive;

    public DeathBossEvent(int entityId, double health, double maxHealth, boolean alive) {
        this.entityId = entityId;
        this.health = health;
        this.maxHealth = maxHealth;
        this.alive = alive;
    }

    public int getEntityId() {
        return entityId;
    }

    public double getHealth() {
        return health;
    }

    public double getMaxHealth() {
        return maxHealth;
    }

    public boolean isAlive() {
        return alive;
    }
}
