// Stand-in of net.minecraftforge.fml.DistExecutor (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.fml;

import java.util.concurrent.Callable;
import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
    // The stand-in game is single-player, so it runs on the client.
    public static <T> T safeCallWhenOn(Dist dist, Supplier<Callable<T>> toRun) {
        if (dist != Dist.CLIENT) return null;
        try {
            return toRun.get().call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
