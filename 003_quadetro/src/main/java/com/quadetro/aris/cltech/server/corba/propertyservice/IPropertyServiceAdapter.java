/*
 * Wraps a CORBA IPropertyService stub so callers can use it through the core IPropertyServiceBI
 * interface. Every method follows one pattern: open a log context with _entering, fetch the stub
 * through _stub(), convert CORBA-side arguments and results to core types with the matching
 * convertor, and close the context with _exiting in a finally block. CORBA failures become
 * framework exceptions. The specific system exceptions map one to one, any other SystemException
 * becomes RemoteException, framework CLExceptions pass through, and everything else is wrapped as
 * UnknownException. The class declares no fields, so the only state it relies on is the stub held
 * by its base class.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairConvertor;
import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSetConvertor;
import com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServiceBI;
import com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSet;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

public class IPropertyServiceAdapter extends AAdapter implements IPropertyServiceBI
  {
    /**
     * The stub is handed to the base class to keep; _stub() reads it back through _getStub() and
     * casts it to IPropertyService, the only type this constructor accepts.
     */
    public IPropertyServiceAdapter(IPropertyService stub)
      {
        super(stub);
      }

    /**
     * Looks up one property by key on the remote service and returns it as a core Value. A key the
     * service reports as unset surfaces as the core PropertyNotSet checked exception rather than
     * the CORBA one.
     */
    public com.quadetro.aris.cltech.server.core.propertyservice.Value getProperty(String key) throws PropertyNotSet
      {
        // The context returned here is released in the finally block, so _exiting runs whether the
        // call returns normally or leaves through any of the catch clauses.
        ILogInfo context = _entering("getProperty");
        try
          {
            com.quadetro.aris.cltech.server.corba.propertyservice.Value _r =
              _stub().getProperty(key);
            // The stub yields the CORBA-generated Value type, and ValueConvertor turns it into the
            // core Value the business interface declares. The conversion sits inside the try, so a
            // failing conversion is translated as well.
            return ValueConvertor.convert(_r);
          }
        catch (com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSet e)
          {
            // The CORBA user exception is converted rather than rethrown because the method's
            // throws clause names the core PropertyNotSet, not the CORBA one.
            throw PropertyNotSetConvertor.convert(e);
          }
        catch (OBJECT_NOT_EXIST e)
          {
            // Each specific CORBA system exception maps to its own framework exception, which
            // wraps the original. These clauses must stay ahead of the SystemException clause,
            // because Java rejects a subclass catch placed after its superclass.
            throw new ObjectNotExistException(e);
          }
        catch (TRANSIENT e)
          {
            throw new TransientException(e);
          }
        catch (COMM_FAILURE e)
          {
            throw new CommException(e);
          }
        catch (NO_RESPONSE e)
          {
            throw new NoResponseException(e);
          }
        catch (BAD_OPERATION e)
          {
            throw new BadOperationException(e);
          }
        catch (BAD_PARAM e)
          {
            throw new BadParamException(e);
          }
        catch (SystemException e)
          {
            // Any CORBA system exception not matched by the clauses above is reported as the
            // general RemoteException.
            throw new RemoteException(e);
          }
        catch (CLException e)
          {
            // A framework exception raised inside the try, for example by a convertor, is rethrown
            // unchanged so the Exception clause below does not wrap it a second time.
            throw e;
          }
        catch (Exception e)
          {
            // Everything else, including unexpected checked exceptions, becomes UnknownException,
            // so callers get framework exception types instead of raw library ones. Errors are not
            // caught here and propagate as they are.
            throw new UnknownException(e);
          }
        finally
          {
            _exiting(context);
          }
      }

    /**
     * Converts the core KVPair into its CORBA form before the remote call. Because the conversion
     * sits inside the try, an exception it throws is translated by the same clauses as a remote
     * failure.
     */
    public void setProperty(com.quadetro.aris.cltech.server.core.propertyservice.KVPair property)
      {
        ILogInfo context = _entering("setProperty");
        try
          {
            _stub().setProperty(KVPairConvertor.convert(property));
          }
        catch (OBJECT_NOT_EXIST e)
          {
            throw new ObjectNotExistException(e);
          }
        catch (TRANSIENT e)
          {
            throw new TransientException(e);
          }
        catch (COMM_FAILURE e)
          {
            throw new CommException(e);
          }
        catch (NO_RESPONSE e)
          {
            throw new NoResponseException(e);
          }
        catch (BAD_OPERATION e)
          {
            throw new BadOperationException(e);
          }
        catch (BAD_PARAM e)
          {
            throw new BadParamException(e);
          }
        catch (SystemException e)
          {
            throw new RemoteException(e);
          }
        catch (CLException e)
          {
            throw e;
          }
        catch (Exception e)
          {
            throw new UnknownException(e);
          }
        finally
          {
            _exiting(context);
          }
      }

    /**
     * Calls the stub's removeProperty with the key and returns the Value the stub hands back,
     * converted to the core type. An unset key surfaces as the core PropertyNotSet, exactly as in
     * getProperty.
     */
    public com.quadetro.aris.cltech.server.core.propertyservice.Value removeProperty(String key) throws PropertyNotSet
      {
        ILogInfo context = _entering("removeProperty");
        try
          {
            com.quadetro.aris.cltech.server.corba.propertyservice.Value _r =
              _stub().removeProperty(key);
            return ValueConvertor.convert(_r);
          }
        catch (com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSet e)
          {
            throw PropertyNotSetConvertor.convert(e);
          }
        catch (OBJECT_NOT_EXIST e)
          {
            throw new ObjectNotExistException(e);
          }
        catch (TRANSIENT e)
          {
            throw new TransientException(e);
          }
        catch (COMM_FAILURE e)
          {
            throw new CommException(e);
          }
        catch (NO_RESPONSE e)
          {
            throw new NoResponseException(e);
          }
        catch (BAD_OPERATION e)
          {
            throw new BadOperationException(e);
          }
        catch (BAD_PARAM e)
          {
            throw new BadParamException(e);
          }
        catch (SystemException e)
          {
            throw new RemoteException(e);
          }
        catch (CLException e)
          {
            throw e;
          }
        catch (Exception e)
          {
            throw new UnknownException(e);
          }
        finally
          {
            _exiting(context);
          }
      }

    /**
     * Passes the query string to the remote service unchanged and converts the returned CORBA
     * KVPair array into core KVPairs with KVPairConvertor. How the query is matched is decided on
     * the server side.
     */
    public com.quadetro.aris.cltech.server.core.propertyservice.KVPair[] queryProperties(String query)
      {
        ILogInfo context = _entering("queryProperties");
        try
          {
            com.quadetro.aris.cltech.server.corba.propertyservice.KVPair[] _r =
              _stub().queryProperties(query);
            return KVPairConvertor.convert(_r);
          }
        catch (OBJECT_NOT_EXIST e)
          {
            throw new ObjectNotExistException(e);
          }
        catch (TRANSIENT e)
          {
            throw new TransientException(e);
          }
        catch (COMM_FAILURE e)
          {
            throw new CommException(e);
          }
        catch (NO_RESPONSE e)
          {
            throw new NoResponseException(e);
          }
        catch (BAD_OPERATION e)
          {
            throw new BadOperationException(e);
          }
        catch (BAD_PARAM e)
          {
            throw new BadParamException(e);
          }
        catch (SystemException e)
          {
            throw new RemoteException(e);
          }
        catch (CLException e)
          {
            throw e;
          }
        catch (Exception e)
          {
            throw new UnknownException(e);
          }
        finally
          {
            _exiting(context);
          }
      }

    /**
     * Same call shape as queryProperties, but invokes the stub's removeProperties; the returned
     * CORBA KVPair array is converted to core KVPairs the same way.
     */
    public com.quadetro.aris.cltech.server.core.propertyservice.KVPair[] removeProperties(String query)
      {
        ILogInfo context = _entering("removeProperties");
        try
          {
            com.quadetro.aris.cltech.server.corba.propertyservice.KVPair[] _r =
              _stub().removeProperties(query);
            return KVPairConvertor.convert(_r);
          }
        catch (OBJECT_NOT_EXIST e)
          {
            throw new ObjectNotExistException(e);
          }
        catch (TRANSIENT e)
          {
            throw new TransientException(e);
          }
        catch (COMM_FAILURE e)
          {
            throw new CommException(e);
          }
        catch (NO_RESPONSE e)
          {
            throw new NoResponseException(e);
          }
        catch (BAD_OPERATION e)
          {
            throw new BadOperationException(e);
          }
        catch (BAD_PARAM e)
          {
            throw new BadParamException(e);
          }
        catch (SystemException e)
          {
            throw new RemoteException(e);
          }
        catch (CLException e)
          {
            throw e;
          }
        catch (Exception e)
          {
            throw new UnknownException(e);
          }
        finally
          {
            _exiting(context);
          }
      }

    /**
     * Returns nothing: a normal return means the remote call completed. An unreachable or
     * nonexistent object shows up as one of the translated exceptions, such as
     * ObjectNotExistException or TransientException.
     */
    public void isAlive()
      {
        ILogInfo context = _entering("isAlive");
        try
          {
            _stub().isAlive();
          }
        catch (OBJECT_NOT_EXIST e)
          {
            throw new ObjectNotExistException(e);
          }
        catch (TRANSIENT e)
          {
            throw new TransientException(e);
          }
        catch (COMM_FAILURE e)
          {
            throw new CommException(e);
          }
        catch (NO_RESPONSE e)
          {
            throw new NoResponseException(e);
          }
        catch (BAD_OPERATION e)
          {
            throw new BadOperationException(e);
          }
        catch (BAD_PARAM e)
          {
            throw new BadParamException(e);
          }
        catch (SystemException e)
          {
            throw new RemoteException(e);
          }
        catch (CLException e)
          {
            throw e;
          }
        catch (Exception e)
          {
            throw new UnknownException(e);
          }
        finally
          {
            _exiting(context);
          }
      }

    /**
     * Returns the stub's boolean result directly, since a primitive needs no conversion.
     */
    public boolean restart()
      {
        ILogInfo context = _entering("restart");
        try
          {
            return _stub().restart();
          }
        catch (OBJECT_NOT_EXIST e)
          {
            throw new ObjectNotExistException(e);
          }
        catch (TRANSIENT e)
          {
            throw new TransientException(e);
          }
        catch (COMM_FAILURE e)
          {
            throw new CommException(e);
          }
        catch (NO_RESPONSE e)
          {
            throw new NoResponseException(e);
          }
        catch (BAD_OPERATION e)
          {
            throw new BadOperationException(e);
          }
        catch (BAD_PARAM e)
          {
            throw new BadParamException(e);
          }
        catch (SystemException e)
          {
            throw new RemoteException(e);
          }
        catch (CLException e)
          {
            throw e;
          }
        catch (Exception e)
          {
            throw new UnknownException(e);
          }
        finally
          {
            _exiting(context);
          }
      }

    /**
     * Forwards the call with no arguments and no result; only failures, translated as in the other
     * methods, reach the caller.
     */
    public void shutdown()
      {
        ILogInfo context = _entering("shutdown");
        try
          {
            _stub().shutdown();
          }
        catch (OBJECT_NOT_EXIST e)
          {
            throw new ObjectNotExistException(e);
          }
        catch (TRANSIENT e)
          {
            throw new TransientException(e);
          }
        catch (COMM_FAILURE e)
          {
            throw new CommException(e);
          }
        catch (NO_RESPONSE e)
          {
            throw new NoResponseException(e);
          }
        catch (BAD_OPERATION e)
          {
            throw new BadOperationException(e);
          }
        catch (BAD_PARAM e)
          {
            throw new BadParamException(e);
          }
        catch (SystemException e)
          {
            throw new RemoteException(e);
          }
        catch (CLException e)
          {
            throw e;
          }
        catch (Exception e)
          {
            throw new UnknownException(e);
          }
        finally
          {
            _exiting(context);
          }
      }

    /**
     * Same shape as shutdown, forwarding to the stub's killServer. Both are plain pass-throughs
     * here, and any difference between them lies in the remote implementation.
     */
    public void killServer()
      {
        ILogInfo context = _entering("killServer");
        try
          {
            _stub().killServer();
          }
        catch (OBJECT_NOT_EXIST e)
          {
            throw new ObjectNotExistException(e);
          }
        catch (TRANSIENT e)
          {
            throw new TransientException(e);
          }
        catch (COMM_FAILURE e)
          {
            throw new CommException(e);
          }
        catch (NO_RESPONSE e)
          {
            throw new NoResponseException(e);
          }
        catch (BAD_OPERATION e)
          {
            throw new BadOperationException(e);
          }
        catch (BAD_PARAM e)
          {
            throw new BadParamException(e);
          }
        catch (SystemException e)
          {
            throw new RemoteException(e);
          }
        catch (CLException e)
          {
            throw e;
          }
        catch (Exception e)
          {
            throw new UnknownException(e);
          }
        finally
          {
            _exiting(context);
          }
      }

    /**
     * Fetches the service state as CORBA ValuePairs from the shared base-service module and
     * converts them with ValuePairConvertor into the core ValuePair type imported at the top of
     * the file.
     */
    public ValuePair[] getState()
      {
        ILogInfo context = _entering("getState");
        try
          {
            com.quadetro.aris.cltech.common.corba.baseservice.ValuePair[] _r =
              _stub().getState();
            return ValuePairConvertor.convert(_r);
          }
        catch (OBJECT_NOT_EXIST e)
          {
            throw new ObjectNotExistException(e);
          }
        catch (TRANSIENT e)
          {
            throw new TransientException(e);
          }
        catch (COMM_FAILURE e)
          {
            throw new CommException(e);
          }
        catch (NO_RESPONSE e)
          {
            throw new NoResponseException(e);
          }
        catch (BAD_OPERATION e)
          {
            throw new BadOperationException(e);
          }
        catch (BAD_PARAM e)
          {
            throw new BadParamException(e);
          }
        catch (SystemException e)
          {
            throw new RemoteException(e);
          }
        catch (CLException e)
          {
            throw e;
          }
        catch (Exception e)
          {
            throw new UnknownException(e);
          }
        finally
          {
            _exiting(context);
          }
      }

    private IPropertyService _stub()
      {
        // Every public method obtains the stub through this cast rather than through a typed
        // field, since the base class holds the reference.
        return (IPropertyService)this._getStub();
      }
  }
