/*
 * Exposes a remote IUmlAdvModellingComponent through the core IUmlAdvModellingComponentBI
 * interface. Each method brackets its work with _entering and _exiting. Inside, it converts core
 * arguments to corba form, calls the stub obtained from _stub, converts the result back, and turns
 * corba failures into framework exceptions. Because the conversions sit inside the try block, a
 * failure in an argument or result convertor is mapped the same way as a failure of the remote
 * call.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressBI;
import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentBI;
import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeBI;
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
 * <p>Adapts the corba stub IUmlAdvModellingComponent to the core interface IUmlAdvModellingComponentBI,
 * mapping corba system exceptions to framework exceptions.</p>
 */
public class IUmlAdvModellingComponentAdapter extends AAdapter implements IUmlAdvModellingComponentBI {

    /**
     * The adaptee is handed to AAdapter, and _stub later casts what _getStub returns back to
     * IUmlAdvModellingComponent.
     */
    public IUmlAdvModellingComponentAdapter(IUmlAdvModellingComponent adaptee) {
        super(adaptee);
    }

    public IUmlAdvCopyProgressBI startUmlDefCopy(com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob copyJob)
            throws ServerException {
        // The ILogInfo returned by _entering is passed to _exiting in the finally block, so the
        // exit is recorded on a normal return and on any exception.
        ILogInfo info = _entering("startUmlDefCopy");
        try {
            // Both conversions run inside the try, so a runtime exception from VCopyJobConvertor
            // or IUmlAdvCopyProgressConvertor surfaces as UnknownException rather than escaping
            // unchanged.
            return IUmlAdvCopyProgressConvertor.convert(_stub().startUmlDefCopy(VCopyJobConvertor.convert(copyJob)));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            // The corba ServerException is handled first and converted to the core
            // ServerException, which is the only exception this method declares.
            throw ServerExceptionConvertor.convert(e);
        } catch (OBJECT_NOT_EXIST e) {
            // The specific corba system exceptions must be caught before SystemException, their
            // common superclass, or every one of them would become RemoteException. Any other
            // system exception still ends up as RemoteException.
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
            // Framework exceptions pass through unchanged, and only exceptions that match none of
            // the earlier handlers are wrapped in UnknownException.
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(info);
        }
    }

    public IUmlAdvSynchronizeBI synchronize(long sessionId, VSOID elementId)
            throws ServerException {
        // Same exception mapping as startUmlDefCopy. elementId is converted to the corba VSOID before
        // the call, and the result is converted back to IUmlAdvSynchronizeBI.
        ILogInfo info = _entering("synchronize");
        try {
            // sessionId is passed through unchanged as a long; only elementId needs
            // VSOIDConvertor.
            return IUmlAdvSynchronizeConvertor.convert(_stub().synchronize(sessionId, VSOIDConvertor.convert(elementId)));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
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

    /**
     * Unlike the two methods above, this one has no ServerException handler. The version number
     * comes straight from the stub, and only system, framework and other exceptions are mapped.
     */
    public int getVersionNr() {
        ILogInfo info = _entering("getVersionNr");
        try {
            return _stub().getVersionNr();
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

    /**
     * Every stub call goes through this cast of _getStub's result to the corba interface, which is
     * the type the constructor accepts.
     */
    private IUmlAdvModellingComponent _stub() {
        return (IUmlAdvModellingComponent) _getStub();
    }

}
