/*
 * Exposes a remote IDMSIntegration stub through the client-side IDMSIntegrationBI interface,
 * covering DMS system setup, connection, browsing, file transfer, folder handling, metadata and
 * search. Every public method follows the same pattern. _entering opens a log record, and
 * core-side arguments are turned into their ejb forms by the matching convertor. The stub is then
 * called with the adapter key in front, and the result is converted back. Remote ServerException
 * and DMSConnectionFailedException are rethrown as their core equivalents, and any other
 * RemoteException becomes whatever _createCLException builds. The finally block calls _exiting on
 * every path, so each entry record is closed whether the call returns or throws.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

/**
 * IDMSIntegrationConvertor builds instances of this class from a StubHolder's key and stub. It
 * unwraps them again by reading _getKey and _getStub, so those two values are all the state an
 * adapter carries.
 */
public class IDMSIntegrationAdapter extends AAdapter implements com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI
{
	/**
	 * The key and stub are handed to AAdapter, which gives them back through _getKey and _getStub.
	 * The key is put in front of the arguments of every stub call below.
	 */
	public IDMSIntegrationAdapter(String key,IDMSIntegration stub)
	{
		super(key,stub);
	}
	public boolean testDMSConnection(long sessionId,long dmsId,String user) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
		com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		// The handle returned here must reach _exiting in the finally block. Keeping the pair
		// together keeps entry and exit logging balanced on the success path and on every
		// exception path.
		com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("testDMSConnection");
		try
		{
			// The session id, DMS id and user name are forwarded unchanged, and the boolean comes
			// back as is, since none of these needs conversion.
			return _stub().testDMSConnection(_getKey(),sessionId,dmsId,user);
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			// The ejb-side ServerException is mapped to the core ServerException named in the
			// throws clause, so callers only ever see the core type.
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
		}
		catch(DMSConnectionFailedException ex)
		{
			// The unqualified name resolves to the exception class of this package, because no
			// core version is imported. The convertor turns it into the declared core
			// DMSConnectionFailedException.
			throw com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			// Any other RemoteException from the stub is replaced by the exception that
			// _createCLException produces, and that exception is thrown rather than returned.
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public boolean addDMSSystem(long sessionId,com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject obj) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
		com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("addDMSSystem");
		try
		{
			// The core VDMSObject is converted to its ejb counterpart before the call, and the
			// boolean result is returned without conversion.
			return _stub().addDMSSystem(_getKey(),sessionId,com.quadetro.aris.cltech.common.ejb.dmsintegration.VDMSObjectConvertor.convert(obj));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
		}
		catch(DMSConnectionFailedException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public boolean editDMSSystem(long sessionId,com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject obj) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
		com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("editDMSSystem");
		try
		{
			// Same handling as addDMSSystem: only the VDMSObject argument needs conversion, and
			// the boolean passes straight through.
			return _stub().editDMSSystem(_getKey(),sessionId,com.quadetro.aris.cltech.common.ejb.dmsintegration.VDMSObjectConvertor.convert(obj));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
		}
		catch(DMSConnectionFailedException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject[] getAvailableDMSSystems(long sessionId) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
		com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("getAvailableDMSSystems");
		try
		{
			// The stub runs first, and its ejb array is then converted back to core VDMSObject
			// values. How a null or empty array comes out depends on VDMSObjectConvertor.
			return com.quadetro.aris.cltech.common.ejb.dmsintegration.VDMSObjectConvertor.convert(_stub().getAvailableDMSSystems(_getKey(),sessionId));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
		}
		catch(DMSConnectionFailedException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public boolean deleteDMSSystem(long sessionId,com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject obj) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
		com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("deleteDMSSystem");
		try
		{
			// The object to delete travels in its ejb form, produced by the same
			// VDMSObjectConvertor used for add and edit.
			return _stub().deleteDMSSystem(_getKey(),sessionId,com.quadetro.aris.cltech.common.ejb.dmsintegration.VDMSObjectConvertor.convert(obj));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
		}
		catch(DMSConnectionFailedException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider[] getDMSProvider(long sessionId) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
		com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("getDMSProvider");
		try
		{
			// Shaped like getAvailableDMSSystems, but the returned provider array goes through
			// VDMSProviderConvertor instead.
			return com.quadetro.aris.cltech.common.ejb.dmsintegration.VDMSProviderConvertor.convert(_stub().getDMSProvider(_getKey(),sessionId));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
		}
		catch(DMSConnectionFailedException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem connectToDMS(long sessionId,com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject m,
		String user,String password) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("connectToDMS");
		try
		{
			// Conversion runs in both directions here. The VDMSObject argument becomes its ejb
			// form, and the returned item becomes a core VDMSFileItem. User and password are
			// passed through untouched.
			return com.quadetro.aris.cltech.common.ejb.dmsintegration.VDMSFileItemConvertor.convert(_stub().connectToDMS(_getKey(),sessionId,com.quadetro.aris.cltech.common.ejb.dmsintegration.VDMSObjectConvertor.convert(m),user,password));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
		}
		catch(DMSConnectionFailedException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}
	
	public com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem connectToDMSWithCredentialsFallback(long sessionId,long dmsId,com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject m,
			String user,String password) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("connectToDMSWithCredentialsFallback");
		try
		{
			// Differs from connectToDMS only in also forwarding dmsId to the stub's fallback
			// operation. Argument and result conversion is identical.
			return com.quadetro.aris.cltech.common.ejb.dmsintegration.VDMSFileItemConvertor.convert(_stub().connectToDMSWithCredentialsFallback(_getKey(),sessionId,dmsId,com.quadetro.aris.cltech.common.ejb.dmsintegration.VDMSObjectConvertor.convert(m),user,password));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
		}
		catch(DMSConnectionFailedException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem[] getChildren(long sessionId,String path) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
		com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("getChildren");
		try
		{
			// The path string needs no conversion. The stub's array of file items is mapped back
			// to core VDMSFileItem values by VDMSFileItemConvertor.
			return com.quadetro.aris.cltech.common.ejb.dmsintegration.VDMSFileItemConvertor.convert(_stub().getChildren(_getKey(),sessionId,path));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
		}
		catch(DMSConnectionFailedException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}
	
	public String[] getDocumentTypes(long sessionId,com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject obj) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
		com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("getDocumentTypes");
		try
		{
			// Document type names come back as a plain String array and are returned directly, so
			// only the VDMSObject argument is converted.
			return _stub().getDocumentTypes(_getKey(),sessionId,com.quadetro.aris.cltech.common.ejb.dmsintegration.VDMSObjectConvertor.convert(obj));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
		}
		catch(DMSConnectionFailedException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}
	
	public com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem readFromDMS(long sessionId,String nodeId,
			String user,String password,String clientWorkDir) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
		com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("readFromDMS");
		try
		{
			// All five inputs go through unchanged, including the client work directory. Only the
			// returned transfer item is converted, into its core VDMSFileTransferItem type.
			return com.quadetro.aris.cltech.common.ejb.dmsintegration.VDMSFileTransferItemConvertor.convert(_stub().readFromDMS(_getKey(),sessionId,nodeId,user,password,clientWorkDir));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
		}
		catch(DMSConnectionFailedException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public IFileTransferBI prepareWrite(long sessionId) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("prepareWrite");
		try
		{
			// This operation declares no DMSConnectionFailedException, so only ServerException and
			// RemoteException are handled. The stub-side transfer object is wrapped by
			// IFileTransferConvertor into the IFileTransferBI type that writeToDMS accepts.
			return IFileTransferConvertor.convert(_stub().prepareWrite(_getKey(),sessionId));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem writeToDMS(long sessionId,IFileTransferBI file,
			String user,String password) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
		com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("writeToDMS");
		try
		{
			// The IFileTransferBI argument is turned back into its stub-side form by the same
			// IFileTransferConvertor before the call. The stub's result then becomes a core
			// VDMSFileItem.
			return com.quadetro.aris.cltech.common.ejb.dmsintegration.VDMSFileItemConvertor.convert(_stub().writeToDMS(_getKey(),sessionId,IFileTransferConvertor.convert(file),user,password));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
		}
		catch(DMSConnectionFailedException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public void createNewFolder(long sessionId,String nodeId,String path) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
		com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("createNewFolder");
		try
		{
			// The stub call returns nothing, so success shows only as the absence of an exception.
			_stub().createNewFolder(_getKey(),sessionId,nodeId,path);
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
		}
		catch(DMSConnectionFailedException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
		
	}

	public void deleteFolder(long sessionId,String id) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
		com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("deleteFolder");
		try
		{
			// Only the key, session and folder id are sent, and this adapter checks nothing about
			// the id before forwarding it.
			_stub().deleteFolder(_getKey(),sessionId,id);
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
		}
		catch(DMSConnectionFailedException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
		
	}


	public void renameFolder(long sessionId, String id,String name) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
		com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("renameFolder");
		try
		{
			// The new name is forwarded exactly as given, with no validation in this adapter. Like
			// the other folder calls, nothing is returned.
			_stub().renameFolder(_getKey(),sessionId,id,name);
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
		}
		catch(DMSConnectionFailedException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
		
	}
	
	public com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem readMetadata(long sessionId,String nodeId,
			String user,String password) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
		com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("readMetadata");
		try
		{
			// Takes the same node id and credentials as readFromDMS, but the result is converted
			// into a VDMSFileItem rather than a transfer item.
			return com.quadetro.aris.cltech.common.ejb.dmsintegration.VDMSFileItemConvertor.convert(_stub().readMetadata(_getKey(),sessionId,nodeId,user,password));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
		}
		catch(DMSConnectionFailedException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}
	
	public IDMSSearchResultIteratorBI executeDMSSearch(long sessionId, long dmsId, com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery query,
			com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials[] credentials)
			throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
			com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException {
		com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("executeDMSSearch");
		try
		{
			// Three conversions happen. The query and the credentials array go to their ejb forms
			// through convertors of this package, and the returned stub-side iterator is wrapped
			// as an IDMSSearchResultIteratorBI.
			return IDMSSearchResultIteratorConvertor.convert(_stub().executeDMSSearch(_getKey(), sessionId, dmsId,
					VDMSSearchQueryConvertor.convert(query), VDMSCredentialsConvertor.convert(credentials)));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
		}
		catch(DMSConnectionFailedException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}
	
	public boolean isDMSSearchSupported(long sessionId) 
			throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("isDMSSearchSupported");
		try
		{
			// Only ServerException is declared, so there is no DMSConnectionFailedException
			// handler, and the boolean is returned directly.
			return  _stub().isDMSSearchSupported(_getKey(), sessionId);
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}
	
	public com.quadetro.aris.cltech.common.core.aris.IArisComponentBI getArisComponent(String name)
			throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("getArisComponent");
		try
		{
			// Unlike the other operations, this one sends no session id, only the key and the
			// component name. The result is wrapped by IArisComponentConvertor.
			return IArisComponentConvertor.convert(_stub().getArisComponent(_getKey(), name));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public int getVersionNr()
	{
		com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("getVersionNr");
		try
		{
			// Only the key is sent, and the stub's integer is returned as is.
			return  _stub().getVersionNr(_getKey());
		}
		catch(java.rmi.RemoteException ex)
		{
			// getVersionNr declares no checked exceptions, so the exception thrown here must be
			// unchecked for this method to compile.
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	

	private IDMSIntegration _stub()
	{
		// The constructor accepts only an IDMSIntegration as the stub, so this cast matches the
		// object passed to AAdapter. Every operation above reaches the remote side through this
		// method.
		return (IDMSIntegration)_getStub();
	}
}
