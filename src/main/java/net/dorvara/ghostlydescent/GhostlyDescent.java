/*
 * Bootstraps the mod when the loader constructs the class. The constructor wires the mod event bus
 * to the common-setup listener and to the entity, item and block registries, subscribes
 * DeathBossEvent and this instance, and initializes GeckoLib. Common setup later queues spawn
 * placement for the ghost type. The nested client-only class binds the GeckoLib renderers to both
 * entity types.
 */
package net.dorvara.ghostlydescent;

import com.mojang.logging.LogUtils;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.dorvara.ghostlydescent.blocks.ModBlocks;
import net.dorvara.ghostlydescent.entity.ModEntityTypes;
import net.dorvara.ghostlydescent.entity.client.DeathRenderer;
import net.dorvara.ghostlydescent.entity.client.GhostRenderer;
import net.dorvara.ghostlydescent.event.custom.DeathBossEvent;
import net.dorvara.ghostlydescent.items.ModItems;

import org.slf4j.Logger;

import software.bernie.geckolib3.GeckoLib;

@Mod(GhostlyDescent.MOD_ID)
public class GhostlyDescent {
    public static final String MOD_ID = "ghostly_descent";
    public static final Logger LOGGER = LogUtils.getLogger();


    public GhostlyDescent() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        modEventBus.addListener(this::commonSetup);
        ModEntityTypes.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);

        // Registering the class object subscribes only its static handler methods, and it does so
        // on the mod bus.
        modEventBus.register(DeathBossEvent.class);
        MinecraftForge.EVENT_BUS.register(this);
        GeckoLib.initialize();
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // Common setup runs in parallel across mods, so enqueueWork defers the lambda to the main
        // thread afterwards.
        event.enqueueWork(() -> {
            // GHOST.get() resolves here because registration has already happened by common setup;
            // the same call would fail in the constructor.
            SpawnPlacements.m_21754_(ModEntityTypes.GHOST.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_219013_);
        });
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {

    }


    /**
     * Loaded only on the physical client, so the renderer classes stay off a dedicated server.
     */
    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
            public static void onClientSetup(FMLClientSetupEvent event) {
                EntityRenderers.m_174036_(ModEntityTypes.GHOST.get(), GhostRenderer::new);
                EntityRenderers.m_174036_(ModEntityTypes.DEATH.get(), DeathRenderer::new);
        }
    }
}
