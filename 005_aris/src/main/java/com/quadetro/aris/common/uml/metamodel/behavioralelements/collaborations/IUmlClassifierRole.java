/*
 * Declares the contract for a classifier role: a classifier that also holds a multiplicity, an
 * editable list of base classifiers and read-only lists of incoming and outgoing messages. It also
 * declares the UpdateHint subclasses that describe changes to each of these. The multiplicity hint
 * carries no payload. The message and base-classifier hints wrap the single affected object, and
 * their abstract bases return it through a typed cast of getInformationObject.
 */
package com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;

import java.util.List;

public interface IUmlClassifierRole
        extends IUmlClassifier
{
    /**
     * Constant read through the interface name; it is false for this type.
     */
    public static final boolean IS_ABSTRACT = false;

    UmlMultiplicity getMultiplicity();

    void setMultiplicity(UmlMultiplicity p_multiplicity);

    /**
     * Base classifiers are changed only through the add and remove methods below. The
     * BaseClassifierAddedHint and BaseClassifierRemovedHint classes describe each such change.
     */
    List<IUmlClassifier> getBaseClassifiers();

    void addBaseClassifier(IUmlClassifier p_baseClassifier);

    void removeBaseClassifier(IUmlClassifier p_baseClassifier);

    /**
     * No mutators for messages are declared on this type. The incoming and outgoing added and
     * removed hints below describe changes to these two lists.
     */
    List<IUmlMessage> getIncomingMessages();

    List<IUmlMessage> getOutgoingMessages();

    /**
     * Passes nothing to UpdateHint, so a receiver of this hint must read the new value back
     * through getMultiplicity.
     */
    public static class MultiplicityChangedHint
            extends UpdateHint
    {
    }

    /**
     * Shared base for the four message hints. The constructor stores the message as the
     * information object, and getMessage casts it back. The cast holds for hints built through
     * these constructors, because each one accepts only an IUmlMessage. getMessage is final, so
     * subclasses differ only by their class.
     */
    public static abstract class MessageHint
            extends UpdateHint
    {
        public MessageHint(IUmlMessage p_message)
        {
            super(p_message);
        }

        public final IUmlMessage getMessage()
        {
            return (IUmlMessage) getInformationObject();
        }
    }

    public static class IncomingMessageAddedHint
            extends MessageHint
    {
        public IncomingMessageAddedHint(IUmlMessage p_message)
        {
            super(p_message);
        }
    }

    public static class IncomingMessageRemovedHint
            extends MessageHint
    {
        public IncomingMessageRemovedHint(IUmlMessage p_message)
        {
            super(p_message);
        }
    }

    public static class OutgoingMessageAddedHint
            extends MessageHint
    {
        public OutgoingMessageAddedHint(IUmlMessage p_message)
        {
            super(p_message);
        }
    }

    public static class OutgoingMessageRemovedHint
            extends MessageHint
    {
        public OutgoingMessageRemovedHint(IUmlMessage p_message)
        {
            super(p_message);
        }
    }

    /**
     * Same pattern as MessageHint, for base classifiers: the stored object comes only from an
     * IUmlClassifier parameter, so getClassifier's cast matches it.
     */
    public static abstract class BaseClassifierHint
            extends UpdateHint
    {
        public BaseClassifierHint(IUmlClassifier p_classifier)
        {
            super(p_classifier);
        }

        public final IUmlClassifier getClassifier()
        {
            return (IUmlClassifier) getInformationObject();
        }
    }

    public static class BaseClassifierAddedHint
            extends BaseClassifierHint
    {
        public BaseClassifierAddedHint(IUmlClassifier p_classifier)
        {
            super(p_classifier);
        }
    }

    public static class BaseClassifierRemovedHint
            extends BaseClassifierHint
    {
        public BaseClassifierRemovedHint(IUmlClassifier p_classifier)
        {
            super(p_classifier);
        }
    }
}
