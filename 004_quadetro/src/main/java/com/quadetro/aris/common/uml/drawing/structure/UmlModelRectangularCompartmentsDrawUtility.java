/*
 * Draws an IUmlModel node inside use case diagrams as rectangular compartments arranged by the
 * shared TopListFormatter instance. It holds only a name compartment. Its canDraw narrows
 * UmlModelDrawUtility.canDraw to elements displayed in a use case diagram, and the constructor
 * asserts that before casting.
 */
package com.quadetro.aris.common.uml.drawing.structure;

import com.quadetro.aris.common.uml.drawing.core.RectangularCompartmentsDrawUtility;
import com.quadetro.aris.common.uml.drawing.formatter.TopListFormatter;
import com.quadetro.aris.common.uml.drawing.structure.label.ModelNameCompartment;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlUseCaseDiagram;
import com.quadetro.utils.Assertions;

/**
 * 
 * Zeichenunterstuetzung fuer die Darstellung eines UmlModel-Modellelements innerhalb von
 * UseCase-Diagrammen.
 */
public class UmlModelRectangularCompartmentsDrawUtility extends RectangularCompartmentsDrawUtility {

    /**
     * Konstruktor. Erwartet ein IUmlNodePresentationElement, dessen Modellelement vom Typ
     * IUmlModel ist..
     */
    protected UmlModelRectangularCompartmentsDrawUtility(IUmlNodePresentationElement nodePresentationElement) {
        // The formatter is the single instance returned by getInstance.
        super(nodePresentationElement, TopListFormatter.getInstance());
        // The cast in the next statement depends on this assertion.
        Assertions.assertTrue(canDraw(nodePresentationElement).booleanValue());
        // Only a name compartment is added here, unlike UmlModelDrawUtility, which also adds
        // tagged values.
        addCompartment(new ModelNameCompartment(
                        (IUmlModel) nodePresentationElement.getModelElement(),
                        nodePresentationElement));
    }

    /**
     * @see DrawUtility#canDraw(IUmlPresentationElement)
     */
    public static Boolean canDraw(IUmlPresentationElement presentationElement) {
        // The diagram is checked first, so a model node in any other diagram returns FALSE without
        // further checks.
        if (!presentationElement.isDisplayedInDiagram(IUmlUseCaseDiagram.class)) {
            return Boolean.FALSE;
        }
        // The node and IUmlModel checks are shared with UmlModelDrawUtility.
        return UmlModelDrawUtility.canDraw(presentationElement);

    }

    /**
     * @see DrawUtility#getHelpId() (Hilfekontextnummer liefern).
     */
    @Override
    public String getHelpId() {
        // This help id is shared with UmlModelDrawUtility.
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_PACKAGE.HLP";
    }

}
