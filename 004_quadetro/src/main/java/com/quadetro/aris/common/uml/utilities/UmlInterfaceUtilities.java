package com.quadetro.aris.common.uml.utilities;

import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRealization;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Static helpers for interface shapes drawn as lollipops and the realization edges that lead to
 * them.
 */
public final class UmlInterfaceUtilities {

    /**
     * To avoid instantiation.
     */
    private UmlInterfaceUtilities() {
    }

    /**
     * Returns true if the specified interface shape is shown as lollipop.
     */
    public static boolean isInterfaceShownAsLollipop(IUmlNodePresentationElement interfaceShape) {
        return interfaceShape.getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_AS_LOLLIPOP);
    }

    /**
     * Displays the specified interface either as lollipop or as normal class.
     * Showing it as lollipop also hides the stereotype icon.
     */
    public static void showInterfaceAsLollipop(IUmlNodePresentationElement interfaceShape,
            boolean showLollipop) {
        interfaceShape.setBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_AS_LOLLIPOP,
                showLollipop);
        // Turning the lollipop off does not restore the stereotype icon; that option stays as it
        // was.
        if (showLollipop) {
            interfaceShape.setBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_ICON,
                false);
        }
    }

    /**
     * Returns true if the specified shape is a realization edge
     * whose target is an interface shape shown as a lollipop.
     */
    public static boolean isRealizationToLollipop(IUmlPresentationElement shape) {
        if (!(shape instanceof IUmlEdgePresentationElement)) {
            return false;
        }
        if (!(shape.getModelElement() instanceof IUmlRealization)) {
            return false;
        }
        // Only the edge's target is checked, so an edge coming out of a lollipop does not count.
        return isLollipopInterface(((IUmlEdgePresentationElement)shape).getTargetPresentationElement());
    }

    /**
     * Returns true if the specified shape is an interface shape
     * that is shown as a lollipop.
     */
    public static boolean isLollipopInterface(IUmlPresentationElement shape) {
        if (!(shape instanceof IUmlNodePresentationElement)) {
            return false;
        }
        if (!(shape.getModelElement() instanceof IUmlInterface)) {
            return false;
        }
        return isInterfaceShownAsLollipop(((IUmlNodePresentationElement)shape));
    }

    /**
     * Returns true if the specified shape is an interface shape
     * that is represented as a class-like shape.
     */
    public static boolean isClasslikeInterface(IUmlPresentationElement shape) {
        if (!(shape instanceof IUmlNodePresentationElement)) {
            return false;
        }
        if (!(shape.getModelElement() instanceof IUmlInterface)) {
            return false;
        }
        return !isInterfaceShownAsLollipop((IUmlNodePresentationElement)shape);
    }

    /**
     * Returns list of outgoing realization-edges (IUmlEdgePresentationElement) of the given shape
     * that have lollipop as target.
     */
    public static List getRealizationsToLollipops(IUmlNodePresentationElement interfaceShape) {
        // Every outgoing edge is cast to IUmlEdgePresentationElement; any other element in this
        // iterator throws ClassCastException.
        Iterator edgeIter = interfaceShape.getOutgoingEdgePresentationElements();
        ArrayList lollipopEdges = new ArrayList();
        while (edgeIter.hasNext()) {
            IUmlEdgePresentationElement edgeShape = (IUmlEdgePresentationElement) edgeIter.next();
            if (isRealizationToLollipop(edgeShape)) {
                lollipopEdges.add(edgeShape);
            }
        }
        return lollipopEdges;
    }

    /**
     * Returns the first edge that leads from the implementing class to the lollipop.
     *
     * @return the realization IUmlEdgePresentationElement, or null if there is none
     */
    public static IUmlEdgePresentationElement getRealizationOfLollipop(IUmlPresentationElement lollipop) {
        // Returns only the first matching edge; further realizations that lead to the same
        // lollipop are ignored.
        Iterator edgeIter = lollipop.getIncomingEdgePresentationElements();
        while (edgeIter.hasNext()) {
            IUmlEdgePresentationElement edgeShape = ((IUmlEdgePresentationElement) edgeIter.next());
            if (isRealizationToLollipop(edgeShape)) {
                return edgeShape;
            }
        }
        return null;
    }

    /**
     * Returns the shape that implements the lollipop representing the given interface shape.
     *
     * @param lollipop a lollipop representing an interface
     * @return null if the lollipop has no incoming realization edge or
     * if the specified shape is not a lollipop.
     */
    public static IUmlPresentationElement getRealizingModelElementOfLollipop(IUmlPresentationElement lollipop) {
        // Checking for a lollipop first avoids searching edges of class-like interfaces and other
        // shapes.
        if (!isLollipopInterface(lollipop)) {
            return null;
        }
        IUmlEdgePresentationElement edgeWithLollipopAsEndpoint = getRealizationOfLollipop(lollipop);
        if (edgeWithLollipopAsEndpoint == null) {
            return null;
        }

        return edgeWithLollipopAsEndpoint.getSourcePresentationElement();
    }

    /**
     * Deletes every lollipop interface shape with no incoming realization edge. Class-like
     * interface shapes are left unchanged, even without realizations.
     */
    public static void removeLollipopsWithoutRealizations(IUmlDiagram diagram) {
        List shapes = diagram.getPresentationElements();
        for (Iterator iterator = shapes.iterator(); iterator.hasNext();) {
            IUmlPresentationElement element = (IUmlPresentationElement) iterator.next();
            if (isLollipopInterface(element) && getRealizationOfLollipop(element) == null) {
                element.deleteElement();
            }
        }
    }

    /**
     * Appends pairs to resultList, each edge followed by its target lollipop, without clearing the
     * list first. For example, two realizations add four entries. A shape that is not a node adds
     * nothing, and a lollipop reached by two edges appears twice.
     */
    public static void getLollipopElements(IUmlPresentationElement shape, ArrayList<IUmlDiagramElement> resultList) {
        if (shape instanceof IUmlNodePresentationElement) {
            IUmlNodePresentationElement classifier = ((IUmlNodePresentationElement) shape);
            List realizations = getRealizationsToLollipops(classifier);

            for (Iterator i = realizations.iterator(); i.hasNext();) {
                IUmlEdgePresentationElement edge = (IUmlEdgePresentationElement) i.next();
                IUmlPresentationElement interfaceShape = edge.getTargetPresentationElement();
                resultList.add(edge);
                resultList.add(interfaceShape);
            }
        }
    }
}
