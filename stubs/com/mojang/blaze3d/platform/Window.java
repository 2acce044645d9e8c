// Stand-in for Minecraft.
package com.mojang.blaze3d.platform;

public class Window {
    /**
     * Always 427 here, while in Minecraft this follows the real window and GUI scale.
     */
    public int m_85445_() { return 427; }
}
