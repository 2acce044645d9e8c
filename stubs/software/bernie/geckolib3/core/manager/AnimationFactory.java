// Stand-in for GeckoLib.
package software.bernie.geckolib3.core.manager;

public class AnimationFactory {
}
