/*
 * Adds to the model element proxy a prepare and end pair for messages.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiInteractionProxy extends IXmiModelElementProxy {

    void prepareMessage();

    void endMessage();
}
