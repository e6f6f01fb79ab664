/*
 * Wraps an EJB stub with a key for the client framework. Narrowing turns the wrapper into a typed
 * adapter, either through a registered convertor or by reflection. Remote failures are passed to
 * any reconnect listener held in AClientContext, and the logging hooks do nothing.
 */
package com.quadetro.aris.common.cl.framework.ejb;

import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.IReconnecListener;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.core.ACLMode;
import com.quadetro.aris.common.cl.framework.core.AConvertor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.rmi.PortableRemoteObject;

public class AAdapter extends com.quadetro.aris.common.cl.framework.rmi.AAdapter {
  
  private static final long serialVersionUID = 1L;

  /**
   * Key handed unchanged to every adapter that _internal_narrow creates by reflection.
   */
  private String m_Key;
  
  public AAdapter(String Key, Object Stub) {
    super(Stub);
    m_Key = Key;
  }

  /**
   * @see com.quadetro.aris.common.cl.framework.core.AAdapter#_internal_narrow(String)
   */
  public Object _internal_narrow(String classname) {
    try {
      String name = _getClassname(classname);
      // A registered user-defined convertor takes precedence; one that is not an AConvertor fails
      // the cast and ends as UnknownException.
      AConvertor conv = (AConvertor)ARegistry.getUserDefConvertor(name);
      if (conv != null) {
        return conv.narrow(this);
      } else {
        Object stub = _getStub();
        Class stubcls = Class.forName(name);
        if (!stubcls.isInstance(stub)) {
          // The stub is a home object: create the remote bean through it
          Class homecls = Class.forName(name + "Home");
          Object obj = PortableRemoteObject.narrow(stub,homecls);
          // Null parameter types select the no-argument create method, and the bean it returns
          // replaces the home as the stub.
          Method method = homecls.getMethod("create",null);
          stub = method.invoke(obj,null);
        }
        Class[] clsa = {String.class, stubcls};
        // Example: for name "p.IFoo", the home class is "p.IFooHome" and the adapter class is
        // "p.IFooAdapter", which needs a public constructor taking (String, p.IFoo).
        Constructor ctor = Class.forName(name + "Adapter").getConstructor(clsa);
        return (IAdapter)ctor.newInstance(new Object[] {_getKey(), stub});
      }
    } catch (InvocationTargetException ex) {
      // Unwrapping passes on the exception thrown inside create or the adapter constructor, not
      // the reflection wrapper.
      throw new UnknownException(ex.getTargetException());
    } catch (Exception e) {
      throw new UnknownException(e);
    }
  }

  public String _getKey() {
    return m_Key;
  }

  /**
   * Logging hook method dummy
   * 
   * @see com.quadetro.aris.common.cl.framework.core.AAdapter#_entering(String)
   */
  protected ILogInfo _entering(String name) {
    return null;
  }

  /**
   * Logging hook method dummy
   * 
   * @see com.quadetro.aris.common.cl.framework.core.AAdapter#_exiting(ILogInfo)  
   */
  protected void _exiting(ILogInfo l) {
  }

  /**
   * @return String
   * @see com.quadetro.aris.common.cl.framework.core.AAdapter#_getMode()
   */
  protected String _getMode() {
    return ACLMode.EJB.toString();
  }

  /**
   * @param ex
   * @return RemoteException
   * @see com.quadetro.aris.common.cl.framework.core.AAdapter#_createCLException(java.rmi.RemoteException)
   */
  protected RemoteException _createCLException(java.rmi.RemoteException ex) throws RemoteException {
    // Returned rather than thrown, so the caller throws it; the listener sees it first.
    RemoteException remote = new RemoteException(ex);
    IReconnecListener listener = AClientContext.getReconnecListener();
    if (listener != null) {
      listener.checkReconnect(remote);
    }
    return remote;
  }

}
