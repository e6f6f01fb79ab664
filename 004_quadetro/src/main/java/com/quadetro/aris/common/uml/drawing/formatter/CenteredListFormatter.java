/*
 * Stacks labels, each already set to its preferred height by the parent class, so that the block
 * is vertically centered in the rectangle. A single shared instance is created on the first call
 * to getInstance and reused after that.
 */
package com.quadetro.aris.common.uml.drawing.formatter;

import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;
import java.util.Iterator;
import java.util.List;

public class CenteredListFormatter extends PreferedHeightListFormatter
{
    static private CenteredListFormatter instance = null;

    private CenteredListFormatter()
    {

    }

    public static CenteredListFormatter getInstance()
    {
        if (instance == null)
            instance = new CenteredListFormatter();
        return instance;
    }

    protected final int calculateTopLocation(List labels, Rectangle rect, AGraphics g)
    {
        // If the labels' heights add up to at least the rectangle's height, they start at the top
        // edge. Otherwise they are centered: with rect.y 10, height 100 and labels totalling 60,
        // the top is 10 + 40 / 2 = 30.
        if (rect.height <= getTotalHeight(labels))
            return rect.y;
        else
            return rect.y + (rect.height - getTotalHeight(labels)) / 2;
    }

    private int getTotalHeight(List labels)
    {
        int totalHeight = 0;
        Iterator iter = labels.iterator();
        while (iter.hasNext())
        {
            Label label = (Label) iter.next();
            totalHeight += label.getHeight();
        }
        return totalHeight;
    }
}
