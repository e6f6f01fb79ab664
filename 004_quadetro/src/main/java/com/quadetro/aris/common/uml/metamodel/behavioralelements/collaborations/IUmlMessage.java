package com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;

import java.util.Iterator;

/**
 * Represents a message sent between classifier roles in an interaction.
 */
abstract public interface IUmlMessage extends IUmlRelationship
{

    /** Indicates, whether a class can be instantiated. */
    final boolean IS_ABSTRACT = false;

    /**
     * Indicates that the action has changed.
     */
    public static class ActionChangedHint extends UpdateHint
    {
    }

    /**
     * Indicates that the activator has changed.
     */
    public static class ActivatorChangedHint extends UpdateHint
    {
    }

    /**
     * Common base class for the update hints related to the Predecessor references.
     */
    public abstract static class PredecessorHint extends UpdateHint
    {
        /**
         * The predecessor message becomes the information object. getPredecessor casts it back,
         * which holds because only an IUmlMessage can be passed in.
         */
        public PredecessorHint(IUmlMessage predecessor)
        {
            super(predecessor);
        }

        final public IUmlMessage getPredecessor()
        {
            return (IUmlMessage) getInformationObject();
        }
    }

    /**
     * Indicates, that a Predecessor was added.
     */
    public static class PredecessorAddedHint extends PredecessorHint
    {
        /**
         * Added and removed hints carry the same message and differ only in class.
         */
        public PredecessorAddedHint(IUmlMessage predecessor)
        {
            super(predecessor);
        }
    }

    /**
     * Indicates, that a Predecessor was removed.
     */
    public static class PredecessorRemovedHint extends PredecessorHint
    {
        public PredecessorRemovedHint(IUmlMessage predecessor)
        {
            super(predecessor);
        }
    }


    /**
     * The classifier role the message is sent from.
     */
    IUmlClassifierRole getSender();

    /**
     * The classifier role receiving the message.
     */
    IUmlClassifierRole getReceiver();

    /**
     * The action dispatched when the message is received. Optional.
     */
    IUmlAction getAction();
    /**
     * Sender and receiver have no setters here. Action, activator and predecessors are the parts
     * this interface lets change, and ActionChangedHint names this one.
     */
    public void setAction(IUmlAction action);

    /**
     * The message that activates this message. Optional.
     */
    public IUmlMessage getActivator();
    /**
     * ActivatorChangedHint names this change. The activator is itself an IUmlMessage, so messages
     * can chain through this reference.
     */
    public void setActivator(IUmlMessage activator);

    /**
     * The predecessor messages. Optional.
     */
    public Iterator<IUmlMessage> getPredecessors();
    /**
     * getPredecessors returns an Iterator rather than a List, so callers can traverse the
     * predecessors but cannot index or count them. These two methods are the declared way to
     * change them.
     */
    public void addPredecessor(IUmlMessage predecessor);
    public void removePredecessor(IUmlMessage predecessor);
}
