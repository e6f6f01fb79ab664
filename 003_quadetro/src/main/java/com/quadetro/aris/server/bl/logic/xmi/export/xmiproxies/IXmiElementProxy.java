package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

/**
 * The xmi base element proxy.
 */
public interface IXmiElementProxy extends IXmiProxy {
}
