// Stand-in for Minecraft.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

public abstract class GuiComponent {
    public static final List<String> DRAWN = new ArrayList<>();

    /**
     * Records the call as text in DRAWN and draws nothing, unlike Minecraft.
     */
    public void m_93228_(PoseStack pose, int x, int y, int u, int v, int width, int height) { DRAWN.add(RenderSystem.shaderTexture + " " + x + " " + y + " " + u + " " + v + " " + width + " " + height); }
}
