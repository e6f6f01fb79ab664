/*
 * Supplies the mouse cursor for the web designer without changing the model. getCursor first
 * checks for an assignment symbol under the point. For models of type 178 it then checks for a hot
 * spot on the presentation that was last hit for cursor queries. Otherwise it falls back to the
 * base cursor. The assignment cursor is built once and reused.
 */
package com.quadetro.aris.client.components.ariswebdesigner.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IHitTestHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultBaseInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AObjOccHitTestHandler;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Specialization of a BaseInteraction for ARIS that also returns a special cursor if the
 * mouse hovers over an assignment.
 */
public class AAssignmentInteraction
    extends DefaultBaseInteraction
{
    private final AWebDesignerTabItem m_tabItem;
    /**
     * Filled lazily by getAssignmentCursor. It stays null until the first call.
     */
    private Cursor m_cachedCursor = null;

    /**
     * Creates a new assignment interaction.
     *
     * @param tabItem The tab item.
     */
    public AAssignmentInteraction(AWebDesignerTabItem tabItem)
    {
        m_tabItem = tabItem;
    }

    @Override
    public boolean isChangingInteraction()
    {
        return false;
    }

    @Override
    public Cursor getCursor(Point point, int modifiers)
    {
        // An assignment hit wins over any hot spot, so it is tested first.
        if ( AObjOccHitTestHandler.assignmentSymbolHit(m_tabItem.getDesignerComponent().getDesignerPane(), m_tabItem.getModel(), point) != null )
            return getAssignmentCursor();

        // hot spots are only checked for models of type 178
        if ( m_tabItem.getModel().getModelType() == 178 )
        {
            // Uses the presentation recorded by the last mouse event for cursor queries rather
            // than running a new hit test at this point.
            Presentation p = getInteractionController().getLastMouseEventPresentation(HitTestCause.GET_CURSORS);
            if ( p != null )
            {
                IHitTestHandler htHandler = p.getHitTestHandler();
                // Only this handler type offers hot spots. Any other handler, or a missed hot
                // spot, drops through to the base cursor.
                if ( htHandler instanceof AObjOccHitTestHandler )
                {
                    AObjOccHitTestHandler.IHotSpot hotSpot = ((AObjOccHitTestHandler)htHandler).hotSpotHit(
                        m_tabItem.getDesignerComponent().getDesignerPane(),
                        m_tabItem.getModel(),
                        point);
                    if ( hotSpot != null )
                        return hotSpot.getCursor();
                }
            }
        }

        return super.getCursor(point, modifiers);
    }

    /**
     * Returns the cursor for assignments.
     *
     * @return The cursor.
     */
    public Cursor getAssignmentCursor()
    {
        // After the first call, the same Cursor object is returned every time.
        if ( m_cachedCursor != null )
            return m_cachedCursor;

        URL imageURL = getClass().getResource("/com/quadetro/aris/client/common/images/cursors/Assignment.gif");
        ImageIcon imageIcon = new ImageIcon(imageURL);
        // Point (11, 9) is the cursor's hot spot in image pixels, the spot that counts as the
        // click position.
        m_cachedCursor = Toolkit.getDefaultToolkit().createCustomCursor(imageIcon.getImage(), new Point(11, 9), "assignment");

        return m_cachedCursor;
    }
}
