/*
 * Declares a terminate-action export proxy that adds nothing to AXmiActionProxy. Its constructor
 * only forwards wrapper, type, interface provider and dummy flag, so all output comes from the
 * superclass.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiTerminateActionProxy;

public class AXmiTerminateActionProxy extends AXmiActionProxy implements IXmiTerminateActionProxy
{
    
    public AXmiTerminateActionProxy(IUmlElementWrapper wrapper, String type,
            IInterfaceProvider ip, boolean dummy)
    {
        super(wrapper, type, ip, dummy);        
    }

    
}
