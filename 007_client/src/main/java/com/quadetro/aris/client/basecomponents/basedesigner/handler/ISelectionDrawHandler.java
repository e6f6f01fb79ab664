/*
 * Presentation handler whose only job is to draw a presentation's selection appearance onto a
 * given graphics object.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.framework.graphics.implementation.AGraphics;

public interface ISelectionDrawHandler extends IDesignerPresentationHandler
{
    /**
     * Zeichnet die Selektionsdarstellung der Presentation.
     */
    public void draw(AGraphics graphics);
}
