/*
 * Builds a call state's name compartment through three NameCompartment hooks: an optional plain
 * name before the title, a title showing the called operation and its arguments, and an extra
 * label with the name of the operation's owner.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.drawing.core.label.SimpleNameLabel;
import com.quadetro.aris.common.uml.drawing.core.label.TitleLabel;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlCallState;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

public class CallStateNameCompartment extends NameCompartment {

    public CallStateNameCompartment(IUmlCallState callState, IUmlPresentationElement pe) {
        super(callState, pe);
    }

    protected void createPreTitleLabels() {

        // Only the plain name depends on the show-state-name option; the operation label and the
        // classifier label are always created.
        if (getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STATE_NAME)) {
            addLabel(new SimpleNameLabel(getModelElement(), getPresentationElement()));
        }
    }
    
    protected TitleLabel createTitleLabel() {
        return new CallStateOperationNameLabel((IUmlCallState) getModelElement(), getPresentationElement());
    }

    protected void createAdditionalLabels() {
        addLabel(new CallStateClassifierNameLabel((IUmlCallState) getModelElement(), getPresentationElement()));
    }
    
}
