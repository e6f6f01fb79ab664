package com.quadetro.aris.common.uml.utilities;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Static helpers only; the private constructor keeps this class from being instantiated.
 */
public final class PresentationUtilities {
    private PresentationUtilities() {
    }

    /**
     * Liefert alle Kanten reprÃ¤sentierten, die von from nach
     * to gezeichnet wurden.
     * 
     * @param from from Element (Quelle)
     * @param to to Element (Ziel)
     * @return Alle Kantenreprsentationen, die von from nach to zeigen
     */
    public static Collection getPresentationsFromTo(final IUmlPresentationElement from, final IUmlPresentationElement to) {
        Collection result = new ArrayList();
        // Only outgoing edges of from are scanned, so the direction matters: an edge from to to
        // from is not returned here.
        Iterator edges = from.getOutgoingEdgePresentationElements();

        while (edges.hasNext()) {
            IUmlEdgePresentationElement tmpElement = (IUmlEdgePresentationElement) edges.next();
            IUmlPresentationElement tmpTargetElem = tmpElement.getTargetPresentationElement();
            // Targets are compared by identity, not by equals.
            if (tmpTargetElem == to)
                result.add(tmpElement);
        }
        return result;
    }

    /**
     * Liefert alle Linien, die zwischen den beiden Elementen in
     * einem beliebigen Durchlauf gezeichnet wurden.
     * 
     * @param from from Element (Quelle)
     * @param to to Element (Ziel)
     * @return Alle Verbindungen zwischen den Elementen.
     */
    public static Collection getEdgesBetween(final IUmlPresentationElement from, final IUmlPresentationElement to) {
        Collection result = new ArrayList();
        result.addAll(getPresentationsFromTo(from, to));
        // When from equals to, the reverse pass would find the same self-loops again. It is
        // skipped so that each loop appears only once.
        if (from != to)
            result.addAll(getPresentationsFromTo(to, from));

        return result;
    }

    /**
     * Liefert alle Linien, die zwischen from und den Elementen in to,
     * in einem beliebigen Durchlauf gezeichnet wurden.
     * 
     * @param from from Element (Quelle)
     * @param to to Elemente (Ziel)
     * @return Alle Verbindungen zwischen den Elementen.
     */
    public static Collection getEdgesBetween(final IUmlPresentationElement from, Collection to) {
        Collection result = new ArrayList();
        for (Iterator tmpIter = to.iterator(); tmpIter.hasNext();) {
            IUmlPresentationElement actPresElem = (IUmlPresentationElement) tmpIter.next();
            result.addAll(getEdgesBetween(from, actPresElem));
        }

        return result;
    }

    /**
     * Liefert alle Linien, die zwischen den Elementen gezeichnet wurden.
     * 
     * @param presentationElements Kollektion von IUmlPresentationElement
     * @return Collection aller Verbindungen (IUmlEdgePresentationElement).
     */
    public static Collection getAllEdgesBetween(Collection presentationElements) {
        // The working set starts with the given elements and grows by the edges found. Edges
        // therefore become candidate endpoints too, and edges between edges are found in later
        // passes. Every member is cast to IUmlPresentationElement.
        Set tmpSet = new HashSet(presentationElements);
        Collection result = new HashSet();
        while (true) {
            // New edges are collected separately and merged after the pass, so tmpSet is not
            // modified while it is being iterated.
            Collection tmpNewSet = new ArrayList();
            for (Iterator tmpIter = tmpSet.iterator(); tmpIter.hasNext();) {
                IUmlPresentationElement actElem = (IUmlPresentationElement) tmpIter.next();
                // Each edge is found from both of its endpoints. The HashSet result keeps it only
                // once.
                Collection edges = getEdgesBetween(actElem, tmpSet);
                result.addAll(edges);
                tmpNewSet.addAll(edges);
            }

            // The loop ends once a full pass adds no new member. The set only grows, so the loop
            // stops when no unseen edge remains.
            if (tmpSet.addAll(tmpNewSet) == false)
                break; // Nix neues mehr

        }
        return result;
    }

    /**
     * Sucht aus einer Collection die IUmlPresentationElements
     * heraus.
     * 
     * @param presentationElements Kollektion von IUmlDiagramElement
     * @return Collection aller IUmlPresentationElements.
     */
    public static Collection getPresentationElements(Collection presentationElements) {
        Collection tmpResult = new ArrayList();
        for (Iterator iterator = presentationElements.iterator(); iterator.hasNext();) {
            IUmlDiagramElement actElem = (IUmlDiagramElement) iterator.next();
            if (actElem instanceof IUmlPresentationElement)
                tmpResult.add((IUmlPresentationElement) actElem);
        }

        return tmpResult;
    }

    /**
     * Ermittelt die maximale ZOrder Position aller UmlDiagramElements im
     * uebergebenen Diagramm.
     * 
     * @param diagram uebergebenes Diagramm
     * @return maximale ZOrder Position
     */
    public static int getMaxZOrder(final IUmlDiagram diagram) {
        // Starts at 0, so an empty diagram, or one with only negative z-orders, returns 0.
        int maxZOrder = 0;

        for (IUmlDiagramElement element : diagram.getDiagramElements()) {
            int actualZOrder = element.getZOrder();
            if (actualZOrder > maxZOrder) {
                maxZOrder = actualZOrder;
            }
        }

        return maxZOrder;
    }

    /**
     * Gibt die Liste der Elemente auf der Zeichenflaeche zurueck (= ohne Swimlanes).
     * 
     * @param diagram das Diagramm
     * @return eine ArrayList mit den Elementen auf der Zeichenflache
     */
    public static ArrayList<IUmlDiagramElement> getCanvasElements(final IUmlDiagram diagram) {
        ArrayList<IUmlDiagramElement> elements = new ArrayList<IUmlDiagramElement>();

        for (IUmlDiagramElement element : diagram.getDiagramElements()) {
            // Lanes are the only elements excluded; the order of getDiagramElements is kept.
            if (!(element instanceof IUmlLanePresentationElement)) {
                elements.add(element);
            }
        }

        return elements;
    }

    /**
     * Gibt die sortierte Liste der Elemente auf der Zeichenflaeche zurueck (= ohne
     * Swimlanes).
     * 
     * @param diagram das Diagramm
     * @return eine ArrayList mit den Elementen auf der Zeichenflache
     */
    public static ArrayList<IUmlDiagramElement> getCanvasElementsSorted(
                                                                        final IUmlDiagram diagram) {
        ArrayList<IUmlDiagramElement> canvasElements = getCanvasElements(diagram);
        // Sorts the freshly built list in place using ZOrderComparator; the diagram itself is not
        // changed.
        Collections.sort(canvasElements, new ZOrderComparator());

        return canvasElements;
    }

}
