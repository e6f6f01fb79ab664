/*
 * Adds to the action proxy a prepare and end pair for the called operation.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiCallActionProxy extends IXmiActionProxy {

    void prepareOperation();

    void endOperation(); 
}
