/*
 * Wraps a CORBA IExtResultIterator2 object so callers can use it through IExtResultIterator2BI.
 * Each public method opens a log record with _entering and calls the operation of the same name on
 * the stub. It then translates CORBA system exceptions into the framework's own exception types,
 * and closes the log record in finally. The stub is supplied once at construction and read back
 * through _stub on every call.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2BI;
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

public class IExtResultIterator2Adapter extends AAdapter implements IExtResultIterator2BI {
    /**
     * The given object becomes the stub that _getStub returns later; IExtResultIterator2Convertor
     * only passes non-null objects here.
     */
    public IExtResultIterator2Adapter(IExtResultIterator2 original) {
        super(original);
    }

    public int getResultCount() {
        // The info from _entering is handed to _exiting in finally, so the exit is logged whether
        // the call returns or throws.
        ILogInfo info = _entering("getResultCount");
        try {
            int result = _stub().getResultCount();

            return result;
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(info);
        }
    }

    public com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult[] GetNextResult() {
        ILogInfo info = _entering("GetNextResult");
        try {
            // SExtSearchResultConvertor turns the CORBA result array into the core
            // SExtSearchResult array before it is returned; an exception thrown during that
            // conversion goes through the same catch chain.
            com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult[] result = SExtSearchResultConvertor.convert(_stub().GetNextResult());

            return result;
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(info);
        }
    }

    public void Release() {
        ILogInfo info = _entering("Release");
        try {
            // Release has no result, but its failures are mapped the same way as in the other
            // calls.
            _stub().Release();
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(info);
        }
    }

    private IExtResultIterator2 _stub() {
        // The cast relies on the constructor having been given an IExtResultIterator2.
        return (IExtResultIterator2) _getStub();
    }
}
