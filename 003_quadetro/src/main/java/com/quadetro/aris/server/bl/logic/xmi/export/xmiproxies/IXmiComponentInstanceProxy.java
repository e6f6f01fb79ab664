/*
 * Marks component instance proxies as instance proxies without any extra methods.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiComponentInstanceProxy extends IXmiInstanceProxy {
}
