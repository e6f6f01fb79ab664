/*
 * Describes a pasted external item as a node whose rectangle is fixed once at construction, from a
 * position index and the symbol's initial size. When no symbol is given, the default node
 * dimension is used instead. Because the class implements INeedIndex, the factory advances its
 * shared position index after creating one.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dnd;

import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerExternalItem;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * Paste-Objektbeschreibung fuer ARIS-Objekte.
 */
public class ExternalPasteObject extends BasePasteObject implements INeedIndex {
    private final Shape m_shape;

    // Initial nur durch die Factory erzeugbar.
    protected ExternalPasteObject(final IUmlDesignerExternalItem umlDesignerExternalItem,
                                  final UmlNodePresentationElementSymbol symbol,
                                  final int index) {
        // Parameter symbol darf null sein.
        super(umlDesignerExternalItem, symbol);

        // Each index step moves the origin 100 right and 50 down, so index 2 gives (200, 100) and
        // successive pasted items are staggered instead of stacked.
        final Point location = new Point(100 * index, 50 * index);
        final Dimension dimension = symbol != null ? symbol.getInitialSize() : UmlInitialSizeConstants.DEFAULT_NODE_DIMENSION;
        m_shape = new Rectangle(location, dimension);
    }

    public Shape getShape() {
        return m_shape;
    }

    public final UmlNodePresentationElementSymbol getNodePresentationElementSymbol() {
        return (UmlNodePresentationElementSymbol) getSymbol();
    }

    public final IUmlDesignerExternalItem getUmlDesignerExternalItem() {
        return (IUmlDesignerExternalItem) getUmlDesignerItem();
    }
}
