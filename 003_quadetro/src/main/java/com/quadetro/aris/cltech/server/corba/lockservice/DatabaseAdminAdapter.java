/*
 * Wraps a DatabaseAdmin CORBA stub so that callers can use it through the core DatabaseAdminBI
 * interface. Each method opens a log scope with _entering and fetches the stub from the base
 * class. It then forwards the call, converting arguments and results whose types differ between
 * the CORBA and core families, and closes the scope with _exiting in a finally block. Failures are
 * translated: the remote DatabaseAdminException becomes the core exception of the same name,
 * selected CORBA system exceptions become matching framework exceptions, and any other exception
 * becomes RemoteException or UnknownException. The class declares no fields of its own.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminBI;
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

public class DatabaseAdminAdapter extends AAdapter
    implements DatabaseAdminBI
{

    /**
     * The stub is handed to the base class, which holds it; _stub() later reads it back and casts
     * it to DatabaseAdmin.
     */
    public DatabaseAdminAdapter(DatabaseAdmin stub)
    {
        super(stub);
    }

    /**
     * Converts the stub's DatabaseInfo array into the core DatabaseInfo type through
     * DatabaseInfoConvertor. The conversion runs inside the try, so a failure during conversion is
     * translated just like a failure in the remote call.
     */
    public com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfo[] listDatabases() throws com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException
    {
        // _entering opens a log scope, and the finally block closes it with this same token, so
        // entry and exit stay paired on success and on every exception path.
        ILogInfo _logInfo = _entering("listDatabases");
        try
        {
            return DatabaseInfoConvertor.convert(_stub().listDatabases());
        }
        catch(DatabaseAdminException databaseadminexception)
        {
            // The unqualified name here is the CORBA user exception from this package, not a
            // system exception. It is turned into the core DatabaseAdminException from the throws
            // clause, so CORBA types do not reach the caller.
            throw DatabaseAdminExceptionConvertor.convert(databaseadminexception);
        }
        catch(OBJECT_NOT_EXIST object_not_exist)
        {
            // The specific CORBA system exceptions must come before their common superclass
            // SystemException below; in any other order the compiler rejects them as unreachable.
            // Each one maps to the framework exception of matching meaning.
            throw new ObjectNotExistException(object_not_exist);
        }
        catch(TRANSIENT transient1)
        {
            // TRANSIENT keeps its own translated type, so callers can tell it apart from
            // COMM_FAILURE.
            throw new TransientException(transient1);
        }
        catch(COMM_FAILURE comm_failure)
        {
            // COMM_FAILURE maps to CommException, keeping a failed connection distinct from the
            // TRANSIENT case above.
            throw new CommException(comm_failure);
        }
        catch(NO_RESPONSE no_response)
        {
            // The original CORBA exception is passed to the constructor of the new exception, both
            // here and in every sibling branch.
            throw new NoResponseException(no_response);
        }
        catch(BAD_OPERATION bad_operation)
        {
            // BAD_OPERATION and BAD_PARAM get dedicated framework types, so the ORB reporting an
            // invalid operation or parameter is not folded into the generic RemoteException.
            throw new BadOperationException(bad_operation);
        }
        catch(BAD_PARAM bad_param)
        {
            throw new BadParamException(bad_param);
        }
        catch(SystemException systemexception)
        {
            // Any other CORBA system exception, for example INTERNAL or MARSHAL, falls through to
            // this generic RemoteException wrapper.
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            // Framework exceptions are rethrown unchanged instead of reaching the catch-all below.
            // An exception thrown inside an earlier catch block never arrives here, because
            // sibling catches only handle what the try block throws.
            throw clexception;
        }
        catch(Exception totalexception)
        {
            // Last resort: any remaining Exception, such as a RuntimeException from a convertor,
            // becomes UnknownException.
            throw new UnknownException(totalexception);
        }
        finally
        {
            // Runs after the return value is computed or after an exception is thrown, so the exit
            // log appears whichever way the method leaves.
            _exiting(_logInfo);
        }
    }

    /**
     * Returns the remote int as is; unlike listDatabases, a primitive needs no convertor. When a
     * failure is translated, no number is returned at all, so a caller never receives a default
     * such as 0 in place of an error.
     */
    public int getChangeNumber() throws com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException
    {
        ILogInfo _logInfo = _entering("getChangeNumber");
        try
        {
            return _stub().getChangeNumber();
        }
        catch(DatabaseAdminException databaseadminexception)
        {
            throw DatabaseAdminExceptionConvertor.convert(databaseadminexception);
        }
        catch(OBJECT_NOT_EXIST object_not_exist)
        {
            throw new ObjectNotExistException(object_not_exist);
        }
        catch(TRANSIENT transient1)
        {
            throw new TransientException(transient1);
        }
        catch(COMM_FAILURE comm_failure)
        {
            throw new CommException(comm_failure);
        }
        catch(NO_RESPONSE no_response)
        {
            throw new NoResponseException(no_response);
        }
        catch(BAD_OPERATION bad_operation)
        {
            throw new BadOperationException(bad_operation);
        }
        catch(BAD_PARAM bad_param)
        {
            throw new BadParamException(bad_param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception totalexception)
        {
            throw new UnknownException(totalexception);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    /**
     * Only dbType differs between the two type families, so it alone goes through DbTypeConvertor.
     * The strings and schemaVersion reach the stub unchanged, and the int the stub returns is
     * handed back as is.
     */
    public int createNewDatabase(String schemaName, String alias, int schemaVersion, com.quadetro.aris.cltech.server.core.lockservice.DbType dbType) throws com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException
    {
        ILogInfo _logInfo = _entering("createNewDatabase");
        try
        {
            // dbType is converted before the remote call but inside the try. An error while
            // converting it therefore goes through the same catch chain, and the stub is never
            // invoked in that case.
            return _stub().createNewDatabase(schemaName, alias, schemaVersion, DbTypeConvertor.convert(dbType));
        }
        catch(DatabaseAdminException databaseadminexception)
        {
            throw DatabaseAdminExceptionConvertor.convert(databaseadminexception);
        }
        catch(OBJECT_NOT_EXIST object_not_exist)
        {
            throw new ObjectNotExistException(object_not_exist);
        }
        catch(TRANSIENT transient1)
        {
            throw new TransientException(transient1);
        }
        catch(COMM_FAILURE comm_failure)
        {
            throw new CommException(comm_failure);
        }
        catch(NO_RESPONSE no_response)
        {
            throw new NoResponseException(no_response);
        }
        catch(BAD_OPERATION bad_operation)
        {
            throw new BadOperationException(bad_operation);
        }
        catch(BAD_PARAM bad_param)
        {
            throw new BadParamException(bad_param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception totalexception)
        {
            throw new UnknownException(totalexception);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    /**
     * Forwards schemaid with no range or existence check of its own; a rejected id shows up only
     * as whatever the stub raises, translated below.
     */
    public void deleteDatabase(int schemaid) throws com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException
    {
        ILogInfo _logInfo = _entering("deleteDatabase");
        try
        {
            _stub().deleteDatabase(schemaid);
        }
        catch(DatabaseAdminException databaseadminexception)
        {
            // This branch covers the user exception declared for the remote operation, as opposed
            // to the ORB-level system exceptions handled by the catches after it.
            throw DatabaseAdminExceptionConvertor.convert(databaseadminexception);
        }
        catch(OBJECT_NOT_EXIST object_not_exist)
        {
            throw new ObjectNotExistException(object_not_exist);
        }
        catch(TRANSIENT transient1)
        {
            throw new TransientException(transient1);
        }
        catch(COMM_FAILURE comm_failure)
        {
            throw new CommException(comm_failure);
        }
        catch(NO_RESPONSE no_response)
        {
            throw new NoResponseException(no_response);
        }
        catch(BAD_OPERATION bad_operation)
        {
            throw new BadOperationException(bad_operation);
        }
        catch(BAD_PARAM bad_param)
        {
            throw new BadParamException(bad_param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception totalexception)
        {
            throw new UnknownException(totalexception);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    /**
     * The new name is forwarded exactly as given, with no null or empty check, so the adapter
     * enforces no naming rule.
     */
    public void renameDatabase(int schemaid, String name) throws com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException
    {
        ILogInfo _logInfo = _entering("renameDatabase");
        try
        {
            _stub().renameDatabase(schemaid, name);
        }
        catch(DatabaseAdminException databaseadminexception)
        {
            throw DatabaseAdminExceptionConvertor.convert(databaseadminexception);
        }
        catch(OBJECT_NOT_EXIST object_not_exist)
        {
            throw new ObjectNotExistException(object_not_exist);
        }
        catch(TRANSIENT transient1)
        {
            throw new TransientException(transient1);
        }
        catch(COMM_FAILURE comm_failure)
        {
            throw new CommException(comm_failure);
        }
        catch(NO_RESPONSE no_response)
        {
            throw new NoResponseException(no_response);
        }
        catch(BAD_OPERATION bad_operation)
        {
            throw new BadOperationException(bad_operation);
        }
        catch(BAD_PARAM bad_param)
        {
            throw new BadParamException(bad_param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception totalexception)
        {
            throw new UnknownException(totalexception);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    public void maintainDatabase(int schemaid) throws com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException
    {
        // The method name is the only value passed to _entering, so this label must match the
        // method; when copying this pattern into a new method, update the string too.
        ILogInfo _logInfo = _entering("maintainDatabase");
        try
        {
            _stub().maintainDatabase(schemaid);
        }
        catch(DatabaseAdminException databaseadminexception)
        {
            throw DatabaseAdminExceptionConvertor.convert(databaseadminexception);
        }
        catch(OBJECT_NOT_EXIST object_not_exist)
        {
            throw new ObjectNotExistException(object_not_exist);
        }
        catch(TRANSIENT transient1)
        {
            throw new TransientException(transient1);
        }
        catch(COMM_FAILURE comm_failure)
        {
            throw new CommException(comm_failure);
        }
        catch(NO_RESPONSE no_response)
        {
            throw new NoResponseException(no_response);
        }
        catch(BAD_OPERATION bad_operation)
        {
            throw new BadOperationException(bad_operation);
        }
        catch(BAD_PARAM bad_param)
        {
            throw new BadParamException(bad_param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception totalexception)
        {
            throw new UnknownException(totalexception);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    /**
     * Like the other single-id operations it returns nothing: success is signalled only by
     * returning normally, and every failure surfaces as an exception.
     */
    public void registerDatabase(int schemaid) throws com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException
    {
        ILogInfo _logInfo = _entering("registerDatabase");
        try
        {
            _stub().registerDatabase(schemaid);
        }
        catch(DatabaseAdminException databaseadminexception)
        {
            throw DatabaseAdminExceptionConvertor.convert(databaseadminexception);
        }
        catch(OBJECT_NOT_EXIST object_not_exist)
        {
            throw new ObjectNotExistException(object_not_exist);
        }
        catch(TRANSIENT transient1)
        {
            throw new TransientException(transient1);
        }
        catch(COMM_FAILURE comm_failure)
        {
            throw new CommException(comm_failure);
        }
        catch(NO_RESPONSE no_response)
        {
            throw new NoResponseException(no_response);
        }
        catch(BAD_OPERATION bad_operation)
        {
            throw new BadOperationException(bad_operation);
        }
        catch(BAD_PARAM bad_param)
        {
            throw new BadParamException(bad_param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception totalexception)
        {
            throw new UnknownException(totalexception);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    /**
     * Mirrors registerDatabase, with the same argument and the same translation. The adapter keeps
     * no record of registered ids, so a repeated call is forwarded to the stub each time.
     */
    public void unregisterDatabase(int schemaid) throws com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException
    {
        ILogInfo _logInfo = _entering("unregisterDatabase");
        try
        {
            _stub().unregisterDatabase(schemaid);
        }
        catch(DatabaseAdminException databaseadminexception)
        {
            throw DatabaseAdminExceptionConvertor.convert(databaseadminexception);
        }
        catch(OBJECT_NOT_EXIST object_not_exist)
        {
            throw new ObjectNotExistException(object_not_exist);
        }
        catch(TRANSIENT transient1)
        {
            throw new TransientException(transient1);
        }
        catch(COMM_FAILURE comm_failure)
        {
            throw new CommException(comm_failure);
        }
        catch(NO_RESPONSE no_response)
        {
            throw new NoResponseException(no_response);
        }
        catch(BAD_OPERATION bad_operation)
        {
            throw new BadOperationException(bad_operation);
        }
        catch(BAD_PARAM bad_param)
        {
            throw new BadParamException(bad_param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception totalexception)
        {
            throw new UnknownException(totalexception);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    /**
     * version and status are forwarded without conversion, since String and short appear the same
     * in the stub's signature. The adapter sets no limit on the value of status.
     */
    public void setSchemaVersion(int schemaid, String version, short status) throws com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException
    {
        ILogInfo _logInfo = _entering("setSchemaVersion");
        try
        {
            _stub().setSchemaVersion(schemaid, version, status);
        }
        catch(DatabaseAdminException databaseadminexception)
        {
            throw DatabaseAdminExceptionConvertor.convert(databaseadminexception);
        }
        catch(OBJECT_NOT_EXIST object_not_exist)
        {
            throw new ObjectNotExistException(object_not_exist);
        }
        catch(TRANSIENT transient1)
        {
            throw new TransientException(transient1);
        }
        catch(COMM_FAILURE comm_failure)
        {
            throw new CommException(comm_failure);
        }
        catch(NO_RESPONSE no_response)
        {
            throw new NoResponseException(no_response);
        }
        catch(BAD_OPERATION bad_operation)
        {
            throw new BadOperationException(bad_operation);
        }
        catch(BAD_PARAM bad_param)
        {
            throw new BadParamException(bad_param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception totalexception)
        {
            throw new UnknownException(totalexception);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    /**
     * Returns the stub's string directly. The adapter keeps no cached copy, so each call goes to
     * the stub again.
     */
    public String getDBMSPassword() throws com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException
    {
        ILogInfo _logInfo = _entering("getDBMSPassword");
        try
        {
            return _stub().getDBMSPassword();
        }
        catch(DatabaseAdminException databaseadminexception)
        {
            throw DatabaseAdminExceptionConvertor.convert(databaseadminexception);
        }
        catch(OBJECT_NOT_EXIST object_not_exist)
        {
            throw new ObjectNotExistException(object_not_exist);
        }
        catch(TRANSIENT transient1)
        {
            throw new TransientException(transient1);
        }
        catch(COMM_FAILURE comm_failure)
        {
            throw new CommException(comm_failure);
        }
        catch(NO_RESPONSE no_response)
        {
            throw new NoResponseException(no_response);
        }
        catch(BAD_OPERATION bad_operation)
        {
            throw new BadOperationException(bad_operation);
        }
        catch(BAD_PARAM bad_param)
        {
            throw new BadParamException(bad_param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception totalexception)
        {
            throw new UnknownException(totalexception);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    public void changeDBMSPassword(String pwd) throws com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException
    {
        // Only the method name reaches _entering; pwd is not handed to either logging call in this
        // method.
        ILogInfo _logInfo = _entering("changeDBMSPassword");
        try
        {
            _stub().changeDBMSPassword(pwd);
        }
        catch(DatabaseAdminException databaseadminexception)
        {
            throw DatabaseAdminExceptionConvertor.convert(databaseadminexception);
        }
        catch(OBJECT_NOT_EXIST object_not_exist)
        {
            throw new ObjectNotExistException(object_not_exist);
        }
        catch(TRANSIENT transient1)
        {
            throw new TransientException(transient1);
        }
        catch(COMM_FAILURE comm_failure)
        {
            throw new CommException(comm_failure);
        }
        catch(NO_RESPONSE no_response)
        {
            throw new NoResponseException(no_response);
        }
        catch(BAD_OPERATION bad_operation)
        {
            throw new BadOperationException(bad_operation);
        }
        catch(BAD_PARAM bad_param)
        {
            throw new BadParamException(bad_param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception totalexception)
        {
            throw new UnknownException(totalexception);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    /**
     * Attaching and detaching are independent forwards. The adapter does not track attachment, so
     * nothing here pairs this call with a later detachFromDatabase.
     */
    public void attachToDatabase(int schemaid) throws com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException
    {
        ILogInfo _logInfo = _entering("attachToDatabase");
        try
        {
            _stub().attachToDatabase(schemaid);
        }
        catch(DatabaseAdminException databaseadminexception)
        {
            throw DatabaseAdminExceptionConvertor.convert(databaseadminexception);
        }
        catch(OBJECT_NOT_EXIST object_not_exist)
        {
            throw new ObjectNotExistException(object_not_exist);
        }
        catch(TRANSIENT transient1)
        {
            throw new TransientException(transient1);
        }
        catch(COMM_FAILURE comm_failure)
        {
            throw new CommException(comm_failure);
        }
        catch(NO_RESPONSE no_response)
        {
            throw new NoResponseException(no_response);
        }
        catch(BAD_OPERATION bad_operation)
        {
            throw new BadOperationException(bad_operation);
        }
        catch(BAD_PARAM bad_param)
        {
            throw new BadParamException(bad_param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception totalexception)
        {
            throw new UnknownException(totalexception);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    public void detachFromDatabase(int schemaid) throws com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException
    {
        ILogInfo _logInfo = _entering("detachFromDatabase");
        try
        {
            _stub().detachFromDatabase(schemaid);
        }
        catch(DatabaseAdminException databaseadminexception)
        {
            throw DatabaseAdminExceptionConvertor.convert(databaseadminexception);
        }
        catch(OBJECT_NOT_EXIST object_not_exist)
        {
            // If the stub's object reference no longer exists, the caller gets
            // ObjectNotExistException rather than RemoteException, because this catch comes before
            // SystemException.
            throw new ObjectNotExistException(object_not_exist);
        }
        catch(TRANSIENT transient1)
        {
            throw new TransientException(transient1);
        }
        catch(COMM_FAILURE comm_failure)
        {
            throw new CommException(comm_failure);
        }
        catch(NO_RESPONSE no_response)
        {
            throw new NoResponseException(no_response);
        }
        catch(BAD_OPERATION bad_operation)
        {
            throw new BadOperationException(bad_operation);
        }
        catch(BAD_PARAM bad_param)
        {
            throw new BadParamException(bad_param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception totalexception)
        {
            throw new UnknownException(totalexception);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    /**
     * The int argument is forwarded unchanged, and the adapter gives it no meaning. Re-enabling is
     * a separate enableConstraints request that nothing here ties to this one.
     */
    public void disableConstraints(int i) throws com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException
    {
        ILogInfo _logInfo = _entering("disableConstraints");
        try
        {
            _stub().disableConstraints(i);
        }
        catch(DatabaseAdminException databaseadminexception)
        {
            throw DatabaseAdminExceptionConvertor.convert(databaseadminexception);
        }
        catch(OBJECT_NOT_EXIST object_not_exist)
        {
            throw new ObjectNotExistException(object_not_exist);
        }
        catch(TRANSIENT transient1)
        {
            throw new TransientException(transient1);
        }
        catch(COMM_FAILURE comm_failure)
        {
            throw new CommException(comm_failure);
        }
        catch(NO_RESPONSE no_response)
        {
            throw new NoResponseException(no_response);
        }
        catch(BAD_OPERATION bad_operation)
        {
            throw new BadOperationException(bad_operation);
        }
        catch(BAD_PARAM bad_param)
        {
            throw new BadParamException(bad_param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception totalexception)
        {
            throw new UnknownException(totalexception);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    public void enableConstraints(int i) throws com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException
    {
        ILogInfo _logInfo = _entering("enableConstraints");
        try
        {
            // Any int value reaches the stub, including negative ones; no check occurs here.
            _stub().enableConstraints(i);
        }
        catch(DatabaseAdminException databaseadminexception)
        {
            throw DatabaseAdminExceptionConvertor.convert(databaseadminexception);
        }
        catch(OBJECT_NOT_EXIST object_not_exist)
        {
            throw new ObjectNotExistException(object_not_exist);
        }
        catch(TRANSIENT transient1)
        {
            throw new TransientException(transient1);
        }
        catch(COMM_FAILURE comm_failure)
        {
            throw new CommException(comm_failure);
        }
        catch(NO_RESPONSE no_response)
        {
            throw new NoResponseException(no_response);
        }
        catch(BAD_OPERATION bad_operation)
        {
            throw new BadOperationException(bad_operation);
        }
        catch(BAD_PARAM bad_param)
        {
            throw new BadParamException(bad_param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception totalexception)
        {
            throw new UnknownException(totalexception);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    /**
     * Both ints go to the stub in the order they arrive. Because they share a type, swapping
     * schemaid and operationstate at a call site would still compile.
     */
    public void setOperationState(int schemaid, int operationstate) throws com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException
    {
        ILogInfo _logInfo = _entering("setOperationState");
        try
        {
            _stub().setOperationState(schemaid, operationstate);
        }
        catch(DatabaseAdminException databaseadminexception)
        {
            throw DatabaseAdminExceptionConvertor.convert(databaseadminexception);
        }
        catch(OBJECT_NOT_EXIST object_not_exist)
        {
            throw new ObjectNotExistException(object_not_exist);
        }
        catch(TRANSIENT transient1)
        {
            throw new TransientException(transient1);
        }
        catch(COMM_FAILURE comm_failure)
        {
            throw new CommException(comm_failure);
        }
        catch(NO_RESPONSE no_response)
        {
            throw new NoResponseException(no_response);
        }
        catch(BAD_OPERATION bad_operation)
        {
            throw new BadOperationException(bad_operation);
        }
        catch(BAD_PARAM bad_param)
        {
            throw new BadParamException(bad_param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception totalexception)
        {
            throw new UnknownException(totalexception);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    /**
     * The key s is forwarded, and the stub's String result is returned directly; the adapter
     * supplies no default for a missing key.
     */
    public String getCustomProperty(String s) throws com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException
    {
        ILogInfo _logInfo = _entering("getCustomProperty");
        try
        {
            return _stub().getCustomProperty(s);
        }
        catch(DatabaseAdminException databaseadminexception)
        {
            throw DatabaseAdminExceptionConvertor.convert(databaseadminexception);
        }
        catch(OBJECT_NOT_EXIST object_not_exist)
        {
            throw new ObjectNotExistException(object_not_exist);
        }
        catch(TRANSIENT transient1)
        {
            throw new TransientException(transient1);
        }
        catch(COMM_FAILURE comm_failure)
        {
            throw new CommException(comm_failure);
        }
        catch(NO_RESPONSE no_response)
        {
            throw new NoResponseException(no_response);
        }
        catch(BAD_OPERATION bad_operation)
        {
            throw new BadOperationException(bad_operation);
        }
        catch(BAD_PARAM bad_param)
        {
            throw new BadParamException(bad_param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception totalexception)
        {
            throw new UnknownException(totalexception);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    public void setCustomProperty(String function, String s) throws com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException
    {
        ILogInfo _logInfo = _entering("setCustomProperty");
        try
        {
            // function is passed first and s second, matching the stub's parameter order, with no
            // check on either string.
            _stub().setCustomProperty(function, s);
        }
        catch(DatabaseAdminException databaseadminexception)
        {
            throw DatabaseAdminExceptionConvertor.convert(databaseadminexception);
        }
        catch(OBJECT_NOT_EXIST object_not_exist)
        {
            throw new ObjectNotExistException(object_not_exist);
        }
        catch(TRANSIENT transient1)
        {
            throw new TransientException(transient1);
        }
        catch(COMM_FAILURE comm_failure)
        {
            throw new CommException(comm_failure);
        }
        catch(NO_RESPONSE no_response)
        {
            throw new NoResponseException(no_response);
        }
        catch(BAD_OPERATION bad_operation)
        {
            throw new BadOperationException(bad_operation);
        }
        catch(BAD_PARAM bad_param)
        {
            throw new BadParamException(bad_param);
        }
        catch(SystemException systemexception)
        {
            throw new RemoteException(systemexception);
        }
        catch(CLException clexception)
        {
            throw clexception;
        }
        catch(Exception totalexception)
        {
            throw new UnknownException(totalexception);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    /**
     * Fetches the stub from the base class on every call and casts it back to DatabaseAdmin. The
     * cast relies on the constructor accepting only a DatabaseAdmin; the adapter keeps no typed
     * copy of its own.
     */
    private DatabaseAdmin _stub()
    {
        return (DatabaseAdmin)_getStub();
    }
}
