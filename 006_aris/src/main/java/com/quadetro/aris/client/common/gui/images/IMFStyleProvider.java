package com.quadetro.aris.client.common.gui.images;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

/**
 * Provides the pen and brush used when drawing metafile icons.
 */
public interface IMFStyleProvider {
    /**
     * Either method may return null. The icon then caches and draws with null for that value.
     */
    public AGraphicsPen getPen();
    public AGraphicsBrush getBrush();
}
