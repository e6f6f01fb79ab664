/*
 * Shows the owner of a call state's called operation in parentheses; for example, an operation
 * owned by Order gives (Order). It returns an empty string when the entry is not a call action,
 * has no operation, or the operation has no owner. collectAllDisplayedModelElements follows the
 * same chain from the entry action down to the owner, and the alignment is fixed at 2.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlCallState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCallAction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.behavior.UmlCallState;

import java.util.HashSet;

public class CallStateClassifierNameLabel extends FixedTextLabel {

    public CallStateClassifierNameLabel(IUmlCallState callState, IUmlPresentationElement pe) {
        super(callState, pe);
    }

    protected String getText() {
        IUmlAction action = getCallState().getEntry();
        // instanceof also rejects a null entry, so no separate null check is needed.
        if (action instanceof IUmlCallAction) {
            IUmlCallAction ca = (IUmlCallAction) action;
            IUmlOperation op = ca.getOperation();
            if (op != null) {
                if (op.getOwner() != null) {
                    return "(" + op.getOwner().getDisplayName() + ")";
                }
            }
        }

        return "";
    }

    protected void collectAllDisplayedModelElements(HashSet elements) {
        super.collectAllDisplayedModelElements(elements);
        IUmlAction action = getCallState().getEntry();
        if (action instanceof IUmlCallAction) {
            addSaveModelElement(elements, action);
            IUmlCallAction ca = (IUmlCallAction) action;
            IUmlOperation op = ca.getOperation();
            addSaveModelElement(elements, ca);
            addSaveModelElement(elements, op);
            // Only the owner lookup is guarded; the operation itself is passed to
            // addSaveModelElement even when it is null.
            if (op != null) {
                addSaveModelElement(elements, op.getOwner());
            }
        }
    }

    protected int getAlignment() {
        return 2;
    }

    private UmlCallState getCallState() {
        return (UmlCallState) getModelElement();
    }
}
