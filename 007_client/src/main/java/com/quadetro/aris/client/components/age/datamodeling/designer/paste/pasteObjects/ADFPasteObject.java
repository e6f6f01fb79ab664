/*
 * Base for pasted node-like elements: it holds a replaceable rectangle as its preview shape and
 * draws it scaled into the preview bounds. Through IDFPasteable it also ties the element to a
 * NodePresentation.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern.ADFPasteElement;
import com.quadetro.aris.common.basedesigner.drawing.DrawHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;
import java.awt.Shape;

public abstract class ADFPasteObject extends ADFPasteElement implements IDFPasteable<NodePresentation> {
    /**
     * The default is 100x100 at (100,100); subclasses replace it in their constructors through
     * setShape, for example with 300x50 for constant occurrences.
     */
    private Rectangle m_shape = new Rectangle(100, 100, 100, 100);

    public Shape getShape() {
        return m_shape;
    }

    public void drawPreview(AGraphics g, Rectangle bounds, DesignerDocument doc, ToolBarItemPlaceAndConnectInfo info) {
        DrawHelper.drawScaledShape(getShape(), g, bounds, false);
    }

    public void setShape(Rectangle shape) {
        // The rectangle itself is stored, not a copy, so later changes the caller makes to it
        // alter the preview.
        m_shape = shape;
    }

}
