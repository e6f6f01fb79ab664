/*
 * Implements the DMS proxy by forwarding each call to the server's DMS integration component,
 * which the constructor looks up once through the server access handler. Each call converts the
 * client data objects to their VDMS counterparts with ADMSDataConverter, adds the current session
 * id from the handler and converts the results back. File content moves separately: a write first
 * uploads through a transfer object from prepareWrite, a read downloads through the transfer
 * object the server returns, and the transfer is destroyed afterwards. Most methods print server
 * errors and return null, false or an empty list instead of throwing, so callers must check the
 * result.
 */
package com.quadetro.aris.client.serverproxy.dmsintegration.proxy;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.dmsintegration.IDMSIntegrationProxy;
import com.quadetro.aris.client.serverproxy.dmsintegration.error.ADMSException;
import com.quadetro.aris.client.serverproxy.dmsintegration.properties.ADMSIntegrationProxyResourceBundle;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData;
import com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException;
import com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI;
import com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHelper;
import com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorBI;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSFileItem;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSResultEntry;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSCredentials;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSFileItem;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSProvider;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSSearchQuery;
import com.quadetro.aris.cscommon.dmsintegration.data.converter.ADMSDataConverter;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ADMSIntegrationProxy implements IDMSIntegrationProxy{
	private IDMSIntegrationBI m_IDMSIntegration = null;
	private IServerAccessHandler m_serverAccessHandler = null;
	private VBPExportData m_ExportData = null;
	/**
	 * Cached maximum number of search results, shared by all instances; -1 means it has not been
	 * read yet.
	 */
	private static int g_maximumSearchResults = -1;
	/**
	 * Fallback for the maximum search results when the registry holds no value.
	 */
	private static int DEFAULT_MAXIMUM_SEARCH_RESULTS = 10000;

	public ADMSIntegrationProxy(IServerAccessHandler serverAccessHandler){
		m_serverAccessHandler = serverAccessHandler;
		// A ServerException during the lookup is wrapped in IllegalStateException, so the
		// constructor fails when the component cannot be obtained.
		try{
			m_IDMSIntegration = IDMSIntegrationHelper.narrow(m_serverAccessHandler.getBLComponent(AServerProxyType.DMSINTEGRATION));
		}
		catch (ServerException e){
			ADebug.printStackTrace(e);
			throw new IllegalStateException(e);
		}

	}

	@Override
	public boolean testDMSConnection(INodeId nodeId) throws ADMSException {
		// The database session id comes from the node's database context, so nodeId must not be
		// null. DMSConnectionFailedException becomes an ADMSException; any other exception is
		// printed and the result is false.
		try{            
			//Todo: Dummy Argument wieder entfernen
			return m_IDMSIntegration.testDMSConnection(getSessionId(), getDBSessionId(getDatabaseContext(nodeId)), "Dummy");
		}
		catch (DMSConnectionFailedException e){
			throw new ADMSException("Fehler");
		}
		catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		return false;
	}

	@Override
	public List<IDMSObject> getAvailableDMS() {
		// The list is created before the server call, so a failure returns it empty rather than
		// null.
		List <IDMSObject> adms = new ArrayList<IDMSObject>();
		try {
			VDMSObject[] dmssysteme = m_IDMSIntegration.getAvailableDMSSystems(getSessionId());
			for (VDMSObject dms : dmssysteme) {
				adms.add(ADMSDataConverter.convertVDMSObjectToADMSObject(dms));
			}
		} catch (ServerException e) {
			e.printStackTrace();
		} catch (DMSConnectionFailedException e) {
			e.printStackTrace();
		}
		return adms;
	}

	@Override
	public boolean addDMS(IDMSObject dmsObject) throws ADMSException {
		try{            
			// As in testDMSConnection, only a connection failure reaches the caller, as
			// ADMSException; any other exception is printed and false is returned. editDMS and
			// deleteDMS follow the same pattern.
			VDMSObject dmsSysteme = ADMSDataConverter.convertADMSObjectToVDMSObject(dmsObject);
			return m_IDMSIntegration.addDMSSystem(getSessionId(), dmsSysteme);
		}
		catch (DMSConnectionFailedException e){
			throw new ADMSException("Fehler");
		}
		catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		return false;
	}

	@Override
	public boolean editDMS(IDMSObject dmsObject) throws ADMSException {
		try{  
			VDMSObject dmsSysteme = ADMSDataConverter.convertADMSObjectToVDMSObject(dmsObject);
			return m_IDMSIntegration.editDMSSystem(getSessionId(), dmsSysteme);
		}
		catch (DMSConnectionFailedException e){
			throw new ADMSException("Fehler");
		}
		catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		return false;
	}

	@Override
	public void deleteDMS(IDMSObject dmsObject) throws ADMSException {
		try{  
			// With no return value, a failure other than a connection failure shows only in the
			// printed stack trace.
			VDMSObject dmsSysteme = ADMSDataConverter.convertADMSObjectToVDMSObject(dmsObject);
			m_IDMSIntegration.deleteDMSSystem(getSessionId(), dmsSysteme);
		}
		catch (DMSConnectionFailedException e){
			throw new ADMSException("Fehler");
		}
		catch (Exception e) {
			ADebug.printStackTrace(e);
		}
	}

	@Override
	public List<IDMSProvider> getDMSProvider() {
		List<IDMSProvider> dmsProvider = new ArrayList<IDMSProvider>();
		try {
			// On a server or connection error the list is returned empty, as in getAvailableDMS.
			VDMSProvider[] vdmsProvider = m_IDMSIntegration.getDMSProvider(getSessionId());
			for (int i = 0; i < vdmsProvider.length; i++) {
				dmsProvider.add(ADMSDataConverter.convertVDMSProviderToADMSProvider(vdmsProvider[i]));
			}
		} catch (ServerException e) {
			e.printStackTrace();
		} catch (DMSConnectionFailedException e) {
			e.printStackTrace();
		}
		return dmsProvider;
	}

	@Override
	public IDMSFileItem connectToDMSWithCredentialsFallback(long sessionId, IDMSObject dmsObject, String username, String password) {
		try {
			VDMSObject vdmsSysteme = ADMSDataConverter.convertADMSObjectToVDMSObject(dmsObject);
			VDMSFileItem fileItem = null;
			try {
				// The server receives both the proxy's session id and the caller's sessionId. If
				// it rejects this call with BadOperationException, plain connectToDMS with the
				// same username and password is used instead.
				fileItem = m_IDMSIntegration.connectToDMSWithCredentialsFallback(getSessionId(), sessionId, vdmsSysteme, username, password);
			} catch (BadOperationException e) {
				fileItem = m_IDMSIntegration.connectToDMS(getSessionId(), vdmsSysteme, username, password);
			}
			// A null item from the server is returned as null rather than passed to the converter.
			if (fileItem == null) {
				return null;
			}
			return ADMSDataConverter.convertVDMSFileItemToADMSFileItem(fileItem);
		} catch (ServerException e) {
			e.printStackTrace();
		} catch (DMSConnectionFailedException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public IDMSFileItem connectToDMS(IDMSObject dmsObject, String username, String password) {
		try {
			VDMSObject vdmsSysteme = ADMSDataConverter.convertADMSObjectToVDMSObject(dmsObject);
			// Unlike the fallback variant, the server's result goes to the converter without a
			// null check.
			return ADMSDataConverter.convertVDMSFileItemToADMSFileItem(m_IDMSIntegration.connectToDMS(getSessionId(), vdmsSysteme, username, password));
		} catch (ServerException e) {
			e.printStackTrace();
		} catch (DMSConnectionFailedException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public List<ADMSFileItem> getChildren(String sFilePath) {
		VDMSFileItem[] vFileItems;
		try {
			// Returns null, not an empty list, when the server call fails, so callers must handle
			// both.
			vFileItems = m_IDMSIntegration.getChildren(getSessionId(), sFilePath);
			List<ADMSFileItem> admsFileItems = new ArrayList<ADMSFileItem>();
			for (VDMSFileItem items : vFileItems) {
				admsFileItems.add(ADMSDataConverter.convertVDMSFileItemToADMSFileItem(items));
			}
			return admsFileItems;
		} catch (ServerException e) {
			e.printStackTrace();
		} catch (DMSConnectionFailedException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public List<String> getDocumentTypes(IDMSObject dmsObject) {
		try {
			VDMSObject vDMSObject = ADMSDataConverter.convertADMSObjectToVDMSObject(dmsObject);
			String[] vStrings = m_IDMSIntegration.getDocumentTypes(getSessionId(), vDMSObject);
			// Arrays.asList gives a fixed-size list backed by the server's array, so entries
			// cannot be added or removed.
			return Arrays.asList(vStrings);
		} catch (ServerException e) {
			e.printStackTrace();
		} catch (DMSConnectionFailedException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public IDMSFileItem writeToDMS(IDMSFileItem dmsFileItem) throws DMSConnectionFailedException {
		IFileTransferBI fileTransferBI = null;
		try {
			// The transfer object from prepareWrite receives the upload and is then passed to
			// writeToDMS, so the server can take the uploaded content; finally destroys it on
			// every path.
			fileTransferBI = m_IDMSIntegration.prepareWrite(getSessionId());
			AFTP aftp = new AFTP(fileTransferBI);
			aftp.putFile(dmsFileItem.getFile());
			// The item's document type is sent in the server's version argument.
			String version = dmsFileItem.getDocumentType();
			String path = dmsFileItem.getPath();
			VDMSFileItem vDMSFileItem = m_IDMSIntegration.writeToDMS(getSessionId(), fileTransferBI, path, version);
			return ADMSDataConverter.convertVDMSFileItemToADMSFileItem(vDMSFileItem);
		} catch (ServerException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fileTransferBI != null) {
				fileTransferBI.destroy();
			}
		}
		return null;
	}

	@Override
	public IDMSFileItem readFromDMS(String resultSetName, String dmsRepository, String localFilePath, String version) {
		// An empty document id makes the server look the file up by result set name and
		// repository.
		return manageReadFromDMS(resultSetName, dmsRepository, localFilePath, version, "");
	}

	@Override
	public IDMSFileItem readFromDMS(String dmsDocumentId, String localFilePath, String version) {
		// Result set and repository are left empty, so the document id identifies the file.
		return manageReadFromDMS("", "", localFilePath, version, dmsDocumentId);
	}

	private IDMSFileItem manageReadFromDMS(String resultSetName, String dmsRepository, String localFilePath, String version, String dmsDocumentId) {
		IFileTransferBI fileTransferBI = null;
		try{
			// The server returns the file metadata together with a transfer object for the
			// content. fileTransferBI is kept so that finally can release it if the download does
			// not take place.
			VDMSFileTransferItem vdmsFileTransferItem = m_IDMSIntegration.readFromDMS(getSessionId(), resultSetName, dmsRepository, version, dmsDocumentId);
			fileTransferBI = vdmsFileTransferItem.m_fileTransfer;
			IDMSFileItem dmsFileItem = ADMSDataConverter.convertVDMSFileItemToADMSFileItem(vdmsFileTransferItem.m_vdmsFileItem);

			AFTP aftp = new AFTP(fileTransferBI);
			File file = new File(localFilePath);
			// A directory target gets the DMS file's name appended: localFilePath "out" and name
			// "report.pdf" give "out" + File.separator + "report.pdf".
			if (file.isDirectory()) {
				file = new File(localFilePath + File.separator + dmsFileItem.getName());
			}
			if (file.exists()) {
				// The localized question is shown on the handler's container frame. Any result
				// other than 0 returns null without downloading, and finally then destroys the
				// transfer.
				int result = AMessageDialog.showConfirmDialog(m_serverAccessHandler.getContainer().getParentFrame(), getBundle().getString("DMS_FILE_OVERWRITE_QUESTION.STR"));
				if (result != 0) {
					return null;
				}
			}
			aftp.getFile(file);
			// getFile has destroyed the transfer; destroying an object of this JVM again never returns
			fileTransferBI = null;
			dmsFileItem.setFile(file);
			return dmsFileItem;
		}catch (ServerException e) {
			e.printStackTrace();
		} catch (DMSConnectionFailedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// catch exceptions thrown while releasing the transfer
			if (fileTransferBI != null) {
				try {
					fileTransferBI.destroy();
				} catch (Exception e) {}
			}
		}
		return null;
	}
	
	@Override
	public void createNewFolder(String folderPath, String folderName) throws DMSConnectionFailedException {

		try {
			// A ServerException is only printed, while DMSConnectionFailedException reaches the
			// caller; deleteFolder and renameFolder behave the same way.
			m_IDMSIntegration.createNewFolder(getSessionId(), folderPath, folderName);
		} catch (ServerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void deleteFolder(String folderPath) throws DMSConnectionFailedException {
		try {
			m_IDMSIntegration.deleteFolder(getSessionId(), folderPath);
		} catch (ServerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void renameFolder(String folderPath, String newName) throws DMSConnectionFailedException {
		try {
			m_IDMSIntegration.renameFolder(getSessionId(), folderPath, newName);
		} catch (ServerException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public IDMSObject getDMSObjectByGUID(String guid) {
		// Each call fetches the full DMS list from the server and returns the first entry whose
		// GUID, in extended string form, equals guid. It returns null if none matches or if the
		// server call failed; guid must not be null.
		List<IDMSObject> availableDMS = getAvailableDMS();
		for (IDMSObject dmsObject : availableDMS) {
			if (guid.equals(dmsObject.getGuid().toExtendedString())) {
				return dmsObject;
			}
		}
		return null;
	}
	
	@Override
	public IDMSFileItem readMetadata(String dmsRepository, String dmsFileName, String version) {
		try {
			// Returns null on a server or connection error.
			return ADMSDataConverter.convertVDMSFileItemToADMSFileItem(m_IDMSIntegration.readMetadata(getSessionId(), dmsRepository, dmsFileName, version));
		} catch (ServerException e) {
			e.printStackTrace();
		} catch (DMSConnectionFailedException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	@Override
	public List<ADMSResultEntry> search(long sessionId, IDMSSearchQuery query, List<IDMSCredentials> credentials) {
		try {
			VDMSSearchQuery vdmsQuery = ADMSDataConverter.convertADMSSearchQueryToVDMSSearchQuery(query);
			// credentials must not be null; each entry is converted in order into an array of the
			// same size.
			VDMSCredentials[] vdmsCredentials = new VDMSCredentials[credentials.size()];
			for (int i = 0; i < credentials.size(); i++) {
				vdmsCredentials[i] = ADMSDataConverter.convertADMSCredentialsToVDMSCredentials(credentials.get(i));
			}
			// The server-side iterator delivers the results in batches, and an empty batch ends
			// the loop.
			IDMSSearchResultIteratorBI resultIterator = m_IDMSIntegration.executeDMSSearch(getSessionId(), sessionId, vdmsQuery, vdmsCredentials);
			VDMSResultEntry[] vdmsResultEntries = resultIterator.getNextResult();
			List<ADMSResultEntry> admsResultEntries = new ArrayList<ADMSResultEntry>(vdmsResultEntries.length);
			int fromIndex = 0;
			while(vdmsResultEntries.length > 0) {
				for (int i = 0; i < vdmsResultEntries.length; i++) {
					admsResultEntries.add(ADMSDataConverter.convertVDMSResultEntryToADMSResultEntry(vdmsResultEntries[i]));
				}
				// fromIndex counts the converted entries, and the limit is checked only after a
				// whole batch, so the list can exceed it. With a limit of 10000 and batches of
				// 4000, fromIndex reaches 12000 after the third batch and the loop stops with
				// 12000 entries plus one marker.
				fromIndex += vdmsResultEntries.length;
				if (fromIndex >= getMaximumSearchResults()) {
					// The extra entry with error code -1 marks that the limit was reached.
					ADMSResultEntry defaultEntry = new ADMSResultEntry();
						defaultEntry.setErrorCode(-1);
						admsResultEntries.add(defaultEntry);
					break;
					}
				vdmsResultEntries = resultIterator.getNextResult();
				}
			return admsResultEntries;
		} catch (ServerException e) {
			e.printStackTrace();
		} catch (DMSConnectionFailedException e) {
			e.printStackTrace();
		}
		// A server or connection error returns a new empty list.
		return new ArrayList<ADMSResultEntry>();
	}

	private static int getMaximumSearchResults() {
		// The registry is read only while the cached value is negative, so the first value read is
		// kept for all instances. A negative value stored in the registry would be read again on
		// every call.
		if (g_maximumSearchResults < 0) {
			g_maximumSearchResults = ARegistry.getInstance().getIntProperty(AUserSectionType.SEARCH, AUserPropertyType.DMS_SEARCH_MAXIMUM_RESULTS, DEFAULT_MAXIMUM_SEARCH_RESULTS);
		}
		return g_maximumSearchResults;
	}

	@Override
	public boolean isDMSSearchSupported() {
		try {
			// BadOperationException from the server counts as unsupported and prints nothing; a
			// ServerException is printed and also gives false.
			return m_IDMSIntegration.isDMSSearchSupported(getSessionId());
		} catch (BadOperationException e) {
			return false;
		} catch (ServerException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public AServerProxyType getProxyType() {
		return AServerProxyType.DMSINTEGRATION;
	}

	private IDatabaseContext getDatabaseContext(INodeId nodeId){
		return nodeId.getDatabaseContext();
	}

	private long getSessionId() throws ServerException {
		// The session comes from the shared server access handler, and every public method that
		// calls this handles the ServerException it may throw.
		return m_serverAccessHandler.getSession().getSessionId();
	}

	private long getDBSessionId(IDatabaseContext databaseContext){
		// The database session id is looked up through the handler's database access for the given
		// context.
		return m_serverAccessHandler.getDatabaseAccess(databaseContext).getDBSessionId();
	}
	
	private static IResourceBundle getBundle()
	{
		// The bundle uses the interface locale and supplies the overwrite question shown in
		// manageReadFromDMS.
		return ADMSIntegrationProxyResourceBundle.getBundle(ALocale.getInterfaceLocale(null));
	}
	 
}
