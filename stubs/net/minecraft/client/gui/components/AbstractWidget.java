// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget extends GuiComponent {
    /**
     * Ignores every argument, unlike Minecraft, which stores position, size and message.
     */
    public AbstractWidget(int x, int y, int width, int height, Component message) { }
    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) { m_6303_(pose, mouseX, mouseY, partialTick); }

    public abstract void m_6303_(PoseStack pose, int mouseX, int mouseY, float partialTick);

    public abstract void m_142291_(NarrationElementOutput output);
}
