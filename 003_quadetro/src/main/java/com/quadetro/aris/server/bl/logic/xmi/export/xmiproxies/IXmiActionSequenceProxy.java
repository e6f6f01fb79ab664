/*
 * Extends the action proxy with a prepare and end pair for contained actions.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiActionSequenceProxy extends IXmiActionProxy {

    void prepareAction();

    void endAction();
}
