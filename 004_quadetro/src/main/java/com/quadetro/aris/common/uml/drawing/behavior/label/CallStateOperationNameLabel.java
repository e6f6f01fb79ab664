/*
 * Builds a call state's title text: the called operation's display name, followed by the entry
 * action's argument bodies in parentheses. A resource-string placeholder replaces the name when
 * the entry is not a call action or has no operation. getOperation is the shared lookup used both
 * here and in collectAllDisplayedModelElements. Arguments are read from any entry action that
 * exists, even one that is not a call action.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.core.label.TitleLabel;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlCallState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlArgument;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCallAction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.HashSet;
import java.util.Iterator;

public class CallStateOperationNameLabel extends TitleLabel {

    public CallStateOperationNameLabel(IUmlCallState callState, IUmlPresentationElement pe) {
        super(callState, pe);
    }

    protected String getText() {
        StringBuffer buffer = new StringBuffer();
        IUmlOperation operation = getOperation();
        if (operation != null) {
            buffer.append(operation.getDisplayName());
        } else {
            buffer.append(getResourceBundle().getString("CALLSTATE_NOOPERATION.STR"));
        }

        IUmlAction action = getCallState().getEntry();
        // A missing entry ends the text after the name or placeholder; with no entry at all, the
        // result is just the CALLSTATE_NOOPERATION.STR string.
        if (action == null) {
            return buffer.toString();
        }

        Iterator iter = getCallState().getEntry().getActualArguments().iterator();
        // For example, operation pay with argument bodies x and 10 gives pay(x, 10); with no
        // arguments the parentheses are left out entirely.
        if (iter.hasNext()) {
            buffer.append("(");
            while (iter.hasNext()) {
                IUmlArgument argument = (IUmlArgument) iter.next();
                buffer.append(argument.getValue().getBody());

                if (iter.hasNext()) {
                    buffer.append(", ");
                }
            }
            buffer.append(")");
        }

        return buffer.toString();
    }

    protected void collectAllDisplayedModelElements(HashSet elements) {
        super.collectAllDisplayedModelElements(elements);
        addSaveModelElement(elements, getOperation());
        
        // The entry action and its arguments are collected only when an entry exists;
        // getOperation, collected above, may pass null.
        if (getCallState().getEntry() != null) {
            addSaveModelElement(elements, getCallState().getEntry());
            addSaveModelElements(elements, getCallState().getEntry().getActualArguments().iterator());
        }
    }

    public final IUmlOperation getOperation() {
        IUmlAction action = getCallState().getEntry();
        // instanceof covers both a null entry and an entry that is not a call action, and returns
        // null in either case.
        if (!(action instanceof IUmlCallAction)) {
            return null;
        }
        return ((IUmlCallAction) action).getOperation();

    }
    
    private IUmlCallState getCallState() {
        return (IUmlCallState) getModelElement();
    }
}
