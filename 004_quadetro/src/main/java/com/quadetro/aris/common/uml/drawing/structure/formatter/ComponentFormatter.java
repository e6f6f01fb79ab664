/*
 * Lays out the labels of a component symbol by keeping a column of NODE_WIDTH pixels free at the
 * left and handing the rest of the area to a list formatter. The list formatter is chosen from the
 * first label: a top-aligned list when its presentation element has embedded elements, a
 * filled-out list otherwise. getInstance creates one instance on first use and returns it
 * afterwards. calculateAllowedAreaForEmbeddedElements always lays the labels out top-aligned first
 * and then reads their bounds, so the area it returns lies below the label block.
 */
package com.quadetro.aris.common.uml.drawing.structure.formatter;

import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.drawing.LabelsFormatter;
import com.quadetro.aris.common.uml.drawing.formatter.FilledOutListFormatter;
import com.quadetro.aris.common.uml.drawing.formatter.ListFormatter;
import com.quadetro.aris.common.uml.drawing.formatter.TopListFormatter;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Iterator;
import java.util.List;

public class ComponentFormatter implements LabelsFormatter {

    /**
     * Width of the left column that is kept free of labels; the same amount is added to the
     * preferred width.
     */
    public static final int NODE_WIDTH = 60;
    public static final int NODE_HEIGTH = 40;
    
    private static ComponentFormatter instance = null;
    
    public static ComponentFormatter getInstance() {
        if (instance == null) {
            instance = new ComponentFormatter();
        }
        return instance;
    }
    
    private ComponentFormatter() {
        super();
    }
    
    public void formatLabels(List labels, Rectangle bounds, AGraphics graphics) {
        ListFormatter listFormatter = getListFormatter(labels);
        formatLabelsImpl(listFormatter, labels, bounds, graphics);
    }
    
    private void formatLabelsImpl(ListFormatter listFormatter, List labels, Rectangle bounds, AGraphics graphics) {
        // At a width of 60 or less nothing is left to the right of the column, so every label is
        // hidden instead of laid out.
        if (bounds.width <= NODE_WIDTH) {
            for (Iterator iterator = labels.iterator(); iterator.hasNext();) {
                Label label = (Label)iterator.next();
                label.setVisibility(false);
            }
        } else {
            // Example: bounds (0,0,200,100) give the list formatter the area (60,0,140,100).
            Rectangle childRect = new Rectangle(bounds.x + NODE_WIDTH, bounds.y, bounds.width - NODE_WIDTH, bounds.height);
            listFormatter.formatLabels(labels, childRect, graphics);
        }
    }

    public Rectangle calculateAllowedAreaForEmbeddedElements(List labels, Rectangle bounds, AGraphics graphics) {
        formatLabelsImpl(TopListFormatter.getInstance(), labels, bounds, graphics);

        Rectangle childRect = bounds;
        
        // The embedded area starts two pixels further right than the label area. For example, x 0
        // and width 200 become x 62 and width 138, and any width under 62 is clamped to 0.
        childRect.x += NODE_WIDTH + 2;
        childRect.width -= NODE_WIDTH + 2;
        if (childRect.width < 0) {
            childRect.width = 0;
        }
        
        Rectangle namesBound = null;
        // Builds the union of all label bounds; the result stays null only when the list is empty.
        for (Iterator iterator = labels.iterator(); iterator.hasNext();) {
            Label label = (Label)iterator.next();
            if (namesBound == null) {
                namesBound = label.getBounds();
            } else { 
                namesBound.add(label.getBounds());
            }
        }
        
        // Example: labels spanning y 0 to 20 inside bounds (0,0,200,100) give (62,20,138,79). The
        // height is clamped to 0 when the labels reach past the bottom.
        if (namesBound == null) {
            // no names available
            // -> embedded elements can use the whole remaining area
            return childRect;
        }
        
        // embedded elements can start below labels but they cannot go beyond bounds
        return new Rectangle(
            childRect.x, 
            namesBound.y + namesBound.height, 
            childRect.width,
            Math.max(0, childRect.y + childRect.height - (namesBound.y + namesBound.height) - 1));
    }    
    
    public Dimension calculatePreferedSize(List labels, AGraphics graphics) {
        ListFormatter listFormatter = getListFormatter(labels);
        Dimension prefSize = listFormatter.calculatePreferedSize(labels, graphics);
        
        // Example: a list preferred size of 80x20 becomes 140x40.
        prefSize.width += NODE_WIDTH;
        if (prefSize.height < NODE_HEIGTH) {
            prefSize.height = NODE_HEIGTH;
        }        
        
        return prefSize;
    }
    
    /**
     * Returns the list formatter to use for layouting the given label list.
     */
    private ListFormatter getListFormatter(List labels) {
        if (hasEmbeddedElements(labels)) {
            return TopListFormatter.getInstance();
        } else {
            return FilledOutListFormatter.getInstance();
        }
    }

    /**
     * Returns whether the first label in the list reports embedded elements.
     */
    private boolean hasEmbeddedElements(List labels) {
        Label label = firstLabel(labels);
        return label.getPresentationElement().getEmbeddedPresentationElementsCount() > 0;
    }
    
    /**
     * Returns the first label in the list.
     */
    private Label firstLabel(List labels) {
        return (Label)labels.get(0);
    }
}
