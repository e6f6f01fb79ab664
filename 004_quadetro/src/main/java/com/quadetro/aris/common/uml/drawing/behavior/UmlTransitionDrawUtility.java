/*
 * Draws a transition as an edge ending in an open arrow, with a line style picked from whether
 * either end is an object flow state. On activity diagrams it also adds a control icon label at
 * the middle of the edge, the send and receipt symbol options, and a different help id. On other
 * diagrams only the text label near the source is added. Trigger, guard and effect options apply
 * in both cases.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.behavior.label.TransitionControlIconLabel;
import com.quadetro.aris.common.uml.drawing.behavior.label.TransitionLabelCompartment;
import com.quadetro.aris.common.uml.drawing.core.EdgeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.EdgeLabel;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelAtMiddleLocationCalculator;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelNearSourceLocationCalculator;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlObjectFlowState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlActivityDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

public class UmlTransitionDrawUtility extends EdgeDrawUtility {

    public UmlTransitionDrawUtility(IUmlEdgePresentationElement presentationElement) {
        super(presentationElement);
        Assertions.assertArgument(canDraw(presentationElement).booleanValue());
        IUmlTransition transition = ((IUmlTransition)getModelElement());
        // Stays null outside activity diagrams, and that null is handed to the text compartment
        // below.
        TransitionControlIconLabel iconLabel = null;
        if (presentationElement.getDiagram() instanceof IUmlActivityDiagram) {
            iconLabel = new TransitionControlIconLabel(transition, presentationElement);
            // The icon label is added before the text label, and the same iconLabel object is also
            // passed to the text compartment.
            addLabel(new EdgeLabel(iconLabel, new EdgeLabelAtMiddleLocationCalculator()));
        }
        addLabel(new EdgeLabel(new TransitionLabelCompartment(transition, presentationElement, iconLabel), new EdgeLabelNearSourceLocationCalculator()));
    }

    public static Boolean canDraw(IUmlPresentationElement presentationElement) {
        if (!(presentationElement instanceof IUmlEdgePresentationElement))
            return Boolean.FALSE;
        if (!(presentationElement.getModelElement() instanceof IUmlTransition))
            return Boolean.FALSE;
        return Boolean.TRUE;
    }

    /**
     * @see com.quadetro.aris.common.uml.drawing.core.EdgeDrawUtility#drawAdditionalParts(AGraphics, AGraphicsPen)
     */
    @Override
    protected void drawAdditionalParts(AGraphics g, AGraphicsPen pen) {
        // Passes false to drawOpenArrow for the single arrowhead that every transition gets,
        // whatever the diagram kind.
        drawOpenArrow(g, false, pen);
    }

    @Override
    public int getLineStyle() {
        // Both ends are tested, so a flow from a plain state into an object flow state returns 1
        // just as the reverse does. Any other pairing returns 0.
        IUmlTransition transition = ((IUmlTransition)getModelElement());
        // dashed line when an object flow state is involved, solid otherwise
        return ((transition.getSourceStateVertex() instanceof IUmlObjectFlowState) || (transition.getTargetStateVertex() instanceof IUmlObjectFlowState)) ? 1 : 0;
    }

    @Override
    protected void addSupportedDisplayOptions() {
        super.addSupportedDisplayOptions();
        // The diagram kind decides the options, so the same transition can offer different options
        // on different diagrams.
        if (getPresentationElement().getDiagram() instanceof IUmlActivityDiagram)
        {
            addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SIGNAL_SEND_SYMBOL);
            addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SIGNAL_RECEIPT_SYMBOL);
        }
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_TRIGGER);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_GUARD);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_EFFECT);
    }

    @Override
    public String getHelpId()
    {
        // Uses the same diagram test as the constructor and the option setup, so the label set,
        // options and help page stay consistent for one element.
        if (getPresentationElement().getDiagram() instanceof IUmlActivityDiagram)
        {
            return "HID_UMLDES_TAB_UMLDISPLAYOPT_ACTIVITYTRANS.HLP";
        }
        else
        {
            return "HID_UMLDES_TAB_UMLDISPLAYOPT_STATECHARTTRANS.HLP";
        }
    }
}
