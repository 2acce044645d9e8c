/*
 * Points GeckoLib at the Death boss's geometry, texture and animation files in the mod namespace.
 * Every instance gets the same three paths, and the clip names DeathEntity requests, such as
 * animation.death.attack, must exist in death.animation.json.
 */
package net.dorvara.ghostlydescent.entity.client;

import static net.dorvara.ghostlydescent.GhostlyDescent.MOD_ID;

import net.minecraft.resources.ResourceLocation;
import net.dorvara.ghostlydescent.entity.custom.DeathEntity;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class DeathModel extends AnimatedGeoModel<DeathEntity> {
    @Override
    public ResourceLocation getModelResource(DeathEntity deathEntity) {
        return new ResourceLocation(MOD_ID, "geo/death.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(DeathEntity deathEntity) {
        return new ResourceLocation(MOD_ID, "textures/entity/death.png");
    }

    @Override
    public ResourceLocation getAnimationResource(DeathEntity deathEntity) {
        return new ResourceLocation(MOD_ID, "animations/death.animation.json");
    }
}
