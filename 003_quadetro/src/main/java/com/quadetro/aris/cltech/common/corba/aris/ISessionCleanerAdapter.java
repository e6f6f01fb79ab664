package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.core.aris.ISessionCleanerBI;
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
 * Generated from IDL interface "ISessionCleaner".
 * 
 * @see com.quadetro.aris.cltech.common.corba.aris.ISessionCleaner
 */
public class ISessionCleanerAdapter extends AAdapter implements ISessionCleanerBI {
    /**
     * Class constructor. Initializes the remote instance of this interface.
     * 
     * @param remote
     *            an instance of {@link com.quadetro.aris.cltech.common.corba.aris.ISessionCleaner}
     */
    public ISessionCleanerAdapter(ISessionCleaner remote) {
        // The remote reference is kept by the base class and cast back to ISessionCleaner in
        // _stub().
        super(remote);
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////////
    // ISessionCleanerBI methods
    // ///////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * EXCEPTION-MAPPINGS
     * 
     * @see com.quadetro.aris.common.cl.framework.BadOperationException BAD_OPERATION
     * @see com.quadetro.aris.common.cl.framework.BadParamException BAD_PARAM
     * @see com.quadetro.aris.common.cl.framework.ObjectNotExistException OBJECT_NOT_EXIST
     * @see com.quadetro.aris.common.cl.framework.NoResponseException NO_RESPONSE
     * @see com.quadetro.aris.common.cl.framework.TransientException TRANSIENT
     * @see com.quadetro.aris.common.cl.framework.CommException COMM_FAILURE
     * @see com.quadetro.aris.common.cl.framework.RemoteException SystemException (rests)
     * @see com.quadetro.aris.common.cl.framework.CLException CLException
     * @see com.quadetro.aris.common.cl.framework.UnknownException Exception (rest)
     */
    public void cleanDeadSessions() {
        // _entering runs before the try so that _exiting in the finally is paired with it on every
        // exit path.
        ILogInfo _logInfo = _entering("cleanDeadSessions");
        try {
            _stub().cleanDeadSessions();
        } catch (OBJECT_NOT_EXIST _exception) {
            throw new ObjectNotExistException(_exception);
        } catch (TRANSIENT _exception) {
            throw new TransientException(_exception);
        } catch (COMM_FAILURE _exception) {
            throw new CommException(_exception);
        } catch (NO_RESPONSE _exception) {
            throw new NoResponseException(_exception);
        } catch (BAD_OPERATION _exception) {
            throw new BadOperationException(_exception);
        } catch (BAD_PARAM _exception) {
            throw new BadParamException(_exception);
        } catch (SystemException _exception) {
            // Any other CORBA system exception becomes a generic RemoteException.
            throw new RemoteException(_exception);
        } catch (CLException _exception) {
            // A CLException is rethrown unwrapped. It must be caught before Exception, or it would
            // be wrapped as UnknownException.
            throw _exception;
        } catch (Exception _exception) {
            // Every remaining Exception is wrapped in UnknownException. Errors are not caught and
            // propagate unchanged.
            throw new UnknownException(_exception);
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * Returns the remote CORBA instance {@link com.quadetro.aris.cltech.common.corba.aris.ISessionCleaner} as stub.
     * 
     * @return the remote CORBA instance {@link com.quadetro.aris.cltech.common.corba.aris.ISessionCleaner} as stub
     */
    private ISessionCleaner _stub() {
        // This throws ClassCastException if the stored stub is not an ISessionCleaner.
        return (ISessionCleaner) _getStub();
    }
}
