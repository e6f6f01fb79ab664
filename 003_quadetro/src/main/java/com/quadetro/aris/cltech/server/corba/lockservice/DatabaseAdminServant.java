/*
 * Bridges the CORBA DatabaseAdmin operations to the server's core lock-service layer. Each method
 * logs entry with _entering and calls the same-named method on the DatabaseAdminBI delegate held
 * by the AServant base. It converts CORBA types to and from core types, and rethrows a core
 * DatabaseAdminException as its CORBA counterpart. _exiting sits in a finally block, so each entry
 * log is matched whether the call returns or throws.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * Implements DatabaseAdminOperations, the type DatabaseAdminPOATie accepts as its delegate, rather
 * than extending the skeleton.
 */
public class DatabaseAdminServant extends AServant implements DatabaseAdminOperations {

    /**
     * The delegate is kept by AServant and read back through _delegate(), which casts it to
     * DatabaseAdminBI, so it has to implement that interface.
     */
    public DatabaseAdminServant( IDelegate delegate) {
        super(delegate);
    }

    public DatabaseInfo[] listDatabases() throws DatabaseAdminException {
        // The handle returned here is the one passed to _exiting in the finally block below.
        ILogInfo log = _entering( "listDatabases");
        DatabaseInfo[] result;
        try {
            // Core DatabaseInfo values are converted into the CORBA DatabaseInfo array that the
            // skeleton can marshal.
            result = DatabaseInfoConvertor.convert( _delegate().listDatabases());
        } catch ( com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException ex) {
            // Only the core DatabaseAdminException is converted; any other exception from the
            // delegate passes through unchanged once _exiting has run.
            throw DatabaseAdminExceptionConvertor.convert( ex);
        } finally {
            _exiting( log);
        }

        // Returned after the finally block, so the exit is logged before the caller sees the
        // result.
        return result;
    }

    public int getChangeNumber() throws DatabaseAdminException {
        ILogInfo log = _entering( "getChangeNumber");
        int result;
        try {
            // The int from the core layer needs no conversion and is returned as it is.
            result = _delegate().getChangeNumber();
        } catch ( com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException ex) {
            throw DatabaseAdminExceptionConvertor.convert( ex);
        } finally {
            _exiting( log);
        }

        return result;
    }

    public int createNewDatabase(String name, String description, int parentFolderId, DbType dbType) throws DatabaseAdminException {
        ILogInfo log = _entering( "createNewDatabase");
        int result;
        try {
            // Only the DbType needs a converter; name, description and folder ID are passed as
            // received.
            result = _delegate().createNewDatabase( name, description, parentFolderId, DbTypeConvertor.convert( dbType));
        } catch ( com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException ex) {
            throw DatabaseAdminExceptionConvertor.convert( ex);
        } finally {
            _exiting( log);
        }

        return result;
    }

    public void deleteDatabase(int dbId) throws DatabaseAdminException {
        ILogInfo log = _entering( "deleteDatabase");
        try {
            // Void operations follow the same entering, call, convert and exiting sequence, just
            // without a result variable.
            _delegate().deleteDatabase( dbId);
        } catch ( com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException ex) {
            throw DatabaseAdminExceptionConvertor.convert( ex);
        } finally {
            _exiting( log);
        }
    }

    public void renameDatabase(int dbId, String name) throws DatabaseAdminException {
        ILogInfo log = _entering( "renameDatabase");
        try {
            // The skeleton read the new name as a wide string, but it arrives here as an ordinary
            // Java String and goes to the core layer unchanged.
            _delegate().renameDatabase( dbId, name);
        } catch ( com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException ex) {
            throw DatabaseAdminExceptionConvertor.convert( ex);
        } finally {
            _exiting( log);
        }
    }

    public void maintainDatabase(int dbId) throws DatabaseAdminException {
        ILogInfo log = _entering( "maintainDatabase");
        try {
            _delegate().maintainDatabase( dbId);
        } catch ( com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException ex) {
            throw DatabaseAdminExceptionConvertor.convert( ex);
        } finally {
            _exiting( log);
        }
    }

    public void registerDatabase(int dbId) throws DatabaseAdminException {
        ILogInfo log = _entering( "registerDatabase");
        try {
            _delegate().registerDatabase( dbId);
        } catch ( com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException ex) {
            throw DatabaseAdminExceptionConvertor.convert( ex);
        } finally {
            _exiting( log);
        }
    }

    public void unregisterDatabase(int dbId) throws DatabaseAdminException {
        ILogInfo log = _entering( "unregisterDatabase");
        try {
            _delegate().unregisterDatabase( dbId);
        } catch ( com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException ex) {
            throw DatabaseAdminExceptionConvertor.convert( ex);
        } finally {
            _exiting( log);
        }
    }

    public void setSchemaVersion(int dbId, String database, short server) throws DatabaseAdminException {
        ILogInfo log = _entering( "setSchemaVersion");
        try {
            _delegate().setSchemaVersion( dbId, database, server);
        } catch ( com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException ex) {
            throw DatabaseAdminExceptionConvertor.convert( ex);
        } finally {
            _exiting( log);
        }
    }

    public String getDBMSPassword() throws DatabaseAdminException {
        ILogInfo log = _entering( "getDBMSPassword");
        String result;
        try {
            // The password string is returned to the caller unchanged, since plain strings need no
            // converter.
            result = _delegate().getDBMSPassword();
        } catch ( com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException ex) {
            throw DatabaseAdminExceptionConvertor.convert( ex);
        } finally {
            _exiting( log);
        }

        return result;
    }

    public void changeDBMSPassword(String newPassword) throws DatabaseAdminException {
        ILogInfo log = _entering( "changeDBMSPassword");
        try {
            // The new password goes to the core layer unchanged; a core failure reaches the client
            // as the CORBA DatabaseAdminException.
            _delegate().changeDBMSPassword( newPassword);
        } catch ( com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException ex) {
            throw DatabaseAdminExceptionConvertor.convert( ex);
        } finally {
            _exiting( log);
        }
    }

    public void attachToDatabase(int dbId) throws DatabaseAdminException {
        ILogInfo log = _entering( "attachToDatabase");
        try {
            // Attach and detach, like the constraint and registration operations, take only the
            // database ID and return nothing.
            _delegate().attachToDatabase( dbId);
        } catch ( com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException ex) {
            throw DatabaseAdminExceptionConvertor.convert( ex);
        } finally {
            _exiting( log);
        }
    }

    public void detachFromDatabase(int dbId) throws DatabaseAdminException {
        ILogInfo log = _entering( "detachFromDatabase");
        try {
            _delegate().detachFromDatabase( dbId);
        } catch ( com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException ex) {
            throw DatabaseAdminExceptionConvertor.convert( ex);
        } finally {
            _exiting( log);
        }
    }

    public void disableConstraints(int dbId) throws DatabaseAdminException {
        ILogInfo log = _entering( "disableConstraints");
        try {
            _delegate().disableConstraints( dbId);
        } catch ( com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException ex) {
            throw DatabaseAdminExceptionConvertor.convert( ex);
        } finally {
            _exiting( log);
        }
    }

    public void enableConstraints(int dbId) throws DatabaseAdminException {
        ILogInfo log = _entering( "enableConstraints");
        try {
            _delegate().enableConstraints( dbId);
        } catch ( com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException ex) {
            throw DatabaseAdminExceptionConvertor.convert( ex);
        } finally {
            _exiting( log);
        }
    }

    public void setOperationState(int dbOperation, int dbId) throws DatabaseAdminException {
        ILogInfo log = _entering( "setOperationState");
        try {
            // Both int arguments go to the core method in the order this method receives them.
            _delegate().setOperationState( dbOperation, dbId);
        } catch ( com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException ex) {
            throw DatabaseAdminExceptionConvertor.convert( ex);
        } finally {
            _exiting( log);
        }
    }

    public String getCustomProperty(String key) throws DatabaseAdminException {
        ILogInfo log = _entering( "getCustomProperty");
        String result;
        try {
            // String keys and values need no converter, unlike DbType and DatabaseInfo.
            result = _delegate().getCustomProperty( key);
        } catch ( com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException ex) {
            throw DatabaseAdminExceptionConvertor.convert( ex);
        } finally {
            _exiting( log);
        }

        return result;
    }

    public void setCustomProperty(String key, String value) throws DatabaseAdminException {
        ILogInfo log = _entering( "setCustomProperty");
        try {
            // Key and value are forwarded in the same order they were read from the request.
            _delegate().setCustomProperty( key, value);
        } catch ( com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException ex) {
            throw DatabaseAdminExceptionConvertor.convert( ex);
        } finally {
            _exiting( log);
        }
    }

    /**
     * Returns the qualified name of the CORBA DatabaseAdmin interface as a fixed string.
     */
    public String _getInterface() {
        return "com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdmin";
    }

    /**
     * Casts the base class's untyped delegate on every call; a delegate that is not a
     * DatabaseAdminBI fails here with ClassCastException.
     */
    private DatabaseAdminBI _delegate() {
        return (DatabaseAdminBI)_getDelegate();
    }
}
