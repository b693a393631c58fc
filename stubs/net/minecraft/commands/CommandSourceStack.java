// Stand-in of net.minecraft.commands.CommandSourceStack (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.commands;

public class CommandSourceStack {
    public CommandSourceStack m_81324_() { return this; }
}
