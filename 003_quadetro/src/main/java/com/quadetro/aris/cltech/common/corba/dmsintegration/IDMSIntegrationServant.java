/*
 * Bridges the CORBA DMS integration interface to a core business object of type IDMSIntegrationBI,
 * which is fetched from the framework delegate by a cast. Each CORBA operation follows the same
 * steps: it opens a log entry with _entering, converts CORBA value types to core types through the
 * matching Convertor classes, calls the core method, converts the result back, and closes the log
 * entry in a finally block. Core ServerException and DMSConnectionFailedException are caught and
 * rethrown as their CORBA counterparts so that clients receive the exceptions declared in the
 * interface. Operations that declare only ServerException translate only that one, and
 * getVersionNr translates none.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IDMSIntegrationServant
extends AServant
implements IDMSIntegrationOperations {

	/**
	 * The delegate must implement IDMSIntegrationBI, because every operation reaches it through
	 * the cast in _delegate; any other type fails with a ClassCastException on the first call.
	 */
	public IDMSIntegrationServant(final IDelegate delegate) {
		super(delegate);
	}
	
	@Override
	public boolean testDMSConnection(final long asJobId, final long repositoryId, final String dmsId)
			throws ServerException, DMSConnectionFailedException {

		// The returned ILogInfo is the handle that _exiting closes in the finally block, pairing
		// each entry log with an exit.
		final ILogInfo e = _entering("testDMSConnection");

		try {
			// Primitive ids and strings need no conversion, so they pass through as they are, and
			// so does the boolean result.
			return _delegate().testDMSConnection(asJobId, repositoryId, dmsId);
		}
		catch (final com.quadetro.aris.cltech.common.core.ariscommon.ServerException sx) {
			// Only the core exception types are mapped; unchecked exceptions from the core pass
			// through without conversion.
			throw ServerExceptionConvertor.convert(sx);
		}
		catch (final com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException dx) {
			throw DMSConnectionFailedExceptionConvertor.convert(dx);
		}
		finally {
			// Runs on a normal return and after either converted throw, so no path leaves the
			// entry log unclosed.
			_exiting(e);
		}
	}

	@Override
	public boolean addDMSSystem(final long connectionId, final VDMSObject object)
			throws ServerException, DMSConnectionFailedException {

		final ILogInfo e = _entering("addDMSSystem");

		try {
			// The incoming CORBA value object is converted to its core form before the call, and
			// the boolean result needs no conversion.
			return _delegate().addDMSSystem(connectionId, VDMSObjectConvertor.convert(object));
		}
		catch (final com.quadetro.aris.cltech.common.core.ariscommon.ServerException sx) {
			throw ServerExceptionConvertor.convert(sx);
		}
		catch (final com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException dx) {
			throw DMSConnectionFailedExceptionConvertor.convert(dx);
		}
		finally {
			_exiting(e);
		}
	}

	@Override
	public boolean editDMSSystem(final long connectionId, final VDMSObject object)
			throws ServerException, DMSConnectionFailedException {

		final ILogInfo e = _entering("editDMSSystem");

		try {
			return _delegate().editDMSSystem(connectionId, VDMSObjectConvertor.convert(object));
		}
		catch (final com.quadetro.aris.cltech.common.core.ariscommon.ServerException sx) {
			throw ServerExceptionConvertor.convert(sx);
		}
		catch (final com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException dx) {
			throw DMSConnectionFailedExceptionConvertor.convert(dx);
		}
		finally {
			_exiting(e);
		}
	}

	@Override
	public VDMSObject[] getAvailableDMSSystems(final long connectionId)
			throws ServerException, DMSConnectionFailedException {

		final ILogInfo e = _entering("getAvailableDMSSystems");

		try {
			// The core result array is converted back to the CORBA type with one call to the array
			// form of the convertor.
			return VDMSObjectConvertor.convert(_delegate().getAvailableDMSSystems(
					connectionId));
		}
		catch (final com.quadetro.aris.cltech.common.core.ariscommon.ServerException sx) {
			throw ServerExceptionConvertor.convert(sx);
		}
		catch (final com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException dx) {
			throw DMSConnectionFailedExceptionConvertor.convert(dx);
		}
		finally {
			_exiting(e);
		}
	}

	@Override
	public boolean deleteDMSSystem(final long connectionId, final VDMSObject object)
			throws ServerException, DMSConnectionFailedException {

		final ILogInfo e = _entering("deleteDMSSystem");

		try {
			return _delegate().deleteDMSSystem(connectionId, VDMSObjectConvertor.convert(object));
		}
		catch (final com.quadetro.aris.cltech.common.core.ariscommon.ServerException sx) {
			throw ServerExceptionConvertor.convert(sx);
		}
		catch (final com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException dx) {
			throw DMSConnectionFailedExceptionConvertor.convert(dx);
		}
		finally {
			_exiting(e);
		}
	}

	@Override
	public VDMSProvider[] getDMSProvider(final long connectionId)
			throws ServerException, DMSConnectionFailedException {

		final ILogInfo e = _entering("getDMSProvider");

		try {
			// Provider descriptions go through their own convertor, in the same way as the DMS
			// system list.
			return VDMSProviderConvertor.convert(_delegate().getDMSProvider(connectionId));
		}
		catch (final com.quadetro.aris.cltech.common.core.ariscommon.ServerException sx) {
			throw ServerExceptionConvertor.convert(sx);
		}
		catch (final com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException dx) {
			throw DMSConnectionFailedExceptionConvertor.convert(dx);
		}
		finally {
			_exiting(e);
		}
	}

	@Override
	public VDMSFileItem connectToDMS(final long connectionId,
			final VDMSObject object, final String userName, final String password)
					throws ServerException, DMSConnectionFailedException {

		final ILogInfo e = _entering("connectToDMS");

		try {
			// Conversion runs in both directions here: the DMS object is converted on the way in,
			// and the resulting file item is converted on the way out.
			return VDMSFileItemConvertor.convert(_delegate()
					.connectToDMS(connectionId, VDMSObjectConvertor.convert(object), userName, password));
		}
		catch (final com.quadetro.aris.cltech.common.core.ariscommon.ServerException sx) {
			throw ServerExceptionConvertor.convert(sx);
		}
		catch (final com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException dx) {
			throw DMSConnectionFailedExceptionConvertor.convert(dx);
		}
		finally {
			_exiting(e);
		}
	}

	@Override
	public VDMSFileItem connectToDMSWithCredentialsFallback(final long connectionId, final long userConnectionId,
			final VDMSObject object, final String userName, final String password)
					throws ServerException, DMSConnectionFailedException {

		final ILogInfo e = _entering("connectToDMSWithCredentialsFallback");

		try {
			// Both ids and the plain user name and password are passed unchanged; only the DMS
			// object and the returned file item are converted.
			return VDMSFileItemConvertor.convert(_delegate()
					.connectToDMSWithCredentialsFallback(connectionId, userConnectionId,
							VDMSObjectConvertor.convert(object), userName, password));
		}
		catch (final com.quadetro.aris.cltech.common.core.ariscommon.ServerException sx) {
			throw ServerExceptionConvertor.convert(sx);
		}
		catch (final com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException dx) {
			throw DMSConnectionFailedExceptionConvertor.convert(dx);
		}
		finally {
			_exiting(e);
		}
	}
	
	@Override
	public VDMSFileItem[] getChildren(final long connectionId, final String pathId)
			throws ServerException, DMSConnectionFailedException {

		final ILogInfo e = _entering("getChildren");

		try {
			// The path id is passed as given, and each returned child item is converted to the
			// CORBA file item type.
			return VDMSFileItemConvertor.convert(_delegate().getChildren(connectionId,
					pathId));
		}
		catch (final com.quadetro.aris.cltech.common.core.ariscommon.ServerException sx) {
			throw ServerExceptionConvertor.convert(sx);
		}
		catch (final com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException dx) {
			throw DMSConnectionFailedExceptionConvertor.convert(dx);
		}
		finally {
			_exiting(e);
		}
	}

	@Override
	public String[] getDocumentTypes(final long connectionId, final VDMSObject object)
			throws ServerException, DMSConnectionFailedException {

		final ILogInfo e = _entering("getDocumentTypes");

		try {
			// A String array already matches on both sides, so only the argument object is
			// converted.
			return _delegate().getDocumentTypes(connectionId, VDMSObjectConvertor.convert(object));
		}
		catch (final com.quadetro.aris.cltech.common.core.ariscommon.ServerException sx) {
			throw ServerExceptionConvertor.convert(sx);
		}
		catch (final com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException dx) {
			throw DMSConnectionFailedExceptionConvertor.convert(dx);
		}
		finally {
			_exiting(e);
		}
	}

	@Override
	public VDMSFileTransferItem readFromDMS(final long connectionId,
			final String fileName, final String mimeType, final String oid, final String state)
					throws ServerException, DMSConnectionFailedException {

		final ILogInfo e = _entering("readFromDMS");

		try {
			// The read result uses its own transfer-item convertor, unlike the metadata and
			// listing calls, which use the file-item convertor.
			return VDMSFileTransferItemConvertor.convert(_delegate().readFromDMS(
					connectionId, fileName, mimeType, oid, state));
		}
		catch (final com.quadetro.aris.cltech.common.core.ariscommon.ServerException sx) {
			throw ServerExceptionConvertor.convert(sx);
		}
		catch (final com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException dx) {
			throw DMSConnectionFailedExceptionConvertor.convert(dx);
		}
		finally {
			_exiting(e);
		}
	}

	@Override
	public IFileTransfer prepareWrite(final long connectionId) throws ServerException {

		final ILogInfo e = _entering("prepareWrite");

		try {
			// The core transfer object is wrapped as a CORBA IFileTransfer reference for the
			// client. Only ServerException is handled here, matching the declared throws clause.
			return IFileTransferConvertor.convert(_delegate().prepareWrite(connectionId));
		}
		catch (final com.quadetro.aris.cltech.common.core.ariscommon.ServerException sx) {
			throw ServerExceptionConvertor.convert(sx);
		}
		finally {
			_exiting(e);
		}
	}

	@Override
	public VDMSFileItem writeToDMS(final long connectionId,
			final IFileTransfer fileTransfer, final String destinationFolder,
			final String simpleAttributes) throws ServerException, DMSConnectionFailedException {

		final ILogInfo e = _entering("writeToDMS");

		try {
			// The file transfer reference sent by the client is converted to the core form before
			// the write, while the folder and attribute strings pass through unchanged.
			return VDMSFileItemConvertor.convert(_delegate().writeToDMS(
					connectionId, IFileTransferConvertor.convert(fileTransfer), destinationFolder, simpleAttributes));
		}
		catch (final com.quadetro.aris.cltech.common.core.ariscommon.ServerException sx) {
			throw ServerExceptionConvertor.convert(sx);
		}
		catch (final com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException dx) {
			throw DMSConnectionFailedExceptionConvertor.convert(dx);
		}
		finally {
			_exiting(e);
		}
	}

	@Override
	public void createNewFolder(final long connectionId, final String stringObjectId, final String pathname)
			throws ServerException, DMSConnectionFailedException {

		final ILogInfo e = _entering("createNewFolder");

		try {
			// Void operations have nothing to convert, so the try block exists only to translate
			// exceptions and to pair the log calls.
			_delegate().createNewFolder(connectionId, stringObjectId, pathname);
		}
		catch (final com.quadetro.aris.cltech.common.core.ariscommon.ServerException sx) {
			throw ServerExceptionConvertor.convert(sx);
		}
		catch (final com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException dx) {
			throw DMSConnectionFailedExceptionConvertor.convert(dx);
		}
		finally {
			_exiting(e);
		}
	}

	@Override
	public void deleteFolder(final long connectionId, final String objectId) throws ServerException, DMSConnectionFailedException {

		final ILogInfo e = _entering("deleteFolder");

		try {
			_delegate().deleteFolder(connectionId, objectId);
		}
		catch (final com.quadetro.aris.cltech.common.core.ariscommon.ServerException sx) {
			throw ServerExceptionConvertor.convert(sx);
		}
		catch (final com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException dx) {
			throw DMSConnectionFailedExceptionConvertor.convert(dx);
		}
		finally {
			_exiting(e);
		}
	}

	@Override
	public void renameFolder(final long connectionId, final String path, final String newFolderName)
			throws ServerException, DMSConnectionFailedException {

		final ILogInfo e = _entering("renameFolder");

		try {
			_delegate().renameFolder(connectionId, path, newFolderName);
		}
		catch (final com.quadetro.aris.cltech.common.core.ariscommon.ServerException sx) {
			throw ServerExceptionConvertor.convert(sx);
		}
		catch (final com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException dx) {
			throw DMSConnectionFailedExceptionConvertor.convert(dx);
		}
		finally {
			_exiting(e);
		}
	}

	@Override
	public VDMSFileItem readMetadata(final long connectionId, final String fileName,
			final String version, final String path)
					throws ServerException, DMSConnectionFailedException {

		final ILogInfo e = _entering("readMetadata");

		try {
			return VDMSFileItemConvertor.convert(_delegate().readMetadata(
					connectionId, fileName, version, path));
		}
		catch (final com.quadetro.aris.cltech.common.core.ariscommon.ServerException sx) {
			throw ServerExceptionConvertor.convert(sx);
		}
		catch (final com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException dx) {
			throw DMSConnectionFailedExceptionConvertor.convert(dx);
		}
		finally {
			_exiting(e);
		}
	}

	@Override
	public IDMSSearchResultIterator executeDMSSearch(final long connectionId, final long extConnectionId,
			final VDMSSearchQuery searchQuery, final VDMSCredentials[] credentials)
					throws ServerException, DMSConnectionFailedException {

		final ILogInfo e = _entering("executeDMSSearch");

		try {
			// The query and the credential array are converted to core types, and the core
			// iterator that comes back is turned into a CORBA IDMSSearchResultIterator reference
			// for the client.
			return IDMSSearchResultIteratorConvertor.convert(_delegate().executeDMSSearch(
					connectionId, extConnectionId,
					VDMSSearchQueryConvertor.convert(searchQuery),
					VDMSCredentialsConvertor.convert(credentials)));
		}
		catch (final com.quadetro.aris.cltech.common.core.ariscommon.ServerException sx) {
			throw ServerExceptionConvertor.convert(sx);
		}
		catch (final com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException dx) {
			throw DMSConnectionFailedExceptionConvertor.convert(dx);
		}
		finally {
			_exiting(e);
		}
	}

	
	@Override
	public boolean isDMSSearchSupported(final long connectionId) throws ServerException {

		final ILogInfo e = _entering("isDMSSearchSupported");

		try {
			// Declares only ServerException, so a DMSConnectionFailedException is not translated
			// here.
			return _delegate().isDMSSearchSupported(connectionId);
		}
		catch (final com.quadetro.aris.cltech.common.core.ariscommon.ServerException sx) {
			throw ServerExceptionConvertor.convert(sx);
		}
		finally {
			_exiting(e);
		}
	}

	@Override
	public IArisComponent getArisComponent(final String repositoryId)
			throws ServerException {

		final ILogInfo e = _entering("getArisComponent");

		try {
			// The returned core component is converted to its CORBA reference through
			// IArisComponentConvertor.
			return IArisComponentConvertor.convert(_delegate().getArisComponent(repositoryId));
		}
		catch (final com.quadetro.aris.cltech.common.core.ariscommon.ServerException sx) {
			throw ServerExceptionConvertor.convert(sx);
		}
		finally {
			_exiting(e);
		}
	}

	@Override
	public int getVersionNr() {

		final ILogInfo e = _entering("getVersionNr");

		try {
			// Nothing is caught here; the try/finally only guarantees the exit log.
			return _delegate().getVersionNr();
		}
		finally {
			_exiting(e);
		}
	}
	
	@Override
	public String _getInterface() {
		// Reports the fully qualified name of the CORBA interface this servant implements.
		return "com.quadetro.aris.cltech.common.corba.dmsintegration.IDMSIntegration";
	}
	
	/**
	 * The single place where the framework delegate is narrowed to the core interface.
	 */
	private IDMSIntegrationBI _delegate() {
		return (IDMSIntegrationBI) _getDelegate();
	}
}
