/*
 * Writes the XMI tag of a permission by reusing the dependency proxy unchanged; the constructor
 * only passes its arguments on, and the class adds just the permission proxy type.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiPermissionProxy;

public class AXmiPermissionProxy extends AXmiDependencyProxy implements IXmiPermissionProxy
{

    public AXmiPermissionProxy(IUmlElementWrapper umlWrapper, String genericNodeName, IInterfaceProvider iProvider, boolean iDummy)
    {

        super(umlWrapper, genericNodeName, iProvider, iDummy);
    }

}
