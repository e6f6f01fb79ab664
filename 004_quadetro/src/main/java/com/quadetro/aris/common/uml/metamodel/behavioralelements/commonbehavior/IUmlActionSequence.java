package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;

import java.util.List;

/**
 * An action that consists of a sequence of actions.
 */
public interface IUmlActionSequence extends IUmlAction {

    /**
     * Interface fields are implicitly public static final. A compile-time constant is inlined into
     * the classes that read it, so changing it means recompiling them.
     */
    boolean IS_ABSTRACT = false;

    /**
     * Actions involved in a sequence.
     *
     * @return an ordered collection of actions
     */
    List<IUmlAction> getActions();

    /**
     * Add a new action to be part of the sequence.
     * Actions are added after all other actions. Realizing an erratic addition has to be done
     * by changing the position of the added action.
     *
     * @param action the action to be added
     */
    void addAction(IUmlAction action);

    /**
     * Removes an action from this sequence.
     * If necessary the position of other actions change.
     *
     * @param action the action to be removed
     */
    void removeAction(IUmlAction action);

    /**
     * Set a new position for the given action.
     * If necessary the position of other actions changes.
     *
     * @param action the action for which the position has to be changed.
     * @param pos      the new position in the action sequence.
     */
    void setActionPosition(IUmlAction action, int pos);


    /**
     * Abstract base class for all update hints which concern actions of the sequence.
     */
    abstract class ActionHint extends UpdateHint {
        /**
         * The affected action is stored as the information object, following the same pattern as
         * the argument hints on IUmlAction.
         */
        public ActionHint(IUmlAction action) {
            super(action);
        }

        /**
         * Being final, every action hint returns the object given to its constructor, cast back to
         * IUmlAction.
         */
        public final IUmlAction getAction() {
            return (IUmlAction) getInformationObject();
        }
    }


    /**
     * Called when action was added.
     */
    class ActionAddedHint extends ActionHint {
        /**
         * The hint carries no index. Per addAction, the new action sits at the end of getActions.
         */
        public ActionAddedHint(IUmlAction action) {
            super(action);
        }
    }

    /**
     * Called when action was removed.
     */
    class ActionRemovedHint extends ActionHint {
        /**
         * The hint carries only the removed action, not its former position.
         */
        public ActionRemovedHint(IUmlAction action) {
            super(action);
        }
    }

    /**
     * Called when the position of an action was changed.
     */
    class ActionPositionChangedHint extends ActionHint {
        /**
         * The new position is not stored in the hint and must be read from getActions.
         */
        public ActionPositionChangedHint(IUmlAction action) {
            super(action);
        }
    }
}
