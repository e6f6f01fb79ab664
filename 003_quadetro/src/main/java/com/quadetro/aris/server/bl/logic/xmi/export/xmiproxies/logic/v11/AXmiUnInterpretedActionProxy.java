/*
 * Declares the uninterpreted-action export proxy, which adds no behaviour of its own. The
 * constructor forwards wrapper, type, interface provider and dummy flag to AXmiActionProxy, and
 * everything written comes from there.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiUnInterpretedActionProxy;

public class AXmiUnInterpretedActionProxy extends AXmiActionProxy
    implements IXmiUnInterpretedActionProxy
{
    
    public AXmiUnInterpretedActionProxy(IUmlElementWrapper wrapper, String type,
            IInterfaceProvider ip, boolean dummy)
    {
        super(wrapper, type, ip, dummy);
    }    
}
