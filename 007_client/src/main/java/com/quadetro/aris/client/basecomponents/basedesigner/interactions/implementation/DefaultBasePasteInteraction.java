package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NewObjectPastePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/** Klasse dient dem Einfuegen von neuen Presentations in das Model.
 *  Dabei wird als Vorschau angezeigt, was gleich eingefuegt wird.
 *  Welche Presentations eingefuegt werden sollen, bestimmen die Unterklassen.
 */
abstract public class DefaultBasePasteInteraction extends DefaultBaseInteraction {

    /**
     * Speichert die aktuelle Mausposition.
     */
    protected Point m_mousePoint;

    /**
     * Gibt an, ob das Grid benutzt werden soll.
     */
    boolean m_useGrid = true;

    /**
     * Speichert die preview rects fuer die presentations.
     */
    Rectangle [] m_previewRects;

    /**
     * Bounding rectangle of all paste objects in their own coordinates. calculatePreviewRect uses
     * its size and origin, and calculatePreviewRects uses it for offsets and scale. It must not be
     * null.
     */
    protected abstract Rectangle getAllPasteObjectsRect();

    /**
     * Liefert die preview rects fuer die presentations.
     */
    protected Rectangle[] getPreviewRects() {
        return m_previewRects;
    }

    /**
     * Liefert die einzufuegenden Presentations.
     * @return Einzufügende Presentations.
     */
    protected abstract IPasteObject[] getPasteObjects();

    protected boolean useGrid() {
        return m_useGrid;
    }

    /**
     * Methode zum Berechnen des aktuellen PreviewRect (der Rahmen in den die zu einfuegenden Presentations dargestellt werden sollen).
     * @return Bestimmtes preview rect.
     */
    protected Rectangle calculatePreviewRect() {
        // m_mousePoint falls back to the controller's last mouse position and then to the origin,
        // so the box always has a center. Example: mouse (300,200) with a bounding box of 100x60
        // gives the box (250,170,100,60). Halves are integer divisions, so odd sizes round down.
        IPasteObject[] lObjects = getPasteObjects();
        Rectangle lBoundingBox = getAllPasteObjectsRect();
        if (m_mousePoint == null) {
            m_mousePoint = getInteractionController().getLastMousePosition();
        }
        if (m_mousePoint == null) {
            m_mousePoint = new Point();
        }
        // box in the size of the image centered around the last mouse position
        Rectangle lBox = new Rectangle((int)(m_mousePoint.getX() -
                                       lBoundingBox.width / 2),
                                       (int)(m_mousePoint.getY() -
                                             lBoundingBox.height / 2),
                                       lBoundingBox.width,
                                       lBoundingBox.height);
        // if grid is active - translate this rectangle to the next corner on the grid
        // if we use the grid by default then we try to place the image into a predefined grid
        // (eg. the top left corner of the image should be aligned on the grid
        if (useGrid()) {
            // try to get the bounding box of one of the objects to be copied to position it precisely on the grid
            Rectangle lSomeBox = getSomeObjectBounds();

            // Aligning one shape instead of the whole box puts that shape's own corner on the
            // grid. The whole box is then shifted by the same delta, so the objects keep their
            // relative layout. For example, if alignment moves the shape from x 253 to 250, the
            // box also moves 3 to the left.
            if (lSomeBox != null) {
                // translate this box to have the correct rough initial position
                lSomeBox.translate(lBox.x - lBoundingBox.x,
                                   lBox.y - lBoundingBox.y);
                // align this box on the grid
                Rectangle lAligned = new Rectangle(lSomeBox);
                GridLayerHelper.alignRectangleToGrid(getDesignerPane(), null, lAligned);
                // if there was a transition in the aligned box then translate the big box similarly
                lBox.translate(lAligned.x - lSomeBox.x,
                               lAligned.y - lSomeBox.y);
            } else {
                // there are no bounds at hand to align something in the grid
                // instead align the whole rectangle to a grid
                GridLayerHelper.alignRectangleToGrid(getDesignerPane(), null, lBox);
            }
        }
        // innerhalb des view
        MoveResizeHelper.moveRectangleInPane(null, lBox, getDesignerPane());

        // Lane fitting runs after grid alignment and after keeping the box inside the pane, so the
        // lane cell decides the final box. Once one object asks for lane fitting, shouldFitInLane
        // is not called for the rest.
        boolean lFitInLane = false;
        for (IPasteObject lObject : lObjects) {
            lFitInLane = lFitInLane || lObject.shouldFitInLane();
        }
        // wenn mindestens ein Objekt in eine Lane passen soll, wird an die Lane-Zelle unter der Maus angepasst
        if (lFitInLane) {
            // The lane cell is looked up at the mouse point, not at the possibly grid-shifted box.
            ILaneCell lCell = LaneCellHelper.getLaneCell(getDesignerDocument(), m_mousePoint);
            if (lCell != null) {
                lBox = getDesignerDocument().getLaneCellController().adaptBoundingRectToLaneCell(lCell, null, lBox, useGrid());
            }
        }

        return lBox;
    }

    protected void drawSubElements(AGraphics aGraphics, Rectangle aBox) {
        IPasteObject[] lObjects = getPasteObjects();
        // m_previewRects must be non-null and at least as long as the paste objects. Entries
        // change only for objects with a shape and a computed rectangle; the others keep their
        // earlier values.
        Rectangle[] lRects = calculatePreviewRects(aBox);
        for (int i = 0; i < lObjects.length; i++) {
            IPasteObject lPastePtg = lObjects[i];
            if (lPastePtg.getShape() != null) {
                if (lRects[i] != null) {
                    drawPreview(aGraphics, lRects, i, lPastePtg);
                    m_previewRects[i] = lRects[i];
                }
            }
        }
    }


    /**
     * Zeichnet das preview der presentation.
     */
    protected void drawPreview(AGraphics aGraphics, Rectangle[] aRects,
                               int aRectIndex, IPasteObject aPastePtg) {
        aPastePtg.drawPreview(aGraphics, aRects[aRectIndex], getDesignerDocument(), null);
    }

    /**
     * Keeps a shape whose width or height exceeds the current box, which is not strictly the
     * largest area: 50x10 followed by 10x50 ends with 10x50. It returns a new Rectangle, so
     * callers may translate it without touching the shape. It returns null when there are no
     * objects or none has a shape.
     */
    protected Rectangle getSomeObjectBounds() {
        IPasteObject[] lObjects = getPasteObjects();

        Rectangle lBox = null;
        if ((lObjects != null) && (lObjects.length > 0)) {
            for (IPasteObject lPastePtg : lObjects) {
                Shape lShape = lPastePtg.getShape();

                if (lShape != null) {
                    Rectangle lShapeRect = lShape.getBounds();

                    if ((lBox == null) || (lBox.width < lShapeRect.width) ||
                        (lBox.height < lShapeRect.height)) {
                        lBox = new Rectangle(lShapeRect);
                    }
                }
            }

        }

        return lBox;
    }


    /**
     * Holt die Rechtecke, innerhalb dessen sich die Vorschau abspielt.
     * 
     * @param aBounds Begrenzunsrechteck innerhalb dem die Vorschau passieren soll.
     * @return gibt die Rechtecke zurück, innerhalb derer die Vorschau passieren soll.
     */
    protected Rectangle[] calculatePreviewRects(Rectangle aBounds) {
        IPasteObject[] lObjects = getPasteObjects();
        Rectangle[] lRects = new Rectangle[lObjects.length];

        Rectangle lBoundingBox = getAllPasteObjectsRect();

        int lX = aBounds.x;
        int lY = aBounds.y;

        // Example: bounds of 200x100 fitted into 100x100 give a scale of 0.5. A shape 30 right of
        // the bounding box's x then lands at aBounds.x + 15, and a width of 40 becomes 20. The int
        // casts truncate. Objects without a shape leave null entries.
        double lScale = calculateScale(lBoundingBox, aBounds);

        for (int i = 0; i < lObjects.length; i++) {
            IPasteObject lPastePtg = lObjects[i];
            Shape lShape = lPastePtg.getShape();

            if (lShape != null) {
                Rectangle lShapeRect = lShape.getBounds();

                int lShapeOffsetX = lShapeRect.x - lBoundingBox.x;
                int lShapeOffsetY = lShapeRect.y - lBoundingBox.y;

                Rectangle lRect = new Rectangle((int)(lX + lShapeOffsetX * lScale),
                                                (int)(lY + lShapeOffsetY * lScale),
                                                (int)(lShapeRect.width * lScale),
                                                (int)(lShapeRect.height * lScale));
                lRects[i] = lRect;
            }
        }

        return lRects;
    }

    /**
     * Taking the smaller factor keeps the aspect ratio and fits both dimensions: 200x100 into
     * 100x100 gives min(0.5, 1.0) = 0.5. A zero width or height in aBounds gives an infinite or
     * NaN factor under double division.
     */
    protected double calculateScale(Rectangle aBounds, Rectangle aNewBounds) {
        double lScale;

        // calculate the new scale factor

        double lScaleX = (double)aNewBounds.width / (double)aBounds.width;
        double lScaleY = (double)aNewBounds.height / (double)aBounds.height;

        if (lScaleY < lScaleX) {
            lScale = lScaleY;
        } else {
            lScale = lScaleX;
        }

        return lScale;
    }

    /**
     * Methode zum Entfernen des aktuell gezeichneten preview,
     * und zeichnen von drawPreviewOfPasteObjects.
     * @param aPoint aktuelle Koordinate.
     */
    public void drawPasteObjects(Point aPoint) {
        // The old preview is drawn again at the old point before the point changes. This erases it
        // in XOR mode and repaints its old region otherwise, so the assignment has to stay between
        // the two calls.
        clearDirtyPreviousPreview();
        //setze neue Koordinate.
        m_mousePoint = aPoint;
        drawPreviewOfPasteObjects();
    }

    private void clearDirtyPreviousPreview() {
        drawPreviewOfPasteObjects();
    }

    /**
     * Methode fuer das zeichnen der neuen Koordinaten.
     * initPositionOfPasteObjectsForPreview() wird aufgerufen.
     */
    protected void drawPreviewOfPasteObjects() {
        initPositionOfPasteObjectsForPreview();
        drawPreview();
    }


    /**
     * Methode zum Setzen der Position der einzufuegenden Presentations.
     * Die Presentations sollen mittig unter der aktuellen Mausposition sein.
     */
    protected void initPositionOfPasteObjectsForPreview() {
        IPasteObject[] lObjects = getPasteObjects();

        for (IPasteObject lObject : lObjects) {

            // Only NewObjectPastePresentation objects are recentered on the mouse; other paste
            // objects keep their positions.
            if (lObject instanceof NewObjectPastePresentation) {
                NewObjectPastePresentation lTmpObject =
                    (NewObjectPastePresentation)lObject;

                lTmpObject.setCenter(m_mousePoint);
            }
        }
    }

    @Override
    public boolean mouseMoved(DesignerMouseEvent aDesignerMouseEvent) {
        Point lNewPoint = aDesignerMouseEvent.getPoint();
        // Moves are consumed only while this interaction is active; otherwise false is returned.
        if (isActive()) {
            drawPasteObjects(lNewPoint);
            return true;
        }
        return false;
    }
}
