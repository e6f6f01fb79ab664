/*
 * Drawing layer that paints drag-and-drop feedback by reading the current insert mark and drop
 * target from the component's drag-drop access on every draw call. It keeps no drag state of its
 * own. Its only mutable field is the layer index, which starts at Integer.MAX_VALUE and changes
 * only through setIndex. Overview drawing, printing and metafile export are empty, so feedback is
 * painted only by draw.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dnd;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILayerController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Rectangle;

/**
 * Zeichenlayer fuer das Zeichnen der DnD-Einfuegemarke.
 *
 */
public class UmlDesignerDnDDrawLayer implements ILayerController, ILayerHandler {
    private final UmlDesignerComponent m_designerComponent;
    private int m_nIndex;

    public UmlDesignerDnDDrawLayer(final UmlDesignerComponent umlDesignerComponent) {
        ADebug.Assert(umlDesignerComponent != null, "Parameter darf nicht null sein!");
        m_designerComponent = umlDesignerComponent;
        m_nIndex = Integer.MAX_VALUE;
    }

    public void dispose() {
    }

    public String getName() {
        return "UmlDesignerDnDDrawLayer";
    }

    public int getIndex() {
        return m_nIndex;
    }

    public void setIndex(int nIndex) {
        m_nIndex = nIndex;
    }

    public void draw(AGraphics agraphics) {
        // Both values are fetched fresh on each call, so the layer always shows what the drag-drop
        // access currently holds.
        final UmlDesignerDragDropAccess dragDropAccess = getDragDropAccess();

        final Rectangle insertMarkLocation = dragDropAccess.getCurrentInsertMarkLocation();
        // A null mark means there is no insert position; otherwise the mark rectangle is filled
        // solid black.
        if (insertMarkLocation != null) {
            agraphics.setColor(Color.black);
            agraphics.fill(insertMarkLocation);
        }

        final Presentation dndTarget = dragDropAccess.getCurrentDndTarget();
        // Only node targets get a frame, so other presentations or a null target add nothing.
        if (dndTarget instanceof NodePresentation) {
            final Rectangle insertRect = new Rectangle(((NodePresentation) dndTarget).getBoundingRect());
            // A 2-pixel margin is converted to logical units, and grow adds it on every side. If 2
            // pixels equal 4 units, a 100 by 60 rectangle at (10, 10) becomes 108 by 68 at (6, 6).
            final int width = getDesignerPane().convertPixelsToLogUnitsX(2);
            final int height = getDesignerPane().convertPixelsToLogUnitsY(2);
            insertRect.grow(width, height);

            // The pen width reuses the horizontal margin, so the frame line is as thick as the gap
            // around the node.
            final AGraphicsPen pen = new AGraphicsPen(0, width, Color.black);

            agraphics.setPen(pen);
            agraphics.draw(insertRect);
        }
    }

    public void drawOverview(AGraphics agraphics) {
    }

    public void printPage(AGraphics agraphics, int nPageNumber, Rectangle rectPrintArea) {
    }

    public void exportMetafile(AGraphics agraphics) {
    }


    private final UmlDesignerDragDropAccess getDragDropAccess() {
        return m_designerComponent.getDragDropAccess();
    }

    private final DesignerPane getDesignerPane() {
        return m_designerComponent.getDesignerComponent().getDesignerPane();
    }
}
