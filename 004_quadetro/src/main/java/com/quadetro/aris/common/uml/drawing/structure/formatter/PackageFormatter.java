/*
 * Formats package labels below the package tab, whose size comes from TabulatorFormatter's
 * constants. It does this by handing the area under the tab to a shared FilledOutListFormatter.
 * The preferred size is the delegate's size grown to make room for the tab. Labels are hidden when
 * the bounds are no taller than the tab.
 */
package com.quadetro.aris.common.uml.drawing.structure.formatter;

import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.drawing.LabelsFormatter;
import com.quadetro.aris.common.uml.drawing.formatter.FilledOutListFormatter;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.utils.Assertions;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Iterator;
import java.util.List;

/**
 * Formats the labels of a package.
 */
public class PackageFormatter implements LabelsFormatter {

    public static final int TAB_WIDTH = TabulatorFormatter.TAB_WIDTH;

    public static final int TAB_HEIGHT = TabulatorFormatter.TAB_HEIGHT;

    private static PackageFormatter instance = null;

    private LabelsFormatter internalFormatter = FilledOutListFormatter
            .getInstance();

    public static PackageFormatter getInstance() {
        if (instance == null) {
            instance = new PackageFormatter();
        }

        return instance;
    }

    private PackageFormatter() {
        super();
    }

    public Dimension calculatePreferedSize(List labels, AGraphics graphics) {
        // An empty label list fails this assertion before the delegate is asked for a size.
        Assertions.assertArgument(labels.size() > 0);

        Dimension prefSize = internalFormatter.calculatePreferedSize(labels,
                graphics);

        // Content narrower than two tab widths is raised to exactly two tab widths. Wider content
        // gets one tab width added, so a width of exactly two tab widths grows to three.
        if (prefSize.width < 2 * TAB_WIDTH) {
            prefSize.width = 2 * TAB_WIDTH;
        } else {
            prefSize.width += TAB_WIDTH;
        }

        if (prefSize.height < 2 * TAB_HEIGHT) {
            prefSize.height = 2 * TAB_HEIGHT;
        } else {
            prefSize.height += TAB_HEIGHT;
        }

        return prefSize;
    }

    public void formatLabels(List labels, Rectangle bounds, AGraphics graphics) {
        if (bounds.height <= TAB_HEIGHT) {
            for (Iterator iterator = labels.iterator(); iterator.hasNext();) {
                Label label = (Label) iterator.next();
                label.setVisibility(false);
            }
        } else {
            // The tab strip at the top stays free; the delegate gets the full width and the
            // remaining height.
            Rectangle filledOutBounds = new Rectangle(bounds.x, bounds.y
                    + TAB_HEIGHT, bounds.width, bounds.height - TAB_HEIGHT);
            internalFormatter.formatLabels(labels, filledOutBounds, graphics);
        }
    }

}
