package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * As a relationship, a message also inherits getSource and getTarget next to its own sender and
 * receiver. Multi-valued references such as predecessor come back as one String.
 */
public interface IUmlMessageWrapper extends IUmlRelationshipWrapper {

    /**
     * @return the interaction 'this' message belongs to
     */
    String getInteraction();

    /**
     * @return the message that activates 'this' message (0..1)
     */
    String getActivator();

    /**
     * @return the sender of this message (1)
     */
    String getSender();

    /**
     * @return the receiver of this message (1)
     */
    String getReceiver();

    /**
     * @return the messages that precede 'this' message (0..*)
     */
    String getPredecessor();

    /**
     * @return the connection this message is sent over (0..1)
     */
    String getCommunicationConnection();

    /**
     * @return the action that is dispatched by 'this' message (1)
     */
    String getAction();

    /**
     * @return the stimuli that conform to 'this' message (0..*)
     */
    String getConformingStimulus();
}
