/*
 * Implements the common ghost monster with stock goals, fixed drops and two GeckoLib animation
 * controllers. The main controller loops a moving or idle clip. When the entity is not moving and
 * flickering is set, it picks the one-shot flicker clip and clears the flag. startChasing raises
 * that flag and hands the player to m_21573_().m_5624_. Each m_8107_ call invokes startChasing
 * while the target is within an m_20280_ of 2500 and m_142065_() is true. attackPredicate mirrors
 * DeathEntity's swing-driven attack clip.
 */
package net.dorvara.ghostlydescent.entity.custom;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.dorvara.ghostlydescent.items.ModItems;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class GhostEntity extends Monster implements IAnimatable {
    private AnimationFactory factory = GeckoLibUtil.createFactory(this);
    /**
     * Raised by startChasing and cleared by predicate; it is only consumed on a pass where the
     * entity is not moving.
     */
    private boolean flickering = false;

    public GhostEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_7625_(DamageSource damageSource, boolean wasHitByPlayer) {
        super.m_7625_(damageSource, wasHitByPlayer);
        // Follows the super call, so the two essences are added to the parent's drops whatever
        // damageSource or wasHitByPlayer are.
        this.m_19983_(new ItemStack(ModItems.SPECTRAL_ESSENCE_ITEM.get(), 2)); // Drop two items on death
    }

    public static AttributeSupplier setAttributes() {
        // Starts from Monster.m_21552_(), not the m_33035_() base that DeathEntity uses. The 0.2F
        // for f_22279_ is widened to double.
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 20)
                .m_22268_(Attributes.f_22281_, 15)
                .m_22268_(Attributes.f_22283_, 1)
                .m_22268_(Attributes.f_22279_, 0.2F)
                .m_22265_();
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // A stock MeleeAttackGoal, unlike DeathEntity's subclass, so attack timing and range are
        // the parent goal's own.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, false));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));

        // This is the only target source set up here; DeathEntity also adds HurtByTargetGoal.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<Player>(this, Player.class, true));
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Moving is checked first, so while the ghost moves, a raised flickering flag waits for a
        // pass where it is still.
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ghost.moving", ILoopType.EDefaultLoopTypes.LOOP));
            return PlayState.CONTINUE;
        }
        if (flickering) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ghost.flicker", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
            // Clearing here means one startChasing call selects the flicker clip for a single
            // predicate pass.
            flickering = false;
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ghost.idle", ILoopType.EDefaultLoopTypes.LOOP));
        return PlayState.CONTINUE;
    }

    private PlayState attackPredicate(AnimationEvent event) {
        // Same rule as DeathEntity: f_20911_ must be set and the attack controller stopped, and
        // markNeedsReload then lets the one-shot clip replay.
        if (this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ghost.attack", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
            this.f_20911_ = false;
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
        data.addAnimationController(new AnimationController(this, "attackController", 0, this::attackPredicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11919_; // Ambient sound
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_11921_; // Hurt sound
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11920_; // Death sound
    }

    @Override
    protected float m_6121_() {
        return 0.2F; // Sound volume
    }

    public void startChasing(Player player) {
        this.flickering = true;
        // Passes 1.0, lower than the 1.2 that MeleeAttackGoal was given.
        this.m_21573_().m_5624_(player, 1.0D); // Start chasing the player
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // The cast to Player holds as long as the target came from the Player-only
        // NearestAttackableTargetGoal; otherwise it throws ClassCastException. For example, an
        // m_20280_ of 1600 passes the 2500 bound while 3000 does not, and each passing call
        // re-raises flickering.
        if (this.m_5448_() != null && this.m_20280_(this.m_5448_()) < 2500.0 && this.m_142065_()) {
            startChasing((Player) this.m_5448_());
        }
    }
}
