/*
 * Exposes a CORBA IArisWebComponent reference through the IArisWebComponentBI interface by
 * wrapping the stub that the AAdapter base class stores. Each method opens a log record with
 * _entering, calls the stub and translates failures, then closes the record with _exiting in
 * finally. Specific CORBA system exceptions map to matching framework exceptions, any other
 * SystemException becomes RemoteException, and any other unexpected exception becomes
 * UnknownException. getArisComponent also converts the returned CORBA component and the declared
 * server exception into their core counterparts.
 */
package com.quadetro.aris.cltech.common.corba.web;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

public class IArisWebComponentAdapter extends AAdapter implements IArisWebComponentBI {

    public IArisWebComponentAdapter(IArisWebComponent stub) {
        super(stub);
    }

    public IArisComponentBI getArisComponent(String sLanguage) throws ServerException {
        // Taken before the try so the finally block can always close the log record, whether the
        // call returns or throws.
        ILogInfo logInfo = _entering("getArisComponent");
        try {
            // The CORBA component reference returned by the stub is wrapped by
            // IArisComponentConvertor before it reaches the caller.
            return com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor.convert(_stub().getArisComponent(sLanguage));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            // The server exception declared in the IDL is turned into the core ServerException
            // that this method declares.
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(ex);
        } catch (OBJECT_NOT_EXIST ex) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        } catch (TRANSIENT ex) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        } catch (COMM_FAILURE ex) {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);
        } catch (NO_RESPONSE ex) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
        } catch (BAD_OPERATION ex) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
        } catch (BAD_PARAM ex) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
        } catch (SystemException ex) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (java.lang.Exception ex) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }

    }

    /**
     * No user exception is declared here, so only the system-exception mapping applies.
     */
    public int getVersionNr() {
        ILogInfo logInfo = _entering("getVersionNr");
        try {
            return _stub().getVersionNr();
        } catch (OBJECT_NOT_EXIST ex) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        } catch (TRANSIENT ex) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        } catch (COMM_FAILURE ex) {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);
        } catch (NO_RESPONSE ex) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
        } catch (BAD_OPERATION ex) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
        } catch (BAD_PARAM ex) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
        } catch (SystemException ex) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (java.lang.Exception ex) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }

    }

    /**
     * The cast holds because the only constructor accepts an IArisWebComponent and passes it to
     * the base class.
     */
    private IArisWebComponent _stub() {
        return (IArisWebComponent) _getStub();
    }
}
