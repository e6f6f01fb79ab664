/*
 * Exports a UML exception exactly as a signal: the class adds no attributes or tags of its own and
 * only passes its constructor arguments to the signal proxy.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiExceptionProxy;

/**
 * Attribute wrapper providing the UML v1.1 XMI export for UML Exception objects.
 */
public class AXmiExceptionProxy
extends AXmiSignalProxy
implements IXmiExceptionProxy
{
    /**
     * constructor
     */
    public AXmiExceptionProxy(
            IUmlElementWrapper p_oUmlWrapper,
            String p_strTag,
            IInterfaceProvider p_oIProvider,
            boolean bUnvalidatedObject)
    {
        super(p_oUmlWrapper, p_strTag, p_oIProvider, bUnvalidatedObject);
    }
}
