/*
 * Client-side proxy that puts the DMS integration operations of IDMSIntegrationBI onto a CORBA
 * IDMSIntegration stub held by the AAdapter base. Each public method opens a log scope with
 * _entering and converts core value objects into their CORBA struct counterparts. It then calls
 * the stub, converts the returned struct or remote reference back into the core type, and closes
 * the log scope with _exiting in a finally block. Failures are translated on the way out: CORBA
 * ServerException and DMSConnectionFailedException go through their convertors into the core
 * exception types, specific CORBA system exceptions map to matching framework exceptions, and
 * anything else becomes UnknownException. The class declares no fields; the stub goes to the base
 * constructor and is fetched back through _getStub on each call.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI;
import com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorBI;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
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
 * getVersionNr declares no throws clause yet throws BadOperationException, RemoteException and
 * UnknownException and rethrows CLException, so these framework exceptions are unchecked. Callers
 * of any method here can therefore receive them on top of the declared ServerException and
 * DMSConnectionFailedException.
 */
public class IDMSIntegrationAdapter extends AAdapter implements IDMSIntegrationBI
{
	/**
	 * The stub is handed straight to the AAdapter constructor; this class keeps no copy of its
	 * own, so every later call reaches the remote object through _getStub.
	 */
	public IDMSIntegrationAdapter(IDMSIntegration obj)
	{
		super(obj);
	}

	/**
	 * Casts the base class's stub back to IDMSIntegration. It is called fresh in each method
	 * instead of being cached, so each call uses whatever _getStub returns at that moment.
	 */
	private IDMSIntegration _stub()
	{
		return (IDMSIntegration) _getStub();
	}

	/**
	 * Asks the remote side whether the DMS identified by dmsId can be reached with the given
	 * password, and returns the stub's boolean unchanged. Its catch chain is the template that the
	 * other methods repeat, so the notes inside it apply to them as well.
	 */
	public boolean testDMSConnection(long sessionId, long dmsId, String password) throws com.quadetro.aris.cltech
			.common.core.ariscommon.ServerException,
			com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		// The ILogInfo returned here is the handle _exiting needs. It is captured before the try
		// so that it is still in scope in the finally block.
		ILogInfo logInfo = _entering("testDMSConnection");
		try
		{
			// Primitive ids and the password string go to the stub as given; no convertor is
			// needed when no V-type value appears in the call.
			boolean result = _stub().testDMSConnection(sessionId, dmsId, password);
			return result;
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			// The server-side error arrives as the CORBA ServerException struct and is rethrown as
			// the core ServerException named in the throws clause, so callers never handle the
			// CORBA type.
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (DMSConnectionFailedException ex)
		{
			// The unqualified DMSConnectionFailedException in this catch resolves to the CORBA
			// type in this package, not the core type in the throws clause; the convertor bridges
			// the two.
			throw DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch (BAD_OPERATION ex)
		{
			// The specific CORBA system exceptions are caught before SystemException, their common
			// superclass, because Java rejects a subclass clause placed after its superclass. Each
			// gets its own wrapper, so callers can tell a communication failure from a missing
			// object, for example.
			throw new BadOperationException(ex);
		}
		catch (BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (SystemException ex)
		{
			// Any CORBA system exception not matched by the clauses above falls through to the
			// generic RemoteException wrapper.
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			// Framework exceptions raised inside the try block are rethrown untouched, so the
			// Exception clause below does not wrap them a second time as UnknownException.
			throw ex;
		}
		catch (Exception ex)
		{
			// Catches anything else raised in the try block, such as a runtime exception from
			// converting arguments or results. Exceptions thrown by the sibling catch clauses
			// above do not reach this clause.
			throw new UnknownException(ex);
		}
		finally
		{
			// Runs on a normal return and on every throw, so each _entering is matched by exactly
			// one _exiting.
			_exiting(logInfo);
		}
	}

	/**
	 * Registers a DMS described by a core VDMSObject. The value is converted to its CORBA struct
	 * before the remote call, and the stub's boolean is returned as is.
	 */
	public boolean addDMSSystem(long sessionId, VDMSObject dms) throws com.quadetro.aris.cltech
			.common.core.ariscommon.ServerException,
			com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		ILogInfo logInfo = _entering("addDMSSystem");
		try
		{
			// The conversion sits inside the try, so a failure while building the struct is
			// reported through the same catch chain as a failed remote call, and _exiting still
			// runs.
			com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObject dmsStruct = VDMSObjectConvertor.convert(dms);
			boolean result = _stub().addDMSSystem(sessionId, dmsStruct);
			return result;
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (DMSConnectionFailedException ex)
		{
			throw DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch (BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Same shape as addDMSSystem: the edited VDMSObject is converted to its struct and the stub's
	 * boolean is passed back untouched.
	 */
	public boolean editDMSSystem(long sessionId, VDMSObject dms) throws com.quadetro.aris.cltech
			.common.core.ariscommon.ServerException,
			com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		ILogInfo logInfo = _entering("editDMSSystem");
		try
		{
			com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObject dmsStruct = VDMSObjectConvertor.convert(dms);
			boolean result = _stub().editDMSSystem(sessionId, dmsStruct);
			return result;
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (DMSConnectionFailedException ex)
		{
			throw DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch (BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Fetches the configured DMS entries as an array of CORBA structs and maps the array back to
	 * core VDMSObject values with the array overload of VDMSObjectConvertor.convert.
	 */
	public VDMSObject[] getAvailableDMSSystems(long sessionId) throws com.quadetro.aris.cltech
			.common.core.ariscommon.ServerException,
			com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		ILogInfo logInfo = _entering("getAvailableDMSSystems");
		try
		{
			com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObject[] objectsStruct = _stub().getAvailableDMSSystems(sessionId);
			// The result is converted only after the remote call returns. A conversion failure
			// therefore surfaces as UnknownException even though the remote operation itself
			// succeeded.
			VDMSObject[] objects = VDMSObjectConvertor.convert(objectsStruct);
			return objects;
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (DMSConnectionFailedException ex)
		{
			throw DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch (BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Deletes by whole object rather than by id: the full VDMSObject is converted and sent, and
	 * the boolean result passes through unchanged.
	 */
	public boolean deleteDMSSystem(long sessionId, VDMSObject dms) throws com.quadetro.aris.cltech
			.common.core.ariscommon.ServerException,
			com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		ILogInfo logInfo = _entering("deleteDMSSystem");
		try
		{
			com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObject dmsStruct = VDMSObjectConvertor.convert(dms);
			boolean result = _stub().deleteDMSSystem(sessionId, dmsStruct);
			return result;
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (DMSConnectionFailedException ex)
		{
			throw DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch (BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns the provider list; the struct array from the stub goes through VDMSProviderConvertor
	 * so callers get core VDMSProvider values.
	 */
	public VDMSProvider[] getDMSProvider(long sessionId) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
			com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		ILogInfo logInfo = _entering("getDMSProvider");
		try
		{
			com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProvider[] providersStruct = _stub()
					.getDMSProvider(sessionId);
			VDMSProvider[] providers = VDMSProviderConvertor.convert(providersStruct);
			return providers;
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (DMSConnectionFailedException ex)
		{
			throw DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch (BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}


	/**
	 * Opens a DMS connection for the session and returns a VDMSFileItem. The steps run in a fixed
	 * order inside one try: convert the object to a struct, call the stub, then convert the
	 * returned struct to a file item.
	 */
	public VDMSFileItem connectToDMS(long sessionId, VDMSObject dms, String password, String changePassword) throws com.quadetro.aris
			.cltech.common.core.ariscommon.ServerException,
			com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		ILogInfo logInfo = _entering("connectToDMS");
		try
		{
			com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObject dmsStruct = VDMSObjectConvertor.convert(dms);
			// The password and changePassword strings are forwarded exactly as received; the
			// adapter does not inspect them.
			com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItem fileItemStruct = _stub().connectToDMS(sessionId, dmsStruct, password, changePassword);
			VDMSFileItem fileItem = VDMSFileItemConvertor.convert(fileItemStruct);
			return fileItem;
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (DMSConnectionFailedException ex)
		{
			throw DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch (BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Differs from connectToDMS only in also passing dmsId next to the converted object. This
	 * adapter forwards both values, and no fallback choice is made here.
	 */
	public VDMSFileItem connectToDMSWithCredentialsFallback(long sessionId, long dmsId, VDMSObject dms,
			String password, String changePassword) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
			com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		ILogInfo logInfo = _entering("connectToDMSWithCredentialsFallback");
		try
		{
			com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObject dmsStruct = VDMSObjectConvertor.convert(dms);
			com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItem fileItemStruct = _stub().connectToDMSWithCredentialsFallback(sessionId, dmsId, dmsStruct, password, changePassword);
			VDMSFileItem fileItem = VDMSFileItemConvertor.convert(fileItemStruct);
			return fileItem;
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (DMSConnectionFailedException ex)
		{
			throw DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch (BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}

	}

	/**
	 * Lists the items below path. The path string is forwarded unchanged, and the struct array
	 * from the stub is converted into core VDMSFileItem values.
	 */
	public VDMSFileItem[] getChildren(long sessionId, String path) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
			com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		ILogInfo logInfo = _entering("getChildren");
		try
		{
			com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItem[] fileItemsStruct = _stub().getChildren(sessionId, path);
			VDMSFileItem[] fileItems = VDMSFileItemConvertor.convert(fileItemsStruct);
			return fileItems;
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (DMSConnectionFailedException ex)
		{
			throw DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch (BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Asks for the document types that apply to the given DMS object, which is converted to its
	 * struct before the call.
	 */
	public String[] getDocumentTypes(long sessionId, VDMSObject vdmsObject) throws com.quadetro.aris.cltech
			.common.core.ariscommon.ServerException,
			com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		ILogInfo logInfo = _entering("getDocumentTypes");
		try
		{
			com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSObject dmsStruct = VDMSObjectConvertor.convert(vdmsObject);
			// The stub's String array is returned directly. Strings need no convertor, unlike the
			// struct-based results of the neighbouring methods.
			String[] typesStruct = _stub().getDocumentTypes(sessionId, dmsStruct);
			return typesStruct;
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (DMSConnectionFailedException ex)
		{
			throw DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch (BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Reads a document addressed by docId and version, with path and docType passed alongside. The
	 * CORBA transfer item from the stub is converted through VDMSFileTransferItemConvertor.
	 */
	public VDMSFileTransferItem readFromDMS(long sessionId, String docId, String version, String path, String docType) throws com
			.quadetro.aris.cltech.common.core.ariscommon.ServerException,
			com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		ILogInfo logInfo = _entering("readFromDMS");
		try
		{
			com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileTransferItem fileTransferItemStruct = _stub().readFromDMS(sessionId, docId, version, path, docType);
			VDMSFileTransferItem fileTransferItem = VDMSFileTransferItemConvertor.convert(fileTransferItemStruct);
			return fileTransferItem;
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (DMSConnectionFailedException ex)
		{
			throw DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch (BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Obtains a remote file-transfer object for the session and wraps it as IFileTransferBI
	 * through IFileTransferConvertor; writeToDMS accepts the same interface type.
	 */
	public IFileTransferBI prepareWrite(long sessionId) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("prepareWrite");
		try
		{
			com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer fileTransferStruct = _stub().prepareWrite(sessionId);
			IFileTransferBI fileTransfer = IFileTransferConvertor.convert(fileTransferStruct);
			return fileTransfer;
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			// Only ServerException is mapped in this chain. There is no
			// DMSConnectionFailedException clause, in line with a throws clause that names
			// ServerException alone.
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Takes a file-transfer object as IFileTransferBI, such as one returned by prepareWrite, and
	 * sends it to the stub together with docId and path. The stored item comes back as a
	 * VDMSFileItem.
	 */
	public VDMSFileItem writeToDMS(long sessionId, IFileTransferBI fileTransfer, String docId, String path) throws com.quadetro.aris
			.cltech.common.core.ariscommon.ServerException,
			com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		ILogInfo logInfo = _entering("writeToDMS");
		try
		{
			// The reverse conversion has to come before the stub call because the stub accepts
			// only the CORBA IFileTransfer reference.
			com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer fileTransferStruct = IFileTransferConvertor.convert(fileTransfer);
			com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItem fileItemStruct = _stub().writeToDMS(sessionId, fileTransferStruct, docId, path);
			VDMSFileItem fileItem = VDMSFileItemConvertor.convert(fileItemStruct);
			return fileItem;
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (DMSConnectionFailedException ex)
		{
			throw DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch (BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * A void remote call: the try holds only the stub invocation, and success is signalled solely
	 * by the absence of an exception.
	 */
	public void createNewFolder(long sessionId, String newFolder, String path) throws com.quadetro.aris.cltech
			.common.core.ariscommon.ServerException,
			com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		ILogInfo logInfo = _entering("createNewFolder");
		try
		{
			_stub().createNewFolder(sessionId, newFolder, path);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (DMSConnectionFailedException ex)
		{
			throw DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch (BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Same void pattern as createNewFolder, with the folder addressed by path alone.
	 */
	public void deleteFolder(long sessionId, String path) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
			com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		ILogInfo logInfo = _entering("deleteFolder");
		try
		{
			_stub().deleteFolder(sessionId, path);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (DMSConnectionFailedException ex)
		{
			throw DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch (BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Forwards the old and new folder names as given; the adapter does not check either string.
	 */
	public void renameFolder(long sessionId, String renameFolder, String renameFolderTo) throws com.quadetro.aris.cltech
			.common.core.ariscommon.ServerException,
			com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		ILogInfo logInfo = _entering("renameFolder");
		try
		{
			_stub().renameFolder(sessionId, renameFolder, renameFolderTo);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (DMSConnectionFailedException ex)
		{
			throw DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch (BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Fetches metadata for docId at version, forwarding changePassword as well. The result is the
	 * same core VDMSFileItem type that connectToDMS and writeToDMS return, converted through the
	 * same convertor.
	 */
	public VDMSFileItem readMetadata(long sessionId, String docId, String version, String changePassword) throws com.quadetro.aris
			.cltech.common.core.ariscommon.ServerException,
			com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		ILogInfo logInfo = _entering("readMetadata");
		try
		{
			com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItem fileItemStruct = _stub().readMetadata(sessionId, docId, version, changePassword);
			VDMSFileItem fileItem = VDMSFileItemConvertor.convert(fileItemStruct);
			return fileItem;
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (DMSConnectionFailedException ex)
		{
			throw DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch (BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Runs a search and returns a result iterator rather than an array. Two inputs are converted
	 * first, the query and the credentials array, and then the remote iterator reference is
	 * wrapped.
	 */
	public IDMSSearchResultIteratorBI executeDMSSearch(long sessionId, long dmsId, VDMSSearchQuery searchQuery,
			VDMSCredentials[] credentials) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
			com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException
	{
		ILogInfo logInfo = _entering("executeDMSSearch");
		try
		{
			com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSSearchQuery searchQueryStruct = VDMSSearchQueryConvertor.convert(searchQuery);
			// The whole credentials array goes through VDMSCredentialsConvertor in one call,
			// mirroring the array overloads used for the results elsewhere in this class.
			com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSCredentials[] credentialsStruct = VDMSCredentialsConvertor.convert(credentials);
			// The unqualified IDMSSearchResultIterator is the CORBA type from this package;
			// IDMSSearchResultIteratorConvertor turns it into the core iterator interface.
			IDMSSearchResultIterator iteratorStruct = _stub().executeDMSSearch(sessionId, dmsId, searchQueryStruct, credentialsStruct);
			IDMSSearchResultIteratorBI iterator = IDMSSearchResultIteratorConvertor.convert(iteratorStruct);
			return iterator;
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (DMSConnectionFailedException ex)
		{
			throw DMSConnectionFailedExceptionConvertor.convert(ex);
		}
		catch (BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * A plain boolean pass-through. Like prepareWrite, it declares only ServerException and so has
	 * no DMSConnectionFailedException clause.
	 */
	public boolean isDMSSearchSupported(long sessionId) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("isDMSSearchSupported");
		try
		{
			boolean result = _stub().isDMSSearchSupported(sessionId);
			return result;
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Looks a component up by name alone, with no session id, and wraps the returned CORBA
	 * IArisComponent through IArisComponentConvertor.
	 */
	public IArisComponentBI getArisComponent(String name) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getArisComponent");
		try
		{
			com.quadetro.aris.cltech.common.corba.aris.IArisComponent componentStruct = _stub().getArisComponent(name);
			IArisComponentBI component = IArisComponentConvertor.convert(componentStruct);
			return component;
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Declares no exceptions, so its chain has neither a ServerException nor a
	 * DMSConnectionFailedException clause. The system-exception wrappers and the UnknownException
	 * fallback still apply.
	 */
	public int getVersionNr()
	{
		ILogInfo logInfo = _entering("getVersionNr");
		try
		{
			// The int from the stub is returned unchanged; nothing in this adapter compares it
			// with a local value.
			int versionNr = _stub().getVersionNr();
			return versionNr;
		}
		catch (BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			// This rethrow compiles without a throws clause only because CLException is unchecked.
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

}
