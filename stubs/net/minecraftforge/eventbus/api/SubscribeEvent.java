// Stand-in of net.minecraftforge.eventbus.api.SubscribeEvent (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeEvent {}
