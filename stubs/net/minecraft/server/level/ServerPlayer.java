// Stand-in for Minecraft's server player.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public record ServerPlayer(MinecraftServer getServer, String name, List<Component> actionBar) {
    public ServerPlayer(MinecraftServer server, String name) { this(server, name, new ArrayList<>()); }

    public Component getName() { return Component.literal(name); }

    public UUID getUUID() { return UUID.nameUUIDFromBytes(name.getBytes()); }

    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(name, 0); }

    /**
     * Non-overlay messages are dropped here, while the game shows them in chat.
     */
    public void displayClientMessage(Component message, boolean overlay) {
        if (overlay) actionBar.add(message);
    }
}
