/*
 * Base for objects exported as CORBA objects, with every generated class found by reflection from
 * the name returned by _getInterface. The constructor builds a tie servant on either the profile's
 * root POA or a keyed persistent child POA. _createAdapter activates the servant, narrows its
 * reference through the generated helper and wraps it in the matching adapter, binding keyed
 * servants in the boot manager. _deactivate reverses the activation.
 */
package com.quadetro.aris.common.cl.framework.corba;

import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.ooc.OB.BootManagerHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.Policy;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Superclass of all services that should be remote-able.
 */
public abstract class AServant extends com.quadetro.aris.common.cl.framework.core.AServant {

  /**
   * Created once in the constructor and reused by both activation and deactivation.
   */
  private Servant m_Servant;

  public AServant(IDelegate delegate) {
    super(delegate);
    // Runs while the subclass is still being constructed and calls _getInterface, _getKey and
    // _getProfile. The profile must already be started, because the POA comes from it.
    m_Servant = createCorbaServant();
  }

  /**
   * create a remote-able server stub out of the servant
   *
   * @return Stub for remote access to the servant
   */
  public IAdapter _createAdapter() {
    try {
      AAdapter adapter;
      Servant delegate = _getCorbaServant();
      String key = _getKey();

      // A keyed servant lives in a POA with user-assigned ids, as set up in createPOA, so the key
      // bytes become its object id; otherwise the POA generates one.
      if (key != null && key.length() != 0) {
        delegate._default_POA().activate_object_with_id(key.getBytes(), delegate);
      } else {
        delegate._default_POA().activate_object(delegate);
      }

      org.omg.CORBA.Object nativeObject = null;
      String className = _getInterface();
      Class[] objClass = new Class[1];
      objClass[0] = Class.forName(className);
      // For example, interface "a.b.IFoo" needs a.b.IFooHelper, a.b.IFooAdapter,
      // a.b.IFooOperations and a.b.IFooPOATie to exist.
      Class helperClass = Class.forName(className + "Helper");
      Method nativeMethod = helperClass.getMethod("narrow", new Class[]{org.omg.CORBA.Object.class});
      Object[] arguments = new Object[1];
      arguments[0] = delegate._default_POA().servant_to_reference(delegate);

      try {
        // narrow is a static method, so the target argument passed to invoke is ignored.
        nativeObject = (org.omg.CORBA.Object) nativeMethod.invoke(delegate, arguments);
      } catch (InvocationTargetException ex) {
        // Unwraps the reflection wrapper so the real CORBA exception reaches its matching catch
        // below, which is why the final catch takes Throwable.
        throw ex.getTargetException();
      }

      Class stubClass = Class.forName(className + "Adapter");
      Constructor stubConst = stubClass.getConstructor(objClass);
      adapter = (AAdapter) stubConst.newInstance(nativeObject);

      if (key != null && key.length() != 0) {
        // The same key bytes used as the object id are bound in the boot manager, so clients can
        // resolve the object by its key.
        org.omg.CORBA.Object tmp = ((AProfile) _getProfile()).getORB().resolve_initial_references("BootManager");
        com.ooc.OB.BootManager bm = BootManagerHelper.narrow(tmp);
        bm.add_binding(key.getBytes(), (org.omg.CORBA.Object) adapter._getStub());
      }

      // Lets the adapter call _deactivate on this servant later.
      adapter._setDeactivator(this);

      return (adapter);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
      throw (new ObjectNotExistException(ex));
    } catch (org.omg.CORBA.TRANSIENT ex) {
      throw (new TransientException(ex));
    } catch (org.omg.CORBA.COMM_FAILURE ex) {
      throw (new CommException(ex));
    } catch (org.omg.CORBA.NO_RESPONSE ex) {
      throw (new NoResponseException(ex));
    } catch (org.omg.CORBA.BAD_OPERATION ex) {
      throw (new BadOperationException(ex));
    } catch (org.omg.CORBA.BAD_PARAM ex) {
      throw (new BadParamException(ex));
    } catch (org.omg.CORBA.SystemException ex) {
      throw (new RemoteException(ex));
    } catch (CLException ex) {
      throw ex;
    } catch (Throwable ex) {
      throw (new UnknownException(ex));
    }
  }

  public void _deactivate() {
    try {
      Servant delegate = _getCorbaServant();
      // Looks up the id the servant was activated with and removes that object from its POA.
      delegate._default_POA().deactivate_object(delegate._default_POA().servant_to_id(delegate));
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
      throw (new ObjectNotExistException(ex));
    } catch (org.omg.CORBA.TRANSIENT ex) {
      throw (new TransientException(ex));
    } catch (org.omg.CORBA.COMM_FAILURE ex) {
      throw (new CommException(ex));
    } catch (org.omg.CORBA.NO_RESPONSE ex) {
      throw (new NoResponseException(ex));
    } catch (org.omg.CORBA.BAD_OPERATION ex) {
      throw (new BadOperationException(ex));
    } catch (org.omg.CORBA.BAD_PARAM ex) {
      throw (new BadParamException(ex));
    } catch (org.omg.CORBA.SystemException ex) {
      throw (new RemoteException(ex));
    } catch (CLException ex) {
      throw ex;
    } catch (Exception ex) {
      throw (new UnknownException(ex));
    }
  }

  protected Servant createCorbaServant() {
    try {
      Class[] constClasses = new Class[2];
      // The tie constructor takes the Operations interface and a POA, so the concrete subclass
      // must implement the Operations interface; the tie then forwards incoming calls to this
      // object.
      constClasses[0] = Class.forName(_getInterface() + "Operations");
      constClasses[1] = org.omg.PortableServer.POA.class;

      Object[] constArgs = new Object[2];
      constArgs[0] = this;
      constArgs[1] = createPOA();
      Constructor constructor = Class.forName(_getInterface() + "POATie").getConstructor(constClasses);

      return ((Servant) constructor.newInstance(constArgs));
    } catch (Exception ex) {
      throw (new UnknownException(ex));
    }
  }

  protected POA createPOA() {
    try {
      AProfile profile = (AProfile) _getProfile();
      String poaName = _getKey();

      // A null or empty key selects the profile's root POA with its default policies.
      if ((poaName == null) || (poaName.length() == 0)) {
        return (profile.getPOA());
      } else {
        Policy policy[] = new Policy[2];

        // Persistent lifespan and user-assigned ids let the key itself serve as the object id. The
        // child POA is named key plus "POA", for example "FooPOA", and shares the profile's POA
        // manager, which startup activates. A second servant with the same key fails because the
        // name is taken, which ends as UnknownException.
        policy[0] = profile.getPOA().create_lifespan_policy(LifespanPolicyValue.PERSISTENT);
        policy[1] = profile.getPOA().create_id_assignment_policy(IdAssignmentPolicyValue.USER_ID);
        return (profile.getPOA().create_POA(poaName + "POA", profile.getPOAManager(), policy));
      }
    } catch (OBJECT_NOT_EXIST ex) {
      throw (new ObjectNotExistException(ex));
    } catch (TRANSIENT ex) {
      throw (new TransientException(ex));
    } catch (COMM_FAILURE ex) {
      throw (new CommException(ex));
    } catch (NO_RESPONSE ex) {
      throw (new NoResponseException(ex));
    } catch (org.omg.CORBA.BAD_OPERATION ex) {
      throw (new BadOperationException(ex));
    } catch (BAD_PARAM ex) {
      throw (new BadParamException(ex));
    } catch (SystemException ex) {
      throw (new RemoteException(ex));
    } catch (CLException ex) {
      throw ex;
    } catch (Exception ex) {
      throw (new UnknownException(ex));
    }
  }

  protected Servant _getCorbaServant() {
    return (m_Servant);
  }
}
