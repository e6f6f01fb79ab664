package com.quadetro.aris.client.components.ariswebdesigner.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.RectangleTracker;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAbstractAttrDataManager;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * Class for drawing an attribute occurrence tracker.
 */
public class AAttrOccTracker
{
    /**
     * The pen drawing the selection border.
     */
    public static final AGraphicsPen g_selectionPen = new AGraphicsPen(2, 1, Color.black);

    /**
     * The pen drawing the selection border while moving.
     */
    private static final AGraphicsPen g_movePen = new AGraphicsPen(0, 1, Color.black);

    /**
     * Draws an attribute occurrence tracker for each attribute occurrence of an occurrence.
     *
     * @param pane The designer pane.
     * @param g The AGraphics.
     * @param occ The occurrence instance.
     */
    public static void drawSelection(DesignerPane pane, AGraphics g, AOcc occ)
    {
        // An occurrence without an attribute data manager draws no trackers.
        AAbstractAttrDataManager attrDataMgr = occ.getAttrDataManager();
        if ( attrDataMgr == null )
            return;

        // draw attr occ trackers:
        AAttrOcc[] attrOccs = occ.getAttrOccs();
        for ( int i = 0 ; i < attrOccs.length ; i++ )
            AAttrOccTracker.drawAttrOcc(pane, attrDataMgr.getAttrOccBounds(attrOccs[i]), g);
    }

    /**
     * Draws the tracker and the border for the given attribute occurrence bounds.
     *
     * @param pane The designer pane.
     * @param bounds The bounds of the attribute occurrence.
     * @param g The graphics environment.
     */
    public static void drawAttrOcc(DesignerPane pane, Rectangle bounds, AGraphics g)
    {
        // The enlarged rectangle serves only as a gate: null, zero-width or zero-height bounds
        // draw nothing. Tracker and border both use the unenlarged bounds.
        Rectangle2D rect = getMoveRect(pane, bounds);
        if ( rect != null )
        {
            AAttrOccTracker.drawAttrOccTracker(pane, bounds, g);
            AAttrOccTracker.drawAttrOccBorder(pane, bounds, g);
        }
    }

    /**
     * Draws a tracker that cannot be resized. Only draw() may be called, because preview and
     * resize calculation throw UnsupportedOperationException.
     */
    public static void drawAttrOccTracker(DesignerPane pane, Rectangle rect, AGraphics g)
    {
        new RectangleTracker(pane, rect)
        {
            @Override
            protected ResizeOperation getResizeOperation()
            {
                return ResizeOperation.NONE;
            }

            public void drawPreview(AGraphics g)
            {
                throw new UnsupportedOperationException();
            }

            @Override
            protected void calcResizeRect(Rectangle rect, boolean constrain)
            {
                throw new UnsupportedOperationException();
            }
        }.draw(g);
    }

    /**
     * Draws the selection border around the given attribute occurrence bounds.
     *
     * @param pane The designer pane.
     * @param rect The bounds of the attribute occurrence.
     * @param g The graphics environment.
     */
    public static void drawAttrOccBorder(DesignerPane pane, Rectangle rect, AGraphics g)
    {
        g.setPen(g_selectionPen);
        g.draw(rect);
    }

    /**
     * Returns the attribute occurrence tracker rectangle for the given bounds.
     *
     * @param pane The designer pane.
     * @param objectBounds The bounds of the attribute occurrence.
     *
     * @return The tracker rectangle, or null if the bounds are missing or empty.
     */
    public static Rectangle2D getMoveRect(DesignerPane pane, Rectangle objectBounds)
    {
        // Width or height of 0 counts as empty and yields null, which callers treat as "draw
        // nothing".
        if ( objectBounds == null || objectBounds.width == 0 || objectBounds.height == 0 )
            return null;

        // The margin is 7 screen pixels, converted to logical units so it looks the same at every
        // zoom.
        double dXBorder = 7.0;

        dXBorder = pane.convertPixelsToLogUnitsX(dXBorder);
        // The Y margin reuses the X conversion, so both sides get the same logical margin.
        double dYBorder = dXBorder;

        // Example at 1 pixel per unit: bounds (100, 50, 40, 20) give (93, 43, 54, 34).
        return new Rectangle2D.Double( objectBounds.getX() - dXBorder
                                     , objectBounds.getY() - dYBorder
                                     , objectBounds.width + 2 * dXBorder
                                     , objectBounds.height + 2 * dYBorder);
    }
}
