// Stand-in of net.minecraft.data.DataProvider (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.data;

import java.io.IOException;

public interface DataProvider {
    void run() throws IOException;
}
