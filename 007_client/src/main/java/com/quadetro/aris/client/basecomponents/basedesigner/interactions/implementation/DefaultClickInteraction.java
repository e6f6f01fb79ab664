/*
 * A one-shot click interaction. activate() installs a handler, may move the mouse pointer part of
 * the way toward the centre of the visible designer area, and makes this interaction the active
 * one. The next mouse press while active is passed to the handler and then ends the interaction
 * through finish(). While active, the cursor comes from the handler.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IClickInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;

import java.awt.AWTException;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Robot;

import javax.swing.SwingUtilities;

/**
 * Standardimplementierung für eine ClickInteraction.
 *
 */
public class DefaultClickInteraction
    extends DefaultBaseInteraction implements IClickInteraction {
    
    /**
     * Hält den ClickInteractionHandler.
     */
    IClickInteractionHandler m_clickHandler = null;
    
    /**
     * Constructor.
     */
    public DefaultClickInteraction() {
        super();
        // The default handler makes sure getCursor() and mousePressed() have a non-null handler
        // even before activate() is called.
        m_clickHandler = new DefaultClickInteractionHandler();
    }
    
    public void activate(IClickInteractionHandler aClickHandler) {
        m_clickHandler = aClickHandler;
        
        if (m_clickHandler.moveMouseIntoDesigner()) {
            try {
                final DesignerMouseEvent lLastMouseEvent = getDesignerPane().getInteractionController().getLastMouseEvent();
                int lXPos = lLastMouseEvent.getMouseEvent().getX();
                int lYPos = lLastMouseEvent.getMouseEvent().getY();
                // Example: last event x = 100 and visible centre x = 500 give 100 + (int)(400 *
                // 0.1) = 140, so the pointer covers a tenth of the distance to the centre.
                double lPartX = 0.1; // Anteil der Mausbewegung, mit dem man der Viewmitte naeher kommt
                double lPartY = 0.1; // Anteil der Mausbewegung, mit dem man der Viewmitte naeher kommt
                int lCenterX = (int) getDesignerPane().getVisibleRect().getCenterX();
                int lCenterY = (int) getDesignerPane().getVisibleRect().getCenterY();
                lXPos += (int)((lCenterX - lXPos) * lPartX);
                lYPos += (int)((lCenterY - lYPos) * lPartY);
                Point positionScreen = new Point(lXPos, lYPos);
                // The event coordinates are relative to the event's component, but Robot needs
                // screen coordinates.
                SwingUtilities.convertPointToScreen(positionScreen, lLastMouseEvent.getMouseEvent().getComponent());
                // If Robot throws an AWTException, it is ignored and the pointer stays where it
                // is.
                new Robot().mouseMove(positionScreen.x, positionScreen.y);
            } catch (AWTException e) {
                //ignorieren
            }
        }
        
        // Activation happens even when the pointer was not moved.
        getInteractionController().setActiveInteraction(this);
    }
    
    @Override
    public boolean mousePressed(DesignerMouseEvent aDesignerMouseEvent) {
        if (isActive()) {
            // The handler sees the event before finish() ends the active interaction.
            m_clickHandler.isFinished(aDesignerMouseEvent);
            finish();
            return true;
        } else {
            return false;
        }
    }
    
    @Override
    public Cursor getCursor(Point aMousePoint, int aModifiers) {
        if (isActive()) {
            return m_clickHandler.getCursor();
        } else {
            return null;
        }
    }
    
    //--- Klasse DefaultClickInteractionHandler
    
    /**
     * Handler für Default Click Interactions.
     *
     */
    public static class DefaultClickInteractionHandler
        implements IClickInteractionHandler { 
        public Cursor getCursor() {
            // Null = erzwingt den Default-Cursor
            return null;
        }
        
        public void isFinished(DesignerMouseEvent aDesignerMouseEvent){
        }
        
        /**
         * Default: es wird nicht versucht Maus zu bewegen.
         */
        public boolean moveMouseIntoDesigner() {
            return false;
        }
    }
}
