/*
 * Extends the base proxy interface directly, declaring no methods of its own.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiContextRaisedSignalProxy extends IXmiProxy {
}
