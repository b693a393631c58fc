// Stand-in of net.minecraft.network.chat.Component (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null); }
    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key); }
    static MutableComponent m_237119_() { return new MutableComponent("", null); }

    String getString();


    default MutableComponent m_6881_() { return ((MutableComponent) this).copy(); }
}
