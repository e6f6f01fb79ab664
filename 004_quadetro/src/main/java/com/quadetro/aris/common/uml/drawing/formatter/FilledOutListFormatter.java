/*
 * Shares the rectangle's whole height among the labels in proportion to their preferred heights,
 * so the stack fills the rectangle from its top edge. When shrinking would push a composite label
 * below the summed preferred heights of its must-show sub-labels, that label is fixed at this
 * minimum and the others share what is left. The last label takes the leftover height, which
 * absorbs rounding. A single shared instance is created lazily by getInstance.
 */
package com.quadetro.aris.common.uml.drawing.formatter;

import com.quadetro.aris.common.uml.drawing.CompositeLabel;
import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class FilledOutListFormatter extends ListFormatter
{
    static private FilledOutListFormatter instance = null;

    private FilledOutListFormatter()
    {

    }

    public static FilledOutListFormatter getInstance()
    {
        if (instance == null)
            instance = new FilledOutListFormatter();
        return instance;
    }

    protected void calculateLabelHeights(List labels, Rectangle rect, AGraphics ag)
    {
        // A single label gets the whole height without being measured.
        if (labels.size() == 1)
        {
            ((Label) labels.get(0)).setHeight(rect.height);
            return;
        }

        int[] pHs = calculatePreferedHeights(labels, ag);
        // The factor is available height over the summed preferred heights. For example, 100 / 200
        // gives 0.5, and a factor above 1 enlarges the labels.
        float scale = calculateEnlargementFactor(pHs, rect);

        // Minimum sizes only matter when labels are shrunk.
        if (scale < 1.0f)
        {
            // Only composite labels get a nonzero minimum, so other labels can never be fixed at a
            // minimum.
            int[] minH = calculateMinimumHeighths(labels, ag);

            // For example, with a preferred height of 80 and a factor of 0.5, the label would get
            // 40. If its minimum is 50, it is set to 50 and removed from proportional sharing.
            List reduced_labels = getAndSetMinimumSizeLabels(labels, scale, minH, pHs);

            // The factor is recomputed over the remaining labels against the height not taken by
            // fixed labels. For example, with a height of 100, preferred heights 80 and 120, and
            // the first fixed at 50, the factor is 50 / 120.
            scale = calculateEnlargementFactor(recalcPreferedHeights(pHs, labels, reduced_labels), new Rectangle(rect.x, rect.y, rect.width, rect.height - accumulateLabelsHeight(reduced_labels)));

            // Compacts the preferred heights so their indices line up with the shortened label
            // list. Trailing slots stay zero and do not change sums.
            pHs = recalcPreferedHeights(pHs, labels, reduced_labels);
            labels = getLabelsDifference(labels, reduced_labels);
            // The reduced height is written into the rectangle passed in. formatLabels passes a
            // clone of its rectangle here.
            rect.height -= accumulateLabelsHeight(reduced_labels);
            // Every label was fixed at its minimum, so nothing is left to share.
            if (labels.isEmpty())
                return;
        }

        int actualTop = 0;
        // Each label but the last gets its scaled preferred height, capped at the height still
        // unused, so actualTop never exceeds rect.height.
        for (int i = 0; i < labels.size() - 1; i++)
            actualTop += calculateAndSetLabelHeight((Label) labels.get(i), pHs[i], scale, rect.height - actualTop);

        // The last label takes the remainder. For example, with a height of 100 and three
        // preferred heights of 30, the labels get 33, 33 and 34.
        Label lastLabel = (Label) labels.get(labels.size() - 1);
        lastLabel.setHeight(rect.height - actualTop);
    }

    private int accumulateLabelsHeight(List labels)
    {
        int totalHeight = 0;

        for (int i = 0; i < labels.size(); i++)
            totalHeight += ((Label) labels.get(i)).getHeight();

        return totalHeight;
    }

    /**
     * Keeps the preferred heights of labels not in reduced_labels, in order. The result has the
     * original length, padded with zeros.
     */
    private int[] recalcPreferedHeights(int[] preferedHeights, List labels, List reduced_labels)
    {
        int[] result = new int[preferedHeights.length];
        int j = 0;
        for (int i = 0; i < labels.size(); i++)
        {
            if (!reduced_labels.contains(labels.get(i)))
                result[j++] = preferedHeights[i];
        }
        return result;
    }

    private List getLabelsDifference(List labels, List subset)
    {
        List result = new ArrayList();
        for (int i = 0; i < labels.size(); i++)
        {
            if (!subset.contains(labels.get(i)))
            {
                result.add(labels.get(i));
            }
        }

        return result;
    }

    private List getAndSetMinimumSizeLabels(List labels, float scale, final int[] minimalHeights, final int[] preferedHeights)
    {
        List result = new ArrayList();

        for (int i = 0; i < labels.size(); i++)
        {
            // When the scaled height rounds below the label's minimum, the label is fixed at that
            // minimum.
            if (Math.round(preferedHeights[i] * scale) < minimalHeights[i])
            {
                Label label = (Label) labels.get(i);
                result.add(label);
                label.setHeight(minimalHeights[i]);
            }
        }

        return result;
    }

    private int[] calculatePreferedHeights(List labels, AGraphics ag)
    {
        int[] result = new int[labels.size()];
        for (int i = 0; i < result.length; i++)
        {
            Dimension pS = ((Label) labels.get(i)).calculatePreferedSize(ag);
            result[i] = pS.height;
        }

        return result;
    }

    /**
     * The minimum sums the preferred heights of the sub-labels whose labelMustBeShown is true; a
     * non-composite label gets 0.
     */
    private int[] calculateMinimumHeighths(List labels, AGraphics ag)
    {
        int[] result = new int[labels.size()];
        for (int i = 0; i < result.length; i++)
        {
            Label lab = (Label) labels.get(i);
            int minH = 0;

            if (lab instanceof CompositeLabel)
            {
                List cLabs = ((CompositeLabel) lab).getLabels();
                for (int j = 0; j < cLabs.size(); j++)
                {
                    Label cLab =  (Label)cLabs.get(j);

                    if (cLab.labelMustBeShown())
                    {
                        Dimension pS = cLab.calculatePreferedSize(ag);
                        minH += pS.height;
                    }
                }
            }

            result[i] = minH;
        }

        return result;
    }

    private float calculateEnlargementFactor(int[] pHs, Rectangle rect)
    {
        return ((float) rect.height) / accumulate(pHs);
    }

    private int accumulate(int[] pHs)
    {
        int result = 0;
        for (int i = 0; i < pHs.length; i++)
            result += pHs[i];
        return result;
    }

    /**
     * Returns the height actually set, which the caller adds to its running total.
     */
    private int calculateAndSetLabelHeight(Label lab, int pH, float scale, int maxH)
    {
        lab.setHeight(Math.min(Math.round(pH * scale), maxH));
        return lab.getHeight();
    }

    /**
     * The labels fill the rectangle, so they start at its top.
     */
    protected int calculateTopLocation(List labels, Rectangle rect, AGraphics g)
    {
        return rect.y;
    }
}
