// Stand-in for Forge.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraftforge.eventbus.api.Event;

/**
 * Carries no window, unlike Forge's, which also takes one.
 */
public abstract class RenderGuiEvent extends Event {
    private final PoseStack poseStack;
    private final float partialTick;

    protected RenderGuiEvent(PoseStack poseStack, float partialTick) {
        this.poseStack = poseStack;
        this.partialTick = partialTick;
    }

    public PoseStack getPoseStack() { return poseStack; }
    public float getPartialTick() { return partialTick; }

    public static class Post extends RenderGuiEvent {
        public Post(PoseStack poseStack, float partialTick) { super(poseStack, partialTick); }
    }
}
