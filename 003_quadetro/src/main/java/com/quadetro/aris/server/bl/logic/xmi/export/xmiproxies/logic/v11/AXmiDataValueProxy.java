/*
 * A data-value proxy that adds nothing to the instance proxy it extends; construction, including
 * the dummy flag, is passed unchanged to AXmiInstanceProxy.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiDataValueProxy;

public class AXmiDataValueProxy extends AXmiInstanceProxy implements IXmiDataValueProxy  {
	public AXmiDataValueProxy(IUmlElementWrapper wrapper, String wrapperId,IInterfaceProvider provider, boolean isDummy) {
		super(wrapper, wrapperId,provider, isDummy);
	}
}
