/*
 * Exports an interface exactly as a classifier: the constructor only forwards its arguments to
 * AXmiClassifierProxy, and the class adds no output of its own.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiInterfaceProxy;

public class AXmiInterfaceProxy extends AXmiClassifierProxy implements IXmiInterfaceProxy {

    public AXmiInterfaceProxy(
            IUmlElementWrapper lItem,
            String aParent,
            IInterfaceProvider aIProvider,
            boolean aDummy )
    {
        super( lItem, aParent, aIProvider, aDummy );
    }

} // end class AXmiInterfaceProxy
