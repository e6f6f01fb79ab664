/*
 * Turns designer items into paste objects by testing them in a fixed order: diagram element, model
 * element, external presentation, then external item. Each creator looks up a symbol in the
 * component's diagram metainfo and passes null when none fits. createPasteObjects assigns
 * consecutive position indices, advancing only after objects marked with INeedIndex, and drops
 * items no branch accepts. canPasteObjects then reports whether at least one resulting object can
 * be pasted.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dnd;

import com.quadetro.aris.client.components.umldesigner.dataaccess.DataAccessUtilities;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerExternalItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerExternalPresentationItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerUmlElementItem;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.metainfo.UmlDiagramMetainfo;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlComObjectGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGroupPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlRectangularGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory fuer die Erzeugung der Paste-Objekte.
 */
public final class PasteObjectFactory {
    //
    // Konstruktor.
    //

    private PasteObjectFactory() {
    }

    //
    // Anlegen.
    //

    /**
     * Erzeugung eines Paste-Objektes zum umlDesignerItem.
     *
     * @param umlDesignerComponent
     * @param umlDesignerItem            Item.
     * @param index                      Positionsindex fuer Objekte ohne eigene Lage.
     * @return Paste-Objekt oder null, wenn nicht erzeugbar.
     */
    public static BasePasteObject createPasteObject(final UmlDesignerComponent umlDesignerComponent, final IUmlDesignerItem umlDesignerItem, final int index) {
        // The diagram-element test runs first, so an item that yields both a diagram element and a
        // model element becomes a DiagramElementPasteObject.
        if (canCreateDiagramElementPasteObject(umlDesignerItem)) {
            return createDiagramElementPasteObject(umlDesignerComponent, umlDesignerItem);
        } else if (canCreateModelElementPasteObject(umlDesignerItem)) {
            return createModelElementPasteObject(umlDesignerComponent, umlDesignerItem, index);
        } else if (canCreateExternalPresentationPasteObject(umlDesignerItem)) {
            return createExternalPresentationPasteObject(umlDesignerComponent, umlDesignerItem);
        } else if (canCreateExternalPasteObject(umlDesignerItem)) {
            return createExternalPasteObject(umlDesignerComponent, umlDesignerItem, index);
        }
        // Reached for a null item, an item of an unhandled kind, or an element item that holds
        // neither a diagram element nor a model element.
        return null;
    }

    /**
     * @param umlDesignerComponent
     * @param umlDesignerItems Items.
     * @return Paste-Objekte ohne null-Objekte.
     */
    public static BasePasteObject[] createPasteObjects(final UmlDesignerComponent umlDesignerComponent, final List<IUmlDesignerItem> umlDesignerItems) {
        // The item count is the upper bound, since each item yields at most one object.
        final List<BasePasteObject> basePasteObjects = new ArrayList<>(umlDesignerItems.size());
        int index = 0;
        for (IUmlDesignerItem umlDesignerItem : umlDesignerItems) {
            // The current index is passed to every creator, but only the node-building ones use
            // it.
            final BasePasteObject pasteObject = createPasteObject(umlDesignerComponent, umlDesignerItem, index);
            // Only index consumers advance the counter, so objects that keep their own geometry,
            // and null results, leave no gap. For items [model, diagram, external], the indices
            // passed are 0, 1 and 1, and the external item lands at (100, 50).
            if (pasteObject instanceof INeedIndex) {
                index++;
            }
            // Null results are dropped, so the array can be shorter than the list, and an empty
            // list gives an empty array.
            if (pasteObject != null) {
                basePasteObjects.add(pasteObject);
            }
        }

        return basePasteObjects.toArray(new BasePasteObject[basePasteObjects.size()]);
    }

    public static boolean canPasteObjects(final BasePasteObject[] pasteObjects) {
        // A null array counts as nothing to paste; an empty array also reaches false through the
        // loop.
        if (pasteObjects == null) {
            return false;
        }

        // Mindestens ein Objekt muss einfuegbar sein.
        for (int i = 0; i < pasteObjects.length; i++) {
            // Elements are dereferenced without a null check; arrays from createPasteObjects
            // contain none.
            if (pasteObjects[i].canPaste()) {
                return true;
            }
        }

        return false;
    }

    //
    // Hilfsfunktionen: Anlegen.
    //

    private static boolean canCreateDiagramElementPasteObject(final IUmlDesignerItem umlDesignerItem) {
        // Nur fuer UmlDesignerItem mit Diagramm-Element.
        return getDiagramElement(umlDesignerItem) != null;
    }

    private static BasePasteObject createDiagramElementPasteObject(final UmlDesignerComponent umlDesignerComponent, final IUmlDesignerItem umlDesignerItem) {
        // The cast below holds because getDiagramElement returns non-null only for
        // IUmlDesignerUmlElementItem. The symbol may be null when the metainfo has none for this
        // element.
        final IUmlDiagramElement diagramElement = getDiagramElement(umlDesignerItem);
        final UmlSymbol symbol = umlDesignerComponent.getDiagramMetainfo().getSymbolForDiagramElement(diagramElement);
        return new DiagramElementPasteObject((IUmlDesignerUmlElementItem) umlDesignerItem, symbol);
    }

    private static boolean canCreateModelElementPasteObject(final IUmlDesignerItem umlDesignerItem) {
        // Nur fuer IUmlDesignerItem mit Model-Element.
        return getModelElement(umlDesignerItem) != null;
    }

    private static BasePasteObject createModelElementPasteObject(final UmlDesignerComponent umlDesignerComponent, final IUmlDesignerItem umlDesignerItem, final int index) {
        final IUmlModelElement modelElement = getModelElement(umlDesignerItem);
        final UmlNodePresentationElementSymbol symbol = umlDesignerComponent.getDiagramMetainfo().getNodeSymbolForModelElement(modelElement, false);

        UmlNodePresentationElementSymbol nodeSymbol = null;
        // The instanceof test also rejects null, leaving nodeSymbol null, and the paste object
        // then falls back to the default node size.
        if (symbol instanceof UmlNodePresentationElementSymbol) {
            nodeSymbol = symbol;
        }

        return new ModelElementPasteObject((IUmlDesignerUmlElementItem) umlDesignerItem, nodeSymbol, index);
    }

    private static boolean canCreateExternalPresentationPasteObject(final IUmlDesignerItem arisDesignerItem) {
        return arisDesignerItem instanceof IUmlDesignerExternalPresentationItem;
    }

    private static ExternalPresentationPasteObject createExternalPresentationPasteObject(final UmlDesignerComponent umlDesignerComponent, final IUmlDesignerItem arisDesignerItem) {
        final IUmlDesignerExternalPresentationItem arisDesignerExternalItem = (IUmlDesignerExternalPresentationItem) arisDesignerItem;
        // The symbol depends on the item's metaclass and may be null when no case matches.
        final UmlSymbol symbol = getSymbolForExternalPresentation(umlDesignerComponent, arisDesignerExternalItem);
        return new ExternalPresentationPasteObject(arisDesignerExternalItem, symbol);
    }

    private static UmlSymbol getSymbolForExternalPresentation(final UmlDesignerComponent umlDesignerComponent, final IUmlDesignerExternalPresentationItem arisDesignerItem) {
        final UmlDiagramMetainfo diagramMetainfo = umlDesignerComponent.getDiagramMetainfo();
        UmlSymbol symbol = null;

        // Metaclasses are compared by identity with the one registered for each presentation
        // interface. Graphic and group elements map to fixed symbols, while node and edge
        // presentations search the item's reference metaclasses. Any other metaclass leaves the
        // symbol null.
        final UmlMetaclass metaclass = arisDesignerItem.getUmlMetaclass();
        if (metaclass == UmlMetaclass.fromRuntimeInterface(IUmlRectangularGraphicElement.class)) {
            symbol = diagramMetainfo.getRectangularGraphicElementSymbol();
        } else if (metaclass == UmlMetaclass.fromRuntimeInterface(IUmlTextualGraphicElement.class)) {
            symbol = diagramMetainfo.getTextualGraphicElementSymbol();
        } else if (metaclass == UmlMetaclass.fromRuntimeInterface(IUmlComObjectGraphicElement.class)) {
            symbol = diagramMetainfo.getComObjectGraphicElementSymbol();
        } else if (metaclass == UmlMetaclass.fromRuntimeInterface(IUmlGroupPresentationElement.class)) {
            symbol = diagramMetainfo.getGroupElementSymbol();
        } else if (metaclass == UmlMetaclass.fromRuntimeInterface(IUmlNodePresentationElement.class)) {
            symbol = findNodeSymbolForModelelement(diagramMetainfo, arisDesignerItem.getReferenceMetaclasses());
        } else if (metaclass == UmlMetaclass.fromRuntimeInterface(IUmlEdgePresentationElement.class)) {
            symbol = findEdgeSymbolForModelelement(diagramMetainfo, arisDesignerItem.getReferenceMetaclasses());
        }
        return symbol;
    }

    private static boolean canCreateExternalPasteObject(final IUmlDesignerItem ariaDesignerItem) {
        return ariaDesignerItem instanceof IUmlDesignerExternalItem;
    }

    private static ExternalPasteObject createExternalPasteObject(final UmlDesignerComponent umlDesignerComponent, final IUmlDesignerItem arisDesignerItem, final int index) {
        final IUmlDesignerExternalItem arisDesignerExternalItem = (IUmlDesignerExternalItem) arisDesignerItem;
        // Searches the item's own metaclasses, not reference metaclasses as for external
        // presentations, and the first metaclass with a node symbol wins.
        final UmlNodePresentationElementSymbol symbol = findNodeSymbolForModelelement(umlDesignerComponent.getDiagramMetainfo(), arisDesignerExternalItem.getUmlMetaclasses());
        return new ExternalPasteObject(arisDesignerExternalItem, symbol, index);
    }

    private static IUmlDiagramElement getDiagramElement(final IUmlDesignerItem umlDesignerItem) {
        // Nur fuer IUmlDesignerItem mit Diagramm-Element.
        if (!(umlDesignerItem instanceof IUmlDesignerUmlElementItem)) {
            return null;
        }

        // Es interessiert nur, wenn es ein Diagramm-Elemente ist.
        final IUmlElement umlElement = ((IUmlDesignerUmlElementItem) umlDesignerItem).getUmlElement();
        if (umlElement instanceof IUmlDiagramElement) {
            return (IUmlDiagramElement) umlElement;
        } else {
            return null;
        }
    }

    private static IUmlModelElement getModelElement(final IUmlDesignerItem umlDesignerItem) {
        // Uses the same guard as getDiagramElement and delegates the lookup itself to
        // DataAccessUtilities.
        return !(umlDesignerItem instanceof IUmlDesignerUmlElementItem)
                ? null
                : DataAccessUtilities.getModelElement((IUmlDesignerUmlElementItem) umlDesignerItem);
    }

    /**
     * Tries the metaclasses in array order and returns the first node symbol the metainfo has. A
     * null array, an empty array or no match all give null. If only the second of two metaclasses
     * has a symbol, that symbol is returned.
     */
    private static UmlNodePresentationElementSymbol findNodeSymbolForModelelement(final UmlDiagramMetainfo diagramMetainfo, final UmlMetaclass[] allowedMetaclasses) {
        if (allowedMetaclasses == null) {
            return null;
        }

        for (int i = 0; i < allowedMetaclasses.length; i++) {
            final UmlNodePresentationElementSymbol symbol = diagramMetainfo.getNodeSymbolForModelElement(allowedMetaclasses[i]);
            if (symbol != null) {
                return symbol;
            }
        }
        return null;
    }

    /**
     * Edge counterpart of findNodeSymbolForModelelement, with the same first-match and null rules.
     */
    private static UmlEdgePresentationElementSymbol findEdgeSymbolForModelelement(final UmlDiagramMetainfo diagramMetainfo, final UmlMetaclass[] allowedMetaclasses) {
        if (allowedMetaclasses == null) {
            return null;
        }

        for (int i = 0; i < allowedMetaclasses.length; i++) {
            UmlEdgePresentationElementSymbol symbol = diagramMetainfo.getEdgeSymbolForModelElement(allowedMetaclasses[i]);
            if (symbol != null) {
                return symbol;
            }
        }
        return null;
    }
}
