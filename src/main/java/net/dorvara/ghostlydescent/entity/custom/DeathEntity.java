/*
 * Implements the Death boss, a monster whose melee attack is timed by its own counter and whose
 * swing drives a one-shot GeckoLib clip. A customised melee goal decrements attackTimer in
 * m_8037_. Once the timer has reached zero, m_8056_ swings the main hand, deals damage through
 * attackEntity and reloads the timer from attackDelay. attackPredicate plays the attack clip when
 * f_20911_ is set, alongside a looping moving or idle clip. Each m_8107_ call posts a
 * DeathBossEvent when f_19853_.f_46443_ is true.
 */
package net.dorvara.ghostlydescent.entity.custom;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.dorvara.ghostlydescent.event.custom.DeathBossEvent;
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

public class DeathEntity extends Monster implements IAnimatable {
    private AnimationFactory factory = GeckoLibUtil.createFactory(this);
    private boolean swinging = false;
    private int attackDelay = 40; // Delay between attacks in game ticks
    /**
     * Zero means an attack may fire, so starting at 0 lets the first m_8056_ call with a target
     * attack at once.
     */
    private int attackTimer = 0;

    public DeathEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_7625_(DamageSource damageSource, boolean wasHitByPlayer) {
        super.m_7625_(damageSource, wasHitByPlayer);
        // Follows the super call, so the ingot is added to whatever the parent produces, whatever
        // damageSource or wasHitByPlayer are.
        this.m_19983_(new ItemStack(ModItems.SPECTRAL_INGOT_ITEM.get(), 1)); // Drop one item on death
    }

    /**
     * Starts from Monster.m_33035_() and overrides five attributes. attackEntity reads f_22281_
     * back, so the 10 here is the damage per timed hit.
     */
    public static AttributeSupplier setAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 300)
                .m_22268_(Attributes.f_22281_, 10)
                .m_22268_(Attributes.f_22283_, 1)
                .m_22268_(Attributes.f_22279_, 0.25)
                .m_22268_(Attributes.f_22277_, 40)
                .m_22265_();
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, false) {
            @Override
            public void m_8056_() {
                super.m_8056_();
                // If the countdown has not run out, m_8056_ does nothing extra. With attackDelay
                // 40 and m_8037_ taking one per call, 40 m_8037_ calls must pass before another
                // attack fires this way.
                if (attackTimer <= 0) {
                    swinging = true;
                    DeathEntity.this.m_6674_(InteractionHand.MAIN_HAND); // The swing reaches the client, which plays the attack
                    // attackEntity re-checks the target and the distance itself, so no damage is
                    // dealt if the target has left range in the meantime.
                    attackEntity();
                    attackTimer = attackDelay; // Set timer for the next attack
                }
            }

            @Override
            public boolean m_8036_() {
                LivingEntity target = DeathEntity.this.m_5448_();
                // Stricter start rule: a target must exist, have m_6084_() true and be within 4.0
                // by m_20270_. A target at 4.5 keeps the goal from starting.
                return target != null && target.m_6084_() && DeathEntity.this.m_20270_(target) <= 4.0;
            }

            @Override
            public void m_8037_() {
                super.m_8037_();
                // Stops at zero, so the field never goes negative and the <= 0 check in m_8056_
                // sees exactly 0 once the wait is over.
                if (attackTimer > 0) {
                    attackTimer--;
                }
            }

            @Override
            public void m_8041_() {
                super.m_8041_();
                swinging = false;
            }
        });
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new MoveTowardsTargetGoal(this, 1.2D, 32.0F));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<Player>(this, Player.class, true));
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Moving wins over idle, both clips loop, and CONTINUE is always returned, so this
        // controller never stops.
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.death.moving", ILoopType.EDefaultLoopTypes.LOOP));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.death.idle", ILoopType.EDefaultLoopTypes.LOOP));
        return PlayState.CONTINUE;
    }

    private PlayState attackPredicate(AnimationEvent event) {
        // Requires f_20911_ to be set and the attack controller to be stopped, so a swing during a
        // running attack clip does not restart it.
        if (this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            // markNeedsReload lets the finished PLAY_ONCE clip start again from the beginning on
            // the next swing.
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.death.attack", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
            this.f_20911_ = false;
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Two controllers with zero transition length run side by side, so the attack clip plays
        // over the looping body clip.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
        data.addAnimationController(new AnimationController(this, "attackController", 0, this::attackPredicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12554_; // Ambient sound
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_12557_; // Hurt sound
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12556_; // Death sound
    }

    @Override
    protected float m_6121_() {
        return 0.2F; // Sound volume
    }

    @Override
    public void m_6667_(DamageSource cause) {
        super.m_6667_(cause);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Runs after the parent step and posts a new event on every qualifying call. The event
        // carries m_19879_(), m_21223_(), m_21233_() and m_6084_() as read at that moment.
        if (this.f_19853_.f_46443_) {
            MinecraftForge.EVENT_BUS.post(new DeathBossEvent(this.m_19879_(), this.m_21223_(), this.m_21233_(), this.m_6084_()));
        }
    }

    private void attackEntity() {
        LivingEntity target = this.m_5448_();
        // The 4.0 check repeats the goal's, since the target may move between m_8036_ and this
        // call. Damage is the current f_22281_ value, 10 from setAttributes unless changed.
        if (target != null && this.m_20270_(target) <= 4.0) {
            target.m_6469_(DamageSource.m_19370_(this), (float) this.m_21133_(Attributes.f_22281_));
        }
    }
}
