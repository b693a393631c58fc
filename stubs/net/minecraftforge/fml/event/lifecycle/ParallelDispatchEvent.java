// Stand-in of net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    public void enqueueWork(Runnable runnable) { work.add(runnable); }

    // The launcher runs the queued work on the main thread once every handler has seen the event.
    public void runEnqueuedWork() { work.forEach(Runnable::run); }
}
