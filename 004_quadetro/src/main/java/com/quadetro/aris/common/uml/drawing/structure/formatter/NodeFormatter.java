/*
 * Formats node labels with a fixed offset. Labels are hidden when the height is 40 or less.
 * Otherwise the bounds are shifted down by 40 and narrowed by 40, and the inherited
 * preferred-height layout runs on that smaller area, starting from its top edge. getInstance
 * returns one shared instance.
 */
package com.quadetro.aris.common.uml.drawing.structure.formatter;

import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.drawing.formatter.PreferedHeightListFormatter;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;
import java.util.Iterator;
import java.util.List;

public class NodeFormatter extends PreferedHeightListFormatter {

    public static final int NODE_VERT_OFFSET = 40;
    public static final int NODE_HOR_OFFSET = 40;

    private static NodeFormatter instance = null;
    
    public static NodeFormatter getInstance() {
        if (instance == null) {
            instance = new NodeFormatter();
        }
        return instance;
    }

    private NodeFormatter() {
        super();
    } 
    
    
    public void formatLabels(List labels, Rectangle bounds, AGraphics graphics) {
        if (bounds.height <= NODE_VERT_OFFSET) {
            for (Iterator iterator = labels.iterator(); iterator.hasNext();) {
                Label label = (Label)iterator.next();
                label.setVisibility(false);
            }
        } else {
            // Example: bounds (10,10,100,80) become (10,50,60,40).
            Rectangle childRect = new Rectangle(bounds.x, bounds.y + NODE_HOR_OFFSET, bounds.width - NODE_VERT_OFFSET, bounds.height - NODE_HOR_OFFSET);
            super.formatLabels(labels, childRect, graphics);
        }
    }

    /**
     * Starts the labels at the top of the given area rather than at the superclass's placement.
     */
    protected int calculateTopLocation(List labels, Rectangle bounds, AGraphics graphics) {
        return bounds.y;
    }
}
