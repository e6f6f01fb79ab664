/*
 * Exposes a manager object over CORBA by forwarding each remote operation to a delegate cast to
 * IBLManagerBI. Every operation follows one pattern: _entering opens a log record under the
 * operation name, arguments and results are mapped between CORBA value types and core types
 * through the matching Convertor classes, and _exiting closes the record in a finally block, so it
 * runs both on normal return and on exceptions. Only the operations declaring ServerException
 * translate the core ServerException into the CORBA one; anything else the delegate throws passes
 * through unchanged.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairConvertor;
import com.quadetro.aris.cltech.common.core.aris.IBLManagerBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * Generated from IDL interface "IBLManager".
 * 
 * @see com.quadetro.aris.cltech.common.core.aris.IBLManagerBI
 */
public class IBLManagerServant extends AServant implements IBLManagerOperations {
    /**
     * Class constructor. Initializes the delegate for this CORBA servant.
     * 
     * @param delegate
     *            an instance of {@link com.quadetro.aris.cltech.common.core.aris.IBLManagerBI}
     */
    public IBLManagerServant(IDelegate delegate) {
        // The base class keeps the delegate, and it must implement IBLManagerBI because every
        // operation reaches it through the cast in _delegate().
        super(delegate);
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////////
    // IBLManagerOperations methods
    // ///////////////////////////////////////////////////////////////////////////////////////////////

    public String getID() {
        ILogInfo _logInfo = _entering("getID");
        try {
            // A String crosses the CORBA boundary as is, so no Convertor is applied.
            return _delegate().getID();
        } finally {
            _exiting(_logInfo);
        }
    }

    public VLocationInfo getLocationInfo() {
        ILogInfo _logInfo = _entering("getLocationInfo");
        try {
            // The core location value is mapped to the CORBA VLocationInfo type before it is
            // returned.
            return VLocationInfoConvertor.convert(_delegate().getLocationInfo());
        } finally {
            _exiting(_logInfo);
        }
    }

    public VCommonGUID CreateNewClientID() {
        ILogInfo _logInfo = _entering("CreateNewClientID");
        try {
            return VCommonGUIDConvertor.convert(_delegate().CreateNewClientID());
        } finally {
            _exiting(_logInfo);
        }
    }

    public int[] GetServerLocales() {
        ILogInfo _logInfo = _entering("GetServerLocales");
        try {
            // The int array is returned directly, without any conversion here.
            return _delegate().GetServerLocales();
        } finally {
            _exiting(_logInfo);
        }
    }

    public ISession CreateSession(VClientInfo clientInfo) throws ServerException {
        ILogInfo _logInfo = _entering("CreateSession");
        try {
            // Conversion runs both ways: the incoming VClientInfo is mapped to the core type
            // before the call, and ISessionConvertor wraps the returned core session as a CORBA
            // ISession.
            return ISessionConvertor.convert(_delegate().CreateSession(VClientInfoConvertor.convert(clientInfo)));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException _exception) {
            // The core ServerException is replaced by its CORBA counterpart so the client receives
            // the declared IDL exception, and the finally block still calls _exiting.
            throw ServerExceptionConvertor.convert(_exception);
        } finally {
            _exiting(_logInfo);
        }
    }

    public IBLManagerAdmin getBLManagerAdmin() throws ServerException {
        ILogInfo _logInfo = _entering("getBLManagerAdmin");
        try {
            return IBLManagerAdminConvertor.convert(_delegate().getBLManagerAdmin());
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException _exception) {
            throw ServerExceptionConvertor.convert(_exception);
        } finally {
            _exiting(_logInfo);
        }
    }

    public void isAlive() {
        ILogInfo _logInfo = _entering("isAlive");
        try {
            // No result is produced, and the remote call completes normally whenever the delegate
            // call returns without throwing.
            _delegate().isAlive();
        } finally {
            _exiting(_logInfo);
        }
    }

    public boolean restart() {
        ILogInfo _logInfo = _entering("restart");
        try {
            return _delegate().restart();
        } finally {
            _exiting(_logInfo);
        }
    }

    public void shutdown() {
        ILogInfo _logInfo = _entering("shutdown");
        try {
            _delegate().shutdown();
        } finally {
            _exiting(_logInfo);
        }
    }

    public void killServer() {
        ILogInfo _logInfo = _entering("killServer");
        try {
            _delegate().killServer();
        } finally {
            _exiting(_logInfo);
        }
    }

    public ValuePair[] getState() {
        ILogInfo _logInfo = _entering("getState");
        try {
            // The delegate's state entries are converted into an array of CORBA ValuePair values.
            return ValuePairConvertor.convert(_delegate().getState());
        } finally {
            _exiting(_logInfo);
        }
    }

    /**
     * {@inheritDoc}
     */
    public String _getInterface() {
        // This is the fully qualified name of the CORBA interface this servant serves, and it is
        // the same on every call.
        return "com.quadetro.aris.cltech.common.corba.aris.IBLManager";
    }
    
    /**
     * Returns the delegate implementation as {@link com.quadetro.aris.cltech.common.core.aris.IBLManagerBI}.
     *
     * @return the delegate implementation as {@link com.quadetro.aris.cltech.common.core.aris.IBLManagerBI}
     */
    private IBLManagerBI _delegate() {
        // If the delegate is not an IBLManagerBI, this cast throws ClassCastException on the first
        // operation call rather than at construction.
        return (IBLManagerBI) _getDelegate();
    }
}
