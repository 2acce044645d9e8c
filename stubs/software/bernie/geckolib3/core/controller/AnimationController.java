// Stand-in for GeckoLib.
package software.bernie.geckolib3.core.controller;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
    private final String name;
    private final IAnimationPredicate<T> animationPredicate;
    private AnimationBuilder currentAnimation;

    /**
     * Ignores the animatable and the transition length, which GeckoLib keeps.
     */
    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> animationPredicate) {
        this.name = name;
        this.animationPredicate = animationPredicate;
    }

    public String getName() { return name; }

    public void process(AnimationEvent<T> event) {
        event.setController(this);
        // The returned PlayState is ignored; GeckoLib stops animating on STOP.
        animationPredicate.test(event);
    }

    public void setAnimation(AnimationBuilder builder) { currentAnimation = builder; }
    public AnimationBuilder getCurrentAnimation() { return currentAnimation; }
    public AnimationState getAnimationState() { return currentAnimation == null ? AnimationState.Stopped : AnimationState.Running; }
    public void markNeedsReload() { }
    public interface IAnimationPredicate<P extends IAnimatable> { PlayState test(AnimationEvent<P> event); }
}
