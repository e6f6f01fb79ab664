/*
 * Describes a pasted external presentation item whose geometry comes from the item's own stored
 * shape rather than from a position index. getShape adjusts the bounds of that shape according to
 * the symbol kind. drawPreview then uses that result, either drawing it as a polyline fitted to
 * the target or delegating to the base preview.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dnd;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerExternalPresentationItem;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.usecases.UmlUseCaseInstanceSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.usecases.UmlUseCaseSymbol;
import com.quadetro.aris.common.basedesigner.drawing.DrawHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * Paste-Objektbeschreibung fuer die Paste-Objekte.
 */
public class ExternalPresentationPasteObject extends BasePasteObject {

    // Initial nur durch die Factory erzeugbar.
    protected ExternalPresentationPasteObject(final IUmlDesignerExternalPresentationItem umlDesignerExternalPresentationItem,
                                              final UmlSymbol symbol) {
        // Parameter symbol darf null sein.
        super(umlDesignerExternalPresentationItem, symbol);
    }

    public Shape getShape() {
        final UmlSymbol symbol = getSymbol();
        // Starts from the bounding box of the item's stored shape, so the adjustments below all
        // work on a rectangle.
        final Rectangle shape = getUmlDesignerExternalPresentationItem().getShape().getBounds();

        if (symbol instanceof UmlUseCaseSymbol
                || symbol instanceof UmlUseCaseInstanceSymbol) {
            // Working on a copy leaves shape untouched for the other branches.
            final Rectangle rectangle = new Rectangle(shape);
            // Use-case symbols keep their height and get twice that as width, so a 30 by 40 box
            // becomes 80 wide and 40 high.
            rectangle.width = 2 * rectangle.height;
            return rectangle;
        } else if (symbol instanceof UmlNodePresentationElementSymbol) {
            final UmlNodePresentationElementSymbol  nps = (UmlNodePresentationElementSymbol) symbol;
            // Node symbols that cannot be resized ignore the stored size and take the symbol's
            // initial size at the stored location.
            if (nps.getResizeOperation() == ResizeOperation.NONE) {
                return new Rectangle(shape.getLocation(), nps.getInitialSize());
            }
        }

        // Any other symbol, or no symbol at all, gets the stored bounds unchanged.
        return shape;
    }

    public final IUmlDesignerExternalPresentationItem getUmlDesignerExternalPresentationItem() {
        return (IUmlDesignerExternalPresentationItem) getUmlDesignerItem();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void drawPreview(final AGraphics g,
                            final Rectangle target,
                            final DesignerDocument designerDocument,
                            final ToolBarItemPlaceAndConnectInfo placeAndConnectInfo) {

        final Shape shape = getShape();

        if (shape instanceof Polygon) {
            final Polygon polygon = (Polygon) shape;
            // A Polygon keeps its vertices in parallel coordinate arrays that may be longer than
            // the vertex count, so only the first npoints entries are paired into Points.
            final Point[] points = new Point[polygon.npoints];
            for (int i = 0; i < polygon.npoints; i++) {
                points[i] = new Point(polygon.xpoints[i], polygon.ypoints[i]);
            }

            DrawHelper.drawPolyline(g, GeometryHelper.moveLineProportional(points, shape.getBounds(), target), null);
        } else {
            // The base preview is called with null for the place-and-connect info.
            super.drawPreview(g, target, designerDocument, null);
        }
    }
}
