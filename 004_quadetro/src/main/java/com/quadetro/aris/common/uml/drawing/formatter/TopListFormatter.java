/*
 * Stacks labels at their preferred heights, starting at the rectangle's top edge with no
 * centering. A single shared instance is created lazily by getInstance.
 */
package com.quadetro.aris.common.uml.drawing.formatter;

import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;
import java.util.List;

public class TopListFormatter extends PreferedHeightListFormatter
{
    static private TopListFormatter instance = null;

    private TopListFormatter()
    {
    }

    public static TopListFormatter getInstance()
    {
        if (instance == null) instance = new TopListFormatter();
        return instance;
    }

    protected final int calculateTopLocation(List labels, Rectangle rect, AGraphics g)
    {
        // Any overflow therefore lies at the bottom.
        return rect.y;
    }
}
