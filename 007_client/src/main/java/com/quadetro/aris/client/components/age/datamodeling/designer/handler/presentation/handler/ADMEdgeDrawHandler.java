/*
 * Draws a data-flow edge and its drag preview. drawLines picks a color from the shared drawing
 * configuration and lets the drawing factory render the model edge, passing the document's edge
 * manager when there is one. drawPreview draws only for drag-line previews, either as a plain
 * polyline in XOR mode or as a faint tube path with the default preview on top.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultEdgeManagerController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DrawOptionsHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.common.age.datamodeling.drawing.ADFDDrawingFactory;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.graphics.edgemanager.AEdgeManager;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Stroke;

public class ADMEdgeDrawHandler extends DefaultEdgeDrawHandler {
    /**
     * The model edge that the drawing factory renders; it is fixed for the life of the handler.
     */
    private final ADFlowEdge m_edge;

    public ADMEdgeDrawHandler(EdgePresentation edgePresentation, ADFlowEdge edge) {
        super(edgePresentation);
        m_edge = edge;
    }

    @Override
    protected void drawLines(AGraphics g, IDrawOptions options) {

        EdgePresentation edgePresentation = this.getEdgePresentation();
        DesignerDocument designerDocument = edgePresentation.getDesignerDocument();
        // Stays null when the presentation has no designer document, and null is then passed to
        // the drawing factory.
        AEdgeManager edgeManager = null;
        if (designerDocument != null) {
            // The controller is cast to the default implementation because only that type is used
            // here to reach the edge manager.
            DefaultEdgeManagerController edgeManagerController =
                    (DefaultEdgeManagerController) designerDocument.getEdgeManagerController();
            edgeManager = edgeManagerController.getEdgeManager();
        }

        // A selected edge is drawn in the tube border color, any other edge in the tube fill
        // color; the color is set on g before drawEdge runs.
        if (edgePresentation.isSelected()) {
            g.setColor(
                    ADFDDrawingFactory.getConfig()
                            .getTubeBorderColor());
        } else {
            g.setColor(
                    ADFDDrawingFactory.getConfig().getTubeFillColor());
        }

        ADFDDrawingFactory.drawEdge(m_edge, g, edgeManager);
    }

    @Override
    public void drawPreview(AGraphics g, Point[] points, IDrawOptions options) {

        // Previews for any other cause draw nothing.
        if (!DrawOptionsHelper.isCauseDragLinePreview(options)) {
            return;
        }

        // In XOR mode only the outline of the points is drawn, as one polyline built from them.
        if (this.getEdgePresentation().getDesignerPane().useXORModeForPreviews()) {
            Polygon p = GeometryHelper.toPolygon(points);
            g.drawPolyline(p.xpoints, p.ypoints, p.npoints);
        } else {
            // Stroke and composite are saved so that the base preview and any later drawing on g
            // start from the settings the caller had.
            Stroke oldStroke = g.getStroke();
            Composite oldComposite = g.getComposite();

            // show preview draw
            g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.2f));
            ADFDDrawingFactory.drawEdgePath(g, points);
            g.setComposite(oldComposite);
            g.setStroke(oldStroke);

            super.drawPreview(g, points, options);
        }
    }
}
