/*
 * Extends the dependency proxy with a prepare and end pair for arguments.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiBindingProxy extends IXmiDependencyProxy {

	void prepareArgument();

	void endArgument();
}
