/*
 * Preview object used when pasting or dragging a single diagram element referenced by a designer
 * item. The constructor captures the element's bounding rectangle and, for edges, its inflexion
 * points. getShape reports the captured bounds, and drawPreview draws an edge as a polyline fitted
 * to the viewport, leaving other elements to the base class.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dnd;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerUmlElementItem;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.drawing.DrawHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

public class DiagramElementPasteObject extends BasePasteObject
{
    /**
     * Captured at construction; later changes to the element are not reflected.
     */
    private Rectangle m_previewBounds;
    /**
     * Null for every element that is not an edge; drawPreview uses this to choose the drawing
     * path.
     */
    private Point[]   m_points;

    public DiagramElementPasteObject(IUmlDesignerUmlElementItem umlDesignerUmlElementItem, UmlSymbol symbol)
    {
        super(umlDesignerUmlElementItem, symbol);

        ADebug.Assert(umlDesignerUmlElementItem.getUmlElement() instanceof IUmlDiagramElement,
                "Item muss auf Diagrammelement verweisen!");

        setShape();
    }


    public final IUmlDesignerUmlElementItem getUmlDesignerUmlElementItem()
    {

        return (IUmlDesignerUmlElementItem)getUmlDesignerItem();
    }

    public final IUmlDiagramElement getDiagramElement()
    {
        return (IUmlDiagramElement)getUmlDesignerUmlElementItem().getUmlElement();
    }

    private void setShape()
    {
        m_points = null;
        IUmlDiagramElement ppe = getDiagramElement();
        if (ppe instanceof IUmlEdgePresentationElement)
        {
            m_points = GeometryHelper.toPointArray(((IUmlEdgePresentationElement)ppe).getInflexionPointList());
        }

        m_previewBounds = new Rectangle(ppe.getBoundingRect());
    }


    public Shape getShape()
    {
        return m_previewBounds;
    }

    @Override
    public void drawPreview(AGraphics graphics, Rectangle viewportBounds, DesignerDocument designerDocument,
            ToolBarItemPlaceAndConnectInfo toolBarItem)
    {
        if (m_points != null)
        {
            // The stored points are mapped from the captured bounds onto viewportBounds before
            // drawing, so the line keeps its shape relative to the preview area.
            Point[] ptsToDraw = GeometryHelper.copyPointArray(m_points, true);
            ptsToDraw = GeometryHelper.moveLineProportional(ptsToDraw, m_previewBounds, viewportBounds);

            DrawHelper.drawPolyline(graphics, ptsToDraw, null);
        }
        else
        {
            // Non-edge elements use the base preview, with null passed instead of the tool-bar
            // item.
            super.drawPreview(graphics, viewportBounds, designerDocument, null);
        }
    }
}
