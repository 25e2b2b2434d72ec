// Stand-in for Minecraft's commands: only keeps them; spawnentity is the game's side.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
    public final List<String> performed = new ArrayList<>();

    public void performPrefixedCommand(CommandSourceStack source, String command) {
        performed.add(source.name() + " " + source.permission() + " " + command);
    }
}
