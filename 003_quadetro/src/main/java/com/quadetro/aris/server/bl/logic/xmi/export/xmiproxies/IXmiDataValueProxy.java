/*
 * Marks data value proxies as instance proxies, adding no methods.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiDataValueProxy extends IXmiInstanceProxy {
}
