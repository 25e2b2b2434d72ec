// Stand-in for Minecraft's command source.
package net.minecraft.commands;

public record CommandSourceStack(String name, int permission) {
    public CommandSourceStack withPermission(int level) { return new CommandSourceStack(name, level); }
}
