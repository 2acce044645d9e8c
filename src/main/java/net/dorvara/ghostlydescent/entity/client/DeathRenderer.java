/*
 * Renders DeathEntity through GeckoLib, with DeathModel supplying geometry and animation.
 * getTextureLocation is the single texture source, and the m_5478_ override casts and forwards to
 * it. Both paths therefore yield the same death.png that DeathModel names.
 */
package net.dorvara.ghostlydescent.entity.client;

import static net.dorvara.ghostlydescent.GhostlyDescent.MOD_ID;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.dorvara.ghostlydescent.entity.custom.DeathEntity;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class DeathRenderer extends GeoEntityRenderer<DeathEntity> {
    public DeathRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new DeathModel());
        this.f_114477_ = 1.5f;
    }

    @Override
    public ResourceLocation getTextureLocation(DeathEntity animatable) {
        return new ResourceLocation(MOD_ID, "textures/entity/death.png");
    }

    @Override
    public RenderType getRenderType(DeathEntity animatable, float partialTicks,
                                    PoseStack poseStack,
                                    @Nullable MultiBufferSource bufferSource,
                                    @Nullable VertexConsumer buffer, int packedLight,
                                    ResourceLocation texture) {
        // Returns the parent's choice unchanged for every argument.
        return super.getRenderType(animatable, partialTicks, poseStack, bufferSource, buffer, packedLight, texture);
    }

    @Override
    public ResourceLocation m_5478_(Entity entity) {
        // The cast holds because ClientModEvents registers this renderer only for DEATH; any other
        // entity would throw ClassCastException.
        return this.getTextureLocation((DeathEntity) entity);
    }
}
