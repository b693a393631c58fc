// Stand-in of net.minecraft.commands.Commands (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
    public final List<String> performed = new ArrayList<>();

    public int m_230957_(CommandSourceStack source, String command) {
        performed.add(command);
        return 1;
    }
}
