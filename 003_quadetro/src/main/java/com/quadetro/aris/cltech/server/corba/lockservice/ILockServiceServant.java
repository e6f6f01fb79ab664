/*
 * Adapts the core lock service, reached as ILockServiceBI through AServant's delegate, to the
 * CORBA ILockServiceOperations interface. Each operation opens a log record with _entering, calls
 * the core method, and closes the record with _exiting in a finally block. Core values and CORBA
 * values are converted by the matching Convertor classes in both directions, and the core
 * InternalError is converted into the CORBA InternalError. Because it implements
 * ILockServiceOperations, an instance can be supplied as the delegate of ILockServicePOATie.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairConvertor;
import com.quadetro.aris.cltech.server.core.lockservice.ILockServiceBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class ILockServiceServant extends AServant implements ILockServiceOperations {

    public ILockServiceServant(final IDelegate delegate) {
        super(delegate);
    }

    public Property[] getDBHomeProperties() {
        ILogInfo log = this._entering("getDBHomeProperties");

        Property[] result;

        try {
            // The core call returns core Property objects, which PropertyConvertor maps into the
            // CORBA Property array sent to the client.
            result = PropertyConvertor.convert(this._delegate().getDBHomeProperties());
        } finally {
            // Because this runs in finally, every _entering is paired with _exiting even when the
            // core call throws.
            this._exiting(log);
        }

        return result;
    }

    public boolean checkDBMSPassword(String in_sPassword) throws InternalError {
        ILogInfo log = this._entering("checkDBMSPassword");

        boolean result;

        try {
            result = this._delegate().checkDBMSPassword(in_sPassword);
        } catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError error) {
            throw InternalErrorConvertor.convert(error);
        } finally {
            this._exiting(log);
        }

        return result;
    }

    public String getVersion() {
        ILogInfo log = this._entering("getVersion");

        String result;

        try {
            result = this._delegate().getVersion();
        } finally {
            this._exiting(log);
        }

        return result;
    }

    public Session createSession(Property[] in_seqProperties) {
        ILogInfo log = this._entering("createSession");

        Session result;

        try {
            // Arguments are converted to core Property objects first, and the core Session result
            // is then converted back for the CORBA reply.
            result = SessionConvertor.convert(this._delegate().createSession(PropertyConvertor.convert(in_seqProperties)));
        } finally {
            this._exiting(log);
        }

        return result;
    }

    public LockServiceAdmin getAdmin() throws InternalError {
        ILogInfo log = this._entering("getAdmin");

        LockServiceAdmin result;

        try {
            result = LockServiceAdminConvertor.convert(this._delegate().getAdmin());
        } catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError error) {
            throw InternalErrorConvertor.convert(error);
        } finally {
            this._exiting(log);
        }

        return result;
    }

    public DatabaseAdmin getDatabaseAdmin() throws InternalError {
        ILogInfo log = this._entering("getDatabaseAdmin");

        DatabaseAdmin result;

        try {
            result = DatabaseAdminConvertor.convert(this._delegate().getDatabaseAdmin());
        } catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError error) {
            throw InternalErrorConvertor.convert(error);
        } finally {
            this._exiting(log);
        }

        return result;
    }

    public void isAlive() {
        ILogInfo log = this._entering("isAlive");

        try {
            // Any exception from the core call passes through unconverted once _exiting has logged
            // the exit.
            this._delegate().isAlive();
        } finally {
            this._exiting(log);
        }

    }

    public boolean restart() {
        ILogInfo log = this._entering("restart");

        boolean result;

        try {
            result = this._delegate().restart();
        } finally {
            this._exiting(log);
        }

        return result;
    }

    public void shutdown() {
        ILogInfo log = this._entering("shutdown");

        try {
            this._delegate().shutdown();
        } finally {
            this._exiting(log);
        }

    }

    public void killServer() {
        ILogInfo log = this._entering("killServer");

        try {
            this._delegate().killServer();
        } finally {
            this._exiting(log);
        }

    }

    public ValuePair[] getState() {
        ILogInfo log = this._entering("getState");

        ValuePair[] result;

        try {
            result = ValuePairConvertor.convert(this._delegate().getState());
        } finally {
            this._exiting(log);
        }

        return result;
    }

    public String _getInterface() {
        // Returns the fully qualified name of the CORBA interface this servant implements.
        return "com.quadetro.aris.cltech.server.corba.lockservice.ILockService";
    }

    private ILockServiceBI _delegate() {
        // The delegate given to the constructor must be an ILockServiceBI, otherwise every
        // operation fails here with ClassCastException.
        return (ILockServiceBI)this._getDelegate();
    }
}
