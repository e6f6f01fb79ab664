/*
 * Converts between scripting-side wrappers and the underlying metamodel elements. It does this by
 * casting to the implementation classes, so any other implementation of the scripting interfaces
 * fails with ClassCastException. Going the other way, diagram elements are wrapped in new
 * presentation objects, and lanes are left out of presentation lists. getAllPresentations and
 * getAllPresentationsSorted both take the canvas elements and differ only in which utility orders
 * them. The typed getters return null instead of failing when an element is not of the requested
 * kind.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.scripting.IUmlDiagram;
import com.quadetro.aris.common.uml.scripting.IUmlEdgePresentation;
import com.quadetro.aris.common.uml.scripting.IUmlLane;
import com.quadetro.aris.common.uml.scripting.IUmlNodePresentation;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.utilities.PresentationUtilities;

import java.util.ArrayList;
import java.util.List;

public class PresentationHelper {

    private PresentationHelper() {
    }

    /**
     * @param diagram
     * @return the presentations of all canvas elements, lanes excluded.
     */
    public static List<IUmlPresentation> getAllPresentations(IUmlDiagram diagram) {
        // The scripting diagram must be a UmlDiagramImpl for this cast to succeed.
        UmlDiagramImpl diagramImpl = (UmlDiagramImpl) diagram;
        List<IUmlDiagramElement> elements = PresentationUtilities.getCanvasElements(diagramImpl.getDiagram());
        return toPresentations(elements, diagramImpl);
    }

    public static List<IUmlPresentation> getAllPresentationsSorted(IUmlDiagram diagram) {
        UmlDiagramImpl diagramImpl = (UmlDiagramImpl) diagram;
        List<IUmlDiagramElement> elements = PresentationUtilities.getCanvasElementsSorted(diagramImpl.getDiagram());
        return toPresentations(elements, diagramImpl);
    }

    /**
     * Converts the given <code>IUmlDiagramElements</code> to <code>IUmlPresentations</code>. All
     * <code>IUmlLanePresentationElements</code> are ignored.
     * 
     * @param diagramElements
     * @param diagram
     * @return
     */
    public static List<IUmlPresentation> toPresentations(List<IUmlDiagramElement> diagramElements, UmlDiagramImpl diagram) {
        ArrayList<IUmlPresentation> presentations = new ArrayList<IUmlPresentation>();

        for (IUmlDiagramElement element : diagramElements) {
            // Lanes are skipped, so the result can be shorter than the input list.
            if (!(element instanceof IUmlLanePresentationElement)) {
                // Each element gets a new wrapper, so wrappers of the same element are separate
                // objects.
                IUmlPresentation presentation = UmlPresentationImpl.createPresentation(element, diagram);
                presentations.add(presentation);
            }
        }

        return presentations;
    }

    /**
     * The return type is fully qualified because the metamodel and scripting layers both define an
     * IUmlDiagram.
     */
    public static com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram getBaseDiagram(
            IUmlDiagram presentation) {
        UmlDiagramImpl diagram = getDiagramImpl(presentation);
        return diagram.getDiagram();
    }

    public static UmlDiagramImpl getDiagramImpl(IUmlDiagram scriptDiagram) {
        return ((UmlDiagramImpl) scriptDiagram);
    }

    public static UmlDiagramImpl getDiagramImpl(IUmlPresentation scriptPresentation) {
        return ((UmlPresentationImpl) scriptPresentation).getDiagram();
    }

    public static UmlDiagramImpl getDiagramImpl(List<IUmlPresentation> scriptPresentations) {
        // An empty list yields null. Otherwise only the first presentation's diagram is used, and
        // the others are not checked.
        if (scriptPresentations.size() == 0) {
            return null;
        }

        return getDiagramImpl(scriptPresentations.get(0));
    }

    public static IUmlPresentationElement getPresentationElement(IUmlPresentation scriptPresentation) {

        IUmlDiagramElement diagramElement = getDiagramElement(scriptPresentation);

        // Returns null for diagram elements that are not presentation elements.
        if (diagramElement instanceof IUmlPresentationElement) {
            return (IUmlPresentationElement) diagramElement;
        }

        return null;
    }

    public static IUmlNodePresentationElement getNodePresentationElement(IUmlNodePresentation scriptPresentation) {

        IUmlDiagramElement diagramElement = getDiagramElement(scriptPresentation);

        // Returns null when the wrapped element is not a node presentation element.
        if (diagramElement instanceof IUmlNodePresentationElement) {
            return (IUmlNodePresentationElement) diagramElement;
        }

        return null;
    }

    public static IUmlEdgePresentationElement getEdgePresentationElement(IUmlEdgePresentation scriptPresentation) {
        // The edge element is read directly from the edge wrapper instead of going through
        // getDiagramElement.
        return ((UmlEdgePresentationImpl) scriptPresentation).getEdgePresentationElement();
    }

    public static IUmlDiagramElement getDiagramElement(IUmlPresentation scriptPresentation) {
        return ((UmlPresentationImpl) scriptPresentation).getDiagramElement();
    }

    /**
     * @param lane
     *            wrapper of the lane presentation element
     * @return the wrapped java lane presentation element
     */
    public static IUmlLanePresentationElement getLanePresentationElement(IUmlLane lane) {
        return ((UmlLaneImpl) lane).getLanePresentationElement();
    }
}
