// Stand-in for Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.world.level.Level;

public class Minecraft {
    /**
     * Exists from class load, unlike Minecraft's, which is set when the game is built.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    private final Window window = new Window();
    public Level f_91073_;

    public static Minecraft m_91087_() { return INSTANCE; }
    public Window m_91268_() { return window; }
}
