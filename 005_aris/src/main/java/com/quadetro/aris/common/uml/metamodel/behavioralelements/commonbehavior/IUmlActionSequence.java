/*
 * Declares an action that is itself an ordered list of actions. Because it extends IUmlAction, a
 * sequence may contain further sequences, and it keeps all the inherited argument and expression
 * members. Adding, removing and moving an action each have a hint that wraps the action involved.
 */
package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;

import java.util.List;

public interface IUmlActionSequence
        extends IUmlAction
{
    public static final boolean IS_ABSTRACT = false;

    List<IUmlAction> getActions();

    void addAction(IUmlAction p_action);

    void removeAction(IUmlAction p_action);

    /**
     * Reorders an action already in the list; the index range is left to implementations.
     */
    void setActionPosition(IUmlAction p_action, int p_position);

    /**
     * The stored object comes only from an IUmlAction constructor parameter, so getAction's cast
     * matches it.
     */
    public static abstract class ActionHint
            extends UpdateHint
    {
        public ActionHint(IUmlAction p_action)
        {
            super(p_action);
        }

        public final IUmlAction getAction()
        {
            return (IUmlAction) getInformationObject();
        }
    }

    public static class ActionAddedHint
            extends ActionHint
    {
        public ActionAddedHint(IUmlAction p_action)
        {
            super(p_action);
        }
    }

    public static class ActionRemovedHint
            extends ActionHint
    {
        public ActionRemovedHint(IUmlAction p_action)
        {
            super(p_action);
        }
    }

    public static class ActionPositionChangedHint
            extends ActionHint
    {
        /**
         * As with the argument hints, only the moved action is carried; read its index from
         * getActions.
         */
        public ActionPositionChangedHint(IUmlAction p_action)
        {
            super(p_action);
        }
    }
}
