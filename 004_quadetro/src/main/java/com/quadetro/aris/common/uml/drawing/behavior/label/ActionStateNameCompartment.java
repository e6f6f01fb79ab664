/*
 * Builds an action state's name compartment: an optional plain name label placed before the title,
 * then a title built by ActionStateTitleLabel, with NameCompartment deciding when these hooks run.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.drawing.core.label.SimpleNameLabel;
import com.quadetro.aris.common.uml.drawing.core.label.TitleLabel;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActionState;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

public class ActionStateNameCompartment extends NameCompartment {

    public ActionStateNameCompartment(IUmlActionState actionState, IUmlPresentationElement pe) {
        super(actionState, pe);
    }

    protected void createPreTitleLabels() {

        // Only the plain name depends on the show-state-name option; the title label is always
        // created.
        if (getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STATE_NAME)) {
            addLabel(new SimpleNameLabel(getModelElement(), getPresentationElement()));
        }
    }
    
    protected TitleLabel createTitleLabel() {
        return new ActionStateTitleLabel((IUmlActionState) getModelElement(), getPresentationElement());
    }

}
