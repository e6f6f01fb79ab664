/*
 * Produces an action state's title text and collects the model elements that text is built from.
 * getText prefers the submachine's text. Otherwise it uses the entry action's display name with
 * its argument bodies in parentheses, and it falls back to a resource string when there is no
 * entry action. collectAllDisplayedModelElements gathers the same elements, plus a create action's
 * instantiation.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.core.label.TitleLabel;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActionState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlArgument;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.behavior.UmlActionState;
import com.quadetro.aris.common.uml.model.behavior.UmlCreateAction;

import java.util.HashSet;
import java.util.Iterator;

public class ActionStateTitleLabel extends TitleLabel {

    public ActionStateTitleLabel(IUmlActionState actionState, IUmlPresentationElement pe) {
        super(actionState, pe);
    }
    
    protected String getText() {
        UmlActionState actionState = getActionState();
        // A submachine takes precedence: its toString(false) is returned and the entry action is
        // never read.
        if (actionState.getSubMachine() != null) {
            return actionState.getSubMachine().toString(false);
        }
        
        IUmlAction action = actionState.getEntry();
        if (action == null) {
            return getResourceBundle().getString("ACTIONSTATE_NOACTION.STR");
        }

        StringBuffer buffer = new StringBuffer();
        buffer.append(action.getDisplayName());
        Iterator iter =action.getActualArguments().iterator();
        // Parentheses are written only when there is at least one argument. For example, an action
        // named send with argument bodies a and b gives send(a, b), and one with no arguments
        // gives just send.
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
        UmlActionState actionState = getActionState();
        // The submachine is added before the entry-action check, so it is collected even when the
        // state has no entry action.
        addSaveModelElement(elements, actionState.getSubMachine());
        IUmlAction action = actionState.getEntry();
        if (action == null) {
            return;
        }
        
        addSaveModelElement(elements, action);        
        // A create action also adds its instantiation to the collected set.
        if (action instanceof UmlCreateAction) {
            UmlCreateAction createAction = (UmlCreateAction) action;
            addSaveModelElement(elements, createAction.getInstantiation());
        }
        addSaveModelElements(elements, action.getActualArguments().iterator());
    }
    
    private UmlActionState getActionState() {
        return (UmlActionState) getModelElement();
    }
}
