/*
 * Declares the usage export proxy as a plain AXmiDependencyProxy. The constructor only forwards
 * wrapper, type, interface provider and dummy flag, and the class adds no attributes or nested
 * tags of its own.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiUsageProxy;

public class AXmiUsageProxy extends AXmiDependencyProxy implements IXmiUsageProxy
{
    public AXmiUsageProxy(IUmlElementWrapper wrapper, String type,
            IInterfaceProvider ip, boolean dummy)
    {
        // super takes care for all attributes. No subfunctions
        super(wrapper, type, ip, dummy);        
    }
}
