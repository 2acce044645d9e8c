/*
 * Points GeckoLib at the ghost's geometry, texture and animation files in the mod namespace. The
 * argument is ignored, so every ghost shares the same paths, and the moving, idle, flicker and
 * attack clip names that GhostEntity requests must exist in ghost.animation.json.
 */
package net.dorvara.ghostlydescent.entity.client;

import static net.dorvara.ghostlydescent.GhostlyDescent.MOD_ID;

import net.minecraft.resources.ResourceLocation;
import net.dorvara.ghostlydescent.entity.custom.GhostEntity;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class GhostModel extends AnimatedGeoModel<GhostEntity> {
    @Override
    public ResourceLocation getModelResource(GhostEntity ghostEntity) {
        return new ResourceLocation(MOD_ID, "geo/ghost.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GhostEntity ghostEntity) {
        return new ResourceLocation(MOD_ID, "textures/entity/ghost.png");
    }

    @Override
    public ResourceLocation getAnimationResource(GhostEntity ghostEntity) {
        return new ResourceLocation(MOD_ID, "animations/ghost.animation.json");
    }
}
