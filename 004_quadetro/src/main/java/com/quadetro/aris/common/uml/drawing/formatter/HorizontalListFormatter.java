/*
 * Lays labels side by side in equal-width columns spanning the rectangle, each as tall as the
 * rectangle. The preferred size is the sum of the preferred widths by the tallest preferred
 * height. While formatting, a symbol label that is too large is shrunk to its cell. Any other
 * label that is too large is marked to show three dots, and formatting stops there, leaving later
 * labels as they were. A single shared instance is created lazily.
 */
package com.quadetro.aris.common.uml.drawing.formatter;

import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.drawing.LabelsFormatter;
import com.quadetro.aris.common.uml.drawing.SymbolLabel;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Iterator;
import java.util.List;

public class HorizontalListFormatter implements LabelsFormatter
{
    static private HorizontalListFormatter instance = null;

    private HorizontalListFormatter()
    {
    }

    public static HorizontalListFormatter getInstance()
    {
        if (instance == null)
            instance = new HorizontalListFormatter();
        return instance;
    }

    public Dimension calculatePreferedSize(List labels, AGraphics g)
    {
        int totalHeight = 0;
        int totalWidth = 0;
        Iterator iter = labels.iterator();
        while (iter.hasNext())
        {
            Label label = (Label) iter.next();
            Dimension pref = label.calculatePreferedSize(g);
            totalHeight = (int) Math.max(totalHeight, pref.getHeight());
            totalWidth = (int) (totalWidth + pref.getWidth());
        }
        return new Dimension(totalWidth, totalHeight);
    }

    public void formatLabels(List labels, Rectangle rect, AGraphics g)
    {
        // This is the offset from rect.x where the next column starts.
        int labelTopLocation = 0;

        // Each column gets an equal share of the width. For example, 300 / 4 gives 75.0.
        double cWidth = rect.getWidth() / labels.size();

        for (int i = 0; i < labels.size(); i++)
        {
            Label label = (Label) labels.get(i);
            // Each label is reset to visible and full content before its fit is checked.
            label.setVisibility(true);
            label.setContent3Dots(false);

            // The preferred size is measured before the label is resized to its cell.
            Dimension pref = label.calculatePreferedSize(g);

            label.setSize(new Dimension((int) cWidth, (int) rect.getHeight()));

            label.setLocation(new Point(rect.x + labelTopLocation, rect.y));
            // The offset is truncated at each step. With a column width of 33.33, the offsets run
            // 0, 33, 66.
            labelTopLocation = (int) (labelTopLocation + cWidth);

            // Height is checked before width. A non-symbol label that is too tall shows dots and
            // ends the loop.
            if (pref.height > rect.height)
            {
                if (label instanceof SymbolLabel)
                    label.setHeight(rect.getSize().height);
                else
                {
                    label.setContent3Dots(true);
                    break;
                }
            }

            // A non-symbol label that is wider than its column shows dots and ends the loop as
            // well.
            if (pref.width > cWidth)
            {
                if (label instanceof SymbolLabel)
                    label.setWidth((int) cWidth);
                else
                {
                    label.setContent3Dots(true);
                    break;
                }
            }
        }
    }
}
