/*
 * Describes a pasted UML model element as a node with a fixed rectangle, computed at construction
 * from a position index and the initial size of the node symbol. When no node symbol exists, the
 * default node dimension is used. The model element is not stored; getModelElement looks it up
 * from the wrapped item on every call. As an INeedIndex, the object makes the factory advance the
 * shared position index.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dnd;

import com.quadetro.aris.client.components.umldesigner.dataaccess.DataAccessUtilities;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerUmlElementItem;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * Paste-Daten eines Model-Elementes.
 */
public class ModelElementPasteObject extends BasePasteObject implements INeedIndex {
    private final Shape m_shape;

    // Das Item enthaelt in diesem Fall immer ein Model-Element.
    public ModelElementPasteObject(final IUmlDesignerUmlElementItem umlDesignerUmlElementItem,
                                   final UmlNodePresentationElementSymbol symbol,
                                   final int index) {
        // Parameter symbol darf null sein.
        super(umlDesignerUmlElementItem, symbol);

        // This check works only after super has stored the item, because getModelElement reads it
        // back through getUmlDesignerItem.
        ADebug.Assert(getModelElement() != null, "Item muss Modellelement enthalten!");

        // Uses the same staggering as for external items, so index 3 gives (300, 150).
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

    public final IUmlDesignerUmlElementItem getUmlDesignerUmlElementItem() {
        return (IUmlDesignerUmlElementItem) getUmlDesignerItem();
    }

    public final IUmlModelElement getModelElement() {
        return DataAccessUtilities.getModelElement(getUmlDesignerUmlElementItem());
    }
}
