// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.player;

import com.mojang.logging.LogUtils;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    protected Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public void sendSystemMessage(Component message) {
        // Logs the text rather than sending it to chat.
        LogUtils.getLogger().info("[System] {}", message.getString());
    }
}
