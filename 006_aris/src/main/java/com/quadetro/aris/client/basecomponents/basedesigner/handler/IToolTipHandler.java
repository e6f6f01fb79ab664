/*
 * Presentation handler for tooltips: whether a mouse event should show one, its text and
 * background color.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;

import java.awt.Color;

public interface IToolTipHandler extends IDesignerPresentationHandler{

    public boolean isSupportingToolTips(DesignerMouseEvent aDesignerMouseEvent);

    public String getToolTipText(DesignerMouseEvent aDesignerMouseEvent);

    Color getBackgroundColor();

    /**
     * Compares two mouse events, which lets a caller decide whether a shown tooltip needs its text
     * replaced.
     */
    boolean toolTipHasChanged(DesignerMouseEvent first, DesignerMouseEvent second);
}
