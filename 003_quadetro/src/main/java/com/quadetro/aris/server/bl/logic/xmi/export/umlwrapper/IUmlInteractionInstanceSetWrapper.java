package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * Every getter returns a String, so multi-valued references like the interaction id-list come back
 * as one value, not a collection.
 */
public interface IUmlInteractionInstanceSetWrapper extends IUmlModelElementWrapper {

    /**
     * @return id-list of the interactions in which instances the instance set
     *         is allowed to participate (1..*)
     */
    String getInteraction();

    /**
     * @return the stimuli in which the instances of the instance set
     *         participate
     */
    String getParticipatingStimulus();

    /**
     * @return the context of the instance set (0..1)
     */
    String getContext();

}
