/*
 * Draws a node whose model element is an IUmlModel, using the package drawing base with a name
 * compartment and a tagged value compartment. The constructor asserts canDraw before casting the
 * model element and adding the compartments. canDraw checks the presentation element in two steps,
 * node first and model type second, and the use case variant reuses it for those checks.
 */
package com.quadetro.aris.common.uml.drawing.structure;

import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.TaggedValueCompartment;
import com.quadetro.aris.common.uml.drawing.structure.label.ModelNameCompartment;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.utils.Assertions;

/**
 * Spezialisierte Zeichenkomponente zur Darstellung eines UML-Modells.
 */
public class UmlModelDrawUtility extends PackageDrawUtilityBase {
    
    public UmlModelDrawUtility(IUmlNodePresentationElement nodePresentationElement) {
        super(nodePresentationElement);
        // The IUmlModel cast below depends on this check passing.
        Assertions.assertTrue(canDraw(nodePresentationElement).booleanValue());
        // The name compartment takes the model element cast to IUmlModel, which the assertion
        // above covers.
        addCompartment(new ModelNameCompartment((IUmlModel) nodePresentationElement.getModelElement(), nodePresentationElement));
        // The tagged value compartment takes the plain model element, so it needs no cast.
        addCompartment(new TaggedValueCompartment(nodePresentationElement.getModelElement(), nodePresentationElement));
    }

     /**
     * @see DrawUtilityBase#addSupportedDisplayOptions()
     */
    @Override
    protected void addSupportedDisplayOptions() {
        // The parent's options are kept, and the tagged-value option is added on top of them.
        super.addSupportedDisplayOptions();
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TAGGED_VALUES);
    }
    
    /**
     * UmlModelDrawUtility eignet sich fuer IUmlNodePresentationElement Objekte, deren
     * Modellelement ein IUmlModel ist.
     * 
     * @see DrawUtility#canDraw(IUmlPresentationElement)
     */
    public static Boolean canDraw(IUmlPresentationElement umlPresentationElement) {
        
        // pruefen auf Node, um ClassCastException zu vermeiden
        if (! (umlPresentationElement instanceof IUmlNodePresentationElement) ) {
            // A presentation element that is not a node returns FALSE here, even if its model
            // element is an IUmlModel.
            return Boolean.FALSE;
        }
        
        //pruefen, ob das Modellelement ein IUmlModel ist
        if ( ! (umlPresentationElement.getModelElement() instanceof IUmlModel) ) {
            return Boolean.FALSE;
        }
        
        // Reached only when both checks pass.
        return Boolean.TRUE;
    }

    /**
     * @see DrawUtility.getHelpId() (Hilfekontextnummer liefern).
     */
    @Override
    public String getHelpId() {
        // This help id is the same one the use case variant returns.
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_PACKAGE.HLP";
    }    
}
