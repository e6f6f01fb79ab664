package com.quadetro.aris.common.uml.utilities;

import com.quadetro.aris.common.uml.metamodel.presentation.IEmbeddedDiagramElementsAccess;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.utils.iterators.Iterators;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Sammelt static Utilities fuer UML-Zeichnungselemente.
 */
public class EmbeddingUtilities {

    /**
     * Static helpers only; the private constructor keeps this class from being instantiated.
     */
    private EmbeddingUtilities() {
        // Utility
    }

    /**
     * Liefert die Liste aller eingebetteten Elemente von diagrammElement.
     * 
     * @diagrammElement das Zeichnungselement, dessen eingebettete Elemente gesucht
     *        werden
     * @param recursive gibt an, ob nur die dierekt eingebetteten Elemente
     *        zurÃ¼ckgegeben werden sollen oder ob auch die indirekt eingebetteten
     *        Elemente gesucht werden sollen
     * @param alsoVirtual gibt an, ob virtuelle Elemente berÃ¼cksichtigt werden
     *        sollen oder nicht
     * @return die Collection der eingebetteten Elemente
     */
    public static Collection<IUmlDiagramElement> getAllEmbeddedDiagramElements(
                                                                               final IUmlDiagramElement diagramElement,
                                                                               final boolean recursive,
                                                                               final boolean alsoVirtual) {
        // Result must be an ArrayList: the cast below relies on it, because the virtual-element
        // helpers take an ArrayList.
        Collection<IUmlDiagramElement> result = new ArrayList<IUmlDiagramElement>();
        Collection<IUmlDiagramElement> diagramElements = getEmbeddedDiagramElements(
                                                                                    diagramElement, recursive);
        result.addAll(diagramElements);
        if (alsoVirtual && diagramElement instanceof IUmlPresentationElement) {
            // Virtual elements are appended only for the element itself, never for its embedded
            // children, and only when it is a presentation element. They follow the real ones in
            // the result.
            getVirtuallyEmbeddedElements(((IUmlPresentationElement) diagramElement),
                                         (ArrayList<IUmlDiagramElement>) result);
        }

        return result;
    }

    /**
     * Ermittelt virtuell enthaltene Element, der aktuelles element
     * enthaelt.
     * 
     * @param parentElement Parent Element im Diagramm
     * @param resultList Ergebnisliste
     */
    public static void getVirtuallyEmbeddedElements(
                                                    IUmlPresentationElement parentElement,
                                                    ArrayList<IUmlDiagramElement> resultList) {
        // Appends to resultList without clearing it. Order: lollipops, then link objects, then
        // association class elements. Each helper adds nothing when the element has no such
        // structure.
        UmlInterfaceUtilities.getLollipopElements(parentElement, resultList);
        UmlLinkUtilities.getLinkObjectElements(parentElement, resultList);
        UmlAssociationUtilities.getAssociationClassElements(parentElement, resultList);
    }

    /**
     * Ermittelt das virtuelle Element, das aktuelles element
     * enthaelt.
     * 
     * @param element Element im Diagramm, zu dem das enthaltene Element gesucht wird
     * @return virtuelles Parent Element
     */
    public static IUmlPresentationElement getVirtualParent(
                                                           final IUmlPresentationElement element) {
        // The checks run in this order and the first match wins. An element matching none of them
        // has no virtual parent and yields null.
        if (UmlInterfaceUtilities.isLollipopInterface(element)) {
            return UmlInterfaceUtilities.getRealizingModelElementOfLollipop(element);
        }
        else if (UmlInterfaceUtilities.isRealizationToLollipop(element)) {
            // For a realization drawn to a lollipop, the parent is the element the edge starts
            // from.
            return ((IUmlEdgePresentationElement) element)
                .getSourcePresentationElement();
        }
        else if (UmlAssociationUtilities.isClassElementOfAssociationClass(element)) {
            return UmlAssociationUtilities.getMainElementOfAssociationClassByClassElement(element);
        }
        else if (UmlAssociationUtilities.isLineElementOfAssociationClass(element)) {
            return UmlAssociationUtilities.getMainElementOfAssociationClassByLineElement(element);
        }
        else if (UmlLinkUtilities.isObjectElementOfLinkObject(element)) {
            return UmlLinkUtilities.getMainElementOfLinkObjectByObjectElement(element);
        }
        else if (UmlLinkUtilities.isLineElementOfLinkObject(element)) {
            return UmlLinkUtilities.getMainElementOfLinkObjectByLineElement(element);
        }

        return null;
    }

    /**
     * Ermittelt das Parent diagramElement des aktuellen Elements. Falls
     * aktuelles Element kein Parent hat wird null zurueckgegeben. Wenn
     * alsoVirtual erlaubt ist. Koennen auch die virtuellen Elemente zurueckgegeben
     * werden.
     * 
     * @param element Element im Diagramm, zu dem das enthaltene Element gesucht wird
     * @param alsoVirtual gibt an, ob die virtuellen Elemente mit beruecksichtigt
     *        werden sollen (z.B. 'line' und 'interface', die
     *        beisammen 'lollipop' visualisieren)
     * @return das Parent Element
     */
    public static IUmlDiagramElement getParent(final IUmlDiagramElement element,
                                               boolean alsoVirtual) {
        // A real parent always takes precedence. The virtual parent is looked up only when there
        // is none and alsoVirtual is set.
        IUmlDiagramElement result = element.getParentDiagramElement();

        if (result != null) {
            return result;
        }
        // Elements that are not presentation elements can never have a virtual parent, so they
        // return null here.
        if (alsoVirtual && element instanceof IUmlPresentationElement) {
            result = getVirtualParent((IUmlPresentationElement) element);
        }

        return result;
    }

    /**
     * Stellt fest, ob ein Element, dass auf dem Diagramm gezeichnet ist ein TopLevel
     * Element ist.
     * 
     * @diagramElement das Zeichnungselement, welches analysiert werden soll
     * @return true wenn das diagramElement ein TopLevel Element ist.
     */
    public static boolean isTopLevelElement(final IUmlDiagramElement diagramElement) {
        // Virtual parents count as parents: a lollipop or association-class part with no real
        // parent is still not top level.
        return (getParent(diagramElement, true) == null);
    }

    /**
     * Liefert die Liste aller eingebetteten Elemente von diagramElementCollection von
     * Typ Collection.
     * 
     * @param diagramElementCollection die Collection von Zeichnungselementen, deren
     *        eingebettete Elemente gesucht werden
     * @param recursive gibt an, ob nur die dierekt eingebetteten Elemente
     *        zurÃ¼ckgegeben werden sollen oder ob auch die indirekt eingebetteten
     *        Elemente geschachtelt gesucht werden sollen
     * @return die Caollection der eingebetteten Elemente
     */
    public static final Collection getEmbeddedDiagramElements(
                                                              Collection<IUmlDiagramElement> diagramElementCollection,
                                                              boolean recursive) {
        // The HashSet drops elements reached from more than one input and discards any ordering.
        // An empty input gives an empty set.
        Set resultSet = new HashSet();
        for (IUmlDiagramElement element : diagramElementCollection)
            resultSet.addAll(getEmbeddedDiagramElements(element, recursive));

        return resultSet;
    }

    /**
     * Liefert die Liste aller eingebetteten Elemente von diagramElementCollection.
     * 
     * @diagramElement das Zeichnungselement, dessen eingebettete Elemente gesucht
     *        werden
     * @param recursive gibt an, ob nur die dierekt eingebetteten Elemente
     *        zurÃ¼ckgegeben werden sollen oder ob auch die indirekt eingebetteten
     *        Elemente geschachtelt gesucht werden sollen
     * @return die Caollection der eingebetteten Elemente
     */
    public static final Collection<IUmlDiagramElement> getEmbeddedDiagramElements(
                                                                                  final IUmlDiagramElement diagramElement,
                                                                                  boolean recursive) {
        // Elements without embedding access have no embedded elements; the shared empty list is
        // returned, which must not be modified.
        if (!(diagramElement instanceof IEmbeddedDiagramElementsAccess))
            return Collections.emptyList();

        // A mutable copy is made so that deeper levels can be appended without touching the direct
        // list being iterated.
        List<IUmlDiagramElement> directEmbedded = Iterators.toList(((IEmbeddedDiagramElementsAccess) diagramElement)
            .getEmbeddedDiagramElements());
        List<IUmlDiagramElement> result = new ArrayList<IUmlDiagramElement>(directEmbedded);

        if (recursive) {
            // Depth-first: all direct elements come first, then each child's whole subtree in
            // turn. Example: A embeds B and C, and B embeds D, giving [B, C, D].
            for (IUmlDiagramElement middleMostEmbedded : directEmbedded) {
                Collection<IUmlDiagramElement> deeplyEmbedded = getEmbeddedDiagramElements(
                                                                                           middleMostEmbedded,
                                                                                           recursive);
                result.addAll(deeplyEmbedded);
            }
        }
        return result;
    }

}
