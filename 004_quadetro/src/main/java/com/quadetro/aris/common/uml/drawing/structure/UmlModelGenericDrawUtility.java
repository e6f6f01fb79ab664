package com.quadetro.aris.common.uml.drawing.structure;

import com.quadetro.aris.common.uml.drawing.core.SwitchableNodeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlUseCaseDiagram;
import com.quadetro.utils.Assertions;

/**
 * Wrapper-Klasse fuer alle diagrammabhaengigen Darstellungen eines IUmlModel-Modellelements.
 */
public class UmlModelGenericDrawUtility extends SwitchableNodeDrawUtility {

    /**
     * Konstruktor. Erwartet ein Darstellungselement, dessen Modellelement vom Type IUmlModel
     * ist.
     */
    public UmlModelGenericDrawUtility(IUmlNodePresentationElement nodePresentationElement) {
        // The delegate is chosen once, from the diagram the element is shown in at construction
        // time. It is not re-chosen later.
        super(nodePresentationElement);
        // canDraw uses the same diagram test as the branch below, so the assertion checks exactly
        // the delegate that gets built.
        Assertions.assertTrue(canDraw(nodePresentationElement).booleanValue());

        // UseCase Diagrams ...
        if (nodePresentationElement.isDisplayedInDiagram(IUmlUseCaseDiagram.class)) {
            setDrawUtility(new UmlModelRectangularCompartmentsDrawUtility(nodePresentationElement));
        }
        // sonst Default-Fall UmlModelDrawUtility
        else {
            setDrawUtility(new UmlModelDrawUtility(nodePresentationElement));
        }
    }

    /**
     * Uebergebenes UmlPresentationElement ist eine IUmlNodePresentationElement, deren Modellelement
     * vom Typ IUmlModel ist.
     * <p>
     * Die Eignung ergibt sich spezialisiert aus dem konkreten UML-Diagramm der Darstellung.
     * 
     * @see DrawUtility#canDraw(IUmlPresentationElement)
     */
    public static Boolean canDraw(IUmlPresentationElement presentationElement) {

        // UseCase Diagrams ...
        if (presentationElement.isDisplayedInDiagram(IUmlUseCaseDiagram.class)) {
            // Use-case diagrams delegate to the rectangular utility; every other diagram uses
            // UmlModelDrawUtility.
            return UmlModelRectangularCompartmentsDrawUtility.canDraw(presentationElement);
        }
        // sonst Default-Fall UmlModelDrawUtility
        else {
            return UmlModelDrawUtility.canDraw(presentationElement);
        }

    }
    
    /**
     * @see com.quadetro.aris.common.uml.drawing.core.UmlPresentationElementDrawUtilityBase#addSupportedDisplayOptions()
     */
    @Override
    protected void addSupportedDisplayOptions() {
        super.addSupportedDisplayOptions();
        // The stereotype icon option is added at wrapper level, so it is offered whichever
        // delegate is active.
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_ICON);
    }
}
