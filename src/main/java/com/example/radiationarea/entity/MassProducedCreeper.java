/*
 * A creeper variant that never swells or explodes while alive: it fights in melee using its
 * ATTACK_DAMAGE attribute and explodes only when it dies. Two saved fields, the generation flag
 * and the difficulty level, decide what its death leaves behind. At level 1 or higher, a
 * first-generation creeper spawns a second-generation copy at the same level, and a
 * second-generation one spawns a fast, weak baby zombie. The constructor only sets the fields, so
 * setDifficultyLevel must be called to apply the health and damage scaling. The mod's radiation
 * effect is rejected.
 */
package com.example.radiationarea.entity;

import com.example.radiationarea.effect.ModEffects;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Ocelot;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class MassProducedCreeper extends Creeper {
    // 设置爆炸威力，用于内部计算
    private int explosionRadius = 2;
    /**
     * True for every creeper made by the entity type; only the copy spawned in die clears it,
     * which stops the chain after two generations.
     */
    private boolean isFirstGeneration = true; // 标记是否为初代量产创生者
    /**
     * Levels 0, 1 and 2 change attributes in setDifficultyLevel; any other value is stored but
     * leaves the attributes as they were.
     */
    private int difficultyLevel = 1; // 默认难度为中等（0=简单，1=中等，2=困难）

    public MassProducedCreeper(EntityType<? extends Creeper> entityType, Level level) {
        super(entityType, level);
        // These assignments set no attributes, so a fresh creeper keeps the createAttributes
        // values (20 health, 5 damage), which match level 1.
        this.isFirstGeneration = true; // 默认为初代
        this.difficultyLevel = 1; // 默认难度
    }

    // 创建自定义实体属性
    public static AttributeSupplier.Builder createAttributes() {
        // Builds on the standard monster attribute set; these numbers are the same as difficulty
        // level 1 in setDifficultyLevel.
        return Monster.createMonsterAttributes()
                .add(Attributes.MOVEMENT_SPEED, 0.25D) // 移动速度
                .add(Attributes.MAX_HEALTH, 20.0D) // 明确设置20点血量
                .add(Attributes.FOLLOW_RANGE, 32.0D) // 更远的跟随范围
                .add(Attributes.ATTACK_DAMAGE, 5.0D); // 攻击伤害
    }

    @Override
    protected void registerGoals() {
        // super is not called, so Creeper's own goals, including swelling and fleeing cats and
        // ocelots, are never added. Lower numbers win, so melee attack preempts strolling, which
        // preempts looking around.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.0D, false));
        this.goalSelector.addGoal(2, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));

        // 添加目标选择器
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        // 攻击玩家
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        // 攻击狼
        this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, Wolf.class, true));
        // 攻击豹猫
        this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, Ocelot.class, true));
        // 攻击猫
        this.targetSelector.addGoal(5, new NearestAttackableTargetGoal<>(this, Cat.class, true));
    }

    @Override
    public boolean doHurtTarget(Entity entity) {
        // 使用我们设置的攻击伤害值
        float damage = (float) this.getAttribute(Attributes.ATTACK_DAMAGE).getValue();
        // The return value tells the melee goal whether the hit landed.
        return entity.hurt(this.damageSources().mobAttack(this), damage);
    }

    @Override
    public void tick() {
        // 阻止引爆
        if (this.isIgnited()) {
            // Setting the swell direction to -1 before super.tick makes Creeper's tick shrink the
            // fuse instead of growing it, so an ignited creeper never reaches full swell while
            // alive.
            this.setSwellDir(-1); // 重置引爆
        }
        super.tick();
    }

    /**
     * Does nothing; the blast comes from the private explode, which die calls.
     */
    public void explodeCreeper() {
        // 不使用这个方法，我们在die()中实现爆炸
    }

    /**
     * Shares the public Creeper method's signature, so it replaces ignite with a no-op and
     * igniting this creeper starts no fuse.
     */
    public void ignite() {
        // 不需要引爆动画
    }

    @Override
    public boolean canBeAffected(MobEffectInstance effect) {
        // 免疫辐射效果
        if (effect.getEffect().is(ModEffects.RADIATION.getKey())) {
            // Rejecting the effect here keeps it from being added at all, so radiation never deals
            // tick damage to this creeper.
            return false;
        }
        return super.canBeAffected(effect);
    }

    // 设置是否是初代量产创生者
    public void setFirstGeneration(boolean isFirst) {
        this.isFirstGeneration = isFirst;
    }

    // 设置难度等级
    public void setDifficultyLevel(int level) {
        // The level is stored first, then the base max health and attack damage are set and health
        // is refilled. For example, level 2 gives 30 max health and 8 damage.
        this.difficultyLevel = level;

        // 根据难度等级设置生命值和攻击伤害
        switch (level) {
            case 0: // 简单难度
                // Max health is raised before setHealth because setHealth clamps to the current
                // maximum; in the reverse order, level 2 would stay capped at 20 health.
                this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(15.0D);
                this.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(3.0D);
                this.setHealth(15.0F);
                break;
            case 1: // 中等难度
                this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(20.0D);
                this.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(5.0D);
                this.setHealth(20.0F);
                break;
            case 2: // 困难难度
                this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(30.0D);
                this.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(8.0D);
                this.setHealth(30.0F);
                break;
        }
    }

    // 获取难度等级
    public int getDifficultyLevel() {
        return this.difficultyLevel;
    }

    // Generation and difficulty are kept with the chunk; attributes and health are saved by the parent.
    @Override
    public void addAdditionalSaveData(CompoundTag compound) {
        super.addAdditionalSaveData(compound);
        compound.putBoolean("FirstGeneration", this.isFirstGeneration);
        compound.putInt("DifficultyLevel", this.difficultyLevel);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag compound) {
        super.readAdditionalSaveData(compound);
        // Saves without DifficultyLevel keep the constructor defaults, first generation and level
        // 1; both keys are read only when that key is present.
        if (compound.contains("DifficultyLevel")) {
            this.isFirstGeneration = compound.getBoolean("FirstGeneration");
            this.difficultyLevel = compound.getInt("DifficultyLevel");
        }
    }

    @Override
    public boolean isPowered() {
        return false; // 禁用充能效果
    }

    @Override
    public void die(DamageSource damageSource) {
        // The parent's death handling runs first; the blast and any spawn follow afterwards, on
        // the server side only.
        super.die(damageSource);
        if (!this.level().isClientSide) {
            explode();

            // 使用难度等级来决定爆炸后的效果
            if (difficultyLevel >= 1) { // 中等难度以上才有爆炸后效果
                if (this.isFirstGeneration) {
                    // 如果是初代量产创生者，生成一个相同难度的二代
                    MassProducedCreeper secondGeneration = ModEntities.MASS_PRODUCED_CREEPER.get().create(this.level());
                    // create may return null, and then nothing spawns.
                    if (secondGeneration != null) {
                        secondGeneration.moveTo(
                                this.getX(),
                                this.getY(),
                                this.getZ(),
                                this.random.nextFloat() * 360F,
                                0F);
                        // Clearing the flag makes this copy's own death spawn a zombie instead of
                        // another creeper, which ends the chain.
                        secondGeneration.setFirstGeneration(false);
                        // The copy gets the same scaling; a level 2 parent yields a child with 30
                        // health and 8 damage.
                        secondGeneration.setDifficultyLevel(difficultyLevel);
                        this.level().addFreshEntity(secondGeneration);
                    }
                } else if (difficultyLevel > 0) { // 只有非简单难度才生成僵尸
                    // 非初代量产创生者死亡时，生成一个极其弱小但移动速度比玩家还快的僵尸（简单难度不生成）
                    Zombie zombie = EntityType.ZOMBIE.create(this.level());
                    if (zombie != null) {
                        zombie.moveTo(
                                this.getX(),
                                this.getY(),
                                this.getZ(),
                                this.random.nextFloat() * 360F,
                                0F);

                        // 设置僵尸属性
                        zombie.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.IRON_HELMET));
                        // 60 ticks (three seconds) of invisibility at amplifier 0, not ambient,
                        // with particles hidden.
                        zombie.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 60, 0, false, false));

                        // 设置移动速度比玩家还快
                        zombie.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.3D);
                        // The 0.3 base speed is above the creeper's 0.25, and setBaby adds the
                        // baby speed bonus on top.
                        zombie.getAttribute(Attributes.FOLLOW_RANGE).setBaseValue(35D);

                        // 极其弱小
                        zombie.getAttribute(Attributes.MAX_HEALTH).setBaseValue(10.0D);
                        zombie.setBaby(true);

                        // Added only after all setup, so the zombie enters the world already
                        // configured.
                        this.level().addFreshEntity(zombie);
                    }
                }
            }
        }
    }

    private void explode() {
        if (!this.level().isClientSide) {
            // 根据生物破坏规则决定爆炸是否破坏方块
            Level.ExplosionInteraction explosionInteraction = this.level().getGameRules().getBoolean(GameRules.RULE_MOBGRIEFING)
                    ? Level.ExplosionInteraction.MOB
                    : Level.ExplosionInteraction.NONE;

            // isPowered always returns false in this class, so the power is 1.0 and the blast
            // radius is 2 × 1.0 × 2.0 = 4.0.
            float explosionPower = this.isPowered() ? 2.0F : 1.0F;
            this.dead = true;

            // 创建爆炸
            this.level().explode(this, this.getX(), this.getY(), this.getZ(),
                    this.explosionRadius * explosionPower * 2.0F, explosionInteraction);

            // 删除自己
            this.discard();

            // 在服务端发送爆炸粒子
            if (this.level() instanceof ServerLevel serverLevel) {
                // A count of 1 with zero spread and zero speed places a single explosion emitter
                // at the creeper's position.
                serverLevel.sendParticles(ParticleTypes.EXPLOSION_EMITTER,
                        this.getX(), this.getY(), this.getZ(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
            }
        }
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource damageSourceIn) {
        return SoundEvents.CREEPER_HURT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.CREEPER_DEATH;
    }
}
