package com.quadetro.aris.client.basecomponents.basedesigner.presentations;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.common.basedesigner.drawing.DrawHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * Diese Klasse wird zum Zeichnen von Shapes in der ToolBar genutzt um die Voraussetzung für "drop" der Form zu visualisieren.
 */
public abstract class NewObjectPastePresentation implements IPasteObject {


    /**
     * Setzt das Rechteck der Paste Presentation.
     * 
     * @param p_rectangle das neue Rechteck
     */
    public abstract void setRectangle(Rectangle p_rectangle);


    /**
     * Setzt den Mittelpunkt der Paste Presentation.
     * 
     * @param p_center der neue Mittelpunkt
     */
    public abstract void setCenter(Point p_center);
    
    /**
     * Zeichnet die Shape skaliert in die übergebene Box; ist das Platzieren nicht erlaubt, wird dies beim Zeichnen markiert.
     */
    public void drawPreview(AGraphics p_graphics, Rectangle p_boundingBox, DesignerDocument p_document, ToolBarItemPlaceAndConnectInfo p_data) {

        // The last argument is true when placing is not allowed, so the scaled shape is drawn
        // marked as not droppable. isAllowed is asked with null as its final argument.
        DrawHelper.drawScaledShape(getShape(), p_graphics, p_boundingBox, !isAllowed(p_document, p_boundingBox, p_data, null));
    }
}
