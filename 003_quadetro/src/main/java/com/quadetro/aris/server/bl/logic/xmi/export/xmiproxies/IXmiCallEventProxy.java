package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

/**
 * This class is the call event proxy.
 */
public interface IXmiCallEventProxy extends IXmiEventProxy
{

    /**
     * Sets the operation.
     */
    void prepareOperation();

    /**
     * Closes the operation.
     */
    void endOperation();

}
