/*
 * Marks data type proxies as classifier proxies without extra methods.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiDataTypeProxy extends IXmiClassifierProxy {
}
