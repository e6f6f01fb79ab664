/*
 * Declares an action: a model element with an asynchronous flag, three expressions (recurrence,
 * script and target) and an ordered list of actual arguments. The flag and the expressions each
 * have a payload-free change hint. Argument additions, removals and moves have hints that wrap the
 * affected argument. No IS_ABSTRACT constant is declared on this interface.
 */
package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;

import java.util.List;

public interface IUmlAction
        extends IUmlModelElement
{
    boolean isAsynchronous();

    void setAsynchronous(boolean p_b);

    UmlExpression getRecurrence();

    void setRecurrence(UmlExpression p_recurrence);

    UmlExpression getScript();

    void setScript(UmlExpression p_script);

    UmlExpression getTarget();

    void setTarget(UmlExpression p_target);

    /**
     * Ordered list; its order is changed through setActualArgumentPosition rather than by removing
     * and re-adding an argument.
     */
    List<IUmlArgument> getActualArguments();

    void addActualArgument(IUmlArgument p_actualArgument);

    void removeActualArgument(IUmlArgument p_actualArgument);

    /**
     * Moves an argument already in the list to the given index. The valid range and what happens
     * to an absent argument are left to implementations.
     */
    void setActualArgumentPosition(IUmlArgument p_argument, int p_position);

    /**
     * These four hints carry no payload; a receiver reads the current value back through the
     * matching getter.
     */
    public static class IsAsynchronousChangedHint
            extends UpdateHint
    {
    }

    public static class RecurrenceChangedHint
            extends UpdateHint
    {
    }

    public static class ScriptChangedHint
            extends UpdateHint
    {
    }

    public static class TargetChangedHint
            extends UpdateHint
    {
    }

    /**
     * getArgument is not final here, unlike the equivalent getters in the other interfaces. The
     * hint wraps an IUmlArgument, unlike IUmlStimulus.ArgumentHint, which wraps an IUmlInstance.
     */
    public static abstract class ArgumentHint
            extends UpdateHint
    {
        public ArgumentHint(IUmlArgument p_argument)
        {
            super(p_argument);
        }

        public IUmlArgument getArgument()
        {
            return (IUmlArgument) getInformationObject();
        }
    }

    public static class ArgumentAddedHint
            extends ArgumentHint
    {
        public ArgumentAddedHint(IUmlArgument p_argument)
        {
            super(p_argument);
        }
    }

    public static class ArgumentRemovedHint
            extends ArgumentHint
    {
        public ArgumentRemovedHint(IUmlArgument p_argument)
        {
            super(p_argument);
        }
    }

    /**
     * Carries only the moved argument, not its old or new index. A receiver finds the new position
     * by looking the argument up in getActualArguments.
     */
    public static class ArgumentPositionChangedHint
            extends ArgumentHint
    {
        public ArgumentPositionChangedHint(IUmlArgument p_argument)
        {
            super(p_argument);
        }
    }
}
