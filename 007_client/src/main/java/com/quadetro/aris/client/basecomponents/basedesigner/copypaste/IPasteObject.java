package com.quadetro.aris.client.basecomponents.basedesigner.copypaste;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;
import java.awt.Shape;

/**
 *  define the properties and behavior of an object that can be pasted to the Designer
 */
public interface IPasteObject {

    /**
     * returns the shape geometry of the PasteObject
     * (e.g. the Shape that will be drawn in the corresponding
     * SymbolBar)
     * @return the shape geometry for this paste object
     */
    public Shape getShape();

    /**
     * checks if the paste operation is allowed
     * @param document the current document
     * @param bounds the bounds of the paste operation (e.g. the bounds where the symbol is located in a SymbolBar)
     * @param info define place and connect attributes for the symbol being pasted
     * @param source the origin of the paste operation (like a lane drag source or something)
     * @return <code>true</code> if this object may be pasted, <code>false</code> otherwise
     */
    public boolean isAllowed(final DesignerDocument document, final Rectangle bounds, final ToolBarItemPlaceAndConnectInfo info, final Object source);

    /**
     * checks is this paste object indicates the containing lane should fit in after insertion
     * @return true if the containing lane should fit its size after inserting the paste object, false otherwise.
     * always true for node paste objects, might be false for edge paste objects (e.g. in the Property Diagram)
     */
    public boolean shouldFitInLane();

    /**
     * draw a "preview" representation of the PasteObject within the bounds
     * (this might be the shape that will be inserted after paste of this PasteObject (e.g. node symbols) or a
     * corresponding symbolic image (e.g. like the connectors bar).
     * @param graphics the graphics context
     * @param bounds the bounds where the preview will be drawn
     * @param document the current document
     * @param info define place and connect attributes for the symbol being pasted
     */
    public void drawPreview(AGraphics graphics, Rectangle bounds, final DesignerDocument document, final ToolBarItemPlaceAndConnectInfo info);
}
