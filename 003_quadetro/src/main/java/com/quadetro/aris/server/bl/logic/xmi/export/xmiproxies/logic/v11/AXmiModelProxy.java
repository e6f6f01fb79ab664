/*
 * Writes a model element exactly like a package by passing every constructor argument through to
 * the package proxy, while exposing the IXmiModelProxy interface.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiModelProxy;

public class AXmiModelProxy extends AXmiPackageProxy implements IXmiModelProxy {

	public AXmiModelProxy(IUmlElementWrapper umlItem, String decoratedClass, IInterfaceProvider iProvider, boolean bIsDummy) {
		super(umlItem, decoratedClass, iProvider, bIsDummy);
	}

}
