/*
 * Declares a stimulus: a relationship from a sender instance to a receiver instance. It carries a
 * dispatch action, an ordered list of argument instances, a communication link, an activator and a
 * set of predecessor stimuli. It also offers cycle and membership queries over the predecessors,
 * and reads a sequence number, the interaction instance set and all sequence terms. Scalar changes
 * have payload-free hints, while predecessor and argument changes have hints that wrap the element
 * involved.
 */
package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.SequenceNumber;

import java.util.List;

public interface IUmlStimulus
        extends IUmlRelationship
{
    public static final boolean IS_ABSTRACT = false;

    /**
     * Sender, receiver and interaction instance set are read-only here.
     * InteractionInstanceSetChangedHint still reports changes to the set.
     */
    IUmlInstance getSender();

    IUmlInstance getReceiver();

    IUmlInteractionInstanceSet getInteractionInstanceSet();

    IUmlAction getDispatchAction();

    void setDispatchAction(IUmlAction p_dispatchAction);

    /**
     * Arguments are instances, not IUmlArgument objects as in IUmlAction, and they are kept in
     * order.
     */
    List<IUmlInstance> getArguments();

    void addArgument(IUmlInstance p_argument);

    void removeArgument(IUmlInstance p_argument);

    /**
     * Moves an existing argument; the index range is left to implementations.
     */
    void setArgumentPosition(IUmlInstance p_argument, int p_position);

    IUmlLink getCommunicationLink();

    void setCommunicationLink(IUmlLink p_communicationLink);

    IUmlStimulus getActivator();

    void setActivator(IUmlStimulus p_activator);

    /**
     * Returns a List, unlike IUmlMessage.getPredecessors, which returns an Iterator.
     */
    List<IUmlStimulus> getPredecessors();

    void addPredecessor(IUmlStimulus p_predecessor);

    void removePredecessor(IUmlStimulus p_predecessor);

    /**
     * Declared as a boolean query beside getPredecessorCycle, which returns a List of stimuli. The
     * interface fixes no traversal order.
     */
    boolean hasPredecessorCycle();

    List<IUmlStimulus> getPredecessorCycle();

    boolean hasPredecessor(IUmlStimulus p_predecessor);

    /**
     * No setter is declared, yet SequenceNumberChangedHint reports changes to it.
     */
    SequenceNumber getSequenceNumber();

    String getAllSequenceTerms();

    /**
     * Payload-free hint for setActivator; read the new activator back with getActivator.
     */
    public static class ActiviatorChangedHint
            extends UpdateHint
    {
    }

    /**
     * These hints carry no object; receivers re-read the property through its getter.
     */
    public static class DispatchActionChangedHint
            extends UpdateHint
    {
    }

    public static class SequenceNumberChangedHint
            extends UpdateHint
    {
    }

    public static class InteractionInstanceSetChangedHint
            extends UpdateHint
    {
    }

    public static class CommunicationLinkChangedHint
            extends UpdateHint
    {
    }

    /**
     * Wraps the predecessor stimulus, and getStimulus casts it back. This type is distinct from
     * IUmlInstance.StimulusHint and from IUmlInteractionInstanceSet.StimulusHint.
     */
    public static abstract class StimulusHint
            extends UpdateHint
    {
        public StimulusHint(IUmlStimulus p_predecessor)
        {
            super(p_predecessor);
        }

        public IUmlStimulus getStimulus()
        {
            return (IUmlStimulus) getInformationObject();
        }
    }

    public static class PredecessorAddedHint
            extends StimulusHint
    {
        public PredecessorAddedHint(IUmlStimulus p_predecessor)
        {
            super(p_predecessor);
        }
    }

    public static class PredecessorRemovedHint
            extends StimulusHint
    {
        public PredecessorRemovedHint(IUmlStimulus p_predecessor)
        {
            super(p_predecessor);
        }
    }

    /**
     * Wraps an argument instance, even though the parameters are named for predecessors;
     * getArgument casts it back to IUmlInstance.
     */
    public static abstract class ArgumentHint
            extends UpdateHint
    {
        public ArgumentHint(IUmlInstance p_predecessor)
        {
            super(p_predecessor);
        }

        public final IUmlInstance getArgument()
        {
            return (IUmlInstance) getInformationObject();
        }
    }

    public static class ArgumentAddedHint
            extends ArgumentHint
    {
        public ArgumentAddedHint(IUmlInstance p_predecessor)
        {
            super(p_predecessor);
        }
    }

    public static class ArgumentRemovedHint
            extends ArgumentHint
    {
        public ArgumentRemovedHint(IUmlInstance p_predecessor)
        {
            super(p_predecessor);
        }
    }

    /**
     * Carries only the moved argument; read its new index from getArguments.
     */
    public static class ArgumentPositionChangedHint
            extends ArgumentHint
    {
        public ArgumentPositionChangedHint(IUmlInstance p_predecessor)
        {
            super(p_predecessor);
        }
    }
}
