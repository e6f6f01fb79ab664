/*
 * Wraps a CORBA object reference so the framework's core adapter can hold it, and maps CORBA
 * system exceptions onto the framework's own exception types. Each operation takes the held stub
 * from _getStub, casts it to a CORBA object and calls either the remote object or the client ORB.
 * _internal_narrow builds a typed adapter by reflection, and _createClientAdapter moves a
 * reference from a profile's ORB into the client ORB.
 */
package com.quadetro.aris.common.cl.framework.corba;

import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.IProfile;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.core.ACLMode;
import com.quadetro.aris.common.corba.AOrb;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * <p>
 * Description: CORBA stub wrapper
 * </p>
 */
public class AAdapter extends com.quadetro.aris.common.cl.framework.core.AAdapter
{
  /**
   * A generated stub is Serializable and is kept as it is. A plain reference that the ORB created
   * without a stub is kept through its delegate.
   */
  public AAdapter(Object stub)
  {
    // A null stub is passed through as null; any other stub that is not Serializable must be an
    // ObjectImpl, otherwise the cast throws ClassCastException before the super constructor runs.
    super(stub instanceof Serializable || stub == null ? (Serializable)stub : new Reference((org.omg.CORBA.portable.ObjectImpl)stub));
  }

  /**
   * A reference without a generated stub, held by its delegate so that the adapter can keep it.
   */
  private static final class Reference extends org.omg.CORBA.portable.ObjectImpl implements Serializable
  {
    Reference(org.omg.CORBA.portable.ObjectImpl obj)
    {
      // Only the delegate is copied, so the wrapper and the original reference share the same ORB
      // binding and target.
      _set_delegate(obj._get_delegate());
    }

    public String[] _ids()
    {
      // Only the generic CORBA object repository id is reported, because the concrete interface of
      // such a reference is not known here.
      return new String[] {"IDL:omg.org/CORBA/Object:1.0"};
    }
  }

  /**
   * Returns false when the target is reported missing or transiently unreachable, so callers see
   * both as a dead object; other CORBA failures are thrown as the matching framework exception.
   */
  public boolean _is_alive()
  {
    try
    {
      return !((org.omg.CORBA.Object)_getStub())._non_existent();
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST x) {
        return false;
    } catch (org.omg.CORBA.TRANSIENT x) {
        return false;
    } catch (org.omg.CORBA.COMM_FAILURE x) {
        throw new CommException(x);
    } catch (org.omg.CORBA.NO_RESPONSE x) {
        throw new NoResponseException(x);
    } catch (org.omg.CORBA.BAD_OPERATION x) {
        throw new BadOperationException(x);
    } catch (org.omg.CORBA.BAD_PARAM x) {
        throw new BadParamException(x);
    } catch (org.omg.CORBA.SystemException x) {
        throw new RemoteException(x);
    } catch (CLException x) {
        throw x;
    } catch (Exception x) {
        throw new UnknownException(x);
    }
  }
  
  /**
   * Class names come from _getClassname; for example, x.Foo leads to x.FooHelper.narrow(stub) and
   * then to new x.FooAdapter(narrowed) through the constructor taking x.Foo.
   */
  public Object _internal_narrow(String interfaceName)
  {
    try
    {
      Serializable stub = _getStub();

      String classname = _getClassname(interfaceName);
      // get narrow method
      Method narrow = Class.forName(classname + "Helper").getMethod(
          "narrow", new Class[] {org.omg.CORBA.Object.class});
      Object o = stub;
      try
      {
        o = narrow.invoke(null, new Object[] {stub});
      } catch (InvocationTargetException ex) {
          // Rethrowing the cause lets a CORBA exception raised inside narrow reach the mapping
          // below instead of being reported as a reflection failure.
          throw ex.getTargetException();
      }
      
      
      Constructor c = 
        Class.forName(classname + "Adapter").getConstructor(
            new Class[] {Class.forName(classname)});
      
      return c.newInstance(new Object[] {o});
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST x) {
        throw new ObjectNotExistException(x);
    } catch (org.omg.CORBA.TRANSIENT x) {
        throw new TransientException(x);
    } catch (org.omg.CORBA.COMM_FAILURE x) {
        throw new CommException(x);
    } catch (org.omg.CORBA.NO_RESPONSE x) {
        throw new NoResponseException(x);
    } catch (org.omg.CORBA.BAD_OPERATION x) {
        throw new BadOperationException(x);
    } catch (org.omg.CORBA.BAD_PARAM x) {
        throw new BadParamException(x);
    } catch (org.omg.CORBA.SystemException x) {
        throw new RemoteException(x);
    } catch (CLException x) {
        throw x;
    } catch (Throwable x) {
        throw new UnknownException(x);
    }
  }

  protected Object _handleEventService()
  {
    org.omg.CosEventChannelAdmin.EventChannel channel = 
        org.omg.CosEventChannelAdmin.EventChannelHelper.narrow(
            (org.omg.CORBA.Object)_getStub());
    return new com.quadetro.aris.common.cl.framework.corba.AEventChannel(channel);
  }
  
  protected String _getMode()
  {
    return ACLMode.CORBA.toString();
  }
  
  public com.quadetro.aris.common.cl.framework.IAdapter _createClientAdapter(IProfile profile)
  {
    // The reference is stringified with the profile's ORB and parsed again with the client ORB, so
    // the new adapter is bound to the client side; the profile must be an AProfile.
    String ior = ((AProfile)profile).getORB().object_to_string(
        (org.omg.CORBA.Object)_getStub());
    org.omg.CORBA.Object remoteObj = AOrb.client().getORB().string_to_object(ior);
    return new AAdapter(remoteObj);
  }
  
  public String _objectToString()
  {
    return AOrb.client().getORB().object_to_string(
        (org.omg.CORBA.Object)_getStub());
  }
}
