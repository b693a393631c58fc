/*
 * Wraps another VertexConsumer and forwards every call unchanged except m_6122_, whose color
 * arguments are replaced by the last color given to setColor. The stored color starts as opaque
 * white (255 for each channel) and persists until changed, so callers set it before emitting each
 * batch of vertices.
 */
package com.example.teseleshi.client.render.item;

import com.mojang.blaze3d.vertex.VertexConsumer;

public class ColorVertexConsumer implements VertexConsumer {
    private final VertexConsumer delegate;
    /**
     * Channels are passed to the delegate as stored, with no clamping to 0..255.
     */
    private int r, g, b, a;

    public ColorVertexConsumer(VertexConsumer delegate) {
        this.delegate = delegate;
        this.r = 255;
        this.g = 255;
        this.b = 255;
        this.a = 255;
    }

    public void setColor(int r, int g, int b, int a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    @Override
    public VertexConsumer m_5483_(double x, double y, double z) {
        return delegate.m_5483_(x, y, z);
    }

    // Ignores the passed color and substitutes the one set via setColor
    @Override
    public VertexConsumer m_6122_(int r, int g, int b, int a) {
        return delegate.m_6122_(this.r, this.g, this.b, this.a);
    }

    @Override
    public VertexConsumer m_7421_(float u, float v) {
        return delegate.m_7421_(u, v);
    }

    @Override
    public VertexConsumer m_7122_(int u, int v) {
        return delegate.m_7122_(u, v);
    }

    @Override
    public VertexConsumer m_7120_(int u, int v) {
        return delegate.m_7120_(u, v);
    }

    @Override
    public VertexConsumer m_5601_(float x, float y, float z) {
        return delegate.m_5601_(x, y, z);
    }

    @Override
    public void m_5752_() {
        delegate.m_5752_();
    }

    /**
     * Unlike m_6122_, this forwards the caller's own color values, so the stored color does not
     * apply here.
     */
    @Override
    public void m_7404_(int r, int g, int b, int a) {
        delegate.m_7404_(r, g, b, a);
    }

    @Override
    public void m_141991_() {
        delegate.m_141991_();
    }
}
