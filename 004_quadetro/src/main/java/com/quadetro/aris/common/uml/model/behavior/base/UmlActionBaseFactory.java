package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.core.base.UmlModelElementBaseFactory;

import java.util.Iterator;

/**
 * Accessors for the UML Action metaclass, working on untyped UmlElementBase handles; the action is
 * always the first argument. Plain meta attributes come as get/set pairs. The ordered
 * actualArgument role has load, add and remove plus a separate position setter, so placing an
 * argument in order is its own call, not part of adding it. Call, create, destroy and sequence
 * action factories extend this interface, so anything added here must hold for all of those action
 * kinds. loadActualArguments returns an Iterator, which gives no count; callers who need the
 * number of arguments must walk it.
 */
public interface UmlActionBaseFactory extends UmlModelElementBaseFactory {

    /**
     * UML meta attribute {@code isAsynchronous}. Specifies whether send invocation of
     * the action or request of an operation invocation is asynchronous.
     *
     * @param action the action whose meta attribute is to be extracted
     * @return the value of the meta attribute {@code isAsynchronous} of the given action
     */
    boolean getIsAsynchronous(UmlElementBase action);

    /**
     * UML meta attribute {@code isAsynchronous}. Specifies whether send invocation of
     * the action or request of an operation invocation is asynchronous.
     *
     * @param action the action whose meta attribute is to be updated
     * @param isAsynchronous whether the action isAsynchronous
     */
    void setIsAsynchronous(UmlElementBase action, boolean isAsynchronous);

    /**
     * UML meta attribute {@code recurrence}. Specifies the optional recurrence formula for a time event.
     *
     * @param action the action whose meta attribute is to be extracted
     * @return the value of the meta attribute {@code recurrence} of the given action
     */
    UmlExpression getRecurrence(UmlElementBase action);

    /**
     * UML meta attribute {@code recurrence}. Specifies the optional recurrence formula for a time event.
     *
     * @param action the action whose meta attribute is to be updated
     * @param recurrence the recurrence of the action
     */
    void setRecurrence(UmlElementBase action, UmlExpression recurrence);

    /**
     * UML meta attribute {@code script}. Specifies a procedure that may be invoked as part of the implementation of the action.
     *
     * @param action the action whose meta attribute is to be extracted
     * @return the value of the meta attribute {@code script} of the given action
     */
    UmlExpression getScript(UmlElementBase action);

    /**
     * UML meta attribute {@code script}. Specifies a procedure that may be invoked as part of the implementation of the action.
     *
     * @param action the action whose meta attribute is to be updated
     * @param script the script of the action
     */
    void setScript(UmlElementBase action, UmlExpression script);

    /**
     * UML meta attribute {@code target}. Specifies a target for a send or call action.
     *
     * @param action the action whose meta attribute is to be extracted
     * @return the value of the meta attribute {@code target} of the given action
     */
    UmlExpression getTarget(UmlElementBase action);

    /**
     * UML meta attribute {@code target}. Specifies a target for a send or call action.
     *
     * @param action the action whose meta attribute is to be updated
     * @param target the target of the action
     */
    void setTarget(UmlElementBase action, UmlExpression target);

    /**
     * UML meta role {@code actualArgument}. Specifies an argument to an action.
     *
     * @param action the action whose meta role is to be extracted
     * @return all actual arguments for the given action.
     */
    Iterator<UmlElementBase> loadActualArguments(UmlElementBase action);

    /**
     * UML meta role {@code actualArgument}. Specifies an argument to an action.
     *
     * @param action          the action whose meta role is to be updated
     * @param actualArgument the actual argument for the action
     */
    void addActualArgument(UmlElementBase action, UmlElementBase actualArgument);

    /**
     * UML meta role {@code actualArgument}. Specifies an argument to an action.
     *
     * @param action          the action whose meta role is to be updated
     * @param actualArgument the actual argument used in the action
     */
    void removeActualArgument(UmlElementBase action, UmlElementBase actualArgument);

    /**
     * UML meta role {@code actualArgument}. Specifies an argument to an action.
     *
     * @param action          the action whose meta role is to be updated
     * @param actualArgument the actual argument used in the action
     * @param position       the new position of the actual argument
     */
    void setActualArgumentPosition(UmlElementBase action, UmlElementBase actualArgument, int position);
}
