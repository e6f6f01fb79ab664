package com.quadetro.aris.common.uml.drawing.formatter;

import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract class for formatting labels with a prefered height each. Labels with zero
 * height will not appear. The only difference to the super implementation
 * is the way the heights of the labels are calculated: each label gets its prefered height.
 *
 */
public abstract class PreferedHeightListFormatter extends ListFormatter
{
    /**
     * fitRect is ignored. Each label takes its own preferred height even if the total exceeds the
     * rectangle, and the overflow is handled by the 3-dots logic in formatLabels.
     */
    protected final void calculateLabelHeights(List labels, Rectangle fitRect, AGraphics g)
    {
        for (Iterator iter = labels.iterator(); iter.hasNext();)
        {
            Label label = (Label)iter.next();
            label.setHeightToPreferedHeight(g);
        }
    }
}
