// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
    private final Map<Goal, Integer> goals = new LinkedHashMap<>();
    private final Set<Goal> running = new HashSet<>();

    public void m_25352_(int priority, Goal goal) { goals.put(goal, priority); }

    /**
     * Uses m_8036_ for running goals too and has no flag locking, unlike Minecraft.
     */
    public void tick() {
        goals.entrySet().stream().sorted(Map.Entry.comparingByValue()).map(Map.Entry::getKey).forEach(goal -> {
            if (goal.m_8036_()) {
                if (running.add(goal)) {
                    goal.m_8056_();
                }
                goal.m_8037_();
            } else if (running.remove(goal)) {
                goal.m_8041_();
            }
        });
    }
}
