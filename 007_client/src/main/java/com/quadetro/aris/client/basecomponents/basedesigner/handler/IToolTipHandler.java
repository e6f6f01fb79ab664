package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;

import java.awt.Color;
import java.awt.Point;

/**
 * Interface für den Tool-Tip-Handler.
 * Handler werden einer Presentation per Design-Handling zur Verfügung gestellt.
 * Die Handler werden in Weiser gegliedert. In diesem Fall in eine Document-Weite und Presentation Weite.
 * Handler welche auf eine Presentation wirken (root zeigt auch auf eine Presentation)
 * werden als Presentation Handler bezeichnet. Jene welche auf das Document wirken (root zeigt auf das designDoc)
 * nennt man Document Handler.
 */
public interface IToolTipHandler extends IDesignerPresentationHandler
{
    /**
     * Every method takes the current mouse event, since the tooltip can depend on where the
     * pointer is.
     */
    boolean isSupportingToolTips(DesignerMouseEvent event);

    String getToolTipText(DesignerMouseEvent event);
    
    Color getBackgroundColor();

    /**
     * Compares two mouse events so the caller can tell whether the tooltip shown must be replaced.
     */
    boolean toolTipHasChanged(DesignerMouseEvent oldMouseEvent, DesignerMouseEvent newMouseEvent);

    /*
     * Die zurückgegebenen Punkt-Koordinaten sind relativ zur Origin-Point des zurückgebenen Handlers
     * M.a.W.: (0/0) gibt an, dass die ToolTip-Position direkt bei der Origin der Presentation liegt. 
     */
    Point getToolTipLocation(DesignerMouseEvent event);
}
