/*
 * Exposes a CORBA IBOAdmin stub through the core IBOAdminBI interface, so callers do not handle
 * CORBA types or CORBA exceptions directly. Each public method wraps one stub call between
 * _entering and _exiting. Arguments and results are converted with the matching Convertor classes,
 * and failures are translated into framework exceptions. Every method that declares
 * ServerException uses the same mapping: the remote ServerException goes through
 * ServerExceptionConvertor, each listed CORBA system exception becomes its framework counterpart,
 * any other SystemException becomes RemoteException, CLException passes through, and anything else
 * becomes UnknownException. The stub is held by the AAdapter base class and read back through
 * _stub.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.boadmin.IBOAdminBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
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
 * Each operation forwards to the stub method of the same name with the same argument order;
 * nothing here validates arguments, caches results or retries after a TransientException or
 * CommException.
 */
public class IBOAdminAdapter extends AAdapter implements IBOAdminBI {

    /**
     * Hands the stub to the base class. _stub() later casts what the base returns back to
     * IBOAdmin, so the object given here is expected to be an IBOAdmin; no null check is made
     * here, while IBOAdminConvertor returns null instead of building an adapter for a null stub.
     */
    public IBOAdminAdapter(IBOAdmin stub) {
        super(stub);
    }

    /**
     * Returns the long produced by the remote createNewDb unchanged; the session id and name are
     * sent as given.
     */
    public long createNewDb(long lSessionID, String dbName) throws ServerException {
        // _entering is called before the try so its handle is in scope for the finally block,
        // which passes it to _exiting on the return path and on every throw path.
        ILogInfo li = _entering("createNewDb");
        try {
            return _stub().createNewDb(lSessionID, dbName);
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
            _exiting(li);
        }
    }

    /**
     * Uses the same translation as createNewDb; because the result is void, success is signalled
     * only by returning without an exception.
     */
    public void closeSession(long lSessionID) throws ServerException {
        ILogInfo li = _entering("closeSession");
        try {
            _stub().closeSession(lSessionID);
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
            _exiting(li);
        }
    }

    /**
     * The groupID array reference is passed to the stub as it is; nothing here checks for a null
     * or empty array before the remote call.
     */
    public void initNewDb(long lSessionID, String[] groupID) throws ServerException {
        ILogInfo li = _entering("initNewDb");
        try {
            _stub().initNewDb(lSessionID, groupID);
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
            _exiting(li);
        }
    }

    /**
     * Both passwords are forwarded as plain String arguments in the order old, new; because both
     * are Strings, the compiler would not catch a swap.
     */
    public void changePasswd(long lSessionID, String oldUserPassword, String newUserPassword) throws ServerException {
        ILogInfo li = _entering("changePasswd");
        try {
            _stub().changePasswd(lSessionID, oldUserPassword, newUserPassword);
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
            _exiting(li);
        }
    }

    /**
     * Takes no session id, unlike most operations. The CORBA result is rebuilt as the core
     * VBORulesFiles inside the try, so a failure during conversion goes through the same exception
     * mapping as a failure in the remote call.
     */
    public com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles getRulesFiles() throws ServerException {
        ILogInfo li = _entering("getRulesFiles");
        try {
            return VBORulesFilesConvertor.convert(_stub().getRulesFiles());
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
            _exiting(li);
        }
    }

    /**
     * Returns the remote boolean unchanged; a false result is not turned into an exception.
     */
    public boolean checkRuleKey(long lSessionID, String rulesKey) throws ServerException {
        ILogInfo li = _entering("checkRuleKey");
        try {
            return _stub().checkRuleKey(lSessionID, rulesKey);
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
            _exiting(li);
        }
    }

    /**
     * Forwards five arguments by position. fileName, ruleName, ruleUser and rulesKey are all
     * Strings, so a reordering would still compile.
     */
    public boolean importRule(long lSessionID, String fileName, String ruleName, String ruleUser, String rulesKey) throws ServerException {
        ILogInfo li = _entering("importRule");
        try {
            return _stub().importRule(lSessionID, fileName, ruleName, ruleUser, rulesKey);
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
            _exiting(li);
        }
    }

    /**
     * Converts the remote rules info into the core VBORulesInfo inside the try, so conversion
     * failures are mapped like remote ones.
     */
    public com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo getRulesInfo(long lSessionID) throws ServerException {
        ILogInfo li = _entering("getRulesInfo");
        try {
            return VBORulesInfoConvertor.convert(_stub().getRulesInfo(lSessionID));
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
            _exiting(li);
        }
    }

    /**
     * The remote template list is converted by VBOTemplateFilesConvertor before returning; the
     * conversion also runs inside the try.
     */
    public com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles getTemplates(long lSessionID) throws ServerException {
        ILogInfo li = _entering("getTemplates");
        try {
            return VBOTemplateFilesConvertor.convert(_stub().getTemplates(lSessionID));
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
            _exiting(li);
        }
    }

    /**
     * Works like importRule but returns nothing; the three String arguments after the session id
     * are again positional.
     */
    public void importTemplate(long lSessionID, String fileName, String destName, String destDescription) throws ServerException {
        ILogInfo li = _entering("importTemplate");
        try {
            _stub().importTemplate(lSessionID, fileName, destName, destDescription);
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
            _exiting(li);
        }
    }

    /**
     * Needs no session id: the password and model number go straight to the stub, and its boolean
     * answer is returned as it is.
     */
    public boolean testAdminPassword(String adminPassword, String modelNumber) throws ServerException {
        ILogInfo li = _entering("testAdminPassword");
        try {
            return _stub().testAdminPassword(adminPassword, modelNumber);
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
            _exiting(li);
        }
    }

    /**
     * Returns the remote file-transfer object wrapped for the core interface by
     * IFileTransferConvertor; a wrapped object of this type is what restoreDb accepts.
     */
    public IFileTransferBI createFileTransfer(long lSessionID) throws ServerException {
        ILogInfo li = _entering("createFileTransfer");
        try {
            return IFileTransferConvertor.convert(_stub().createFileTransfer(lSessionID));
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
            _exiting(li);
        }
    }

    /**
     * The result type combines progress reporting and file transfer;
     * IProgressResultsFileTransferConvertor wraps it for the core interface.
     */
    public IProgressResultsFileTransferBI backupDb(long lSessionID, String dbName) throws ServerException {
        ILogInfo li = _entering("backupDb");
        try {
            return IProgressResultsFileTransferConvertor.convert(_stub().backupDb(lSessionID, dbName));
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
            _exiting(li);
        }
    }

    /**
     * Converts in both directions: the core fileTransfer is unwrapped to its CORBA form before the
     * call, and the returned CORBA progress object is wrapped as IProgressBI. Both conversions run
     * inside the try, so their failures are mapped like remote ones.
     */
    public IProgressBI restoreDb(long lSessionID, String dbName, IFileTransferBI fileTransfer, boolean bImport) throws ServerException {
        ILogInfo li = _entering("restoreDb");
        try {
            return IProgressConvertor.convert(_stub().restoreDb(lSessionID, dbName, IFileTransferConvertor.convert(fileTransfer), bImport));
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
            _exiting(li);
        }
    }

    /**
     * Works by database name alone, without a session id; bOverwrite is forwarded unchanged.
     */
    public void renameDb(String dbName, String dbNewName, boolean bOverwrite) throws ServerException {
        ILogInfo li = _entering("renameDb");
        try {
            _stub().renameDb(dbName, dbNewName, bOverwrite);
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
            _exiting(li);
        }
    }

    /**
     * Like renameDb, the name and the flag are sent as given, and success is signalled only by
     * returning normally.
     */
    public void deleteDb(String dbName, boolean bConfirm) throws ServerException {
        ILogInfo li = _entering("deleteDb");
        try {
            _stub().deleteDb(dbName, bConfirm);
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
            _exiting(li);
        }
    }

    /**
     * The name is sent unchanged, and the returned CORBA component is wrapped by
     * IArisComponentConvertor.
     */
    public IArisComponentBI getArisComponent(String arisComponentName) throws ServerException {
        ILogInfo li = _entering("getArisComponent");
        try {
            return IArisComponentConvertor.convert(_stub().getArisComponent(arisComponentName));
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
            _exiting(li);
        }
    }

    /**
     * Declares no ServerException, so there is no ServerExceptionConvertor clause. Because this
     * method compiles with no throws clause, every exception thrown in it reaches callers as
     * unchecked.
     */
    public int getVersionNr() {
        ILogInfo li = _entering("getVersionNr");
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
            _exiting(li);
        }
    }

    /**
     * Casts the base-class stub back to IBOAdmin on each call; this class keeps no field of its
     * own.
     */
    private IBOAdmin _stub() {
        return (IBOAdmin)this._getStub();
    }
}
