/*
 * Marks final state proxies as state vertex proxies, adding no methods.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiFinalStateProxy extends IXmiStateVertexProxy {
}
