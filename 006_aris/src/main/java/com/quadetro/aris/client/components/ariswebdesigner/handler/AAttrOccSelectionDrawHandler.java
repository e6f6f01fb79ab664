/*
 * Draws the selection decoration of an attribute occurrence, and nothing at all when it has no
 * parent. With the parent unselected, it draws the parent's tracker first and then the default
 * node selection. For a node parent that tracker is an attribute tracker around the owning
 * occurrence's shape; otherwise it is a grey edge tracker. With the parent selected, only the
 * attribute tracker at the attribute bounds is drawn. The attribute border is drawn last in both
 * cases.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeSelectionDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.EdgeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.interactions.AAttrOccTracker;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Color;
import java.awt.Rectangle;

public class AAttrOccSelectionDrawHandler extends DefaultNodeSelectionDrawHandler
{

    public AAttrOccSelectionDrawHandler(NodePresentation nodePresentation)
    {
        super(nodePresentation);
    }

    public void draw(AGraphics g)
    {
        Presentation parent = getNodePresentation().getParentPresentation();
        if(parent == null)
            return;
        AAttrOcc attrOcc = (AAttrOcc)getNodePresentation().getNativeDataHandler().getNativeData();
        AOcc occ = attrOcc.getOcc();
        // Bounds come from the owning occurrence; they are reused for the tracker and border
        // below.
        Rectangle attrOccBounds = occ.getAttrOccBounds(attrOcc);
        DesignerPane dp = getNodePresentation().getDesignerPane();
        if(!parent.isSelected())
        {
            // Any parent that is not a node is cast to EdgePresentation, so the parent must be one
            // of the two.
            if(parent instanceof NodePresentation)
                AAttrOccTracker.drawAttrOccTracker(dp, occ.getShape().getBounds(), g);
            else
                (new EdgeTracker((EdgePresentation)parent) {
                    protected Color getHandleLineColor()
                    {
                        return Color.lightGray;
                    }

                    protected Color getHandleFillColor()
                    {
                        return Color.white;
                    }
                }).draw(g);
            // Default node selection is drawn over the parent's tracker.
            super.draw(g);
        } else
        {
            AAttrOccTracker.drawAttrOccTracker(dp, attrOccBounds, g);
        }
        // Drawn after the trackers in both branches, so the border stays on top.
        AAttrOccTracker.drawAttrOccBorder(dp, attrOccBounds, g);
    }
}
