/*
 * Hit tests symbol editor nodes so that an unselected, unfilled shape counts as hit anywhere a
 * GraphicPointLineTracker finds its line; selected or filled shapes use the default node hit test
 * instead. updateTracker lets the graphic handler rebuild the tracker after the node's points
 * change.
 */
package com.quadetro.aris.client.components.symboleditor.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.LineHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions.tracker.GraphicPointLineTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeHitTestHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFLineEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObjectEditor;

import java.awt.Point;

public class ASymbolEditorLineHitTestHandler extends DefaultNodeHitTestHandler
{
    private GraphicPointLineTracker m_tracker = null;

    public ASymbolEditorLineHitTestHandler(NodePresentation nodePresentation) 
    {
        super(nodePresentation);
        m_tracker = new GraphicPointLineTracker(nodePresentation);
    }

    @Override
    public boolean hitTest(Point pPoint, boolean bEndpointOfInterestOnly, HitTestCause cause)
    {
        NodePresentation nodePres = this.getNodePresentation();
        AGraphicsNativeDataHandler aNativeHandler = (AGraphicsNativeDataHandler) nodePres.getNativeDataHandler();
        AAMFObjectEditor aobj = aNativeHandler.getAMFObjectEditor();
        boolean isFilled = false;
        // Only line editors can count as filled; other object editors keep false and so take the
        // line-tracker path when unselected.
        if(aobj instanceof AAMFLineEditor)
        {
            // The non-short-circuit | evaluates both sides; a line is treated as filled when its
            // fill server reports filling or when the line is closed.
            isFilled = ((AAMFLineEditor)aobj).getAMFObject().getFillServer().isFilled() |((AAMFLineEditor)aobj).isClosed();
        }
        //In opposite to the standard implementation, the complete line is hittable except when the node
        //is currently selected or is a filled shape
        if(!nodePres.isSelected() && !isFilled)
            {
                // A fresh tracker replaces the field on every such test, so it reflects the
                // current geometry; any handle other than NOTHING counts as a hit.
                m_tracker = new GraphicPointLineTracker(nodePres);
                return m_tracker.hitTest(pPoint) != LineHitHandle.NOTHING;
            }
            else
            {
                return super.hitTest(pPoint, bEndpointOfInterestOnly, cause);
            }
    }
    public void updateTracker()
    {
        m_tracker = new GraphicPointLineTracker(getNodePresentation());
    }
    
}
