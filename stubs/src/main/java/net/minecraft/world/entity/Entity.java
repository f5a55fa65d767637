// Stand-in for Minecraft's Entity: plain replacement so the mod's code can run here.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Portal;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** Level, position, motion, gravity flag, tick count and id; it moves by its motion each tick. */
public abstract class Entity {
    private static int nextId = 1;
    private final EntityType<?> type;
    private final int id = nextId++;
    private Level level;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean noGravity, invisible, removed;
    public int tickCount;
    protected final SynchedEntityData entityData;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
        defineSynchedData(builder);
        entityData = builder.build();
    }

    /** Defines the entity's data keys and their starting values; runs while the entity is built. */
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    public EntityType<?> getType() { return type; }
    public int getId() { return id; }
    public Level level() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public BlockPos blockPosition() { return BlockPos.containing(position.x, position.y, position.z); }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public boolean isNoGravity() { return noGravity; }
    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
    public boolean isInvisible() { return invisible; }
    public void setInvisible(boolean invisible) { this.invisible = invisible; }
    public float getBbWidth() { return type.getWidth(); }
    public float getBbHeight() { return type.getHeight(); }
    public Vec3 getEyePosition() { return position.add(0, getBbHeight() * 0.85, 0); }
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; }

    public AABB getBoundingBox() {
        double w = getBbWidth() / 2;
        return new AABB(position.x - w, position.y, position.z - w, position.x + w, position.y + getBbHeight(), position.z + w);
    }

    /**
     * Here every entity falls by 0.04 and keeps 0.98 of its motion each tick, unlike Minecraft,
     * where the base Entity tick does not move the entity and subclasses apply their own physics.
     */
    public void tick() {
        tickCount++;
        if (!noGravity) deltaMovement = deltaMovement.add(0, -0.04, 0);
        position = position.add(deltaMovement);
        deltaMovement = deltaMovement.scale(0.98);
    }

    /** Hurt by a source; an entity that takes no damage answers false. */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        return false;
    }

    public ItemEntity spawnAtLocation(ServerLevel level, ItemStack stack) {
        ItemEntity item = new ItemEntity(level, getX(), getY(), getZ(), stack);
        level.addFreshEntity(item);
        return item;
    }

    /** Standing in a portal: the portal names a destination and the entity goes there. */
    public void setAsInsidePortal(Portal portal, BlockPos pos) {
        // The entity teleports at once, unlike Minecraft, which records the portal and moves the
        // entity only after a wait handled in later ticks.
        if (level instanceof ServerLevel serverLevel) {
            TeleportTransition transition = portal.getPortalDestination(serverLevel, this, pos);
            if (transition != null) teleport(transition);
        }
    }

    /**
     * This same object moves to the new level, whereas Minecraft moves a non-player entity to
     * another dimension by making a new copy of it there.
     */
    public void teleport(TeleportTransition transition) {
        setPos(transition.position().x, transition.position().y, transition.position().z);
        if (transition.newLevel() != level) {
            level.removeEntity(this);
            transition.newLevel().addFreshEntity(this);
        }
    }

    public void save(CompoundTag tag) { addAdditionalSaveData(tag); }
    public void load(CompoundTag tag) { readAdditionalSaveData(tag); }

    protected void addAdditionalSaveData(ValueOutput output) {
    }

    protected void readAdditionalSaveData(ValueInput input) {
    }
}
