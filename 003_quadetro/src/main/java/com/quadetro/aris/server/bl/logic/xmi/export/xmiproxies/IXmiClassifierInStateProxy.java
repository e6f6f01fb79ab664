/*
 * Marks classifier-in-state proxies as classifier proxies without adding any methods.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiClassifierInStateProxy extends IXmiClassifierProxy {
}
