/*
 * Wraps a remote IObjectIterator stub so that callers work with the core IObjectIteratorBI
 * interface instead of CORBA types. Each call opens a log entry with _entering, invokes the stub
 * read back through _getStub from the AAdapter base, and for GetNextObjects converts the CORBA
 * Member rows to core Member rows with MemberConvertor. It then closes the log entry with
 * _exiting. CORBA system exceptions raised during a call are translated into the framework's own
 * exception classes.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import com.quadetro.aris.cltech.server.core.winpersistenceservice.IObjectIteratorBI;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

/**
 * Adapter for CORBA interface <code>winpersistenceservice/IObjectIterator</code>.
 */
public class IObjectIteratorAdapter extends AAdapter implements IObjectIteratorBI
{

    /**
     * Constructor.
     *
     * @param stub Reference to the stub of the remote service.
     */
    public IObjectIteratorAdapter(IObjectIterator stub)
    {
        super(stub);
    }

    /**
     * Implementation of remote method <code>GetNextObjects</code> with Adapter-specific exception handling.
     *
     * @return The according return value from the remote service.
     */
    public com.quadetro.aris.cltech.server.core.winpersistenceservice.Member[][] GetNextObjects() {
        // The returned log info is passed to _exiting in the finally block, so the exit is logged
        // on a normal return and on every thrown exception.
        ILogInfo logInfo = _entering("GetNextObjects");

        try {
            com.quadetro.aris.cltech.server.corba.winpersistenceservice.Member[][] _ret = _stub().GetNextObjects();
            // The conversion runs inside the try, so a failure while converting is translated the
            // same way as a failure of the remote call itself.
            return com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberConvertor.convert(_ret);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        } catch (org.omg.CORBA.TRANSIENT e) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        } catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        } catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        } catch (org.omg.CORBA.BAD_PARAM e) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        } catch (org.omg.CORBA.SystemException e) {
            // Only system exceptions not matched by the catches above reach this point, and those
            // specific CORBA catches must stay before this one because Java rejects a subclass
            // catch placed after its superclass.
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        } catch (com.quadetro.aris.common.cl.framework.CLException e) {
            // Framework exceptions are rethrown unchanged so that the final catch of Exception
            // does not wrap them a second time as UnknownException.
            throw e;
        } catch (Exception e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Implementation of remote method <code>Release</code> with Adapter-specific exception handling.
     */
    public void Release() {
        ILogInfo logInfo = _entering("Release");

        try {
            // Release returns nothing, so only the logging and the same exception mapping as in
            // GetNextObjects apply here.
            _stub().Release();
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        } catch (org.omg.CORBA.TRANSIENT e) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        } catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        } catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        } catch (org.omg.CORBA.BAD_PARAM e) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        } catch (org.omg.CORBA.SystemException e) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        } catch (com.quadetro.aris.common.cl.framework.CLException e) {
            throw e;
        } catch (Exception e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Retrieve the underlying stub.
     *
     * @return The stub.
     */
    private IObjectIterator _stub() {
        return (IObjectIterator) _getStub();
    }

}
