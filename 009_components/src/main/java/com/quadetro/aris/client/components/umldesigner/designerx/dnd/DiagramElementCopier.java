/*
 * Copies a set of diagram elements, together with the elements they depend on, through the
 * designer component's symbols. copy() first drops elements that may not be copied. It then widens
 * the set with embedded elements, association-class and link-object parts, lollipop interfaces
 * with their realizations, and edges joining the added elements. Each remaining element is copied
 * by its symbol. Edges copy their endpoints first, and every copy is recorded in two maps so that
 * an element reached by several paths is copied only once. Finally the copies get z-orders above
 * the diagram's former maximum, and their presentation is corrected.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dnd;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.utilities.SequenceDiagramUtilities;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCaseInstance;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IEmbeddedDiagramElementsAccess;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGroupPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlMoveableLabel;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlSequenceDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.utilities.PresentationUtilities;
import com.quadetro.aris.common.uml.utilities.UmlAssociationUtilities;
import com.quadetro.aris.common.uml.utilities.UmlInterfaceUtilities;
import com.quadetro.aris.common.uml.utilities.UmlLinkUtilities;
import com.quadetro.aris.common.uml.utilities.UmlSequenceDiagramUtilities;
import com.quadetro.aris.common.uml.utilities.ZOrderComparator;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class DiagramElementCopier
{
    private final UmlDesignerComponent m_designerComponent;
    /**
     * Working set: it starts as the caller's elements, is shrunk by removeNotCopyableElements and
     * grown by addAdditionalElements; being a set, duplicates in the input collapse.
     */
    private final HashSet              m_elementsToCopy;
    /**
     * Maps each original to its copy; copyNodeElement and copyEdgeElement look here first, so an
     * element reached as group member, embedded element, edge endpoint and directly from copy() is
     * copied once.
     */
    private final HashMap              m_copies;
    /**
     * Reverse of m_copies, answering getSource.
     */
    private final HashMap              m_copyToSourceMap;

    /**
     * Highest z-order of the designer's diagram, read once at construction; copies are numbered
     * upward from it in setZOrderOfCopies.
     */
    private final int                  m_nMaxZOrder;

    /**
     * Set only when an element is dropped because the diagram metainfo has no symbol for it; the
     * other filter reasons leave it unchanged.
     */
    private boolean                    m_bNotAllowedElementFiltered;

    public DiagramElementCopier(UmlDesignerComponent designerComponent, Collection elements)
    {
        ADebug.Assert(designerComponent != null, "Parameter darf nicht null sein!");
        ADebug.Assert(elements != null, "Parameter darf nicht null sein!");

        m_designerComponent = designerComponent;
        m_elementsToCopy = new HashSet(elements);

        m_copies = new HashMap(m_elementsToCopy.size());
        m_copyToSourceMap = new HashMap(m_elementsToCopy.size());

        m_nMaxZOrder = PresentationUtilities.getMaxZOrder(m_designerComponent.getDiagram());

        m_bNotAllowedElementFiltered = false;
    }

    /**
     * The order matters: filtering applies to the caller's elements; of the elements added
     * afterwards, only edges and lollipops pass through canCreateCopy, and the rest rely on
     * copyElement returning null for what cannot be copied. Copying must finish before
     * initializeCopies, which works on the whole set of copies.
     */
    public final Collection copy() throws UmlDesignerException
    {
        removeNotCopyableElements();
        addAdditionalElements();

        // Set order is arbitrary, but because copies recurse into endpoints, grouped and embedded
        // elements and consult m_copies first, the result does not depend on which element comes
        // first.
        for (Iterator itElements = m_elementsToCopy.iterator(); itElements.hasNext();)
        {
            copyElement((IUmlDiagramElement)itElements.next());
        }

        initializeCopies();

        return getCopies();
    }

    /**
     * Values view of the copy map: empty before copy() runs, and it holds copies made by recursion
     * as well as copies of elements in the working set.
     */
    public final Collection getCopies()
    {
        return m_copies.values();
    }


    private final void removeNotCopyableElements()
    {
        // Removal goes through the iterator so the set can shrink while it is being walked.
        for (Iterator itElements = m_elementsToCopy.iterator(); itElements.hasNext();)
        {
            IUmlDiagramElement element = (IUmlDiagramElement)itElements.next();
            if (!canCreateCopy(element))
            {
                itElements.remove();
            }
        }
    }

    /**
     * Lanes and movable labels are never copied, nor are elements whose symbol refuses copying,
     * lifeline lines and activations. A group is rejected as a whole when it is empty or when any
     * member fails this same test, recursing through nested groups.
     */
    private final boolean canCreateCopy(IUmlDiagramElement element)
    {
        if ((element instanceof IUmlMoveableLabel) || (element instanceof IUmlLanePresentationElement))
        {
            return false;
        }

        UmlSymbol symbol = getDesignerComponent().getDiagramMetainfo().getSymbolForDiagramElement(element);
        if (symbol == null)
        {
            m_bNotAllowedElementFiltered = true;

            return false;
        }
        if (!symbol.canCopyElement())
        {
            return false;
        }

        if (isObjectLifelineElement(element))
        {
            return false;
        }
        if ((element instanceof IUmlGroupPresentationElement)
                && (!canCopyGrouping((IUmlGroupPresentationElement)element)))
        {
            return false;
        }

        return true;
    }


    /**
     * True only for node elements that are the line part of an object lifeline or an activation.
     */
    private final boolean isObjectLifelineElement(IUmlDiagramElement element)
    {
        if (!(element instanceof IUmlNodePresentationElement))
        {
            return false;
        }
        IUmlNodePresentationElement nodePresentationElement = (IUmlNodePresentationElement)element;

        return (UmlSequenceDiagramUtilities.isObjectLifelineLineElement(nodePresentationElement) || UmlSequenceDiagramUtilities
                .isActivation(nodePresentationElement));
    }

    private final boolean canCopyGrouping(IUmlGroupPresentationElement groupElement)
    {
        List groupedElements = groupElement.getGroupedElements();
        // An empty group has nothing to copy and is rejected.
        if (groupedElements.isEmpty())
        {
            return false;
        }

        for (Iterator itGroupedElement = groupedElements.iterator(); itGroupedElement.hasNext();)
        {
            if (!canCreateCopy((IUmlDiagramElement)itGroupedElement.next()))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * The first pass collects from each filtered element with bLollipops false, so the lollipop
     * interfaces of selected nodes are not pulled in. Results go into a separate set because
     * m_elementsToCopy is being iterated.
     */
    private final void addAdditionalElements()
    {
        HashSet additionalElements = new HashSet();

        for (Iterator itCandidate = m_elementsToCopy.iterator(); itCandidate.hasNext();)
        {
            collectAllAddtionalElements((IUmlDiagramElement)itCandidate.next(), additionalElements, false);
        }

        // repeat until no further connecting edge is found
        while (addEdgesBetweenAddtionalElements(additionalElements))
        {
        }

        // Merged only after both passes, so the loops above never change the set they walk.
        m_elementsToCopy.addAll(additionalElements);
    }

    /**
     * Adds every copyable edge that joins presentation elements of the set and is not yet in it,
     * then collects that edge's own additional elements. Returns true if any edge was added, which
     * triggers another round. Because the set only grows and known edges are skipped, a round
     * eventually adds nothing. For example, if embedded nodes X and Y are collected and an edge
     * X→Y exists, the first round adds it; if that brings in a new node, the next round looks
     * again.
     */
    private final boolean addEdgesBetweenAddtionalElements(HashSet elements)
    {
        ArrayList diagramElementsList = new ArrayList();
        for (Iterator itElements = elements.iterator(); itElements.hasNext();)
        {
            IUmlDiagramElement element = (IUmlDiagramElement)itElements.next();
            if (element instanceof IUmlPresentationElement)
            {
                diagramElementsList.add(element);
            }
        }

        boolean bEdgeIsAdded = false;
        Collection allEdgesBetweenElements = PresentationUtilities.getAllEdgesBetween(diagramElementsList);
        for (Iterator itEdges = allEdgesBetweenElements.iterator(); itEdges.hasNext();)
        {
            IUmlEdgePresentationElement edge = (IUmlEdgePresentationElement)itEdges.next();
            if (elements.contains(edge))
            {
                continue;
            }
            if (!canCreateCopy(edge))
            {
                continue;
            }

            elements.add(edge);
            collectAllAddtionalElements(edge, elements, true);

            bEdgeIsAdded = true;
        }

        return bEdgeIsAdded;
    }

    /**
     * Dispatches on the element's kind. Embedded elements are followed recursively, and lollipop
     * realizations are collected only for node elements and only when bLollipops is true.
     */
    private final void collectAllAddtionalElements(IUmlDiagramElement element, HashSet additionalElements,
            boolean bLollipops)
    {
        if (element instanceof IEmbeddedDiagramElementsAccess)
        {
            collectEmbeddedElements((IEmbeddedDiagramElementsAccess)element, additionalElements);
        }

        if (element instanceof IUmlPresentationElement)
        {
            IUmlPresentationElement presentationElement = (IUmlPresentationElement)element;

            collectElementsOfAssociationClass(presentationElement, additionalElements);

            collectElementsOfLinkObject(presentationElement, additionalElements);

            collectElementsOfLollipopInterface(presentationElement, additionalElements);
        }
        if (bLollipops && (element instanceof IUmlNodePresentationElement))
        {
            collectLollipopInterfaces((IUmlNodePresentationElement)element, additionalElements);
        }
    }

    /**
     * Each realization edge and its target lollipop are added together, and only when the lollipop
     * itself passes canCreateCopy.
     */
    private final void collectLollipopInterfaces(IUmlNodePresentationElement presentationElement,
            HashSet additionalElements)
    {
        List lollipopRealizations = UmlInterfaceUtilities.getRealizationsToLollipops(presentationElement);
        for (Iterator itRealizations = lollipopRealizations.iterator(); itRealizations.hasNext();)
        {
            IUmlEdgePresentationElement edgeElement = (IUmlEdgePresentationElement)itRealizations.next();

            IUmlPresentationElement lollipop = edgeElement.getTargetPresentationElement();
            if (canCreateCopy(lollipop))
            {
                additionalElements.add(edgeElement);
                additionalElements.add(lollipop);
            }
        }
    }

    /**
     * For a lollipop, only its realization edge is added; copyEdgeElement later copies that edge
     * only if the realizing source is in the set too.
     */
    private final void collectElementsOfLollipopInterface(IUmlPresentationElement presentationElement,
            HashSet elements)
    {
        if (!UmlInterfaceUtilities.isLollipopInterface(presentationElement))
        {
            return;
        }


        IUmlEdgePresentationElement realizationEdge = UmlInterfaceUtilities.getRealizationOfLollipop(presentationElement);
        if (realizationEdge != null)
        {
            elements.add(realizationEdge);
        }
    }

    /**
     * From the main element of a link object, adds its line element and, through the line, the
     * object element; either lookup may yield null.
     */
    private final void collectElementsOfLinkObject(IUmlPresentationElement presentationElement, HashSet elements)
    {
        if (!UmlLinkUtilities.isMainElementOfLinkObject(presentationElement))
        {
            return;
        }

        IUmlEdgePresentationElement lineElement = UmlLinkUtilities.getLineElementOfLinkObject(presentationElement);
        if (lineElement != null)
        {
            elements.add(lineElement);

            IUmlNodePresentationElement objectElement = UmlLinkUtilities.getObjectElementOfLinkObject(lineElement);
            if (objectElement != null)
            {
                elements.add(objectElement);
            }
        }
    }

    /**
     * Same pattern as for link objects: main element, then line element, then class element, each
     * only when found.
     */
    private final void collectElementsOfAssociationClass(IUmlPresentationElement presentationElement, HashSet elements)
    {
        if (!UmlAssociationUtilities.isMainElementOfAssociationClass(presentationElement))
        {
            return;
        }

        IUmlEdgePresentationElement lineElement = UmlAssociationUtilities.getLineElementOfAssociationClass(presentationElement);
        if (lineElement != null)
        {
            elements.add(lineElement);

            IUmlNodePresentationElement classElement = UmlAssociationUtilities.getClassElementOfAssociationClass(lineElement);
            if (classElement != null)
            {
                elements.add(classElement);
            }
        }
    }

    /**
     * Movable labels are skipped; every other embedded element is added and searched in turn, with
     * lollipops enabled.
     */
    private final void collectEmbeddedElements(IEmbeddedDiagramElementsAccess elementsAccess, HashSet elements)
    {
        for (Iterator itEmbeddedElements = elementsAccess.getEmbeddedDiagramElements(); itEmbeddedElements.hasNext();)
        {
            IUmlDiagramElement embeddedDiagramElement = (IUmlDiagramElement)itEmbeddedElements.next();
            if (embeddedDiagramElement instanceof IUmlMoveableLabel)
            {
                continue;
            }

            elements.add(embeddedDiagramElement);

            collectAllAddtionalElements(embeddedDiagramElement, elements, true);
        }
    }


    /**
     * Throws UmlDesignerException if the element belongs to another runtime environment, which
     * aborts copy() and leaves the copies made so far in the maps. Returns null for lanes, labels,
     * elements without a symbol, and edges whose symbol is not an edge symbol.
     */
    private final IUmlDiagramElement copyElement(IUmlDiagramElement element) throws UmlDesignerException
    {
        DnDUtilities.checkRuntimeEnvironment(getDesignerComponent(), element);

        if ((element instanceof IUmlLanePresentationElement) || (element instanceof IUmlMoveableLabel))
        {
            return null;
        }

        UmlSymbol elementSymbol = getDesignerComponent().getDiagramMetainfo().getSymbolForDiagramElement(element);
        if (elementSymbol == null)
        {
            return null;
        }

        if (element instanceof IUmlEdgePresentationElement)
        {
            if (!(elementSymbol instanceof UmlEdgePresentationElementSymbol))
            {
                ADebug.println("Symbol f\u00FCr Kantenelement ist kein Kantensymbol: " + elementSymbol.toString());
                return null;
            }
            UmlEdgePresentationElementSymbol edgeElementSymbol = (UmlEdgePresentationElementSymbol)elementSymbol;

            return copyEdgeElement((IUmlEdgePresentationElement)element, edgeElementSymbol);
        }

        return copyNodeElement(element, elementSymbol);
    }

    /**
     * A lifeline part is copied only into a sequence diagram. The m_copies lookup returns an
     * existing copy before the symbol is asked, and a null from the symbol means nothing is
     * stored.
     */
    private final IUmlDiagramElement copyNodeElement(IUmlDiagramElement element, UmlSymbol elementSymbol)
            throws UmlDesignerException
    {
        if (isObjectLifelineElement(element)
                && (!(getDesignerComponent().getDiagram() instanceof IUmlSequenceDiagram)))
        {
            return null;
        }

        IUmlDiagramElement copy = getCopy(element);
        if (copy != null)
        {
            return copy;
        }

        copy = elementSymbol.copyNodeElement(getDesignerComponent(), element);
        if (copy == null)
        {
            return null;
        }

        initializeCopy(element, copy);

        return copy;
    }

    /**
     * Both endpoints must be in the working set and must copy successfully; they are copied first
     * so the new edge can be attached to their copies. If the source copies but the target does
     * not, the source copy remains and the edge is skipped.
     */
    private final IUmlEdgePresentationElement copyEdgeElement(IUmlEdgePresentationElement element,
            UmlEdgePresentationElementSymbol elementSymbol) throws UmlDesignerException
    {
        IUmlEdgePresentationElement copy = (IUmlEdgePresentationElement)getCopy(element);
        if (copy != null)
        {
            return copy;
        }

        IUmlPresentationElement sourceElement = element.getSourcePresentationElement();
        if (!m_elementsToCopy.contains(sourceElement))
        {
            return null;
        }
        IUmlPresentationElement sourceElementCopy = (IUmlPresentationElement)copyElement(sourceElement);
        if (sourceElementCopy == null)
        {
            return null;
        }

        IUmlPresentationElement targetElement = element.getTargetPresentationElement();
        if (!m_elementsToCopy.contains(targetElement))
        {
            return null;
        }
        IUmlPresentationElement targetElementCopy = (IUmlPresentationElement)copyElement(targetElement);
        if (targetElementCopy == null)
        {
            return null;
        }

        copy = elementSymbol.copyEdgePresentationElement(getDesignerComponent(), element, sourceElementCopy,
                targetElementCopy);
        if (copy != null)
        {
            initializeCopy(element, copy);

            return copy;
        }

        return null;
    }

    /**
     * Z-order is set before presentation fixes, which may create further elements.
     */
    private final void initializeCopies()
    {
        setZOrderOfCopies();
        ensureCorrectPresentationOfCopies();
    }

    /**
     * Each copy first inherits the properties of its original, then is checked for a missing
     * lifeline line, an orphaned lollipop and the use-case aspect ratio.
     */
    private void ensureCorrectPresentationOfCopies()
    {
        for (Iterator itOriginalElements = m_elementsToCopy.iterator(); itOriginalElements.hasNext();)
        {
            IUmlDiagramElement originalElement = (IUmlDiagramElement)itOriginalElements.next();
            IUmlDiagramElement copy = getCopy(originalElement);

            if (copy == null)
            {
                continue;
            }

            copy.inheritProperties(originalElement);

            ensureCorrectPresentationOfObjectLifeline(copy);
            ensureCorrectPresentationOfInterface(copy);
            ensureCorrectSizeOfUseCase(copy);
        }
    }

    /**
     * Originals are sorted by z-order, and their copies get consecutive values above the former
     * maximum, so stacking is preserved. Copies made only by recursion follow. Example: with a
     * maximum of 10 and three copied originals, they get 11, 12 and 13; a group member copied only
     * through its group then gets 14.
     */
    private void setZOrderOfCopies()
    {

        // Starts with all copies; whatever is not numbered from an original remains here for the
        // second loop.
        HashSet noZOrder = new HashSet(getCopies());

        ArrayList elements = new ArrayList(m_elementsToCopy);
        Collections.sort(elements, new ZOrderComparator());

        int nZ = m_nMaxZOrder;
        for (Iterator itElements = elements.iterator(); itElements.hasNext();)
        {
            IUmlDiagramElement original = (IUmlDiagramElement)itElements.next();
            IUmlDiagramElement copy = getCopy(original);
            if (copy == null)
            {
                continue;
            }

            nZ++;
            copy.setZOrder(nZ);

            noZOrder.remove(copy);
        }

        for (Iterator itRest = noZOrder.iterator(); itRest.hasNext();)
        {
            IUmlDiagramElement copy = (IUmlDiagramElement)itRest.next();

            nZ++;
            copy.setZOrder(nZ);
        }
    }

    /**
     * Use-case and use-case-instance nodes keep their position and height, but their width is set
     * to twice the height, e.g. height 40 gives width 80.
     */
    private final void ensureCorrectSizeOfUseCase(IUmlDiagramElement element)
    {
        if (!(element instanceof IUmlNodePresentationElement))
        {
            return;
        }
        IUmlNodePresentationElement nodePresentationElement = (IUmlNodePresentationElement)element;

        IUmlModelElement modelElement = nodePresentationElement.getModelElement();
        if ((!(modelElement instanceof IUmlUseCase)) && (!(modelElement instanceof IUmlUseCaseInstance)))
        {
            return;
        }

        Rectangle bounds = new Rectangle(nodePresentationElement.getBounds());
        bounds.width = 2 * bounds.height;
        nodePresentationElement.setBounds(bounds);
    }

    /**
     * In a sequence diagram, a copied lifeline object element without a line element gets a new
     * one built from its bounds. Because lifeline lines are filtered out of copying, such copies
     * usually need this.
     */
    private final void ensureCorrectPresentationOfObjectLifeline(IUmlDiagramElement element)
    {
        if (!(getDesignerComponent().getDiagram() instanceof IUmlSequenceDiagram))
        {
            return;
        }

        if (!(element instanceof IUmlNodePresentationElement))
        {
            return;
        }
        IUmlNodePresentationElement nodePresentationElement = (IUmlNodePresentationElement)element;
        if (!UmlSequenceDiagramUtilities.isObjectLifelineObjectElement(nodePresentationElement))
        {
            return;
        }

        if (UmlSequenceDiagramUtilities.getObjectLifelineLineElement(nodePresentationElement) != null)
        {
            return;
        }

        Rectangle bounds = new Rectangle(nodePresentationElement.getBounds());
        SequenceDiagramUtilities.createLineElement(getDesignerComponent(), nodePresentationElement, bounds);
    }

    /**
     * A copied lollipop whose realization was not copied loses its lollipop form.
     */
    private final void ensureCorrectPresentationOfInterface(IUmlDiagramElement element)
    {
        if (!(element instanceof IUmlNodePresentationElement))
        {
            return;
        }
        IUmlNodePresentationElement nodeElement = (IUmlNodePresentationElement)element;

        if (!UmlInterfaceUtilities.isLollipopInterface(nodeElement))
        {
            return;
        }

        if (UmlInterfaceUtilities.getRealizationOfLollipop(nodeElement) != null)
        {
            return;
        }

        // a lollipop without realization is shown as a normal interface again
        UmlInterfaceUtilities.showInterfaceAsLollipop(nodeElement, false);

        // setSize changes only width and height, so the interface stays where it was.
        Rectangle bounds = new Rectangle(nodeElement.getBounds());
        bounds.setSize(UmlInitialSizeConstants.DEFAULT_NODE_DIMENSION);
        nodeElement.setBounds(bounds);
    }

    /**
     * Grouped and embedded elements are copied before the copy itself is registered in the maps.
     */
    private final void initializeCopy(IUmlDiagramElement element, IUmlDiagramElement copy) throws UmlDesignerException
    {
        if ((element instanceof IUmlGroupPresentationElement) && (copy instanceof IUmlGroupPresentationElement))
        {
            copyGroupedElements((IUmlGroupPresentationElement)element, (IUmlGroupPresentationElement)copy);
        }
        if ((element instanceof IUmlPresentationElement) && (copy instanceof IUmlPresentationElement))
        {
            copyEmbeddedPresentationsElements((IUmlPresentationElement)element, (IUmlPresentationElement)copy);
        }

        storeCopy(element, copy);
    }

    /**
     * Members that cannot be copied are left out; the copied group receives the remaining member
     * copies in the original order.
     */
    private final void copyGroupedElements(IUmlGroupPresentationElement element, IUmlGroupPresentationElement copy)
            throws UmlDesignerException
    {
        List copyList = new ArrayList();

        List groupedElements = element.getGroupedElements();
        for (Iterator itGroupedElements = groupedElements.iterator(); itGroupedElements.hasNext();)
        {
            IUmlDiagramElement groupedElement = (IUmlDiagramElement)itGroupedElements.next();

            IUmlDiagramElement copiedGroupElement = copyElement(groupedElement);
            if (copiedGroupElement != null)
            {
                copyList.add(copiedGroupElement);
            }
        }

        copy.addGroupedElements(copyList);
    }

    /**
     * Embedded elements are copied through copyElement; a null or non-presentation result is not
     * inserted.
     */
    private final void copyEmbeddedPresentationsElements(IUmlPresentationElement element, IUmlPresentationElement copy)
            throws UmlDesignerException
    {
        for (Iterator itEmbeddedElements = element.getEmbeddedPresentationElements(); itEmbeddedElements.hasNext();)
        {
            IUmlDiagramElement embeddedElementCopy = copyElement((IUmlPresentationElement)itEmbeddedElements.next());
            if (embeddedElementCopy instanceof IUmlPresentationElement)
            {
                copy.insertPresentationElement((IUmlPresentationElement)embeddedElementCopy);
            }
        }
    }


    /**
     * Both directions are written together, so getCopy and getSource stay consistent.
     */
    private final void storeCopy(IUmlDiagramElement element, IUmlDiagramElement copy)
    {
        m_copies.put(element, copy);

        m_copyToSourceMap.put(copy, element);
    }

    /**
     * Null if the element was not copied by this copier.
     */
    public final IUmlDiagramElement getCopy(IUmlDiagramElement element)
    {
        return (IUmlDiagramElement)m_copies.get(element);
    }

    /**
     * Null if the argument is not a copy made by this copier.
     */
    public final IUmlDiagramElement getSource(IUmlDiagramElement element)
    {
        return (IUmlDiagramElement)m_copyToSourceMap.get(element);
    }


    /**
     * Meaningful after copy(): true if at least one element was dropped for lack of a symbol in
     * this diagram.
     */
    public final boolean isNotAllowedElementFiltered()
    {
        return m_bNotAllowedElementFiltered;
    }


    private final UmlDesignerComponent getDesignerComponent()
    {
        return m_designerComponent;
    }
}
