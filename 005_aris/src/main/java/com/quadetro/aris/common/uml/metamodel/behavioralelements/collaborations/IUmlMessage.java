/*
 * Declares a message: a relationship with a read-only sender and receiver classifier role, plus an
 * editable action, activator message and set of predecessor messages. The action and activator
 * changes are reported by payload-free hints. Predecessor additions and removals are reported by
 * hints that wrap the predecessor involved.
 */
package com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;

import java.util.Iterator;

public interface IUmlMessage
        extends IUmlRelationship
{
    public static final boolean IS_ABSTRACT = false;

    IUmlClassifierRole getSender();

    IUmlClassifierRole getReceiver();

    IUmlAction getAction();

    void setAction(IUmlAction p_action);

    IUmlMessage getActivator();

    void setActivator(IUmlMessage p_activator);

    /**
     * Returns an Iterator, not a List, so the caller gets a one-pass cursor. To count or revisit
     * the predecessors, copy them into a collection first.
     */
    Iterator<IUmlMessage> getPredecessors();

    void addPredecessor(IUmlMessage p_predecessor);

    void removePredecessor(IUmlMessage p_predecessor);

    /**
     * Carries no object; read the new action with getAction.
     */
    public static class ActionChangedHint
            extends UpdateHint
    {
    }

    /**
     * Carries no object; read the new activator with getActivator.
     */
    public static class ActivatorChangedHint
            extends UpdateHint
    {
    }

    /**
     * Stores the predecessor message as the information object, and getPredecessor casts it back.
     * The cast matches because every constructor in this chain takes an IUmlMessage.
     */
    public static abstract class PredecessorHint
            extends UpdateHint
    {
        public PredecessorHint(IUmlMessage p_predecessor)
        {
            super(p_predecessor);
        }

        public final IUmlMessage getPredecessor()
        {
            return (IUmlMessage) getInformationObject();
        }
    }

    public static class PredecessorAddedHint
            extends PredecessorHint
    {
        public PredecessorAddedHint(IUmlMessage p_predecessor)
        {
            super(p_predecessor);
        }
    }

    public static class PredecessorRemovedHint
            extends PredecessorHint
    {
        public PredecessorRemovedHint(IUmlMessage p_predecessor)
        {
            super(p_predecessor);
        }
    }
}
