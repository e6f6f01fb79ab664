/*
 * Name compartment for a final state that swaps the inherited title label for a
 * FinalStateTitleLabel built on the same model and presentation elements.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.drawing.core.label.TitleLabel;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlFinalState;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

public class FinalStateNameCompartment extends NameCompartment
{

    public FinalStateNameCompartment(IUmlFinalState iufs, IUmlPresentationElement ipe)
    {
        super(iufs, ipe);
    }

    protected TitleLabel createTitleLabel()
    {
        // The cast holds because the only constructor takes an IUmlFinalState, so the model
        // element is always a final state.
        return new FinalStateTitleLabel((IUmlFinalState)getModelElement(), getPresentationElement());
    }
}
