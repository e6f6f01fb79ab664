/*
 * Shows one deferred event as the event's toString(), then " / ", then the DEFERRED_EVENT.ZZZ
 * resource string; an event evt is shown as evt / followed by that string.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.behavior.UmlEvent;

public class DeferredEventLabel extends FixedTextLabel {

    public DeferredEventLabel(UmlEvent deferredEvent, IUmlPresentationElement pe) {
        super(deferredEvent, pe);
    }

    protected String getText() {
        return getEvent().toString() + " / " + getResourceBundle().getString("DEFERRED_EVENT.ZZZ");
    }
    
    private UmlEvent getEvent() {
        return (UmlEvent) getModelElement();
    }
}
