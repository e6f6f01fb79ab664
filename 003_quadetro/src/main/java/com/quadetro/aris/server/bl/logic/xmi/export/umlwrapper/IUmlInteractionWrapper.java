package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * Wrapper for a UML interaction; its only own reference is the optional context.
 */
public interface IUmlInteractionWrapper extends IUmlModelElementWrapper {

    /**
     * @return the context of this interaction (0..1)
     */
    String getContext();

}
