/*
 * Exposes a remote converter session, reached through a CORBA stub, as the local
 * IConverterSessionBI interface by forwarding each call to the same-named operation on the stub.
 * Every operation follows one pattern: open a log scope with _entering, fetch the stub through
 * _stub(), forward the arguments unchanged, convert any result that is a remote reference, and
 * close the scope with _exiting in a finally block. Failures are translated on the way out: the
 * package's ConvCmpException goes through ConvCmpExceptionConvertor, and each CORBA system
 * exception is wrapped in a matching framework exception. startConversion is the only operation
 * without the ConvCmpException step. The adapter keeps no fields of its own; the stub passed to
 * the constructor and held by AAdapter is its only state.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

import com.quadetro.aris.cltech.common.corba.ObjectConvertor;
import com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferBI;
import com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionBI;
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
 * Because callers depend only on IConverterSessionBI, the CORBA types (the stub, org.omg system
 * exceptions and remote references) stay inside this class. Its only stored reference is the stub
 * handed to the AAdapter constructor.
 */
public class IConverterSessionAdapter extends AAdapter
    implements IConverterSessionBI {

    /**
     * Sends the host and password pair to the remote session and returns the remote boolean as
     * received. The adapter does not look at, trim or null-check either string.
     */
    public boolean checkSourceConfigPassword(String sourceConfigDbhost,
                                             String sourceConfigDbPasswd
    ) throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException {
        // _entering runs before the try, so if it throws, the finally below never runs and no
        // unmatched _exiting call is made. The returned handle is what _exiting later receives.
        ILogInfo log = _entering("checkSourceConfigPassword");
        try {
            // _stub() is called inside the try, so a failed cast in _stub() is caught by the catch
            // (Exception) clause and reaches the caller as UnknownException, not as a raw
            // ClassCastException.
            boolean _result = _stub().checkSourceConfigPassword(sourceConfigDbhost,
                                                                sourceConfigDbPasswd
            );
            return _result;
        } catch (ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST _ex) {
            throw new ObjectNotExistException(_ex);
        }
        catch(TRANSIENT _ex) {
            throw new TransientException(_ex);
        }
        catch(COMM_FAILURE _ex) {
            throw new CommException(_ex);
        }
        catch(NO_RESPONSE _ex) {
            throw new NoResponseException(_ex);
        }
        catch(BAD_OPERATION _ex) {
            throw new BadOperationException(_ex);
        }
        catch(BAD_PARAM _ex) {
            throw new BadParamException(_ex);
        }
        catch(SystemException _ex) {
            throw new RemoteException(_ex);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(log);
        }
    }

    /**
     * Works like checkSourceConfigPassword but forwards to the stub's target-side operation. The
     * name string passed to _entering matches this method, which keeps the two checks apart in the
     * log.
     */
    public boolean checkTargetConfigPassword(String targetConfigDbhost,
                                             String targetConfigDbPasswd
    ) throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException {
        ILogInfo log = _entering("checkTargetConfigPassword");
        try {
            // Both arguments go to the stub in declared order, host first and password second.
            // Swapping them would still compile, since both are Strings.
            boolean _result = _stub().checkTargetConfigPassword(targetConfigDbhost,
                                                                targetConfigDbPasswd
            );
            return _result;
        } catch (ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST _ex) {
            throw new ObjectNotExistException(_ex);
        }
        catch(TRANSIENT _ex) {
            throw new TransientException(_ex);
        }
        catch(COMM_FAILURE _ex) {
            throw new CommException(_ex);
        }
        catch(NO_RESPONSE _ex) {
            throw new NoResponseException(_ex);
        }
        catch(BAD_OPERATION _ex) {
            throw new BadOperationException(_ex);
        }
        catch(BAD_PARAM _ex) {
            throw new BadParamException(_ex);
        }
        catch(SystemException _ex) {
            throw new RemoteException(_ex);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(log);
        }
    }

    /**
     * Forwards a source database host and password and returns the remote boolean as received.
     * Nothing in this adapter records whether a check passed, so a later call does not depend on
     * an earlier result here.
     */
    public boolean checkSourcePassword(String sourceDbhost,
                                       String sourceDbPasswd
    ) throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException {
        ILogInfo log = _entering("checkSourcePassword");
        try {
            boolean _result = _stub().checkSourcePassword(sourceDbhost,
                                                          sourceDbPasswd
            );
            return _result;
        } catch (ConvCmpException e) {
            // Same mapping as in the other methods: the package-level ConvCmpException is replaced
            // by the convertor's result before the finally block logs the exit.
            throw ConvCmpExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST _ex) {
            throw new ObjectNotExistException(_ex);
        }
        catch(TRANSIENT _ex) {
            throw new TransientException(_ex);
        }
        catch(COMM_FAILURE _ex) {
            throw new CommException(_ex);
        }
        catch(NO_RESPONSE _ex) {
            throw new NoResponseException(_ex);
        }
        catch(BAD_OPERATION _ex) {
            throw new BadOperationException(_ex);
        }
        catch(BAD_PARAM _ex) {
            throw new BadParamException(_ex);
        }
        catch(SystemException _ex) {
            throw new RemoteException(_ex);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(log);
        }
    }

    /**
     * Target-side counterpart of checkSourcePassword. The host and password are passed straight
     * through and the boolean from the stub is returned without change.
     */
    public boolean checkTargetPassword(String targetDbhost,
                                       String targetDbPasswd
    ) throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException {
        ILogInfo log = _entering("checkTargetPassword");
        try {
            boolean _result = _stub().checkTargetPassword(targetDbhost,
                                                          targetDbPasswd
            );
            return _result;
        } catch (ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST _ex) {
            throw new ObjectNotExistException(_ex);
        }
        catch(TRANSIENT _ex) {
            throw new TransientException(_ex);
        }
        catch(COMM_FAILURE _ex) {
            throw new CommException(_ex);
        }
        catch(NO_RESPONSE _ex) {
            throw new NoResponseException(_ex);
        }
        catch(BAD_OPERATION _ex) {
            throw new BadOperationException(_ex);
        }
        catch(BAD_PARAM _ex) {
            throw new BadParamException(_ex);
        }
        catch(SystemException _ex) {
            throw new RemoteException(_ex);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(log);
        }
    }

    /**
     * Takes no arguments and returns the String array exactly as the stub gives it. This layer
     * does not copy, sort or null-check it, so an empty or null array reaches the caller as is.
     */
    public String[] getTargetDatabaseServer() throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException {
        ILogInfo log = _entering("getTargetDatabaseServer");
        try {
            // The result is held in a local only so the return sits inside the try. The finally
            // still runs after the value has been produced.
            String _result[] = _stub().getTargetDatabaseServer();
            return _result;
        } catch (ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST _ex) {
            throw new ObjectNotExistException(_ex);
        }
        catch(TRANSIENT _ex) {
            throw new TransientException(_ex);
        }
        catch(COMM_FAILURE _ex) {
            throw new CommException(_ex);
        }
        catch(NO_RESPONSE _ex) {
            throw new NoResponseException(_ex);
        }
        catch(BAD_OPERATION _ex) {
            throw new BadOperationException(_ex);
        }
        catch(BAD_PARAM _ex) {
            throw new BadParamException(_ex);
        }
        catch(SystemException _ex) {
            throw new RemoteException(_ex);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(log);
        }
    }

    /**
     * The server name is sent with each call, and no earlier setSourceDbServer value is read here,
     * because the adapter stores nothing between calls. The array of database names is returned
     * unchanged.
     */
    public String[] getSourceDatabases(String sourceDbServer
    ) throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException {
        ILogInfo log = _entering("getSourceDatabases");
        try {
            String _result[] = _stub().getSourceDatabases(sourceDbServer
            );
            return _result;
        } catch (ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST _ex) {
            throw new ObjectNotExistException(_ex);
        }
        catch(TRANSIENT _ex) {
            throw new TransientException(_ex);
        }
        catch(COMM_FAILURE _ex) {
            throw new CommException(_ex);
        }
        catch(NO_RESPONSE _ex) {
            throw new NoResponseException(_ex);
        }
        catch(BAD_OPERATION _ex) {
            throw new BadOperationException(_ex);
        }
        catch(BAD_PARAM _ex) {
            throw new BadParamException(_ex);
        }
        catch(SystemException _ex) {
            throw new RemoteException(_ex);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(log);
        }
    }

    /**
     * The single argument, named sourceDbServer, is forwarded as the only parameter of the stub's
     * getTargetDatabases. The returned array is passed back without inspection.
     */
    public String[] getTargetDatabases(String sourceDbServer
    ) throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException {
        ILogInfo log = _entering("getTargetDatabases");
        try {
            String _result[] = _stub().getTargetDatabases(sourceDbServer
            );
            return _result;
        } catch (ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST _ex) {
            throw new ObjectNotExistException(_ex);
        }
        catch(TRANSIENT _ex) {
            throw new TransientException(_ex);
        }
        catch(COMM_FAILURE _ex) {
            throw new CommException(_ex);
        }
        catch(NO_RESPONSE _ex) {
            throw new NoResponseException(_ex);
        }
        catch(BAD_OPERATION _ex) {
            throw new BadOperationException(_ex);
        }
        catch(BAD_PARAM _ex) {
            throw new BadParamException(_ex);
        }
        catch(SystemException _ex) {
            throw new RemoteException(_ex);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(log);
        }
    }

    /**
     * Returns an Object, not the stub's own return type. The stub result goes through
     * ObjectConvertor.convert first, so a CLException raised by that conversion passes through
     * unchanged, while any other non-CORBA failure there becomes UnknownException.
     */
    public Object getMessageEventChannel() throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException {
        ILogInfo log = _entering("getMessageEventChannel");
        try {
            // The conversion happens inside the try, so its failures are handled by the same chain
            // as failures of the remote call itself.
            Object _result = ObjectConvertor.convert( _stub().getMessageEventChannel());
            return _result;
        } catch (ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST _ex) {
            throw new ObjectNotExistException(_ex);
        }
        catch(TRANSIENT _ex) {
            throw new TransientException(_ex);
        }
        catch(COMM_FAILURE _ex) {
            throw new CommException(_ex);
        }
        catch(NO_RESPONSE _ex) {
            throw new NoResponseException(_ex);
        }
        catch(BAD_OPERATION _ex) {
            throw new BadOperationException(_ex);
        }
        catch(BAD_PARAM _ex) {
            throw new BadParamException(_ex);
        }
        catch(SystemException _ex) {
            throw new RemoteException(_ex);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(log);
        }
    }

    /**
     * Void operation. The explicit return inside the try still passes through the finally, so the
     * exit is logged after the stub call completes.
     */
    public void abortSession() throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException {
        ILogInfo log = _entering("abortSession");
        try {
            // Whatever the remote side does on abort, this adapter keeps the stub reference
            // afterwards. A later call on this adapter still goes to the same stub, and any CORBA
            // error it raises is mapped as usual.
            _stub().abortSession();
            return ;
        } catch (ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST _ex) {
            throw new ObjectNotExistException(_ex);
        }
        catch(TRANSIENT _ex) {
            throw new TransientException(_ex);
        }
        catch(COMM_FAILURE _ex) {
            throw new CommException(_ex);
        }
        catch(NO_RESPONSE _ex) {
            throw new NoResponseException(_ex);
        }
        catch(BAD_OPERATION _ex) {
            throw new BadOperationException(_ex);
        }
        catch(BAD_PARAM _ex) {
            throw new BadParamException(_ex);
        }
        catch(SystemException _ex) {
            throw new RemoteException(_ex);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(log);
        }
    }

    /**
     * Forwards the release request with no arguments. The adapter does not clear or drop its stub,
     * so nothing here stops further calls after a release.
     */
    public void releaseSession() throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException {
        ILogInfo log = _entering("releaseSession");
        try {
            // If the remote object is already gone, the stub's OBJECT_NOT_EXIST is reported
            // through ObjectNotExistException by the clause below.
            _stub().releaseSession();
            return ;
        } catch (ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST _ex) {
            throw new ObjectNotExistException(_ex);
        }
        catch(TRANSIENT _ex) {
            throw new TransientException(_ex);
        }
        catch(COMM_FAILURE _ex) {
            throw new CommException(_ex);
        }
        catch(NO_RESPONSE _ex) {
            throw new NoResponseException(_ex);
        }
        catch(BAD_OPERATION _ex) {
            throw new BadOperationException(_ex);
        }
        catch(BAD_PARAM _ex) {
            throw new BadParamException(_ex);
        }
        catch(SystemException _ex) {
            throw new RemoteException(_ex);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(log);
        }
    }

    /**
     * Returns the raw byte array from the stub without decoding or copying it. Character set and
     * format are left entirely to the caller.
     */
    public byte[] getLogFile() throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException {
        ILogInfo log = _entering("getLogFile");
        try {
            byte _result[] = _stub().getLogFile();
            return _result;
        } catch (ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST _ex) {
            throw new ObjectNotExistException(_ex);
        }
        catch(TRANSIENT _ex) {
            throw new TransientException(_ex);
        }
        catch(COMM_FAILURE _ex) {
            throw new CommException(_ex);
        }
        catch(NO_RESPONSE _ex) {
            throw new NoResponseException(_ex);
        }
        catch(BAD_OPERATION _ex) {
            throw new BadOperationException(_ex);
        }
        catch(BAD_PARAM _ex) {
            throw new BadParamException(_ex);
        }
        catch(SystemException _ex) {
            throw new RemoteException(_ex);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(log);
        }
    }

    /**
     * Sends no arguments, so this adapter names no database. Its only state is the stub, so it
     * holds no record of which target database the remote session is set to.
     */
    public void deleteTargetDatabase() throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException {
        ILogInfo log = _entering("deleteTargetDatabase");
        try {
            _stub().deleteTargetDatabase();
            return ;
        } catch (ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST _ex) {
            throw new ObjectNotExistException(_ex);
        }
        catch(TRANSIENT _ex) {
            throw new TransientException(_ex);
        }
        catch(COMM_FAILURE _ex) {
            throw new CommException(_ex);
        }
        catch(NO_RESPONSE _ex) {
            throw new NoResponseException(_ex);
        }
        catch(BAD_OPERATION _ex) {
            throw new BadOperationException(_ex);
        }
        catch(BAD_PARAM _ex) {
            throw new BadParamException(_ex);
        }
        catch(SystemException _ex) {
            throw new RemoteException(_ex);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(log);
        }
    }

    /**
     * Declares no checked exception and has no ConvCmpException clause. Its failures therefore
     * reach callers only as the framework exceptions below; for example, a COMM_FAILURE during the
     * call becomes CommException, and a non-CORBA, non-CLException failure becomes
     * UnknownException.
     */
    public void startConversion() {
        ILogInfo log = _entering("startConversion");
        try {
            // The remote call's outcome is reported only through exceptions, since nothing is
            // returned to the caller.
            _stub().startConversion();
            return ;
        } catch(OBJECT_NOT_EXIST _ex) {
            throw new ObjectNotExistException(_ex);
        }
        catch(TRANSIENT _ex) {
            throw new TransientException(_ex);
        }
        catch(COMM_FAILURE _ex) {
            throw new CommException(_ex);
        }
        catch(NO_RESPONSE _ex) {
            throw new NoResponseException(_ex);
        }
        catch(BAD_OPERATION _ex) {
            throw new BadOperationException(_ex);
        }
        catch(BAD_PARAM _ex) {
            throw new BadParamException(_ex);
        }
        catch(SystemException _ex) {
            throw new RemoteException(_ex);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(log);
        }
    }

    /**
     * Forwards the source server name to the remote session. Nothing is cached here, so reading
     * the value back would need a remote call.
     */
    public void setSourceDbServer(String sourceDbServer
    ) throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException {
        ILogInfo log = _entering("setSourceDbServer");
        try {
            // The argument is passed on exactly as given, including null. How null or an empty
            // name is treated is decided by the stub and its remote side, not by this adapter.
            _stub().setSourceDbServer(sourceDbServer
            );
            return ;
        } catch (ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST _ex) {
            throw new ObjectNotExistException(_ex);
        }
        catch(TRANSIENT _ex) {
            throw new TransientException(_ex);
        }
        catch(COMM_FAILURE _ex) {
            throw new CommException(_ex);
        }
        catch(NO_RESPONSE _ex) {
            throw new NoResponseException(_ex);
        }
        catch(BAD_OPERATION _ex) {
            throw new BadOperationException(_ex);
        }
        catch(BAD_PARAM _ex) {
            throw new BadParamException(_ex);
        }
        catch(SystemException _ex) {
            throw new RemoteException(_ex);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(log);
        }
    }

    /**
     * Sets the source database name on the remote session by forwarding the string unchanged. Any
     * rejection comes back through the convertor or the CORBA exception chain.
     */
    public void setSourceDb(String sourceDb
    ) throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException {
        ILogInfo log = _entering("setSourceDb");
        try {
            _stub().setSourceDb(sourceDb
            );
            return ;
        } catch (ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST _ex) {
            throw new ObjectNotExistException(_ex);
        }
        catch(TRANSIENT _ex) {
            throw new TransientException(_ex);
        }
        catch(COMM_FAILURE _ex) {
            throw new CommException(_ex);
        }
        catch(NO_RESPONSE _ex) {
            throw new NoResponseException(_ex);
        }
        catch(BAD_OPERATION _ex) {
            throw new BadOperationException(_ex);
        }
        catch(BAD_PARAM _ex) {
            throw new BadParamException(_ex);
        }
        catch(SystemException _ex) {
            throw new RemoteException(_ex);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(log);
        }
    }

    /**
     * Forwards the source database admin password in the clear to the stub. This adapter neither
     * validates nor masks it, and the only text it gives to _entering is the method name.
     */
    public void setSourceDBAdminPasswd(String sourceDBAdminPasswd
    ) throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException {
        ILogInfo log = _entering("setSourceDBAdminPasswd");
        try {
            _stub().setSourceDBAdminPasswd(sourceDBAdminPasswd
            );
            return ;
        } catch (ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST _ex) {
            throw new ObjectNotExistException(_ex);
        }
        catch(TRANSIENT _ex) {
            throw new TransientException(_ex);
        }
        catch(COMM_FAILURE _ex) {
            throw new CommException(_ex);
        }
        catch(NO_RESPONSE _ex) {
            throw new NoResponseException(_ex);
        }
        catch(BAD_OPERATION _ex) {
            throw new BadOperationException(_ex);
        }
        catch(BAD_PARAM _ex) {
            throw new BadParamException(_ex);
        }
        catch(SystemException _ex) {
            throw new RemoteException(_ex);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(log);
        }
    }

    /**
     * Forwards the source config database admin password unchanged, following the same pattern as
     * setSourceDBAdminPasswd but using the stub's config-side operation.
     */
    public void setSourceConfigDBAdminPasswd(String sourceConfigDBAdminPasswd
    ) throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException {
        ILogInfo log = _entering("setSourceConfigDBAdminPasswd");
        try {
            _stub().setSourceConfigDBAdminPasswd(sourceConfigDBAdminPasswd
            );
            return ;
        } catch (ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST _ex) {
            throw new ObjectNotExistException(_ex);
        }
        catch(TRANSIENT _ex) {
            throw new TransientException(_ex);
        }
        catch(COMM_FAILURE _ex) {
            throw new CommException(_ex);
        }
        catch(NO_RESPONSE _ex) {
            throw new NoResponseException(_ex);
        }
        catch(BAD_OPERATION _ex) {
            throw new BadOperationException(_ex);
        }
        catch(BAD_PARAM _ex) {
            throw new BadParamException(_ex);
        }
        catch(SystemException _ex) {
            throw new RemoteException(_ex);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(log);
        }
    }

    /**
     * The parameter is named sourceDbServer but is sent as the argument of the stub's
     * setTargetDbServer. The value is forwarded without change.
     */
    public void setTargetDbServer(String sourceDbServer
    ) throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException {
        ILogInfo log = _entering("setTargetDbServer");
        try {
            _stub().setTargetDbServer(sourceDbServer
            );
            return ;
        } catch (ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST _ex) {
            throw new ObjectNotExistException(_ex);
        }
        catch(TRANSIENT _ex) {
            throw new TransientException(_ex);
        }
        catch(COMM_FAILURE _ex) {
            throw new CommException(_ex);
        }
        catch(NO_RESPONSE _ex) {
            throw new NoResponseException(_ex);
        }
        catch(BAD_OPERATION _ex) {
            throw new BadOperationException(_ex);
        }
        catch(BAD_PARAM _ex) {
            throw new BadParamException(_ex);
        }
        catch(SystemException _ex) {
            throw new RemoteException(_ex);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(log);
        }
    }

    /**
     * Sets the target database name on the remote session. As with the other setters, no local
     * copy is kept, so the value cannot be read back from this object.
     */
    public void setTargetDb(String targetDb
    ) throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException {
        ILogInfo log = _entering("setTargetDb");
        try {
            _stub().setTargetDb(targetDb
            );
            return ;
        } catch (ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST _ex) {
            throw new ObjectNotExistException(_ex);
        }
        catch(TRANSIENT _ex) {
            throw new TransientException(_ex);
        }
        catch(COMM_FAILURE _ex) {
            throw new CommException(_ex);
        }
        catch(NO_RESPONSE _ex) {
            throw new NoResponseException(_ex);
        }
        catch(BAD_OPERATION _ex) {
            throw new BadOperationException(_ex);
        }
        catch(BAD_PARAM _ex) {
            throw new BadParamException(_ex);
        }
        catch(SystemException _ex) {
            throw new RemoteException(_ex);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(log);
        }
    }

    /**
     * Forwards the target database admin password unchanged to the stub. Errors reported by the
     * remote side come back through ConvCmpExceptionConvertor.
     */
    public void setTargetDBAdminPasswd(String targetDBAdminPasswd
    ) throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException {
        ILogInfo log = _entering("setTargetDBAdminPasswd");
        try {
            _stub().setTargetDBAdminPasswd(targetDBAdminPasswd
            );
            return ;
        } catch (ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST _ex) {
            throw new ObjectNotExistException(_ex);
        }
        catch(TRANSIENT _ex) {
            throw new TransientException(_ex);
        }
        catch(COMM_FAILURE _ex) {
            throw new CommException(_ex);
        }
        catch(NO_RESPONSE _ex) {
            throw new NoResponseException(_ex);
        }
        catch(BAD_OPERATION _ex) {
            throw new BadOperationException(_ex);
        }
        catch(BAD_PARAM _ex) {
            throw new BadParamException(_ex);
        }
        catch(SystemException _ex) {
            throw new RemoteException(_ex);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(log);
        }
    }

    /**
     * Config-side counterpart of setTargetDBAdminPasswd. The string is passed through as given and
     * nothing is returned.
     */
    public void setTargetConfigDBAdminPasswd(String targetConfigDBAdminPasswd
    ) throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException {
        ILogInfo log = _entering("setTargetConfigDBAdminPasswd");
        try {
            _stub().setTargetConfigDBAdminPasswd(targetConfigDBAdminPasswd
            );
            return ;
        } catch (ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST _ex) {
            throw new ObjectNotExistException(_ex);
        }
        catch(TRANSIENT _ex) {
            throw new TransientException(_ex);
        }
        catch(COMM_FAILURE _ex) {
            throw new CommException(_ex);
        }
        catch(NO_RESPONSE _ex) {
            throw new NoResponseException(_ex);
        }
        catch(BAD_OPERATION _ex) {
            throw new BadOperationException(_ex);
        }
        catch(BAD_PARAM _ex) {
            throw new BadParamException(_ex);
        }
        catch(SystemException _ex) {
            throw new RemoteException(_ex);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(log);
        }
    }

    /**
     * Forwards the boolean import flag. Its effect on later calls lives only on the remote side,
     * because this adapter stores nothing.
     */
    public void setImportConfigDbFlag(boolean bImport
    ) throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException {
        ILogInfo log = _entering("setImportConfigDbFlag");
        try {
            _stub().setImportConfigDbFlag(bImport
            );
            return ;
        } catch (ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST _ex) {
            throw new ObjectNotExistException(_ex);
        }
        catch(TRANSIENT _ex) {
            throw new TransientException(_ex);
        }
        catch(COMM_FAILURE _ex) {
            throw new CommException(_ex);
        }
        catch(NO_RESPONSE _ex) {
            throw new NoResponseException(_ex);
        }
        catch(BAD_OPERATION _ex) {
            throw new BadOperationException(_ex);
        }
        catch(BAD_PARAM _ex) {
            throw new BadParamException(_ex);
        }
        catch(SystemException _ex) {
            throw new RemoteException(_ex);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(log);
        }
    }

    /**
     * The int parameter named bPasswordSettings is forwarded as it stands. This layer applies no
     * range check, so any int value, including negatives, reaches the stub.
     */
    public void setImportConfigSettings(int bPasswordSettings
    ) throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException {
        ILogInfo log = _entering("setImportConfigSettings");
        try {
            _stub().setImportConfigSettings(bPasswordSettings
            );
            return ;
        } catch (ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST _ex) {
            throw new ObjectNotExistException(_ex);
        }
        catch(TRANSIENT _ex) {
            throw new TransientException(_ex);
        }
        catch(COMM_FAILURE _ex) {
            throw new CommException(_ex);
        }
        catch(NO_RESPONSE _ex) {
            throw new NoResponseException(_ex);
        }
        catch(BAD_OPERATION _ex) {
            throw new BadOperationException(_ex);
        }
        catch(BAD_PARAM _ex) {
            throw new BadParamException(_ex);
        }
        catch(SystemException _ex) {
            throw new RemoteException(_ex);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(log);
        }
    }

    /**
     * The stub returns a remote reference, which IACDFileTransferConvertor.convert turns into the
     * IACDFileTransferBI handed to the caller. Because the conversion runs inside the try, its
     * failures go through the same exception mapping.
     */
    public IACDFileTransferBI setDbACDFile() throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException {
        ILogInfo log = _entering("setDbACDFile");
        try {
            // Doing the conversion before returning keeps the stub's return type out of this
            // class's public methods.
            IACDFileTransferBI _result = IACDFileTransferConvertor.convert(_stub().setDbACDFile());
            return _result;
        } catch (ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST _ex) {
            throw new ObjectNotExistException(_ex);
        }
        catch(TRANSIENT _ex) {
            throw new TransientException(_ex);
        }
        catch(COMM_FAILURE _ex) {
            throw new CommException(_ex);
        }
        catch(NO_RESPONSE _ex) {
            throw new NoResponseException(_ex);
        }
        catch(BAD_OPERATION _ex) {
            throw new BadOperationException(_ex);
        }
        catch(BAD_PARAM _ex) {
            throw new BadParamException(_ex);
        }
        catch(SystemException _ex) {
            throw new RemoteException(_ex);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(log);
        }
    }

    /**
     * Config-database counterpart of setDbACDFile. The stub's setConfigDbACDFile result is
     * converted the same way and returned as IACDFileTransferBI.
     */
    public IACDFileTransferBI setConfigDbACDFile() throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException {
        ILogInfo log = _entering("setConfigDbACDFile");
        try {
            IACDFileTransferBI _result = IACDFileTransferConvertor.convert(_stub().setConfigDbACDFile());
            return _result;
        } catch (ConvCmpException e) {
            throw ConvCmpExceptionConvertor.convert(e);
        }
        catch(OBJECT_NOT_EXIST _ex) {
            throw new ObjectNotExistException(_ex);
        }
        catch(TRANSIENT _ex) {
            throw new TransientException(_ex);
        }
        catch(COMM_FAILURE _ex) {
            throw new CommException(_ex);
        }
        catch(NO_RESPONSE _ex) {
            throw new NoResponseException(_ex);
        }
        catch(BAD_OPERATION _ex) {
            throw new BadOperationException(_ex);
        }
        catch(BAD_PARAM _ex) {
            throw new BadParamException(_ex);
        }
        catch(SystemException _ex) {
            throw new RemoteException(_ex);
        }
        catch (CLException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(log);
        }
    }

    /**
     * Accepts only an IConverterSession and passes it to AAdapter, which holds it. This is the
     * object that _stub() later casts back.
     */
    public IConverterSessionAdapter(IConverterSession stub) {
        super(stub);
    }

    /**
     * Casts the result of _getStub() back to IConverterSession on every call, with no local
     * caching. Each operation above calls it inside its try block.
     */
    private IConverterSession _stub() {
        return (IConverterSession) _getStub();
    }


}
