/*
 * Holds the deferred registry for the mod's two monster entity types and attaches it to the mod
 * event bus through register. The builder lambdas run only when registration fires. GHOST.get()
 * and DEATH.get() are therefore usable only after register has been called on the bus and
 * registration has happened.
 */
package net.dorvara.ghostlydescent.entity;

import static net.dorvara.ghostlydescent.GhostlyDescent.MOD_ID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.dorvara.ghostlydescent.entity.custom.DeathEntity;
import net.dorvara.ghostlydescent.entity.custom.GhostEntity;

public class ModEntityTypes {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MOD_ID);

    public static final RegistryObject<EntityType<GhostEntity>> GHOST =
            ENTITY_TYPES.register("ghost", () -> EntityType.Builder.m_20704_(GhostEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.4f, 1.6f)
                    .m_20712_(new ResourceLocation(MOD_ID, "ghost").toString()));


    public static final RegistryObject<EntityType<DeathEntity>> DEATH =
            ENTITY_TYPES.register("death", () -> EntityType.Builder.m_20704_(DeathEntity::new, MobCategory.MONSTER)
                    .m_20699_(2f, 5f)
                    .m_20712_(new ResourceLocation(MOD_ID, "death").toString()));

    public static void register(IEventBus eventBus) {
        // This must run in the mod constructor, before the registry event, or the two
        // RegistryObjects never fill.
        ENTITY_TYPES.register(eventBus);
    }
}
