/*
 * Client renderer that draws GhostEntity through GeckoLib with a GhostModel, and sets the
 * inherited field f_114477_ to 0.3.
 */
package net.dorvara.ghostlydescent.entity.client;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.dorvara.ghostlydescent.entity.custom.GhostEntity;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class GhostRenderer extends GeoEntityRenderer<GhostEntity> {
    public GhostRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new GhostModel());
        this.f_114477_ = 0.3f;
    }
}
