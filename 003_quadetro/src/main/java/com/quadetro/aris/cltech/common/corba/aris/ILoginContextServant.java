/*
 * Exposes the login-context operations over CORBA by forwarding each one to a delegate cast to
 * ILoginContextBI. Every operation opens a log record with _entering under its own name and closes
 * it with _exiting in a finally block, so the record is closed both on return and on exceptions.
 * Convertor classes map value types such as VASNInfo and VUserInfo between their CORBA and core
 * forms, while session identifiers pass through as plain long values. Operations that declare
 * ServerException translate the core exception into the CORBA one.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor;
import com.quadetro.aris.cltech.common.core.aris.ILoginContextBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * Generated from IDL interface "ILoginContext".
 * 
 * @see com.quadetro.aris.cltech.common.core.aris.ILoginContextBI
 */
public class ILoginContextServant extends AServant implements ILoginContextOperations {
    /**
     * Class constructor. Initializes the delegate for this CORBA servant.
     * 
     * @param delegate
     *            an instance of {@link com.quadetro.aris.cltech.common.core.aris.ILoginContextBI}
     */
    public ILoginContextServant(IDelegate delegate) {
        // The delegate given here must implement ILoginContextBI, or the cast in _delegate() fails
        // on the first call.
        super(delegate);
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////////
    // ILoginContextOperations methods
    // ///////////////////////////////////////////////////////////////////////////////////////////////

    public com.quadetro.aris.cltech.common.corba.aris.VUserInfo getUserInfo() {
        ILogInfo _logInfo = _entering("getUserInfo");
        try {
            // The core user information is mapped to the CORBA VUserInfo before it leaves the
            // servant.
            return VUserInfoConvertor.convert(_delegate().getUserInfo());
        } finally {
            _exiting(_logInfo);
        }
    }

    public long findWebDbSession() throws ServerException {
        ILogInfo _logInfo = _entering("findWebDbSession");
        try {
            // The session identifier is a long on both sides, so it is returned without
            // conversion.
            return _delegate().findWebDbSession();
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException _exception) {
            // Rethrowing the converted exception makes the client see the IDL-declared
            // ServerException rather than the core type.
            throw ServerExceptionConvertor.convert(_exception);
        } finally {
            _exiting(_logInfo);
        }
    }

    public long findArchivedWebDbSession(VASNInfo asnInfo)
            throws ServerException {
        ILogInfo _logInfo = _entering("findArchivedWebDbSession");
        try {
            // The archived-session descriptor arrives as a CORBA VASNInfo and is converted to the
            // core type before the lookup.
            return _delegate().findArchivedWebDbSession(VASNInfoConvertor.convert(asnInfo));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException _exception) {
            throw ServerExceptionConvertor.convert(_exception);
        } finally {
            _exiting(_logInfo);
        }
    }

    public long createWebDbSession() throws ServerException {
        ILogInfo _logInfo = _entering("createWebDbSession");
        try {
            return _delegate().createWebDbSession();
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException _exception) {
            throw ServerExceptionConvertor.convert(_exception);
        } finally {
            _exiting(_logInfo);
        }
    }

    public long createArchivedWebDbSession(VASNInfo asnInfo)
            throws ServerException {
        ILogInfo _logInfo = _entering("createArchivedWebDbSession");
        try {
            return _delegate().createArchivedWebDbSession(VASNInfoConvertor.convert(asnInfo));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException _exception) {
            throw ServerExceptionConvertor.convert(_exception);
        } finally {
            _exiting(_logInfo);
        }
    }

    public long createWinDbSession() throws ServerException {
        ILogInfo _logInfo = _entering("createWinDbSession");
        try {
            return _delegate().createWinDbSession();
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException _exception) {
            throw ServerExceptionConvertor.convert(_exception);
        } finally {
            _exiting(_logInfo);
        }
    }

    public void terminateDbSession(long sessionId) {
        ILogInfo _logInfo = _entering("terminateDbSession");
        try {
            // This method declares no ServerException, so whatever the delegate throws propagates
            // unchanged.
            _delegate().terminateDbSession(sessionId);
        } finally {
            _exiting(_logInfo);
        }
    }

    public void logout() {
        ILogInfo _logInfo = _entering("logout");
        try {
            _delegate().logout();
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * {@inheritDoc}
     */
    public String _getInterface() {
        // This is the name of the CORBA interface this servant serves, and it is the same on every
        // call.
        return "com.quadetro.aris.cltech.common.corba.aris.ILoginContext";
    }
    
    /**
     * Returns the delegate implementation as {@link com.quadetro.aris.cltech.common.core.aris.ILoginContextBI}.
     *
     * @return the delegate implementation as {@link com.quadetro.aris.cltech.common.core.aris.ILoginContextBI}
     */
    private ILoginContextBI _delegate() {
        // The cast is applied on each call and relies on the delegate kept by AServant
        // implementing ILoginContextBI.
        return (ILoginContextBI) _getDelegate();
    }
}
