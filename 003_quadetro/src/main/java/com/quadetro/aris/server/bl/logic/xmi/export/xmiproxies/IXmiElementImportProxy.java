package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

/**
 * The model element import proxy.
 */
public interface IXmiElementImportProxy extends IXmiElementProxy {
}
