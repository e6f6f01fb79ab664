/*
 * Places the primitives of a chosen metafile symbol as separate nodes. A toolbar selection or
 * activate stores the symbol item, mousePressed records a start point (grid-snapped when the grid
 * is in use), and dragging more than 4 pixels switches to tracking with an XOR rubber-band
 * preview. mouseReleased copies each primitive, scales and moves it into the dragged rectangle (or
 * the symbol's own bounds), places all copies inside one multiple command, then cancels the
 * interaction. These steps share the selected item, start point, tracking flag and preview
 * rectangles, so they rely on press coming before drag and release.
 */
package com.quadetro.aris.client.components.symboleditor.interaction;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerCursors;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultPlaceNodeInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarSelectEvent;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AGraphicsDocumentMetaInfoHandler;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AMFSymbolToolBarHandler;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObjectEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafileEditor;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.util.EventObject;

public class PlaceAMFNodeInteraction extends DefaultPlaceNodeInteraction {

    /**
     * Set by activate or itemSelected and cleared by finish, cancel and after placement;
     * mouseReleased dereferences it.
     */
    private AMFSymbolToolBarHandler.AMFSymbolToolBarItem m_selectedMetafileInfo = null;
    private Point m_startingPoint = null;
    /**
     * True once a drag passes the 4-pixel threshold; decides whether the release uses the dragged
     * rectangle.
     */
    private boolean m_tracking = false;

    /**
     * oldPreview is the outline last drawn in XOR mode, so drawing it again erases it; newPreview
     * is the outline to show next.
     */
    private Rectangle oldPreview = null;
    private Rectangle newPreview = null;

    public void activate(AMFSymbolToolBarHandler.AMFSymbolToolBarItem aSelectedMetafileInfo) {
        m_selectedMetafileInfo = aSelectedMetafileInfo;
        initFocusLostBehaviour();
        setActive();
    }

    public PlaceAMFNodeInteraction() {
        super();
        // Starts with no symbol selected and no preview.
        resetImpl();
    }

    /**
     * Returns the cursor for this interaction.
     */
    public @Override
    Cursor getCursor(Point aPoint, int anObjectSelector) {
        // A null cursor is returned only when the interaction is inactive and no symbol is chosen.
        if (!isActive() && m_selectedMetafileInfo == null)
            return null;
        return DesignerCursors.getCursor(1);
    }

    public @Override
    boolean mousePressed(DesignerMouseEvent anEvent) {
        if (!useGrid(anEvent))
            m_startingPoint = anEvent.getPoint();
        else
            m_startingPoint = snapToGrid(anEvent.getPoint());

        // A press after a symbol was chosen reactivates the interaction.
        if (!isActive() && m_selectedMetafileInfo != null) {
            setActive();
        }

        // Every press is consumed, whether or not the interaction is active.
        return true;
    }

    /**
     * Snaps the point to the grid
     * @param aPoint   point
     * @return new point
     */
    private Point snapToGrid(Point aPoint) {
        // Without a grid handler the point is copied unchanged.
        IGridLayerHandler gridHandler = getDesignerPane().getGridLayerHandler();
        Point adaptedPoint = null;

        if (gridHandler != null) {
            // Each axis is snapped independently, with null meta info.
            final int xNew = gridHandler.snapToGrid((INodeMetaInfo)null, aPoint.getX());
            final int yNew = gridHandler.snapToGrid((INodeMetaInfo)null, aPoint.getY());
            adaptedPoint = new Point(xNew, yNew);
        } else
            adaptedPoint = new Point(aPoint);
        return adaptedPoint;
    }

    public @Override
    boolean mouseDragged(DesignerMouseEvent anEvent) {
        // For a start at (10,10), a drag to (13,12) is about 3.6 pixels away and is ignored, while
        // a drag to (15,10) is 5 away and starts tracking.
        if (anEvent.getPoint().distance(m_startingPoint) > 4 && isActive()) {

            m_tracking = true;
            // A Rectangle built from a point has zero size, and add stretches it over the drag
            // point in any direction: a start at (50,50) and a drag to (20,80) give x 20, y 50,
            // width 30, height 30.
            newPreview = new Rectangle(m_startingPoint);
            if (!useGrid(anEvent))
                newPreview.add(anEvent.getPoint());
            else
                newPreview.add(snapToGrid(anEvent.getPoint()));

            scrollTowardsPoint(anEvent);
            drawPreview();
        }
        // The superclass receives every drag, whether or not a preview was updated.
        return super.mouseDragged(anEvent);
    }

    public @Override
    boolean itemSelected(ToolBarSelectEvent event) {
        // Items whose meta info is not an AMF symbol item are left alone, and false is returned.
        IElementMetaInfo meta = event.getToolBarItem().getMetaInfo();
        if (meta instanceof AMFSymbolToolBarHandler.AMFSymbolToolBarItem) {
            setActive();
            initFocusLostBehaviour();
            m_selectedMetafileInfo = (AMFSymbolToolBarHandler.AMFSymbolToolBarItem)meta;
            return true;
        } else
            return false;
    }

    /**
     * The start point, tracking flag and oldPreview are not reset here.
     */
    private void resetImpl() {
        m_selectedMetafileInfo = null;
        newPreview = null;
    }

    public @Override
    void drawActive(AGraphics graphics) {
        // Redraws only when the preview changed: drawing oldPreview again in XOR erases it, and
        // drawing newPreview shows the new outline.
        if (oldPreview == null || !oldPreview.equals(newPreview)) {
            graphics.setXORMode(java.awt.Color.black);
            Stroke oldStroke = graphics.getStroke();
            Color oldColor = graphics.getColor();
            graphics.setStroke(new BasicStroke(1f));
            graphics.setColor(Color.lightGray);
            if (oldPreview != null)
                graphics.drawRoundRect(oldPreview.x, oldPreview.y, oldPreview.width, oldPreview.height, 0, 0);
            if (newPreview != null)
                graphics.drawRoundRect(newPreview.x, newPreview.y, newPreview.width, newPreview.height, 0, 0);

            getDesignerPane().invalidate();
            // Remembered so that the next change erases this outline first.
            oldPreview = newPreview;
            graphics.setColor(oldColor);
            graphics.setStroke(oldStroke);

            // Restores normal painting so later drawing on this graphics is not XORed.
            graphics.setPaintMode();
        }
    }

    public @Override
    void cancelled(EventObject anEvent) {
        super.cancelled(anEvent);
        resetImpl();
    }

    public @Override
    void finished() {
        m_selectedMetafileInfo = null;
        // With newPreview null and oldPreview set, drawActive draws only the old outline again,
        // which removes it in XOR mode.
        newPreview = null;
        drawPreview();
    }

    public @Override
    boolean mouseReleased(DesignerMouseEvent anEvent) {
        // Only a left-button release while active places nodes; m_selectedMetafileInfo must be set
        // at this point.
        if (isActive() && anEvent.isLeftButtonPressed()) {

            AArisMetafileEditor amfEditor = new AArisMetafileEditor(m_selectedMetafileInfo.getSourceAMF());

            // Cleared so that the next preview's first draw does not try to erase an outline that
            // is gone.
            oldPreview = null;

            Rectangle rectSymbol = m_selectedMetafileInfo.getSourceAMF().getBounds();

            // Without tracking, the symbol is placed at the press point.
            int newX = m_startingPoint.x;
            int newY = m_startingPoint.y;
            Rectangle newBounds;
            if (m_tracking) {
                newBounds = new Rectangle(m_startingPoint);
                newBounds.add(anEvent.getPoint());

                newX = newBounds.x;
                newY = newBounds.y;

                // A drag under 10 pixels in either dimension falls back to the symbol's natural
                // size, but keeps the dragged top-left corner; a 50 by 6 drag gives the symbol's
                // own size at that corner.
                if (newBounds.getWidth() < 10 || newBounds.getHeight() < 10)
                    newBounds = new Rectangle(rectSymbol);

                m_tracking = false;
            } else {
                newBounds = new Rectangle(rectSymbol);
            }

            AAMFObjectEditor[] objects = amfEditor.getPrimitiveEditors(false);
            AGraphicsDocumentMetaInfoHandler.AMFObjectEditorMetaInfo[] plMetaInfo = new AGraphicsDocumentMetaInfoHandler.AMFObjectEditorMetaInfo[objects.length];
            AAMFObjectEditor[] objectsNew = new AAMFObjectEditor[objects.length];

            // A symbol of 100 by 50 dragged to 200 by 100 gives factors 2.0 and 2.0; without
            // tracking both are 1.0.
            double factorX = newBounds.getWidth() / rectSymbol.getWidth();
            double factorY = newBounds.getHeight() / rectSymbol.getHeight();

            for (int i = 0; i < objects.length; i++) {
                objectsNew[i] = objects[i].createCopy();

                // The offsets are read from the copy before its bounds are changed below.
                int x = objectsNew[i].getBoundingBox().x;
                int y = objectsNew[i].getBoundingBox().y;

                plMetaInfo[i] = new AGraphicsDocumentMetaInfoHandler.AMFObjectEditorMetaInfo(objectsNew[i]);

                // Positions are rounded and sizes truncated: a primitive at (10,5) sized 15 by 7
                // with factors 2.0 and 1.5 and origin (30,40) moves to (50,48) with size 30 by 10.
                Point pNew = new Point((int)Math.round(factorX * x + newX), (int)Math.round(factorY * y + newY));
                objectsNew[i].setBoundingBox(new Rectangle(pNew.x, pNew.y,
                        (int)(factorX * objectsNew[i].getBoundingBox().width),
                        (int)(factorY * objectsNew[i].getBoundingBox().height)));

            }

            // Grouping the placements in one multiple command requires the matching
            // finishMultipleCommand after the loop.
            getDesignerPane().getDesignerDocument().getCommandController().beginMultipleCommand();
            for (int i = 0; i < plMetaInfo.length; i++) {
                // One place-node request is issued per primitive copy.
                PlaceNodeCommandCreateData placementData = new PlaceNodeCommandCreateData(plMetaInfo[i], true,
                        null, null, anEvent,
                        NewPresentationCause.PLACE,
                        null);

                getDesignerDocument().getCommandHandler().placeNode(placementData);
            }
            getDesignerPane().getDesignerDocument().getCommandController().finishMultipleCommand();

            // The selection and preview are cleared, and the interaction is cancelled even after a
            // successful placement.
            m_selectedMetafileInfo = null;
            newPreview = null;
            cancel(null);
            return true;
        }
        // Releases while inactive or with another button are not consumed.
        return false;
    }

}
