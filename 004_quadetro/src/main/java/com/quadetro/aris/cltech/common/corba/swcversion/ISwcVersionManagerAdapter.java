/*
 * Implements the core ISwcVersionManagerBI interface on top of a CORBA ISwcVersionManager stub
 * held by the AAdapter base. Each method brackets the remote call with _entering and _exiting and
 * converts arguments and results between core and CORBA value types. It also translates failures:
 * the CORBA ServerException becomes the core one, and each listed CORBA system exception becomes a
 * matching framework exception. Any other SystemException becomes RemoteException, framework
 * CLExceptions pass unchanged, and anything else becomes UnknownException. Callers therefore see
 * only core types and framework exceptions.
 */
package com.quadetro.aris.cltech.common.corba.swcversion;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerBI;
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

public class ISwcVersionManagerAdapter extends AAdapter
    implements ISwcVersionManagerBI
{
    public ISwcVersionManagerAdapter(ISwcVersionManager stub)
    {
        // The base class stores the stub; _stub() retrieves it and casts it for every call.
        super(stub);
    }

    public void setVersionContext(long sessID, com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo products[])
        throws ServerException
    {
        // The returned log token is handed back in the finally block, so _exiting runs once per
        // call whether the remote call returns or throws.
        ILogInfo _autoLog = _entering("setVersionContext");
        try
        {
            // The core VSwcVersionInfo array is converted to its CORBA form before the call; the
            // session id is passed as is.
            _stub().setVersionContext(sessID, com.quadetro.aris.cltech.common.corba.swcversion.VSwcVersionInfoConvertor.convert(products));
            return;
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            // A server-reported failure is rethrown as the core ServerException built by
            // ServerExceptionConvertor, which is the exception this method declares.
            throw ServerExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            // Example: a TRANSIENT raised during the call leaves as a TransientException with it
            // as the cause, and the finally block still calls _exiting.
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            // SystemException is caught only after its more specific subclasses above; placed
            // earlier, it would catch them too and every transport failure would surface as
            // RemoteException.
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            // Framework exceptions are rethrown unwrapped, and this branch must precede
            // catch(Exception) so they are not turned into UnknownException. Because getVersionNr
            // rethrows them without a throws clause, CLException must be unchecked.
            throw e;
        }
        catch(Exception e)
        {
            // Any remaining exception, checked or not, is wrapped so callers see only framework
            // exception types or ServerException.
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(_autoLog);
        }
    }

    public com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo[] getVersionContext(long sessID)
        throws ServerException
    {
        ILogInfo _autoLog = _entering("getVersionContext");
        try
        {
            // Converts the CORBA result array to the core array type with VSwcVersionInfoConvertor
            // before returning.
            return VSwcVersionInfoConvertor.convert(_stub().getVersionContext(sessID));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw ServerExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(_autoLog);
        }
    }

    public void removeVersionContext(long sessID)
        throws ServerException
    {
        ILogInfo _autoLog = _entering("removeVersionContext");
        try
        {
            // Only the session id travels, so no conversion is needed; the exception mapping is
            // the same as in setVersionContext.
            _stub().removeVersionContext(sessID);
            return;
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw ServerExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            // Runs on every exit path, including the rethrow branches above.
            _exiting(_autoLog);
        }
    }

    public IArisComponentBI getArisComponent(String _componentName)
        throws ServerException
    {
        ILogInfo _autoLog = _entering("getArisComponent");
        try
        {
            // The returned CORBA component reference is turned into its core form by
            // IArisComponentConvertor.
            return IArisComponentConvertor.convert(_stub().getArisComponent(_componentName));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw ServerExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(_autoLog);
        }
    }

    public int getVersionNr()
    {
        ILogInfo _autoLog = _entering("getVersionNr");
        try
        {
            // Unlike the other methods, this one has no ServerException branch and no throws
            // clause, so only the system-exception mapping applies.
            return _stub().getVersionNr();
        }
        catch(OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(_autoLog);
        }
    }

    private ISwcVersionManager _stub()
    {
        // Casts the object the base class returns from _getStub() back to the interface this
        // adapter calls.
        return (ISwcVersionManager)_getStub();
    }
}
