package com.quadetro.aris.client.basecomponents.basedesigner.copypaste;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.drawing.DrawHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;
import java.awt.Shape;

/**
 *  a PasteObject that stores a Presentation (currently only supports Node and Edge Presentation instances)
 */
public class PresentationPasteObject implements IPasteObject {

    private final Presentation m_presentation;

    public Presentation getPresentation() {
        return m_presentation;
    }

    public PresentationPasteObject(Presentation presentation) {

        // Other presentation types only trigger a debug assertion. The object is still created,
        // and getShape then throws for it.
        if (!(presentation instanceof NodePresentation) && !(presentation instanceof EdgePresentation)) {
            ADebug.Assert(false, "PresentationPasteObject currently only supports Node and Edge Presentations");
        }

        m_presentation = presentation;
    }

    // returns the shape geometry of the PasteObject
    // (e.g. the Shape that will be drawn in the corresponding
    // SymbolBar
    public Shape getShape() {

        // Nodes supply their own shape. Edges are turned into a polygon through their edge points,
        // so the symbol bar can draw either one the same way.
        if (m_presentation instanceof NodePresentation)
            return ((NodePresentation)m_presentation).getShape();
        if (m_presentation instanceof EdgePresentation)
            return GeometryHelper.toPolygon(((EdgePresentation)m_presentation).getEdgeHandler().getEdgePoints());

        // Only reached for a presentation that is neither a node nor an edge, which the
        // constructor asserts against.
        throw new IllegalStateException("this should never be reached!");
    }

    // checks if the paste operation is allowed
    // param: DesignerDocument document the current document
    // param: Rectangle bounds the bounds of the paste operation (e.g. the bounds where the symbol is located in a SymbolBar)
    // param: PlaceAndConnectInfo
    // returns: true if this object may be pasted, false otherwise
    public boolean isAllowed(DesignerDocument document, Rectangle bounds, ToolBarItemPlaceAndConnectInfo info, Object source) {

        // A presentation paste object is allowed for any document, bounds, info and source,
        // including null values.
        return true;
    }

    // checks is this paste object indicates the containing lane should fit in after insertion
    // returns: true if the containing lane should fit its size after inserting the paste object, false otherwise.
    // always true for node paste objects, might be false for edge paste objects (e.g. in the Property Diagram)
    public boolean shouldFitInLane() {

        // for presentation paste object we assume the containing lane should fit
        // in after insertion
        return true;
    }


    // draw a "preview" representation of the PasteObject within the bounds
    // (this might be the shape that will be inserted after paste of this PasteObject (e.g. node symbols) or a
    // corresponding symbolic image (e.g. like the connectors bar).
    // param: AGraphics graphics the graphics context
    // param: Rectangle bounds the bounds where the preview will be drawn
    // param: DesignerDocument document the current document
    public void drawPreview(AGraphics graphics, Rectangle bounds, final DesignerDocument document, final ToolBarItemPlaceAndConnectInfo info) {

        // The last argument requests the disallowed look. Here it is always false, because
        // isAllowed always returns true. No source is passed, so an override of isAllowed must
        // accept a null source.
        DrawHelper.drawScaledShape(getShape(), graphics, bounds, !isAllowed(document, bounds, info, null));
    }
}
