/*
 * Declares a factory that maps element names, builds proxies from UML wrappers and creates the
 * header item.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;

public interface IXmiProxyFactory {
	
	public String getElementMapping(String fromElement);
	/**
	 * Returns the root proxy type, so a caller needing a section hook must cast to the matching
	 * sub-interface first.
	 */
	public IXmiProxy createProxyItem(IUmlWrapper pUmlWrapper, boolean pHavePredefinedAttr);
	public IXmiHeader createHeaderItem();
}
