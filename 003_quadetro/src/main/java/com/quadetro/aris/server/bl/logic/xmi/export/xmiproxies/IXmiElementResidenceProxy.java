package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

/**
 * The element residence proxy.
 */
public interface IXmiElementResidenceProxy extends IXmiElementProxy {
}
