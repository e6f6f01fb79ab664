package com.quadetro.aris.client.components.umldesigner.designerx.dnd.dndelements;

import com.quadetro.aris.common.uml.metamodel.presentation.IEmbeddedDiagramElementsAccess;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlComObjectGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGroupPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlRectangularGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Diese Klasse repräsentiert einen Container für alle UmlDNDElemente.
 * 
 */
public final class UmlDndElementContainer {
    /** Alle Elemente. */
    private final ArrayList m_dndElements;

    /** Constructor.
     * 
     * @param dndElements Liste der Diagrammelemente, zu denen DNDElemente erzeugt werden sollen. */
    public UmlDndElementContainer(List dndElements) {
        // The list must exist before creation starts, because createDndElement searches it for
        // elements already created.
        m_dndElements = new ArrayList();
        createDndElements(dndElements);
    }

    /** Erstellt alle DNDElemente.
     * 
     * @param diagramElements Liste der Diagrammelemente, zu denen DNDElemente erzeugt werden sollen. */
    private final void createDndElements(List diagramElements) {
        // An element that is listed twice, or already created as an edge end or embedded element,
        // yields only one DnD element.
        for (Iterator iterator = diagramElements.iterator(); iterator.hasNext();) {
            IUmlDiagramElement element = (IUmlDiagramElement) iterator.next();
            createDndElement(element);
        }
    }

    /** Erstellt das DNDElement zu sourceDiagramElement, sofern es noch nicht existiert. Alle in sourceDiagramElement
     * embedded Elemente werden ebenfalls erzeugt und als embedded Element zu diesem Element hinzugefügt.
     * 
     * @param sourceDiagramElement Diagrammelement, zu dem das DNDElement erstellt werden soll.
     * 
     * @return DNDElement zu sourceDiagramElement oder null. */
    private final UmlDndDiagramElement createDndElement(IUmlDiagramElement sourceDiagramElement) {
        // Lookup by source element keeps a node shared by several edges, or listed more than once,
        // as a single DnD element. The search is linear, so building n elements costs on the order
        // of n² comparisons.
        UmlDndDiagramElement result = findDndElement(sourceDiagramElement);
        if (result != null) { return result; }
        // An element implementing several of these interfaces gets the class of the first matching
        // branch, so the order of the tests matters.
        if (sourceDiagramElement instanceof IUmlNodePresentationElement) {
            result = new UmlDndNodePresentationElement((IUmlNodePresentationElement) sourceDiagramElement);
        } else if (sourceDiagramElement instanceof IUmlEdgePresentationElement) {
            // An edge creates, or finds, its two end elements first, so they are added to the list
            // before the edge.
            result = createDndEdgePresentationElement((IUmlEdgePresentationElement) sourceDiagramElement);
        } else if (sourceDiagramElement instanceof IUmlComObjectGraphicElement) {
            result = new UmlDndComObjectGraphicElement((IUmlComObjectGraphicElement) sourceDiagramElement);
        } else if (sourceDiagramElement instanceof IUmlRectangularGraphicElement) {
            result = new UmlDndRectangularGraphicElement((IUmlRectangularGraphicElement) sourceDiagramElement);
        } else if (sourceDiagramElement instanceof IUmlTextualGraphicElement) {
            result = new UmlDndTextualGraphicElement((IUmlTextualGraphicElement) sourceDiagramElement);
        } else if (sourceDiagramElement instanceof IUmlGroupPresentationElement) {
            result = new UmlDndGroupPresentationElement((IUmlGroupPresentationElement) sourceDiagramElement);
        }
        // Unsupported element types give null and are not added; callers skip them.
        if (result == null) { return result; }
        // The element is added before its embedded elements are created, so a later lookup of the
        // same source finds it instead of creating it again.
        m_dndElements.add(result);
        createAdditionalElements(result);
        return result;
    }

    /** Procedure zum zusätzlichen Befüllen der DnDElemente. */
    private void createAdditionalElements(UmlDndDiagramElement dndElement) {
        createEmbeddedElements(dndElement);
    }

    /** Fügt dem übergebenen DnDElement alle in ihm embedded Elemente hinzu.
     * 
     * @param dndElement DnDElement, dessen embedded Elemente erzeugt werden sollen. */
    private final void createEmbeddedElements(UmlDndDiagramElement dndElement) {
        // Only sources offering IEmbeddedDiagramElementsAccess have embedded elements to copy.
        IUmlDiagramElement dElement = dndElement.getSourceElement();
        if (!(dElement instanceof IEmbeddedDiagramElementsAccess)) { return; }
        IEmbeddedDiagramElementsAccess embeddedElementsAccess = (IEmbeddedDiagramElementsAccess) dElement;
        Iterator embeddedElements = embeddedElementsAccess.getEmbeddedDiagramElements();
        while (embeddedElements.hasNext()) {
            IUmlDiagramElement embeddedElement = (IUmlDiagramElement) embeddedElements.next();
            UmlDndDiagramElement embeddedDndElement = createDndElement(embeddedElement);
            if (embeddedDndElement != null) {
                // An embedded element that already existed is returned by createDndElement and
                // added here as well.
                dndElement.addEmbeddedElement(embeddedDndElement);
            }
        }
    }

    /** Erstellt das DnD-Verbinderelement, welches corresponding zum übergebenen Connector ist.
     * 
     * @param connectorPres Connectorpres, von dem ein umlConnectorPresentationElement erstellt werden soll.
     * 
     * @return Erstellter UmlConnectorPresentationElement oder null. */
    private final UmlDndEdgePresentationElement createDndEdgePresentationElement(IUmlEdgePresentationElement connectorPres) {
        // Both ends are created, or found, before the edge. If either end is not a presentation
        // element, the edge is dropped and null is returned, but the ends stay in the list.
        UmlDndDiagramElement source = createDndElement(connectorPres.getSourcePresentationElement());
        UmlDndDiagramElement target = createDndElement(connectorPres.getTargetPresentationElement());
        if (!(source instanceof UmlDndPresentationElement && target instanceof UmlDndPresentationElement)) { return null; }
        UmlDndEdgePresentationElement result = new UmlDndEdgePresentationElement(connectorPres, (UmlDndPresentationElement) source, (UmlDndPresentationElement) target);
        return result;
    }

    /** Sucht in der bestehenden Liste von DNDElementen nach einem Element mit demselben Quell-Diagrammelement.
     * 
     * @param diagramElement Diagrammelement, zu dem gesucht werden soll.
     * 
     * @return Gefundenes DnDElement, falls vorhanden, oder <code>null</code>. */
    public final UmlDndDiagramElement findDndElement(IUmlDiagramElement diagramElement) {
        // Falls schon vorhanden, Vorhandenes zurückliefern
        for (Iterator iterator = m_dndElements.iterator(); iterator.hasNext();) {
            UmlDndDiagramElement dndElement = (UmlDndDiagramElement) iterator.next();
            // The source element is never null, because the constructor asserts it; a null
            // argument matches nothing and yields null.
            if (dndElement.getSourceElement().equals(diagramElement)) { return dndElement; }
        }
        return null;
    }
}
