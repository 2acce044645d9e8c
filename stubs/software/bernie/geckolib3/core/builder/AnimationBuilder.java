// Stand-in for GeckoLib.
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    private final List<String> animationNames = new ArrayList<>();

    /**
     * Drops loopType; GeckoLib stores it per animation.
     */
    public AnimationBuilder addAnimation(String animationName, ILoopType loopType) {
        animationNames.add(animationName);
        return this;
    }

    public List<String> getRawAnimationList() { return animationNames; }
}
