package com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;

import java.util.List;

/**
 * A classifier role represents a role of a classifier in a collaboration. Classifier roles are only used in collaborations, and interact 
 * with other classifier roles to carry out some coherent piece of behavior. This piece of behavior may be specified using interactions. 
 */
public interface IUmlClassifierRole extends IUmlClassifier
{

    /** Indicates, whether a class can be instantiated. */
    final boolean IS_ABSTRACT = false;

    /**
     * Indicates that the multiplicity has changed.
     */
    public static class MultiplicityChangedHint extends UpdateHint
    {
    }


    /**
     * Common base class for the update hints related to the BaseClassifier references.
     */
    public abstract static class BaseClassifierHint extends UpdateHint
    {
        /**
         * The classifier becomes the information object. getClassifier casts it back, which holds
         * because only an IUmlClassifier can be passed in.
         */
        public BaseClassifierHint(IUmlClassifier classifier)
        {
            super(classifier);
        }

        /**
         * This is final, so BaseClassifierAddedHint and BaseClassifierRemovedHint read their
         * payload the same way.
         */
        final public IUmlClassifier getClassifier()
        {
            return (IUmlClassifier) getInformationObject();
        }
    }

    /**
     * Indicates, that a BaseClassifier was added.
     */
    public static class BaseClassifierAddedHint extends BaseClassifierHint
    {
        public BaseClassifierAddedHint(IUmlClassifier classifier)
        {
            super(classifier);
        }
    }

    /**
     * Indicates, that a BaseClassifier was removed.
     */
    public static class BaseClassifierRemovedHint extends BaseClassifierHint
    {
        public BaseClassifierRemovedHint(IUmlClassifier classifier)
        {
            super(classifier);
        }
    }

    
    /**
     * Base class for IncomingMessage and OutgoingMessage hints.
     */
    abstract public static class MessageHint extends UpdateHint
    {
        /**
         * One base class serves both incoming and outgoing message hints. The payload does not
         * tell direction or add/remove apart; only the concrete class does.
         */
        public MessageHint(IUmlMessage message)
        {
            super(message);
        }

        final public IUmlMessage getMessage()
        {
            return (IUmlMessage) getInformationObject();
        }
    }

    /**
     * Indicates, that an IncomingMessage was added.
     */
    public static class IncomingMessageAddedHint extends MessageHint
    {
        /**
         * Names a change to the list getIncomingMessages returns. This interface declares no add
         * or remove method for that list.
         */
        public IncomingMessageAddedHint(IUmlMessage message)
        {
            super(message);
        }
    }

    /**
     * Indicates, that an IncomingMessage was removed.
     */
    public static class IncomingMessageRemovedHint extends MessageHint
    {
        public IncomingMessageRemovedHint(IUmlMessage message)
        {
            super(message);
        }
    }

    /**
     * Indicates, that an OutgoingMessage was added.
     */
    public static class OutgoingMessageAddedHint extends MessageHint
    {
        /**
         * Names a change to the list getOutgoingMessages returns. As with incoming messages, no
         * mutator for it is declared here.
         */
        public OutgoingMessageAddedHint(IUmlMessage message)
        {
            super(message);
        }
    }

    /**
     * Indicates, that an OutgoingMessage was removed.
     */
    public static class OutgoingMessageRemovedHint extends MessageHint
    {
        public OutgoingMessageRemovedHint(IUmlMessage message)
        {
            super(message);
        }
    }

    
    /**
     * The multiplicity of a classifier role represents the number of instances corresponding to the role that can be created and can participate in the collaboration. 
     */
    public UmlMultiplicity getMultiplicity();
    /**
     * MultiplicityChangedHint names this change.
     */
    public void setMultiplicity(UmlMultiplicity multiplicity);

    /**
     * The list of base classifiers. Optional.
     */
    public List<IUmlClassifier> getBaseClassifiers();
    /**
     * getBaseClassifiers has no setter. The list changes through these two methods, which match
     * BaseClassifierAddedHint and BaseClassifierRemovedHint.
     */
    public void addBaseClassifier(IUmlClassifier baseClassifier);
    public void removeBaseClassifier(IUmlClassifier baseClassifier);
    
    /**
     * The incoming messages in the interaction. Optional.
     */
    public List<IUmlMessage> getIncomingMessages();
    
    /**
     * The outgoing messages in the interaction. Optional.
     */
    public List<IUmlMessage> getOutgoingMessages();
}
