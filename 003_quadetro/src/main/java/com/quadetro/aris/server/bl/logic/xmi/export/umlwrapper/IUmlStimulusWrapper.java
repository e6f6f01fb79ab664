package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * As a relationship, a stimulus inherits getSource and getTarget next to its own sender and
 * receiver accessors. The arguments come back as one String.
 */
public interface IUmlStimulusWrapper extends IUmlRelationshipWrapper {

    /**
     * @return all the arguments
     */
    String getArgument();

    /**
     * @return the instance sending 'this' stimulus (1)
     */
    String getSender();

    /**
     * @return the instance receiving 'this' stimulus (1)
     */
    String getReceiver();

    /**
     * @return the link for actual communication to send stimuli over (0..1)
     */
    String getCommunicationLink();

    /**
     * @return the action that dispatches 'this' stimulus (0..1)
     */
    String getDispatchAction();
}
