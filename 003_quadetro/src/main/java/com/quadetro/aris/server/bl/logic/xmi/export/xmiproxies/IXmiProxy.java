/*
 * Root proxy type, declaring only the beginWriting and endWriting pair, and the type that the
 * factory's createProxyItem returns.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiProxy {
	public void beginWriting();
	public void endWriting();
	
}
