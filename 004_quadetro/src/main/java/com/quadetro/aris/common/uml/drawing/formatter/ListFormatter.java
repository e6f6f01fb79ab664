package com.quadetro.aris.common.uml.drawing.formatter;

import com.quadetro.aris.common.uml.drawing.CompositeLabel;
import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.drawing.LabelsFormatter;
import com.quadetro.aris.common.uml.drawing.behavior.label.ActionStateTitleLabel;
import com.quadetro.aris.common.uml.drawing.behavior.label.CallStateOperationNameLabel;
import com.quadetro.aris.common.uml.drawing.behavior.label.ObjectFlowStateNameLabel;
import com.quadetro.aris.common.uml.drawing.core.label.NameLabel;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Iterator;
import java.util.List;

/**
 * Basic implementation for formatting lists of Labels. 
 * Labels will be placed from top to bottom.
 * If a label can be completely included into the given space, it will be
 * included. In other cases 3 dots will be drawn. If there is no complete
 * label displayed at all, one label is displayed with 3 dots.
 *
 */
public abstract class ListFormatter implements LabelsFormatter
{
    /**
     * Calculates the size of the labels: The width is the maximum width of the labels,
     * the height is the sum of the heights of all labels. Labels are set
     * to show all their content, no label should display 3 dots.
     *
     * @param labels list of labels to display
     * @param g graphics to calculate with
     * @return the preferred size of the formatted labels. No label will show 3dots.
     */
    public final Dimension calculatePreferedSize(List labels, AGraphics g)
    {
        Dimension pref = new Dimension(0, 0);

        for (Iterator iter = labels.iterator(); iter.hasNext();)
        {
            Label label = (Label)iter.next();
            label.setContent3Dots(false);

            Dimension prefLabel = label.calculatePreferedSize(g);
            pref.width = Math.max(pref.width, prefLabel.width);
            pref.height += prefLabel.height;
        }

        return pref;
    }

    /**
     * Formats the labels into the given rectangle. Calculates the height of all labels
     * then calls the method to define, where the labels should start. Afterwards the
     * visibility, size and location are set.
     * If a label does not fit into the rectangle it will either be displayed with 3 dots
     * or one of the above labels will be. If the rectangle is empty, no label will
     * be visible.
     *
     * @param labels the labels to format
     * @param rect to position the labels in
     * @param g graphics reference
     */
    public void formatLabels(List labels, Rectangle rect, AGraphics g)
    {
        // eliminate denormalized rectangles

        if ((rect.width == 0) || (rect.height == 0))
        {
            resetLabelVisibility(labels);
            return;
        }

        // calculate heights of the single labels

        Rectangle fitRect = (Rectangle)rect.clone();
        // A copy is passed because FilledOutListFormatter reduces the rectangle's height; layout
        // below uses the original rect.
        calculateLabelHeights(labels, fitRect, g);

        // Must follow calculateLabelHeights, since CenteredListFormatter sums the heights just
        // set.
        int labelTopLocation = calculateTopLocation(labels, rect, g);

        Label topLabel = null;
        Label lastLabel = null;
        boolean allOk = true;
        boolean first = true;
        for (Iterator iter = labels.iterator(); iter.hasNext();)
        {
            Label label = (Label)iter.next();
            // Clears 3 dots left from an earlier formatting before the bounds are tested.
            label.setContent3Dots(false);

            labelTopLocation = setLabelBoundsAndVisibility(label, labelTopLocation, rect);

            boolean is3Dots = false;

            Rectangle drawRect = rect.intersection(label.getBounds());
            // At most one 3-dots marker per call, guarded by allOk. It applies only after a
            // visible label, and only when neither label must be shown. If more than half of the
            // label lies inside rect, it is drawn clipped with dots; otherwise the previous
            // visible label carries them.
            if ((lastLabel != null)
                && (!labelMustBeShown(label))
                && (!label.isVisible())
                && (label.getHeight() > 0)
                && (allOk)
                && !labelMustBeShown(lastLabel))
            {
                allOk = false;
                if (drawRect.height > label.getHeight() / 2)
                {
                    // draw 3dots
                    label.setContent3Dots(true);
                    label.setVisibility(true);
                    label.setBounds(drawRect);
                    is3Dots = true;
                }
                else
                {
                    // the previous label shows the 3 dots instead
                    lastLabel.setVisibility(true);
                    lastLabel.setContent3Dots(true);
                }
            }

            // If the first label does not fit, it still shows 3 dots so something appears, unless
            // it is a must-show label.
            if (first && !label.isVisible() && !labelMustBeShown(label))
            {
                label.setVisibility(true);
                label.setContent3Dots(true);
                label.setBounds(drawRect);
            }

            // topLabel is the first label, or the latest visible label that is not showing 3 dots.
            if (first) topLabel = label;
            else
            {
                if ((label.isVisible()) && !is3Dots) topLabel = label;
            }
            first = false;

            // A must-show label that does not fit hides the previous label and topLabel, then
            // moves up to topLabel's y. Labels of edge presentation elements are left as they are.
            if (labelMustBeShown(label) && !label.isVisible() && (label.getHeight() > 0))
            {
                if(!(label.getPresentationElement() instanceof IUmlEdgePresentationElement))
                {
                label.setVisibility(true);
                if (lastLabel != null)
                {
                    lastLabel.setVisibility(false);
                    topLabel.setVisibility(false);
                    label.setLocation(new Point(label.getBounds().x, topLabel.getBounds().y));
                }
            }
            }

            // A hidden label gives its height back so the next label takes its place; visible ones
            // become lastLabel for the 3-dots rule.
            if (label.isVisible()) lastLabel = label;
            else labelTopLocation = labelTopLocation - label.getHeight();
        }
    }

    /**
     * Labels of these types are never replaced by another label's 3 dots.
     */
    private boolean labelMustBeShown(Label label)
    {
        return label instanceof NameLabel ||
            label instanceof ActionStateTitleLabel ||
            label instanceof CallStateOperationNameLabel ||
            label instanceof ObjectFlowStateNameLabel;
    }

    private void resetLabelVisibility(List labels)
    {
        for (Iterator iter = labels.iterator(); iter.hasNext();)
            ((Label)iter.next()).setVisibility(false);
    }

    private int setLabelBoundsAndVisibility(Label label, int topLocation, Rectangle rect)
    {
        // Empty composites are hidden without advancing the top location.
        if ((label instanceof CompositeLabel) && (((CompositeLabel)label).getLabels().isEmpty()))
        {
            // hide empty composite labels
            label.setVisibility(false);
            return topLocation;
        }

        label.setLocation(new Point(rect.x, topLocation));
        label.setWidth(rect.width);
        // Only ever lowers the height, to the presentation element's full bounding height.
        final int prefHeight = label.getPresentationElement().getFullBoundingRect().height;
        if (prefHeight < label.getHeight())
            label.setHeight(prefHeight);
        // Visible only when non-empty and wholly inside rect; partly fitting labels are handled by
        // the 3-dots logic in formatLabels.
        label.setVisibility(label.getWidth() > 0 && label.getHeight() > 0 && rect.contains(label.getBounds()));

        // Advances even for hidden labels; formatLabels subtracts the height back for those.
        return topLocation + label.getBounds().height;
    }

    /**
     * Method to set the heights of the given labels.
     *
     * @param labels Labels to set heights at
     * @param rect Rectangle to fit the labels in
     * @param g AGraphics to calculate with
     */
    abstract protected void calculateLabelHeights(List labels, Rectangle rect, AGraphics g);

    /**
     * This method has to determine, where to start with the labels.
     * Labels sizes are calculated by calculateLabelHeights method before this method
     * is called.
     *
     * @param labels to fit in the rect
     * @param rect the rectangle to position the labels in
     * @param g graphics
     * @return the top of the labels to start with
     */
    abstract protected int calculateTopLocation(List labels, Rectangle rect, AGraphics g);
}
