/*
 * Lets the user drag the box of an attribute occurrence that belongs to a selected occurrence, and
 * stores the result as a new offset in the model. mousePressed accepts a press only inside a thin
 * band along the edges of an attribute occurrence's bounds, found through isMoveArea. It then
 * records the press point and the start bounds and makes the interaction active. mouseDragged
 * moves a copy of those bounds by the pointer offset, optionally snapped to the grid and clamped
 * to 0..32700, and redraws the outline. mouseReleased turns the final box into an offset from the
 * occurrence's centre. The drag and release handlers act only after an accepted press, because
 * they read the state that the press sets.
 */
package com.quadetro.aris.client.components.ariswebdesigner.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerCursors;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultBaseInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAbstractAttrDataManager;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

public class AMoveAttrOccInteraction extends DefaultBaseInteraction
{
    /**
     * Owning tab, used to check that the model is changeable, to read the selection and to reach
     * the grid handler.
     */
    private final AWebDesignerTabItem m_tabItem;
    /**
     * Bounds of the attribute occurrence at press time, never changed during the drag; every drag
     * offset is measured against it.
     */
    private Rectangle m_startBound;
    /**
     * Candidate bounds shown while dragging and compared with m_startBound on release.
     */
    private Rectangle m_movedBound;
    private Point m_start;
    private AAttrOcc m_attrOcc;

    public AMoveAttrOccInteraction(AWebDesignerTabItem tabitem)
    {
        this.m_tabItem = tabitem;
    }

    /**
     * Returns false, leaving the event to other interactions, when the model can't be changed or
     * no attribute occurrence edge lies under the pointer.
     */
    public boolean mousePressed(DesignerMouseEvent e)
    {
        if (!this.m_tabItem.getModel().isChangeable())
        {
            return false;
        }

        AAttrOcc attrOcc = getAttrOccHit(e.getPoint());
        if (attrOcc == null)
        {
            return false;
        }

        setActive();

        m_start = new Point(e.getPoint());
        m_attrOcc = attrOcc;
        // Reset so that the first drag event is compared against a zero offset from this press,
        // not from a previous drag.
        m_lastOffset = new Point(0, 0);

        m_startBound = attrOcc.getOcc().getAttrOccBounds(attrOcc);
        ADebug.Assert(m_startBound != null);
        // A separate copy, so moving m_movedBound during the drag never alters m_startBound.
        m_movedBound = new Rectangle(m_startBound);

        drawPreview();
        return true;
    }

    /**
     * Walks the selection from the last element to the first. The first attribute occurrence whose
     * edge band holds the point wins. If a selected element's own hit test succeeds first, the
     * search stops with null, so elements earlier in the array are never checked.
     */
    private AAttrOcc getAttrOccHit(Point clickpoint)
    {
        AHasUnion[] selection = this.m_tabItem.getSelectionAsOccs();

        for (int i = selection.length - 1; i >= 0; i--)
        {
            if ((selection[i] instanceof AOcc))
            {
                AAttrOcc attrOcc = getAttrOccHit((AOcc)selection[i], clickpoint);
                if (attrOcc != null) {
                    return attrOcc;
                }
            }
            if (selection[i].hitTest(clickpoint)) {
                return null;
            }
        }
        return null;
    }

    /**
     * True when p lies within half of 7 pixels, converted to logical units, of any edge of the
     * attribute occurrence's bounds. Each of the four strips is 2*patt thick, centred on its edge
     * and extended by patt past the corners. Example: bounds (100,100,50,20) with patt 3.5 give a
     * top strip x 96.5..153.5, y 96.5..103.5. The interior point (125,110) lies in no strip and
     * returns false. Null bounds also return false.
     */
    public static boolean isMoveArea(IDesignerAttrOcc attrOcc, Point p, AAbstractAttrDataManager admuser, DesignerPane dPane)
    {
        double patt = dPane.convertPixelsToLogUnitsX(7.0D) / 2.0D;

        Rectangle2D rect = admuser.getAttrOccBounds(attrOcc);
        if (rect == null) {
            return false;
        }

        // Top strip; the next three blocks build the bottom, left and right strips the same way.
        Rectangle2D.Double drect = new Rectangle2D.Double(rect.getX() - patt, rect.getY() - patt, rect.getWidth() + 2.0D * patt, 2.0D * patt);

        if (drect.contains(p)) {
            return true;
        }

        Rectangle2D.Double bottomRect = new Rectangle2D.Double(rect.getX() - patt, rect.getY() + rect.getHeight() - patt, rect.getWidth() + 2.0D * patt, 2.0D * patt);

        if (bottomRect.contains( p)) {
            return true;
        }

        Rectangle2D.Double leftRect = new Rectangle2D.Double(rect.getX() - patt, rect.getY() - patt, 2.0D * patt, rect.getHeight() + 2.0D * patt);

        if (leftRect.contains( p)) {
            return true;
        }

        Rectangle2D.Double rightRect = new Rectangle2D.Double(rect.getX() + rect.getWidth() - patt, rect.getY() - patt, 2.0D * patt, rect.getHeight() + 2.0D * patt);

        if (rightRect.contains( p)) {
            return true;
        }

        return false;
    }

    /**
     * Returns the first attribute occurrence in array order whose edge band holds the point.
     * Occurrences whose data manager is null never match.
     */
    private AAttrOcc getAttrOccHit(AOcc occ, Point clickpoint)
    {
        AAttrOcc[] attrOccs = occ.getAttrOccs();

        for (int i2 = 0; i2 < attrOccs.length; i2++)
        {
            AAbstractAttrDataManager admuser = occ.getAttrDataManager();

            if (admuser != null)
            {
                if (isMoveArea(attrOccs[i2], clickpoint, admuser, getDesignerPane())) {
                    return attrOccs[i2];
                }
            }
        }
        return null;
    }
    /**
     * Offset applied by the last drag step, kept so an unchanged offset skips the redraw.
     */
    private Point m_lastOffset = new Point(0, 0);

    /**
     * Shows the move cursor while a drag runs and while hovering over an edge band; otherwise
     * defers to the base cursor.
     */
    public Cursor getCursor(Point logPos, int anchorType)
    {
        if ((isActive()) || (getAttrOccHit(logPos) != null)) {
            return DesignerCursors.getCursor(2);
        }
        return super.getCursor(logPos, anchorType);
    }

    public boolean mouseDragged(DesignerMouseEvent e)
    {
        if (!isActive()) {
            return false;
        }

        Point currPos = e.getPoint();
        Point diff = new Point(currPos.x - this.m_start.x, currPos.y - m_start.y);

        // Snapping is used only when the grid layer is active, useGrid allows it for this event
        // and the model is not in special grid mode.
        if ((this.m_tabItem.getPane().getGridLayerHandler().isActive()) && (useGrid(e)) && (!this.m_attrOcc.getOcc().getModel().getSpecialGridMode()))
        {
            // Snaps the shifted centre, not the pointer, then rebuilds diff from the snapped
            // point. Example: start centre (100,100) and diff (13,0) give p (113,100). If the snap
            // moves p to (110,100), diff becomes (10,0).
            Point p = new Point((int)m_startBound.getCenterX() + diff.x, (int)m_startBound.getCenterY() + diff.y);

            GridLayerHelper.snapToGrid(getDesignerPane(), (Presentation)null, p);

            diff = new Point(p.x - (int)m_startBound.getCenterX(), p.y - (int)m_startBound.getCenterY());
        }

        // An unchanged offset is skipped only while the pointer is inside the visible area.
        // Outside it, the code goes on so that scrollTowardsPoint still runs.
        if ((diff.equals(m_lastOffset)) && (getDesignerPane().getLogVisibleRect().contains(currPos))) {
            return true;
        }

        m_lastOffset = diff;

        // First call uses the old m_movedBound; the second call below uses the updated one.
        drawPreview();

        m_movedBound.x = Math.max(0, m_startBound.x + diff.x); // Bleiben wir im positivenKoordinatenbereich
        m_movedBound.y = Math.max(0, m_startBound.y + diff.y); // Bleiben wir im positivenKoordinatenbereich

        // Bleiben wir im xlims-Bereich
        if (m_movedBound.getMaxX() > 32700.0D)
        {
            // Keeps the right edge at 32700. Example: width 200 and a wanted x of 32600 give maxX
            // 32800, so x becomes 32500.
            m_movedBound.x = (32700 - m_movedBound.width);
        }

        // Bleiben wir im ylims-Bereich
        if (m_movedBound.getMaxY() > 32700.0D)
        {
            m_movedBound.y = (32700 - m_movedBound.height);
        }

        scrollTowardsPoint(e);

        drawPreview();

        return true;
    }

    public boolean mouseReleased(DesignerMouseEvent e)
    {
        if (!isActive()) {
            return false;
        }

        // An unchanged box writes nothing to the model, but the interaction is still finished.
        if (!m_startBound.equals(this.m_movedBound))
        {
            Rectangle rect = this.m_attrOcc.getOcc().getBoundingBox();
            // The offset is taken from the centre of the occurrence's bounding box, not from the
            // old attribute position. Example: box centre (200,150) and moved centre (260,140)
            // give (60,-10). Centres are truncated to int.
            int offsetX = (int)(this.m_movedBound.getCenterX() - rect.getCenterX());
            int offsetY = (int)(this.m_movedBound.getCenterY() - rect.getCenterY());

            this.m_attrOcc.getOcc().getModel().changeAttrOccOffsets(this.m_attrOcc, offsetX, offsetY);
        }

        finish();
        return true;
    }

    /**
     * Draws only the outline of the candidate box, in preview mode.
     */
    public void drawActive(AGraphics g)
    {
        setPreviewMode(g);
        g.draw(this.m_movedBound);
    }
}
