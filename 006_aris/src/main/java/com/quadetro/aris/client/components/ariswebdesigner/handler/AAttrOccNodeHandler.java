/*
 * Maps bounds changes made in the designer onto an attribute occurrence and makes each change
 * undoable. setBoundingRect works out text bounds in one of two ways: through ATextOccDrawer
 * layout when the size changes, or from the stored size on a pure move. It turns the shift of the
 * new centre against the owning occurrence's bounding-box centre into X/Y offsets, sets port 12,
 * and then hands the resulting bounds to the base handler. The undo data pairs the base handler's
 * undo data with the previous port. From that pair, undoSetBoundingRect either replays the base
 * undo or resets the offsets and size. The tracker only allows moving and resizing depending on
 * selection and on where the mouse lies.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.RectangleHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerCursors;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.INodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.NodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.common.IAttrOccConstants;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.ATextOccDrawer;
import com.quadetro.aris.common.basedesigner.utilities.Pair;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Point2D;

public class AAttrOccNodeHandler extends DefaultNodeHandler
{

    public AAttrOccNodeHandler(NodePresentation nodePresentation, AAttrOcc occ)
    {
        // getShapeFailSafe is used so the base handler still gets a rectangle (possibly
        // zero-sized) when the owning occurrence reports no attribute bounds yet.
        super(nodePresentation, AAttrOccNodeHandler.getShapeFailSafe(occ).getBounds(), true, ResizeOperation.ALL);
    }

    public void undoSetBoundingRect(IHandlerUndoData handlerUndoData)
    {
        if(handlerUndoData == null)
            return;
        // Expects the Pair built by setBoundingRect: first is the base handler's undo data (may be
        // null), second is the previous port as an Integer.
        Pair pair = (Pair)handlerUndoData.getUndoData();
        short oldPort = ((Integer)pair.getSecond()).shortValue();
        AAttrOcc occ = getOcc();
        occ.setPort(oldPort);
        // Port 12 before the change means the earlier bounds were explicit and the base undo
        // restores them; any other port means offsets return to 0 and size to UNDEF_SIZE.
        if(oldPort == 12)
        {
            handlerUndoData = (IHandlerUndoData)pair.getFirst();
            if(handlerUndoData != null)
                super.undoSetBoundingRect(handlerUndoData);
        } else
        {
            occ.setXOffset(0);
            occ.setYOffset(0);
            occ.setDimension(IAttrOccConstants.UNDEF_SIZE.width, IAttrOccConstants.UNDEF_SIZE.height);
        }
    }

    private AAttrOcc getOcc()
    {
        return (AAttrOcc)getNodePresentation().getNativeDataHandler().getNativeData();
    }

    /**
     * Lets ATextOccDrawer ask, during a resize, for the preferred height at a given width and for
     * the attribute's currently stored height.
     */
    public static class DesignerAttrOccLayoutContext
        implements com.quadetro.aris.common.arisdesignerbase.drawing.ATextOccDrawer.TextLayoutContext
    {

        private final IDesignerAttrOcc m_occ;

        public int getPreferredHeight(int newWidth)
        {
            // Preferred size is asked with the width fixed and height 0; only the resulting height
            // is used.
            return (new AAttrOccDrawer(m_occ)).getPreferedSize(new Dimension(newWidth, 0)).height;
        }

        public int getOldAttributeHeight()
        {
            return m_occ.getSize().height;
        }

        public DesignerAttrOccLayoutContext(IDesignerAttrOcc occ)
        {
            m_occ = occ;
        }
    }


    public IHandlerUndoData setBoundingRect(Rectangle newBounds, SetBoundsCause setBoundsCause)
    {
        Rectangle oldBounds = getBoundingRect();
        // Null or unchanged bounds return null so no undo entry is made; oldBounds may be null
        // when the attribute has no bounds yet.
        if(newBounds == null || oldBounds != null && oldBounds.equals(newBounds))
            return null;
        AAttrOcc occ = getOcc();
        // Preferred size for an undefined size; if the drawer cannot supply it, nothing is changed
        // and no undo data is returned.
        Dimension defaultSize = (new AAttrOccDrawer(occ)).getPreferedSize(IAttrOccConstants.UNDEF_SIZE);
        if(defaultSize == null)
            return null;
        // Offsets are stored relative to the centre of the owning occurrence's bounding box, taken
        // before any change is written.
        Point2D oldCenter = getCenter(occ.getDesignerOcc().getBoundingBox());
        boolean widthChanged = oldBounds == null || newBounds.width != oldBounds.width;
        boolean heightChanged = oldBounds == null || newBounds.height != oldBounds.height;
        // posInt marks a change with an unchanged top-left corner; offsets are then truncated
        // instead of rounded.
        boolean posInt = oldBounds != null && oldBounds.x == newBounds.x && oldBounds.y == newBounds.y;
        ATextOccDrawer.TextBounds textBounds;
        if(widthChanged || heightChanged)
        {
            // Any size change runs through the text layout, which may return bounds different from
            // the requested ones.
            textBounds = ATextOccDrawer.getNewAttributeBounds(newBounds, defaultSize, oldBounds, new DesignerAttrOccLayoutContext(occ));
        } else
        {
            // Pure move: oldBounds is non-null here, since a null oldBounds sets both change
            // flags.
            int w = occ.getSize().width;
            int h = occ.getSize().height;
            Rectangle b = new Rectangle(newBounds);
            // Without port 12 the stored size is derived from the old bounds: old width 40 with
            // preferred 60 keeps 40, old width 80 falls back to the undefined width; height works
            // the same way.
            if(occ.getPort() != 12)
            {
                if(oldBounds.width < defaultSize.width)
                    w = oldBounds.width;
                else
                    w = IAttrOccConstants.UNDEF_SIZE.width;
                if(oldBounds.height < defaultSize.height)
                    h = oldBounds.height;
                else
                    h = IAttrOccConstants.UNDEF_SIZE.height;
                b = newBounds;
            }
            textBounds = new ATextOccDrawer.TextBounds(b, w, h);
        }
        Rectangle boundsForPresentation = textBounds.getBoundsForPresentation();
        // Existing offsets only count under port 12; otherwise they are taken as 0.
        int oldXOffset = occ.getPort() != 12 ? 0 : occ.getXOffset();
        int oldYOffset = occ.getPort() != 12 ? 0 : occ.getYOffset();
        int newXOff;
        // With the width unchanged and an existing offset, the offset follows the move: offset 10,
        // x from 100 to 115 gives 25; otherwise it is recomputed from the centre shift.
        if(!widthChanged && oldXOffset != 0)
            newXOff = oldXOffset + (newBounds.x - oldBounds.x);
        else
        {
            double x = getCenter(boundsForPresentation).getX() - oldCenter.getX();
            // Centre shift 12.6 gives 12 when posInt holds and 13 otherwise.
            newXOff = posInt ? (int)x : (int)Math.round(x);
        }
        int newYOff;
        if(!heightChanged && oldYOffset != 0)
            newYOff = oldYOffset + (newBounds.y - oldBounds.y);
        else
        {
            double y = getCenter(boundsForPresentation).getY() - oldCenter.getY();
            newYOff = posInt ? (int)y : (int)Math.round(y);
        }
        // Captured before setPort overwrites it, so the undo can restore it.
        short oldPort = occ.getPort();
        occ.setDimension(textBounds.getWidthForOcc(), textBounds.getHeightForOcc());
        occ.setXOffset(newXOff);
        occ.setYOffset(newYOff);
        occ.setPort((short)12);
        // The owning model is given the owning occurrence after the attribute fields are written,
        // before the base handler updates the presentation bounds.
        occ.getOcc().getModel().adaptObjOccSize(occ.getOcc());
        // The base handler receives the layout-adjusted bounds, not the requested newBounds.
        IHandlerUndoData undoData = super.setBoundingRect(textBounds.getBoundsForPresentation(), setBoundsCause);
        // undo data keeps the base handler's undo data together with the previous port
        Pair pair = new Pair(undoData, Integer.valueOf(oldPort));
        return new HandlerUndoData(pair);
    }

    protected Rectangle getBoundingRect()
    {
        AAttrOcc occ = getOcc();
        return occ.getOcc().getAttrOccBounds(occ);
    }

    public Shape getShape()
    {
        return getShapeFailSafe(getOcc());
    }

    private static Shape getShapeFailSafe(AAttrOcc occ)
    {
        // Normal path: the bounds the owning occurrence computes for this attribute.
        Rectangle b = occ.getOcc().getAttrOccBounds(occ);
        if(b != null)
            return b;
        Rectangle objBounds = occ.getOcc().getBoundingBox();
        // Fallback is a zero-size rectangle at the owner's corner plus the stored offsets.
        b = new Rectangle(objBounds.x + occ.getXOffset(), objBounds.y + occ.getYOffset(), 0, 0);
        return b;
    }

    /**
     * Keeps double precision so offset rounding in setBoundingRect works on exact centres.
     */
    public static Point2D getCenter(Rectangle r)
    {
        return new java.awt.geom.Point2D.Double(r.getCenterX(), r.getCenterY());
    }

    public INodeTracker createTracker()
    {
        return new NodeTracker(getNodePresentation()) {

            public boolean isMoveRegion(RectangleHitHandle handle)
            {
                Presentation presentation = getPresentation();
                Presentation parent = presentation.getParentPresentation();
                Rectangle parentBounds = null;
                if(parent instanceof NodePresentation)
                    parentBounds = ((NodePresentation)parent).getBoundingRect();
                // A selected attribute also moves from the outer border, besides the default move
                // regions.
                if(getDesignerPane().getDesignerDocument().getSelectionController().isPresentationSelected(presentation))
                    return handle.equals(RectangleHitHandle.BORDER_OUTSIDE) || super.isMoveRegion(handle);
                // When unselected and the last mouse position lies inside the parent node's
                // bounds, only the border handles count as move regions.
                boolean mouseInparent = parentBounds != null && parentBounds.contains(getDesignerPane().getInteractionController().getLastMousePosition());
                if(mouseInparent)
                    return handle == RectangleHitHandle.BORDER_INSIDE || handle == RectangleHitHandle.BORDER_OUTSIDE;
                else
                    return super.isMoveRegion(handle);
            }

            public boolean isResizeRegion(RectangleHitHandle handle)
            {
                // Resizing is only offered once the attribute presentation is selected.
                return getDesignerPane().getDesignerDocument().getSelectionController().isPresentationSelected(getNodePresentation()) && super.isResizeRegion(handle);
            }

            public Cursor getMoveCursor()
            {
                return DesignerCursors.getCursor(24);
            }

        };
    }
}
