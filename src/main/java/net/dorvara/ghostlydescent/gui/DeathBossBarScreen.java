/*
 * Draws a client-side boss health bar centred at the top of the screen. One static widget holds
 * the latest health, maximum health and alive flag: onDeathBossEvent copies them in from each
 * DeathBossEvent, and onRenderGui asks the widget to draw after each GUI render. The bar is drawn
 * only while alive is true, and each draw may also advance a variation index that steps through
 * nine rows of the bar texture over world time.
 */
package net.dorvara.ghostlydescent.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.dorvara.ghostlydescent.event.custom.DeathBossEvent;

@Mod.EventBusSubscriber(modid = "ghostly_descent", value = Dist.CLIENT)
public class DeathBossBarScreen extends AbstractWidget {
    /**
     * Both static handlers work on this single instance, so the values from the latest event
     * persist from frame to frame; renderBossBar works out its own position and ignores the x and
     * y given here.
     */
    private static final DeathBossBarScreen BOSS_BAR = new DeathBossBarScreen(0, 4, 184, 7, "Death");

    private final Minecraft minecraft;
    private final ResourceLocation BOSS_BAR_TEXTURE = new ResourceLocation("ghostly_descent", "textures/gui/boss_bar.png");

    private int currentVariationIndex = 0;
    /**
     * Holds the world time of the last variation step; with an interval of 5, a step at time 100
     * is followed by the next once the time exceeds 105, i.e. at 106.
     */
    private long lastVariationChangeTime = 0;
    private final int VARIATION_CHANGE_INTERVAL = 5;

    private double currentHealth = 0;
    /**
     * Used as the fill divisor until the first event replaces it.
     */
    private double maxHealth = 1000;

    private boolean alive = false;

    private int barWidth = 184;
    private int barHeight = 7;

    public DeathBossBarScreen(int x, int y, int width, int height, String msg) {
        super(x, y, width, height, Component.m_130674_(msg));
        this.minecraft = Minecraft.m_91087_();
    }

    @Override
    public void m_6303_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        if (alive) {
            renderBossBar(matrixStack);
        }
    }

    @SubscribeEvent
    public static void onDeathBossEvent(DeathBossEvent event) {
        // Only health, maximum health and the alive flag are taken; the entity id is not used
        // here.
        BOSS_BAR.updateBossBar(event.getHealth(), event.getMaxHealth(), event.isAlive());
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        // Runs after every GUI render; whether anything appears depends on the alive flag checked
        // in m_6303_.
        BOSS_BAR.m_6305_(event.getPoseStack(), 0, 0, event.getPartialTick());
    }

    public void updateBossBar(double health, double maxHealth, boolean alive) {
        this.currentHealth = health;
        this.maxHealth = maxHealth;
        this.alive = alive;
    }

    private void renderBossBar(PoseStack matrixStack) {
        int screenWidth = minecraft.m_91268_().m_85445_();

        // Centres the bar, e.g. a width of 400 gives 200 - 92 = 108.
        int barX = (screenWidth / 2) - (barWidth / 2);
        int barY = 4;

        // Saves the pose stack state, which is restored after both blits so nothing leaks into
        // later GUI drawing.
        matrixStack.m_85836_();

        // Binds the bar texture to slot 0 so that both blits below sample from it.
        RenderSystem.m_157456_(0, BOSS_BAR_TEXTURE);
        this.m_93228_(matrixStack, barX, barY, 0, 0, barWidth, barHeight);

        // The inner width is 182 to leave a 1 px frame border on each side; health 250 of 1000
        // gives 0.25 * 182 = 45 px filled.
        float healthPercentage = (float) currentHealth / (float) maxHealth;
        int filledWidth = (int) (healthPercentage * (barWidth - 2));

        int filledX = barX + 1;
        int filledY = barY + 1;
        // Each variation occupies a 7 px tall row of the texture, so index 3 samples from v = 21;
        // the height of 5 keeps the fill inside the frame's top and bottom border.
        this.m_93228_(matrixStack, filledX, filledY, 1, barHeight * currentVariationIndex, filledWidth, barHeight - 2);

        matrixStack.m_85849_();

        long currentTime = this.minecraft.f_91073_.m_46467_();
        if (currentTime - lastVariationChangeTime > VARIATION_CHANGE_INTERVAL) {
            // Wraps after the ninth row, so index 8 goes back to 0.
            currentVariationIndex = (currentVariationIndex + 1) % 9;
            lastVariationChangeTime = currentTime;
        }
    }

    @Override
    public void m_142291_(NarrationElementOutput narrationElementOutput) {

    }
}
