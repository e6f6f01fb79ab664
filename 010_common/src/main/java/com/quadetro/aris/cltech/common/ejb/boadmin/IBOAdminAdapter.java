/*
 * Client-side adapter that implements the core admin interface by forwarding each call to a remote
 * IBOAdmin stub kept by the AAdapter base. Every method follows one pattern. It logs entry with
 * _entering and calls the stub with the stored key prepended. It converts any wire-level result to
 * its core type, maps the remote ServerException to the core ServerException and a RemoteException
 * through _createCLException, and logs exit in finally. The key and stub come from the
 * constructor, normally through IBOAdminConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.boadmin;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.boadmin.IBOAdminBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressResultsFileTransferConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IBOAdminAdapter extends AAdapter implements IBOAdminBI {

    /**
     * The key is sent as the first argument of every remote call; the stub is recovered later by
     * the cast in _stub().
     */
    public IBOAdminAdapter(String _key, IBOAdmin _stub) {
        super(_key, _stub);
    }

    public long createNewDb(long sessionID, String password) throws ServerException {
		// The returned log info must be handed back to _exiting, which the finally block does on
		// success, on converted exceptions and on any unchecked error alike.
		ILogInfo logInfo = _entering("createNewDb");
		try
		{
			// The key is not part of the core signature; _getKey() supplies the one given to the
			// constructor, so the core caller passes only the session ID and password.
			return _stub().createNewDb(_getKey(), sessionID, password);
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			// The remote ServerException is a different class from the core ServerException this
			// method declares, so it is caught by its full name and converted rather than
			// rethrown.
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException e)
		{
			// Transport failures are wrapped by the base class; since the result is thrown here,
			// it must be the declared core ServerException or an unchecked exception.
			throw _createCLException(e);
		}
		finally
		{
			// Runs after the return value is computed or an exception is built, so exit is logged
			// for every outcome.
			_exiting(logInfo);
		}
	}

	public void closeSession(long sessionID) throws ServerException {
		ILogInfo logInfo = _entering("closeSession");
		try
		{
			_stub().closeSession(_getKey(), sessionID);
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public void initNewDb(long sessionID, String[] file) throws ServerException {
		ILogInfo logInfo = _entering("initNewDb");
		try
		{
			// The file array goes to the stub as is; no conversion or null check happens here.
			_stub().initNewDb(_getKey(), sessionID, file);
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public void changePasswd(long sessionID, String username, String newPassword) throws ServerException {
		ILogInfo logInfo = _entering("changePasswd");
		try
		{
			_stub().changePasswd(_getKey(), sessionID, username, newPassword);
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles getRulesFiles() throws ServerException {
		ILogInfo logInfo = _entering("getRulesFiles");
		try
		{
			// The wire VBORulesFiles is turned into the core type inside the try, so a convertor
			// failure also runs through the finally block; a null reply stays null because the
			// convertor maps null to null.
			return VBORulesFilesConvertor.convert(_stub().getRulesFiles(_getKey()));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public boolean checkRuleKey(long sessionID, String ruleKey) throws ServerException {
		ILogInfo logInfo = _entering("checkRuleKey");
		try
		{
			return _stub().checkRuleKey(_getKey(), sessionID, ruleKey);
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public boolean importRule(long sessionID, String rulesFile, String mappingFile, String checksum, String hostname) throws ServerException {
		ILogInfo logInfo = _entering("importRule");
		try
		{
			return _stub().importRule(_getKey(), sessionID, rulesFile, mappingFile, checksum, hostname);
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo getRulesInfo(long sessionID) throws ServerException {
		ILogInfo logInfo = _entering("getRulesInfo");
		try
		{
			// VBORulesInfo here, and VBOTemplateFiles in getTemplates, likewise go through their
			// own convertors before being returned.
			return VBORulesInfoConvertor.convert(_stub().getRulesInfo(_getKey(), sessionID));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles getTemplates(long sessionID) throws ServerException {
		ILogInfo logInfo = _entering("getTemplates");
		try
		{
			return VBOTemplateFilesConvertor.convert(_stub().getTemplates(_getKey(), sessionID));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public void importTemplate(long sessionID, String templateFile, String checksum, String description) throws ServerException {
		ILogInfo logInfo = _entering("importTemplate");
		try
		{
			_stub().importTemplate(_getKey(), sessionID, templateFile, checksum, description);
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Needs only the key, user name and password; no session ID is involved.
	 */
	public boolean testAdminPassword(String userName, String password) throws ServerException {
		ILogInfo logInfo = _entering("testAdminPassword");
		try
		{
			return _stub().testAdminPassword(_getKey(), userName, password);
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public IFileTransferBI createFileTransfer(long sessionID) throws ServerException {
		ILogInfo logInfo = _entering("createFileTransfer");
		try
		{
			// The remote file-transfer object arrives as a StubHolder and is wrapped into an
			// IFileTransferBI, which the caller can later hand to restoreDb.
			return IFileTransferConvertor.convert(_stub().createFileTransfer(_getKey(), sessionID));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public IProgressResultsFileTransferBI backupDb(long sessionID, String password) throws ServerException {
		ILogInfo logInfo = _entering("backupDb");
		try
		{
			// The reply is a StubHolder converted into a progress object that also offers results
			// file transfer.
			return IProgressResultsFileTransferConvertor.convert(_stub().backupDb(_getKey(), sessionID, password));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public IProgressBI restoreDb(long sessionID, String backupFile, IFileTransferBI fileTransfer, boolean singleDbPassword) throws ServerException {
		ILogInfo logInfo = _entering("restoreDb");
		try
		{
			// The client-side fileTransfer is turned back into a StubHolder before the call, and
			// the returned StubHolder is wrapped as an IProgressBI; both conversions sit inside
			// the try, so exit is still logged.
			return IProgressConvertor.convert(_stub().restoreDb(_getKey(), sessionID, backupFile, IFileTransferConvertor.convert(fileTransfer), singleDbPassword));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public void renameDb(String database, String newName, boolean skipPotentiallyConvertedFiels) throws ServerException {
		ILogInfo logInfo = _entering("renameDb");
		try
		{
			// renameDb and deleteDb name the database directly and take no session ID; the boolean
			// flags pass through unchanged.
			_stub().renameDb(_getKey(), database, newName, skipPotentiallyConvertedFiels);
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public void deleteDb(String database, boolean recursive) throws ServerException {
		ILogInfo logInfo = _entering("deleteDb");
		try
		{
			_stub().deleteDb(_getKey(), database, recursive);
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public IArisComponentBI getArisComponent(String name) throws ServerException {
		ILogInfo logInfo = _entering("getArisComponent");
		try
		{
			// The stub methods called by getArisComponent and getVersionNr are not declared in
			// IBOAdmin itself, so they come from IArisWebComponent or above.
			return IArisComponentConvertor.convert(_stub().getArisComponent(_getKey(), name));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public int getVersionNr() {
		ILogInfo logInfo = _entering("getVersionNr");
		try
		{
			// Only RemoteException is caught. The method declares no checked exception, so the
			// stub's getVersionNr raises no checked ServerException, and the exception from
			// _createCLException must be unchecked.
			return _stub().getVersionNr(_getKey());
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

    private IBOAdmin _stub() {
        // The cast relies on the constructor having stored an IBOAdmin; every forwarding method
        // goes through here.
        return (IBOAdmin)_getStub();
    }
}
