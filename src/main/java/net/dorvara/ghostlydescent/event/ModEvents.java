/*
 * Supplies the attribute sets for the ghost and death entity types when Forge fires attribute
 * creation on the mod event bus; each set is built by that entity class's static setAttributes
 * method.
 */
package net.dorvara.ghostlydescent.event;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.dorvara.ghostlydescent.entity.ModEntityTypes;
import net.dorvara.ghostlydescent.entity.custom.DeathEntity;
import net.dorvara.ghostlydescent.entity.custom.GhostEntity;

public class ModEvents {
    @Mod.EventBusSubscriber(modid = "ghostly_descent")
    public static class ForgeEvents {

    }

    /**
     * Attribute creation is a mod-bus event, so this nested class needs bus = MOD; on the default
     * Forge bus the handler below would never be called.
     */
    @Mod.EventBusSubscriber(modid = "ghostly_descent", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModEventBusEvents {

        @SubscribeEvent
        public static void entityAttributeEvent(EntityAttributeCreationEvent event) {
            event.put(ModEntityTypes.GHOST.get(), GhostEntity.setAttributes());
            event.put(ModEntityTypes.DEATH.get(), DeathEntity.setAttributes());
        }

    }
}
