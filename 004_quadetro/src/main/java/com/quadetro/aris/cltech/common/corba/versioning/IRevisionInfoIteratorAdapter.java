/*
 * Wraps a remote revision-info iterator stub behind the core IRevisionInfoIteratorBI interface.
 * Each call is bracketed by _entering and _exiting, is forwarded to the stub held by the AAdapter
 * base, and has its result converted to core value types. CORBA system exceptions are mapped onto
 * the framework's own exception classes, so callers see framework exceptions instead of org.omg
 * ones.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorBI;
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

/**
 * @see com.quadetro.aris.cltech.common.corba.versioning.IRevisionInfoIterator
 */
public class IRevisionInfoIteratorAdapter
          extends AAdapter
          implements IRevisionInfoIteratorBI
{
    /**
     * Hands the stub to the AAdapter base; _stub later casts what _getStub returns back to
     * IRevisionInfoIterator.
     */
    public IRevisionInfoIteratorAdapter(
            IRevisionInfoIterator stub )
    {
        super( stub );
    }

    /**
     * Fetches the next result array from the remote iterator and turns it into core VRevisionInfo
     * values through VRevisionInfoConvertor.
     */
    public com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo[] GetNextResult(
            )
    {
        // The log info from _entering is kept so that the finally block can pass it to _exiting,
        // both on normal return and on every thrown exception.
        ILogInfo info = _entering("GetNextResult");
        try
        {
            return VRevisionInfoConvertor.convert(_stub().GetNextResult()       );
        }
        catch(OBJECT_NOT_EXIST ex)
        {
            throw new ObjectNotExistException(ex);
        }
        catch(TRANSIENT ex)
        {
            throw new TransientException(ex);
        }
        catch(COMM_FAILURE ex)
        {
            throw new CommException(ex);
        }
        catch(NO_RESPONSE ex)
        {
            throw new NoResponseException(ex);
        }
        catch(BAD_OPERATION ex)
        {
            throw new BadOperationException(ex);
        }
        catch(BAD_PARAM ex)
        {
            throw new BadParamException(ex);
        }
        catch (SystemException ex)
        {
            throw new RemoteException(ex);
        }
        catch (CLException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(info);
        }
    }

    /**
     * Forwards destroy to the remote iterator with the same logging bracket and exception mapping
     * as GetNextResult.
     */
    public void destroy(
            )
    {
        ILogInfo info = _entering("destroy");
        try
        {
                      _stub().destroy();
        }
        catch(OBJECT_NOT_EXIST ex)
        {
            throw new ObjectNotExistException(ex);
        }
        catch(TRANSIENT ex)
        {
            throw new TransientException(ex);
        }
        catch(COMM_FAILURE ex)
        {
            throw new CommException(ex);
        }
        catch(NO_RESPONSE ex)
        {
            throw new NoResponseException(ex);
        }
        catch(BAD_OPERATION ex)
        {
            throw new BadOperationException(ex);
        }
        catch(BAD_PARAM ex)
        {
            throw new BadParamException(ex);
        }
        catch (SystemException ex)
        {
            throw new RemoteException(ex);
        }
        catch (CLException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(info);
        }
    }

    /**
     * Casts the stored stub back to its remote type; this works only because the constructor
     * accepts nothing but an IRevisionInfoIterator.
     */
    private IRevisionInfoIterator _stub()
    {
        return (IRevisionInfoIterator)_getStub();
    }

}
