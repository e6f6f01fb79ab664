/*
 * Wraps an IConnectivityProxy in a dynamic proxy, so every interface call passes through invoke,
 * which swaps unsaved occurrence node ids for their definition's node id before forwarding the
 * call. getInstance caches one wrapper in a static field. It rebuilds the wrapper only when none
 * exists or the cached one wraps a proxy that isn't equal to the given one. The constructor also
 * hands the command controller to the wrapped proxy, which therefore must be an
 * AConnectivityProxy.
 */
package com.quadetro.aris.client.components.connectivity.logic;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.ICommandController;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.connectivity.AConnectivityProxy;
import com.quadetro.aris.client.serverproxy.connectivity.IConnectivityProxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class AInternalConnectivityProxy
    implements InvocationHandler
{

    /**
     * The cached wrapper's handler is recovered through Proxy.getInvocationHandler to compare its
     * target, so a different parent or controller alone does not rebuild it.
     */
    public static IConnectivityProxy getInstance(IClientComponent parent, IConnectivityProxy connectivityProxy, ICommandController controller)
    {
        if(s_internalProxy == null || !((AInternalConnectivityProxy)Proxy.getInvocationHandler(s_internalProxy)).m_connectivityProxy.equals(connectivityProxy))
        {
            ADesignerComponent designer = ADesignerComponent.getDesignerComponent(parent.getContainer());
            AInternalConnectivityProxy invocationHandler = new AInternalConnectivityProxy(designer, connectivityProxy, controller);
            s_internalProxy = (IConnectivityProxy)Proxy.newProxyInstance(IConnectivityProxy.class.getClassLoader(), new Class[] {
                IConnectivityProxy.class
            }, invocationHandler);
        }
        return s_internalProxy;
    }

    private AInternalConnectivityProxy(ADesignerComponent designer, IConnectivityProxy connectivityProxy, ICommandController controller)
    {
        m_designerComponent = designer;
        m_connectivityProxy = connectivityProxy;
        ((AConnectivityProxy)m_connectivityProxy).setController(controller);
    }

    /**
     * args is changed in place. An INodeId argument is replaced only when its object id isn't
     * permanent and the designer resolves it to an AObjOcc; other unsaved ids pass through
     * unchanged.
     */
    public Object invoke(Object proxy, Method method, Object args[])
        throws Throwable
    {
        // Unsaved occurrence ids are replaced by the id of their definition
        for(int i = 0; args != null && i < args.length; i++)
            if(args[i] instanceof INodeId)
            {
                INodeId nodeID = (INodeId)args[i];
                if(!nodeID.getObjectId().isPermanent())
                {
                    AArisObject obj = m_designerComponent.getArisObject(nodeID);
                    if(obj instanceof AObjOcc)
                    {
                        AObjOcc occ = (AObjOcc)obj;
                        args[i] = occ.getDef().getNodeId();
                    }
                }
            }

        try
        {
            // Reflection wraps the target's exceptions in InvocationTargetException; rethrowing
            // the cause lets callers catch the proxy's own exceptions, such as AProxyException,
            // directly.
            return method.invoke(m_connectivityProxy, args);
        }
        catch(InvocationTargetException ex)
        {
            throw ex.getTargetException();
        }
    }

    private ADesignerComponent m_designerComponent;
    private IConnectivityProxy m_connectivityProxy;
    /**
     * One wrapper shared by all callers of getInstance, whatever their parent component.
     */
    private static IConnectivityProxy s_internalProxy;
}
