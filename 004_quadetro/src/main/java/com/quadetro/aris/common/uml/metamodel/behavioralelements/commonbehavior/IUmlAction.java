package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;

import java.util.List;

/**
 * A specification of a computational statement resulting in a value or in the change of state in a model.
 */
public interface IUmlAction extends IUmlModelElement {

    /**
     * Specifies whether an action is performed synchronously or asynchronously.
     *
     * @return true if an action is performed asynchronously.
     */
    boolean isAsynchronous();

    /**
     * Specifies whether an action is performed synchronously or asynchronously.
     *
     * @param flag if true the action is performed asynchronously.
     */
    void setAsynchronous(boolean flag);

    /**
     * Specifies the time or the set of times that will trigger the execution of an action.
     *
     * @return an expression specifying the recurrence for an action.
     */
    UmlExpression getRecurrence();

    /**
     * Specifies the time or the set of times that will trigger the execution of an action.
     *
     * @param recurrence an expression specifying the recurrence for an action.
     */
    void setRecurrence(UmlExpression recurrence);

    /**
     * Specifies the actual executable statement to be performed when an action is invoked.
     * The suggested syntax for the script is the syntax of an operation's method body.
     *
     * @return an expression for the actual executable statement.
     */
    UmlExpression getScript();

    /**
     * Specifies the actual executable statement to be performed when an action is invoked.
     * The suggested syntax for the script is the syntax of an operation's method body.
     *
     * @param script an expression for the actual executable statement.
     */
    void setScript(UmlExpression script);

    /**
     * An expression denoting the object to which the action is applied.
     *
     * @return the specification of target.
     */
    UmlExpression getTarget();

    /**
     * An expression denoting the object to which the action is applied.
     *
     * @param target the specification of target.
     */
    void setTarget(UmlExpression target);

    /**
     * Includes all arguments to an action, including any target.
     *
     * @return a collection of arguments.
     */
    List<IUmlArgument> getActualArguments();

    /**
     * Add a new argument to an action.
     *
     * @param argument the argument to be added
     */
    void addActualArgument(IUmlArgument argument);

    /**
     * Removes an argument from this action.
     * If necessary the position of other arguments change.
     *
     * @param argument the argument to be removed
     */
    void removeActualArgument(IUmlArgument argument);

    /**
     * Set a new position for the given argument.
     * If necessary the position of other arguments changes.
     *
     * @param argument the argument for which the position has to be changed.
     * @param pos      the new position.
     */
    void setActualArgumentPosition(IUmlArgument argument, int pos);


    /**
     * Called when asynchronous attribute was changed.
     */
    class IsAsynchronousChangedHint extends UpdateHint {
    }

    /**
     * Called when recurrence  attribute was changed.
     */
    class RecurrenceChangedHint extends UpdateHint {
    }

    /**
     * Called when script attribute was changed.
     */
    class ScriptChangedHint extends UpdateHint {
    }

    /**
     * Called when target attribute was changed.
     */
    class TargetChangedHint extends UpdateHint {
    }

    /**
     * Abstract base class for all update hints which concern actual arguments.
     */
    abstract class ArgumentHint extends UpdateHint {
        /**
         * The affected argument travels as the hint's information object, so a listener gets it
         * from the hint itself rather than from the action.
         */
        public ArgumentHint(IUmlArgument argument) {
            // Every argument hint routes its payload through here, so the information object is
            // always an IUmlArgument.
            super(argument);
        }

        /**
         * The cast holds only while the information object is the one passed to the constructor.
         * Unlike the accessors of the other hint bases, it is not final, so a subclass may
         * override it.
         */
        public IUmlArgument getArgument() {
            return (IUmlArgument) getInformationObject();
        }
    }

    /**
     * Called when actual argument was added.
     */
    class ArgumentAddedHint extends ArgumentHint {
        /**
         * The hint carries no index. A listener that needs the position must look it up in
         * getActualArguments.
         */
        public ArgumentAddedHint(IUmlArgument argument) {
            super(argument);
        }
    }

    /**
     * Called when actual argument was removed.
     */
    class ArgumentRemovedHint extends ArgumentHint {
        /**
         * The hint carries only the removed argument, not the position it held before removal.
         */
        public ArgumentRemovedHint(IUmlArgument argument) {
            super(argument);
        }
    }

    /**
     * Called when the position of an actual argument was changed.
     */
    class ArgumentPositionChangedHint extends ArgumentHint {
        /**
         * The hint names only the moved argument. Neither pos nor the other arguments shifted by
         * the move are recorded in it.
         */
        public ArgumentPositionChangedHint(IUmlArgument argument) {
            super(argument);
        }
    }
}
