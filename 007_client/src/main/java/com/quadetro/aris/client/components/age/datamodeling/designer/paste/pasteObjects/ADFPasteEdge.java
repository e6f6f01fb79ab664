/*
 * Base for pasted edges: it has no preview shape of its own, so its preview draws nothing unless a
 * subclass supplies a shape.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern.ADFPasteElement;
import com.quadetro.aris.common.basedesigner.drawing.DrawHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;
import java.awt.Shape;

public abstract class ADFPasteEdge extends ADFPasteElement implements IPasteObject {

    @Override
    public Shape getShape() {
        // Null means there is no preview, and drawPreview checks for that.
        return null;
    }

    @Override
    public void drawPreview(AGraphics g, Rectangle bounds, DesignerDocument doc, ToolBarItemPlaceAndConnectInfo info) {
        Shape shape = getShape();
        // This guard is needed because the default shape is null, so null is never passed to
        // drawScaledShape.
        if (shape != null) {
            DrawHelper.drawScaledShape(shape, g, bounds, false);
        }
    }

}
