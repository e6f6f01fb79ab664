package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * Instance wrapper for a node; adds only the reference to residing instances.
 */
public interface IUmlNodeInstanceWrapper extends IUmlInstanceWrapper {

    /**
     * @return the classifier instances residing at 'this' node (0..*)
     *         target-scope
     */
    String getResident();

}
