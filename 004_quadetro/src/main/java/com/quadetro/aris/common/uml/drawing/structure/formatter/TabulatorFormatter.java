package com.quadetro.aris.common.uml.drawing.structure.formatter;

import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.drawing.formatter.ListFormatter;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Iterator;
import java.util.List;

/**
 * Formats the labels of a tabulator (package or combined fragment).
 */
public class TabulatorFormatter extends ListFormatter {

    /**
     * Read from the shared default tabulator size. PackageFormatter reuses these values.
     */
    public static final int TAB_WIDTH = UmlInitialSizeConstants.DEFAULT_TABULATOR_DIMENSION.width;
    
    public static final int TAB_HEIGHT = UmlInitialSizeConstants.DEFAULT_TABULATOR_DIMENSION.height;

    private static TabulatorFormatter instance = null;

    public static TabulatorFormatter getInstance() {
        if (instance == null) {
            instance = new TabulatorFormatter();
        }

        return instance;
    }

    private TabulatorFormatter() {
        super();
    }

    public void formatLabels(List labels, Rectangle bounds, AGraphics graphics) {
        if (bounds.height <= TAB_HEIGHT) {
            for (Iterator iterator = labels.iterator(); iterator.hasNext();) {
                Label label = (Label) iterator.next();
                label.setVisibility(false);
            }
        } else {
            
            // This is the same object as bounds unless it is replaced below.
            Rectangle childRect = bounds;
            
            // Labels must not be empty: List.get(0) throws. The null check only covers a null
            // entry.
            Label firstLabel = (Label)labels.get(0);
            if (firstLabel != null && hasEmbeddedElements(firstLabel)) {
                // if the package provides embedded elements,
                // the semantics of the first label is another:
                // it must not be overlapped by any of the embedded elements,
                // that's why it is placed in the height of its preferred size
                Dimension nameSize = firstLabel.calculatePreferedSize(graphics);
                // Right edge: at least the tab width minus 1, at most bounds.width minus 1 from
                // the left. For example, x=0, name width 30, tab width 50, bounds width 200 gives
                // width 49.
                int childRightBound = bounds.x + Math.min(Math.max(nameSize.width, PackageFormatter.TAB_WIDTH - 1), bounds.width - 1);
                // The bottom is not capped by bounds.height here. The first label's height is
                // capped later in calculateLabelHeights.
                int childBottomBound = bounds.y + Math.max(nameSize.height, PackageFormatter.TAB_HEIGHT - 1);
                childRect = new Rectangle(
                    bounds.x,
                    bounds.y,
                    childRightBound - bounds.x,
                    childBottomBound - bounds.y);
            }

            super.formatLabels(labels, childRect, graphics);
        }
    }
    
    /**
     * Service method to calculate the height of the first label.
     * The label must not be larger than the available bounds.
     * 
     * @param labels the list of labels in this formatter to calculate the height for.
     * @param bounds the enclosing bounding rectangle this format is to occupy.
     * @param graphics the graphics device.
     */
    protected void calculateLabelHeights(List labels, Rectangle bounds, AGraphics graphics) {
        // Only the first label's height is set, limited to the available height. List.get(0)
        // throws on an empty list.
        Label firstLabel = (Label)labels.get(0);
        Dimension labelSize = firstLabel.calculatePreferedSize(graphics);
        
        firstLabel.setHeight(Math.min(labelSize.height, bounds.height));
    }
    
    protected int calculateTopLocation(List labels, Rectangle bounds, AGraphics graphics) {

        // The first label must be a NameCompartment. Any other label type throws
        // ClassCastException.
        NameCompartment firstLabel = (NameCompartment)labels.get(0);
        
        int topLocation = 0;
        if (hasEmbeddedElements(firstLabel)) {
            // if the fragment provides embedded elements,
            // the first label must be at the top
            // to not to be overlapped by any of the embedded elements
            topLocation = bounds.y;
        } else {
            Dimension labelSize = firstLabel.calculatePreferedSize(graphics);
            // Centres vertically with integer division. For example, y=10, height 50, label 20
            // gives 25. A label taller than the area stays at bounds.y.
            topLocation = Math.max(bounds.y, bounds.y + (bounds.height - labelSize.height) / 2);
        }
        
        return topLocation;
    }
    
    private boolean hasEmbeddedElements(Label label) {
        return 0 < label.getPresentationElement().getEmbeddedPresentationElementsCount();
    }

}
