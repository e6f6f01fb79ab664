package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * Base for all state vertices; container, outgoing and incoming come back as Strings.
 */
public interface IUmlStateVertexWrapper extends IUmlModelElementWrapper {

    /**
     * @return compositeState
     */
    String getContainer();

    /**
     * @return {@link Transition}
     */
    String getOutgoing();

    /**
     * @return {@link Transition}
     */
    String getIncoming();
}
