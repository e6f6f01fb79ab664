/*
 * Lists a state's deferrable events as one DeferredEventLabel each, stacked by TopListFormatter.
 * Each call to refreshLabelList discards and recreates every label, so the list always follows the
 * state's current events and the show-deferrable-events option. With the option off, the
 * compartment ends up empty.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.CompositeLabel;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.formatter.TopListFormatter;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.behavior.UmlEvent;
import com.quadetro.aris.common.uml.model.behavior.UmlState;

import java.util.Iterator;

public class DeferredEventCompartment extends CompositeLabel {

    public DeferredEventCompartment(IUmlState iModelElement, IUmlPresentationElement iPresentationElement) {
        super(iModelElement, iPresentationElement, TopListFormatter.getInstance());
    }

    protected void refreshLabelList() {
        // Labels are cleared before the option is checked, so turning the option off removes
        // events that were shown before.
        removeAllLabels();
        UmlState state = getState();
        if (getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_DEFERRABLE_EVENTS)) {
            for (Iterator iterator = state.getDeferrableEvents().iterator(); iterator.hasNext();) {
                // Each deferrable event must be a UmlEvent, or this cast fails.
                UmlEvent deferr = (UmlEvent) iterator.next();
                DeferredEventLabel deferredEventLabel = new DeferredEventLabel(deferr, getPresentationElement());
                addLabel(deferredEventLabel);
            }
        }
    }

    private UmlState getState() {
        return (UmlState) getModelElement();
    }
}
