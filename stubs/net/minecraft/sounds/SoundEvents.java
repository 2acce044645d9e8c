// Stand-in for Minecraft.
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * Bare objects with no sound location, unlike Minecraft's registered events.
     */
    public static final SoundEvent f_11679_ = new SoundEvent();
    public static final SoundEvent f_11919_ = new SoundEvent();
    public static final SoundEvent f_11920_ = new SoundEvent();
    public static final SoundEvent f_11921_ = new SoundEvent();
    public static final SoundEvent f_12554_ = new SoundEvent();
    public static final SoundEvent f_12556_ = new SoundEvent();
    public static final SoundEvent f_12557_ = new SoundEvent();
}
