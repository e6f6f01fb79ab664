package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

/**
 * The exception proxy.
 */
public interface IXmiExceptionProxy extends IXmiSignalProxy {
}
