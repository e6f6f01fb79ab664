package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * getIsSynch returns the boolean flag as a String, not a boolean.
 */
public interface IUmlObjectFlowStateWrapper extends IUmlStateWrapper {

    /**
     * @return boolean
     */
    String getIsSynch();

    /**
     * @return parameter {@link Parameter}
     */
    String getParameter();

    /**
     * @return classifier
     */
    String getType();
}
