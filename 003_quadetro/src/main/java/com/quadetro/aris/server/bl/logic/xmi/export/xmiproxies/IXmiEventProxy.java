/*
 * Adds to the model element proxy a prepare and end pair for parameters.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiEventProxy extends IXmiModelElementProxy {

    void prepareParameter();

    void endParameter();
}
