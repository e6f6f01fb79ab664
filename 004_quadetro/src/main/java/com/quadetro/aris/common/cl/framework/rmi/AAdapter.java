package com.quadetro.aris.common.cl.framework.rmi;

import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.core.ACLMode;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import javax.rmi.PortableRemoteObject;

/**
 * Adapter for the RMI transport: the stub is the remote object that the naming context returned.
 */
public class AAdapter extends com.quadetro.aris.common.cl.framework.core.AAdapter
{
    //** ctor **//
    public AAdapter(Object stub)
    {
        super((Serializable)stub);
    }

    //** adapter implementation **//
    /**
     * Narrows the stub to the interface named by the mode's class name and wraps it in
     * "<name>Adapter", which must declare a public constructor taking that interface.
     */
    protected Object _internal_narrow(String classname)
    {
        try
        {
            String name = _getClassname(classname);
            Class stubcls = Class.forName(name);
            Object stub = PortableRemoteObject.narrow(_getStub(), stubcls);
            Constructor ctor = Class.forName(name + "Adapter").getConstructor(new Class[] {stubcls});
            return ctor.newInstance(new Object[] {stub});
        }
        catch (InvocationTargetException ex)
        {
            throw new UnknownException(ex.getTargetException());
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
    }

    /**
     * A remote object is taken to be alive while the adapter holds one.
     */
    public boolean _is_alive()
    {
        return _getStub() != null;
    }

    /**
     * The object bound under the event channel's name is the channel itself.
     */
    protected Object _handleEventService()
    {
        return _getStub();
    }

    protected String _getMode()
    {
        return ACLMode.RMI.toString();
    }

    /**
     * Turns a transport failure of a remote call into the framework's RemoteException.
     */
    protected RemoteException _createCLException(java.rmi.RemoteException ex) throws RemoteException
    {
        return new RemoteException(ex);
    }
}
