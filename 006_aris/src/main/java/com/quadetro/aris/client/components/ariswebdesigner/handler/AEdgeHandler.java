/*
 * Connects a designer edge presentation to an ARIS connection occurrence. Edge points and the
 * orthogonal flag are read from and written to the occurrence, and each change of points returns
 * undo data that holds the previous points. Drawing goes through a private DefaultEdgeDrawHandler
 * subclass: it takes its lines from the connection drawer and its bounds from the occurrence, and
 * model-specific extras are painted afterwards. Interactive editing uses a tracker with
 * black-filled handles.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IEdgeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.EdgeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACxnOccDrawer;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Implementierung des EdgeHandlers
 */
public class AEdgeHandler
        extends AOccHandler
        implements IEdgeHandler, IEdgeDrawHandler, IDrawHandler {

    private final EdgePresentation m_edge;

    /**
     * Created once per handler for the same edge and occurrence; preview, overview, bounds and
     * basic drawing all go through it.
     */
    private final DefaultEdgeDrawHandler m_defaultEdgeDrawHandler;

    public AEdgeHandler(EdgePresentation edge, ACxnOcc occ) {
        super(occ);
        m_edge = edge;
        m_defaultEdgeDrawHandler = new AEdgeDrawHandler(m_edge, occ);
    }

    /**
     * The constructor hands an ACxnOcc to the superclass, so this cast relies on getOcc returning
     * that object.
     */
    private ACxnOcc getCxnOcc() {
        return (ACxnOcc) getOcc();
    }

    /**
     * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeHandler#getEdgePoints()
     */
    @Override
    public Point[] getEdgePoints() {
        return getCxnOcc().getPoints();
    }

    /**
     * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeHandler#isOrthogonal()
     */
    @Override
    public boolean isOrthogonal() {
        return getCxnOcc().getIsOrthogonal();
    }

    /**
     * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeHandler#setIsOrthogonal(boolean)
     */
    @Override
    public void setIsOrthogonal(boolean isOrthogonal) {
        getCxnOcc().setIsOrthogonal(isOrthogonal);
    }

    /**
     * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeHandler#setEdgePoints(java.awt.Point[])
     */
    @Override
    public IHandlerUndoData setEdgePoints(Point[] edgePoints) {
        // The old points are fetched before the new ones are set and are wrapped as the undo data
        // that undoSetEdgePoints restores.
        Point[] oldPoints = getCxnOcc().getCopyOfPoints();
        getCxnOcc().setPoints(edgePoints);
        return new HandlerUndoData(oldPoints);
    }

    /**
     * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeHandler#undoSetEdgePoints(com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData)
     */
    @Override
    public void undoSetEdgePoints(IHandlerUndoData data) {
        // Undo data of any other type is ignored, and the current points stay as they are.
        if (!(data.getUndoData() instanceof Point[]))
            return;
        Point[] edgePoints = (Point[]) data.getUndoData();
        getCxnOcc().setPoints(edgePoints);
    }

    @Override
    public IEdgeTracker createTracker() {
        // Each call builds a new tracker for this handler's edge.
        return new MyEdgeTracker(m_edge);
    }

    /**
     * Diese Methode zeichnet modellspezifische Details.
     * 
     * @param g Graphik-Device
     * @param drawOptions Zusätzliche Informationen zum Zeichnen
     */
    @Override
    public void drawAdditionalElements(AGraphics g, IDrawOptions drawOptions) {
        // Extras come from the connection drawer using only the occurrence; the draw options are
        // not used.
        ACxnOccDrawer.drawAdditionalElements(g, getCxnOcc());
    }

    /**
     * Liefert den Pen zum Zeichnen des EdgeHandlers.
     * @return erzeugten AGraphicsPen
     */
    public AGraphicsPen getGraphicsPen() {
        return ACxnOccDrawer.getDrawPen(getCxnOcc());
    }

    /**
     * A preview draws only the base edge, without the extras that draw adds.
     */
    public void drawPreview(AGraphics g, Point[] previewEdgePoints, IDrawOptions previewIndex) {
        m_defaultEdgeDrawHandler.drawPreview(g, previewEdgePoints, previewIndex);
    }

    /**
     * Order matters: the base edge is drawn first and the model-specific elements are painted on
     * top of it.
     */
    public void draw(AGraphics g, IDrawOptions drawOptions) {
        m_defaultEdgeDrawHandler.draw(g, drawOptions);
        this.drawAdditionalElements(g, drawOptions);
    }

    @Override
    public void drawOverview(AGraphics g, IDrawOptions drawOptions) {
        // The overview, like the preview, skips the additional elements.
        m_defaultEdgeDrawHandler.drawOverview(g, drawOptions);
    }

    public Rectangle getDrawingRect(IDrawOptions drawOptions) {
        return m_defaultEdgeDrawHandler.getDrawingRect(drawOptions);
    }

    @Override
    public boolean mustSelectParentToToggle() {
        return false;
    }

    /**
     * EdgeTracker mit schwarz gefüllten Griffen.
     */
    public static class MyEdgeTracker extends EdgeTracker {

        public MyEdgeTracker(EdgePresentation edge) {
            super(edge);
        }

        @Override
        protected Color getHandleFillColor() {
            return Color.black;
        }
    }

    /**
     * Drawing delegate that replaces line drawing with the ARIS connection drawer and reports the
     * occurrence's full bounding box as the drawing area.
     */
    private static class AEdgeDrawHandler extends DefaultEdgeDrawHandler {
        private final ACxnOcc m_cxnOcc;

        public AEdgeDrawHandler(EdgePresentation edgePresentation, ACxnOcc cxnOcc) {
            super(edgePresentation);
            m_cxnOcc = cxnOcc;
        }

        @Override
        protected void drawLines(AGraphics g, IDrawOptions drawOptions) {
            EdgePresentation edgePresentation = getEdgePresentation();
            DesignerDocument document = edgePresentation.getDesignerDocument();

            // Without a document there is no edge manager to pass on, so the lines are skipped and
            // nothing is drawn.
            if (document != null) {
                ACxnOccDrawer.drawLines(document.getEdgeManagerController().getEdgeManager(), edgePresentation,
                        m_cxnOcc, g);
            }
        }

        @Override
        public Rectangle getDrawingRect(IDrawOptions drawOptions) {
            // The drawing options are ignored; the area is always the occurrence's full bounding
            // box.
            return m_cxnOcc.getFullBoundingBox();
        }
    }
}
