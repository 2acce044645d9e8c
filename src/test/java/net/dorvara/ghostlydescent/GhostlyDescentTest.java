/*
 * Loads the mod once, then checks what it registers and how its altar, mobs, boss bar, renderers
 * and animations behave when the tests drive them by hand. Each test builds levels with an
 * explicit client or server flag and advances mobs by calling m_8119_ or Level.tick itself, so
 * ticks happen only where a test calls for them. Outcomes are turned into strings or lists so that
 * one assertion compares several values and a failure shows them all. Resource locations the code
 * names are resolved to files under /assets on the classpath and must exist, and animation names
 * must appear in their animation file. The registries and the level set on the Minecraft instance
 * are static and carry over from one test to the next.
 */
package net.dorvara.ghostlydescent;

import static net.dorvara.ghostlydescent.GhostlyDescent.MOD_ID;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.dorvara.ghostlydescent.blocks.ModBlocks;
import net.dorvara.ghostlydescent.entity.ModEntityTypes;
import net.dorvara.ghostlydescent.entity.client.DeathModel;
import net.dorvara.ghostlydescent.entity.client.GhostModel;
import net.dorvara.ghostlydescent.entity.custom.DeathEntity;
import net.dorvara.ghostlydescent.entity.custom.GhostEntity;
import net.dorvara.ghostlydescent.items.ModArmorMaterials;
import net.dorvara.ghostlydescent.items.ModCreativeModeTab;
import net.dorvara.ghostlydescent.items.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.model.AnimatedGeoModel;

class GhostlyDescentTest {
    /**
     * Prefix of each recorded boss bar draw; the trailing space separates the texture from the
     * numbers that follow, as in BAR + "121 4 0 0 184 7".
     */
    private static final String BAR = "ghostly_descent:textures/gui/boss_bar.png ";

    /**
     * Runs once for the whole class; the registries it fills are static, shared by every test and
     * never cleared.
     */
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    /**
     * The anonymous subclass answers the creative check with the given flag, and the player is
     * placed at (x, 0, 0) with zero rotation, so a test sets its range from a mob through x alone.
     */
    static Player player(Level level, double x, boolean creative) {
        Player player = new Player(level) {
            @Override
            public boolean m_7500_() {
                return creative;
            }
        };
        player.m_7678_(x, 0, 0, 0, 0);
        return player;
    }

    @Test
    void loadingRegistersTheItemsTheAltarAndBothEntityTypes() {
        // The count of 14 covers every item, so adding an item means raising it; comparing key
        // strings also fixes the order of the block and entity keys.
        assertEquals(14, ForgeRegistries.ITEMS.getKeys().size());
        assertTrue(ForgeRegistries.ITEMS.getKeys().stream().allMatch(key -> key.toString().startsWith(MOD_ID + ":")));
        assertEquals("[ghostly_descent:altar]", ForgeRegistries.BLOCKS.getKeys().toString());
        assertEquals("[ghostly_descent:ghost, ghostly_descent:death]", ForgeRegistries.ENTITY_TYPES.getKeys().toString());
    }

    @Test
    void everyItemSitsInTheTabAndTheToolsAreUnbreakableNetherite() {
        ForgeRegistries.ITEMS.getKeys().forEach(key ->
                assertSame(ModCreativeModeTab.GHOSTLY_DESCENT_TAB, ForgeRegistries.ITEMS.getValue(key).m_41471_(), key.toString()));
        assertSame(ModItems.SPECTRAL_ESSENCE_INFUSED_INGOT_ITEM.get(), ModCreativeModeTab.GHOSTLY_DESCENT_TAB.m_6976_().m_41720_());
        for (String tool : List.of("sword", "axe", "pickaxe", "shovel", "hoe")) {
            TieredItem item = (TieredItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation(MOD_ID, "spectral_alloy_" + tool));
            // Packing the tier and both values into one list checks all three in one assertion,
            // with the tool name as message.
            assertEquals(List.of(Tiers.NETHERITE, -1, 1), List.of(item.m_43314_(), item.m_41462_(), item.m_41459_()), tool);
        }
    }

    @Test
    void spectralAlloyArmorUsesItsMaterialForEverySlot() {
        ModArmorMaterials material = ModArmorMaterials.SPECTRAL_ALLOY;
        List<Item> armor = List.of(ModItems.SPECTRAL_BOOTS.get(), ModItems.SPECTRAL_LEGGINGS.get(),
                ModItems.SPECTRAL_CHESTPLATE.get(), ModItems.SPECTRAL_HELMET.get());
        List<Integer> defence = List.of(7, 18, 14, 7), durability = List.of(13, 15, 16, 11);
        // EquipmentSlot here holds only the four armor slots and m_20749_ gives 0 for FEET up to 3
        // for HEAD, so the armor list runs boots to helmet; LEGS, for example, picks the leggings,
        // defence 18 and durability 15.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ArmorItem piece = (ArmorItem) armor.get(slot.m_20749_());
            assertEquals(List.of(material, slot, defence.get(slot.m_20749_()), durability.get(slot.m_20749_())),
                    List.of(piece.m_40401_(), piece.m_40402_(), material.m_7365_(slot), material.m_7366_(slot)));
        }
        // The last two entries check that the repair ingredient accepts the infused ingot but not
        // the plain spectral ingot.
        assertEquals(List.of(25, SoundEvents.f_11679_, 6.0F, 1.0F, "ghostly_descent:spectral_alloy", true, false),
                List.of(material.m_6646_(), material.m_7344_(), material.m_6651_(), material.m_6649_(), material.m_6082_(),
                        material.m_6230_().test(new ItemStack(ModItems.SPECTRAL_ESSENCE_INFUSED_INGOT_ITEM.get())),
                        material.m_6230_().test(new ItemStack(ModItems.SPECTRAL_INGOT_ITEM.get()))));
    }

    @Test
    void theAltarSummonsDeathForASpectralEyeOnTheServer() {
        Level server = new Level(false);
        // Server, survival: one of the two eyes is used up and the new Death is the level's first
        // entity.
        assertEquals("SUCCESS, 1 left", useAltar(server, false, ModItems.SPECTRAL_EYE.get()));
        DeathEntity death = (DeathEntity) server.getAllEntities().get(0);
        // Block (0, 64, 0) puts Death at (0.5, 65.0, 0.5), centred on the block one above.
        assertEquals(List.of(0.5, 65.0, 0.5), List.of(death.m_20185_(), death.m_20186_(), death.m_20189_()));
        // In creative both eyes stay in hand, yet a second Death still spawns.
        assertEquals("SUCCESS, 2 left", useAltar(server, true, ModItems.SPECTRAL_EYE.get()));
        // Any other held item gives PASS, keeps both and spawns nothing.
        assertEquals("PASS, 2 left", useAltar(server, false, ModItems.SPECTRAL_INGOT_ITEM.get()));
        assertEquals(2, server.getAllEntities().size());

        Level client = new Level(true);
        // On the client the altar passes even for an eye and spawns nothing.
        assertEquals("PASS, 2 left", useAltar(client, false, ModItems.SPECTRAL_EYE.get()));
        assertTrue(client.getAllEntities().isEmpty());
    }

    /**
     * Gives the player two of held in the main hand and calls the altar's m_6227_ with null state
     * and hit result, so that method must not read them; returns text such as "SUCCESS, 1 left".
     */
    private static String useAltar(Level level, boolean creative, Item held) {
        Player player = player(level, 0, creative);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(held, 2));
        InteractionResult result = ModBlocks.ALTAR.get().m_6227_(null, level, new BlockPos(0, 64, 0), player, InteractionHand.MAIN_HAND, null);
        return result + ", " + player.m_21120_(InteractionHand.MAIN_HAND).m_41613_() + " left";
    }

    @Test
    void theGhostChasesATargetWithin50BlocksAndDropsTwoEssences() {
        Level server = new Level(false);
        GhostEntity ghost = new GhostEntity(ModEntityTypes.GHOST.get(), server);
        // LivingEntity takes starting health from the max-health value supplied for the entity's
        // type, here 20.
        assertEquals(20, ghost.m_21223_());
        assertSame(SpawnPlacements.Type.ON_GROUND, SpawnPlacements.DATA_BY_TYPE.get(ModEntityTypes.GHOST.get()).placement());

        // At x = 60 the target is beyond 50 blocks, so one tick leaves the navigation without a
        // target.
        ghost.m_6710_(player(server, 60, false));
        ghost.m_8119_();
        assertNull(ghost.m_21573_().m_26567_());
        ghost.m_6710_(player(server, 10, false));
        ghost.m_8119_();
        // At x = 10 the navigation heads for the target's block.
        assertEquals(new BlockPos(10, 0, 0), ghost.m_21573_().m_26567_());

        // 20 damage against 20 health gives max(0, 0) = 0 in LivingEntity.m_6469_, which runs the
        // death path and, on a server level, the loot drop.
        ghost.m_6469_(DamageSource.m_19370_(ghost.m_5448_()), 20);
        assertDrop(server, ModItems.SPECTRAL_ESSENCE_ITEM.get(), 2);
    }

    @Test
    void deathHitsATargetWithinReachAndDropsAnIngot() {
        Level server = new Level(false);
        DeathEntity death = new DeathEntity(ModEntityTypes.DEATH.get(), server);
        assertEquals(300, death.m_21223_());

        // At x = 6 the player is out of reach and keeps all 20 health after a tick.
        Player far = player(server, 6, false);
        death.m_6710_(far);
        death.m_8119_();
        assertEquals(20, far.m_21223_());
        Player near = player(server, 3, false);
        death.m_6710_(near);
        death.m_8119_();
        // At x = 3 one tick's hit takes 10, leaving 10 of 20.
        assertEquals(10, near.m_21223_());

        // 300 damage against 300 health reaches zero, so the server level drops the ingot.
        death.m_6469_(DamageSource.m_19370_(near), 300);
        assertDrop(server, ModItems.SPECTRAL_INGOT_ITEM.get(), 1);
    }

    /**
     * Takes the level's first entity as the drop, since the tests never add the mob or players
     * through m_7967_; item and count are checked together.
     */
    private static void assertDrop(Level level, Item item, int count) {
        ItemStack drop = ((ItemEntity) level.getAllEntities().get(0)).m_32055_();
        assertEquals(List.of(item, count), List.of(drop.m_41720_(), drop.m_41613_()));
    }

    @Test
    void deathsBossBarShowsItsHealthWhileItLives() {
        Level client = new Level(true);
        // Points the Minecraft instance at the client level that will hold the Death; the field is
        // not reset afterwards.
        Minecraft.m_91087_().f_91073_ = client;
        DeathEntity death = new DeathEntity(ModEntityTypes.DEATH.get(), client);
        client.m_7967_(death);
        // Half of Death's 300 health.
        death.m_21153_(150);
        client.tick();
        assertEquals(List.of(BAR + "121 4 0 0 184 7", BAR + "122 5 1 0 91 5"), renderGui());

        List<String> drawn = null;
        // Only the render after the sixth extra tick is kept; its second draw differs from the
        // first render only in the fourth number, 0 becoming 7.
        for (int tick = 0; tick < 6; tick++) {
            client.tick();
            drawn = renderGui();
        }
        assertEquals(BAR + "122 5 1 7 91 5", drawn.get(1));

        // m_21153_ only stores the value, so health 0 makes m_6084_ false without running any
        // death handling.
        death.m_21153_(0);
        client.tick();
        assertEquals(List.of(), renderGui());
    }

    private static List<String> renderGui() {
        // DRAWN is a static list shared by every render, so it is emptied before the post and
        // copied after, keeping a returned result from being cleared by the next call.
        GuiComponent.DRAWN.clear();
        // Fires the post-render GUI event with partial tick 0, so any listener on the Forge bus
        // draws into DRAWN.
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(new PoseStack(), 0));
        return List.copyOf(GuiComponent.DRAWN);
    }

    @Test
    void renderersGiveTheirTexturesAndEveryResourceExists() throws IOException {
        Level level = new Level(true);
        assertEquals("ghostly_descent:textures/entity/ghost.png", texture(ModEntityTypes.GHOST.get(), new GhostEntity(ModEntityTypes.GHOST.get(), level)));
        assertEquals("ghostly_descent:textures/entity/death.png", texture(ModEntityTypes.DEATH.get(), new DeathEntity(ModEntityTypes.DEATH.get(), level)));
        // The boss bar texture and both geo model files must also be on the classpath.
        read(new ResourceLocation(MOD_ID, "textures/gui/boss_bar.png"));
        // getModelResource is given null, so the model path must not depend on the entity.
        read(new GhostModel().getModelResource(null));
        read(new DeathModel().getModelResource(null));
    }

    private static String texture(EntityType<?> type, Entity entity) throws IOException {
        // Builds the renderer registered for the type with an empty context and asks it for the
        // entity's texture, which read then requires to exist.
        ResourceLocation texture = EntityRenderers.PROVIDERS.get(type).m_174009_(new EntityRendererProvider.Context()).m_5478_(entity);
        read(texture);
        return texture.toString();
    }

    @Test
    void ghostAndDeathPlayAnimationsThatTheirFilesHold() throws IOException {
        Level server = new Level(false);
        GhostEntity ghost = new GhostEntity(ModEntityTypes.GHOST.get(), server);
        GhostModel ghostModel = new GhostModel();
        // Moving gives the moving loop and no second animation; standing still gives idle.
        assertEquals("animation.ghost.moving, null", play(ghost, ghostModel, true));
        assertEquals("animation.ghost.idle, null", play(ghost, ghostModel, false));
        ghost.m_6710_(player(server, 10, false));
        ghost.m_8119_();
        // After gaining a target and one tick, the ghost standing still plays flicker.
        assertEquals("animation.ghost.flicker, null", play(ghost, ghostModel, false));
        // f_20911_ is LivingEntity's public flag that m_6674_ sets; raising it by hand adds attack
        // as the second name.
        ghost.f_20911_ = true;
        assertEquals("animation.ghost.idle, animation.ghost.attack", play(ghost, ghostModel, false));

        DeathEntity death = new DeathEntity(ModEntityTypes.DEATH.get(), server);
        DeathModel deathModel = new DeathModel();
        assertEquals("animation.death.moving, null", play(death, deathModel, true));
        death.m_6710_(player(server, 3, false));
        // The tick in reach is expected to set f_20911_ on the server-side Death, which is copied
        // below.
        death.m_8119_();
        DeathEntity seen = new DeathEntity(ModEntityTypes.DEATH.get(), new Level(true));
        seen.f_20911_ = death.f_20911_; // what the client learns of the server's swing
        assertEquals("animation.death.idle, animation.death.attack", play(seen, deathModel, false));
    }

    /**
     * Registers the entity's controllers into fresh AnimationData, processes each one once for the
     * moving flag and records its first raw animation name or null; names are joined in the
     * controllers' map order, as in "animation.ghost.idle, animation.ghost.attack".
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static String play(IAnimatable entity, AnimatedGeoModel model, boolean moving) throws IOException {
        AnimationData data = new AnimationData();
        entity.registerControllers(data);
        List<String> names = new ArrayList<>();
        for (AnimationController<?> controller : data.getAnimationControllers().values()) {
            ((AnimationController) controller).process(new AnimationEvent<>(entity, moving));
            // Only the first raw animation of the current one is named; a controller with no
            // current animation gives null.
            String name = controller.getCurrentAnimation() == null ? null : controller.getCurrentAnimation().getRawAnimationList().get(0);
            // The name is searched with its quotes, so "animation.ghost.idle" must appear as a
            // whole quoted string in the animation file, not inside a longer name; null skips the
            // check.
            assertTrue(name == null || read(model.getAnimationResource(entity)).contains('"' + name + '"'), name);
            names.add(name);
        }
        return String.join(", ", names);
    }

    private static String read(ResourceLocation location) throws IOException {
        // Turns ':' into '/' under /assets: ghostly_descent:textures/entity/ghost.png becomes
        // /assets/ghostly_descent/textures/entity/ghost.png.
        try (InputStream resource = GhostlyDescentTest.class.getResourceAsStream("/assets/" + location.toString().replace(':', '/'))) {
            // A missing file fails here with the location as message, before readAllBytes could
            // throw a NullPointerException.
            assertNotNull(resource, location.toString());
            // Decoded with the platform default charset.
            return new String(resource.readAllBytes());
        }
    }
}
