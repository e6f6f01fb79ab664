/*
 * Exposes document management system (DMS) operations to clients. Client value objects are
 * converted to server data objects, the single engine held in m_engine does the work, and its
 * results are converted back. Each engine call is wrapped so that connection failures reach the
 * client as DMSConnectionFailedException. Credentials stored as user-defined text attributes on
 * the logged-in user can replace the caller's credentials before a connection or search. Searches
 * limited to a group are filtered through the DMS link attributes reachable from that group, and
 * the results are handed out through an iterator adapter registered with the session.
 */
package com.quadetro.aris.server.tl.dmsintegration;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException;
import com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI;
import com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorBI;
import com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorFactory;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSObject;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSResultEntry;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSCredentials;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSFileItem;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSProvider;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSResultEntry;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSSearchQuery;
import com.quadetro.aris.cscommon.dmsintegration.data.converter.ADMSDataConverter;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IGroupPathProvider;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.IHasGroup;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.INameProvider;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IUser;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamIntArray;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.AUCParamString;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.common.AFileImportHelper;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.dmsintegration.ADMSIntegrationEngine;
import com.quadetro.aris.server.bl.logic.dmsintegration.ADMSIntegrationScriptInterface;
import com.quadetro.aris.server.bl.logic.dmsintegration.IDMSIntegrationEngine;
import com.quadetro.aris.server.bl.logic.dmsintegration.IUseCaseIDs;
import com.quadetro.aris.server.bl.logic.dmsintegration.error.ADMSConnectionFailedException;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.common.AFileTransfer;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.extensions.IReportExtension;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ADMSIntegration extends AArisWebComponent implements IDMSIntegrationBI, IHaveReportExtension {

	/**
	 * One engine instance serves every client call on this component; getRootObject builds a
	 * separate one for scripts.
	 */
	private IDMSIntegrationEngine m_engine = new ADMSIntegrationEngine();
	
	public ADMSIntegration(String configString) {
		super(configString);
		try {
			// Registers the use cases this component executes, loaded from the XML resource beside
			// IUseCaseIDs. Registering IDs that are already registered throws; that is only
			// logged, so construction still completes.
			AUseCaseManager.theInstance().getRegistry().register(
					IUseCaseIDs.class.getResourceAsStream("dmsintegrationusecases.xml"));
		} catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
		}
	}
	
	@Override
	public String getInterfaceName() {
		return "com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegration";
	}

	@Override
	public String getSymbolicName() {
		return "DMSINTEGRATION";
	}

	@Override
	public AValueTypeInfo[] getValueTypes() {
		// This component registers no value types.
		return new AValueTypeInfo[0];
	}

	@Override
	public boolean testDMSConnection(long sessionID, long dbSessionID, String name) throws ServerException,
			DMSConnectionFailedException {	
		IArisDbSession arisDBSession = getArisDbSession(dbSessionID);
		IUserObjectManager userObjMgr = arisDBSession.getUserObjectManager();
		
		// Engine connection failures are rethrown as the client-facing
		// DMSConnectionFailedException, with the engine exception as cause. Any other exception
		// becomes a ServerException built with a German locale. The specific catch must come
		// before the generic one, or it could never be reached. Most client methods below repeat
		// this pattern.
		try {
			ADebug.Assert(userObjMgr != null);
			return m_engine.testDMSConnection(userObjMgr, name);
		} catch (ADMSConnectionFailedException e) {
			throw (DMSConnectionFailedException) new DMSConnectionFailedException()
					.initCause(e);
		} catch (Exception ex) {
			throw AServerExceptionFactory.createServerException(ex, Locale.GERMANY);
		}
	}

	@Override
	public boolean addDMSSystem(long sessionID, VDMSObject dmsObject) throws ServerException,
			DMSConnectionFailedException {
		try {
			// The client object is converted inside the try, so a conversion failure is caught by
			// the generic handler and becomes a ServerException.
			ADMSObject idmsObject = ADMSDataConverter.convertVDMSObjectToADMSObject(dmsObject);
			return m_engine.addDMSSystem(idmsObject);
		} catch (ADMSConnectionFailedException e) {
			throw (DMSConnectionFailedException) new DMSConnectionFailedException()
					.initCause(e);
		} catch (Exception ex) {
			throw AServerExceptionFactory.createServerException(ex, Locale.GERMANY);
		}
	}

	@Override
	public boolean editDMSSystem(long sessionID, VDMSObject dmsObject) throws ServerException,
			DMSConnectionFailedException {
		try {
			ADMSObject idmsObject = ADMSDataConverter.convertVDMSObjectToADMSObject(dmsObject);
			return m_engine.editDMSSystem(idmsObject);
		} catch (ADMSConnectionFailedException e) {
			throw (DMSConnectionFailedException) new DMSConnectionFailedException()
					.initCause(e);
		} catch (Exception ex) {
			throw AServerExceptionFactory.createServerException(ex, Locale.GERMANY);
		}
	}

	@Override
	public VDMSObject[] getAvailableDMSSystems(long sessionID) throws ServerException,
			DMSConnectionFailedException {
		try {
			List<IDMSObject> idmsObjects = m_engine.getAvailableDMSSystems();
			// The array is sized from the engine list and filled in list order; an empty list
			// gives an empty array.
			VDMSObject[] vdmsObjects = new VDMSObject[idmsObjects.size()];
			int i=0;
			for (IDMSObject obj : idmsObjects)
				vdmsObjects[i++] = ADMSDataConverter.convertADMSObjectToVDMSObject(obj);
			return vdmsObjects;
		} catch (ADMSConnectionFailedException e) {
			throw (DMSConnectionFailedException) new DMSConnectionFailedException()
					.initCause(e);
		} catch (Exception ex) {
			throw AServerExceptionFactory.createServerException(ex, Locale.GERMANY);
		}
		
	}

	@Override
	public VDMSProvider[] getDMSProvider(long adminSessionID)
			throws ServerException, DMSConnectionFailedException {
		try {		
			List<IDMSProvider> idmsProviders = m_engine.getDMSProvider();
			// Each provider is converted in list order, so the array matches the engine's order
			// one to one.
			VDMSProvider[] vdmsProviders = new VDMSProvider[idmsProviders.size()];
			int i=0;
			for (IDMSProvider prov : idmsProviders)
				vdmsProviders[i++] = ADMSDataConverter.convertADMSProviderToVDMSProvider(prov);
			return vdmsProviders;
		} catch (ADMSConnectionFailedException e) {
			throw (DMSConnectionFailedException) new DMSConnectionFailedException()
					.initCause(e);
		} catch (Exception ex) {
			throw AServerExceptionFactory.createServerException(ex, Locale.GERMANY);
		}
	}
	
	@Override
	public VDMSFileItem connectToDMSWithCredentialsFallback(long sessionID, long dbsessionID,
			VDMSObject dmsObject, String dmsUsername, String dmsPassword) throws ServerException,
			DMSConnectionFailedException {
		// Conversion and the credential lookup run outside any try, so their exceptions propagate
		// unwrapped.
		ADMSObject dmsObj = ADMSDataConverter.convertVDMSObjectToADMSObject(dmsObject);
		// get credentials of current user from the current dbsession
		String guid = dmsObj.getGuid().toExtendedString();
		String[] credentials = getCurrentUserCredentials(dbsessionID, guid);
		
		// Stored credentials win only when both a username and a password were found. For example,
		// a stored username with no stored password leaves both caller arguments unchanged.
		if (credentials[0] != null && credentials[1] != null) {
			dmsUsername = credentials[0];
			dmsPassword = credentials[1];
		}
		return connectToDMS(sessionID, dmsObject, dmsUsername, dmsPassword);
	}
	
	/**
	 * Get the credentials (username:credentialString, password:credentialString) of the current user for a dms system
	 * @param dbsessionID
	 * @param guid
	 * @return String[0]=username, String[1]=password
	 * @throws ServerException 
	 */
	private String[] getCurrentUserCredentials(long dbsessionID, String guid) throws ServerException {
		IArisDbSession dbsession = getArisDbSession(dbsessionID);
		IArisContext arisContext = dbsession.createArisContext(null);
		String currentUserName = dbsession.getLoginInfo().getUserName();
		// These are the attribute type names the credentials are stored under. They give one pair
		// per DMS system, told apart by the system's GUID in extended string form.
		String usernameCredentialString = "DMS_CRED_" + guid;
		String passwordCredentialString = "DMS_PW_" + guid;
		String[] result = new String[2];
		result[0] = null; result[1] = null;
		try {
			// look up the user object of the current login
			IArisObject[] resultObjects = arisContext.execUseCase(93010,
					new AUCParam[] { new AUCParamString(currentUserName) }, null).getResultObjects(IUser.class);
			// Only the first returned object is examined. If no user is found, both entries stay
			// null, which callers treat as no stored credentials.
			if (CollectionHelper.isValid(resultObjects) && resultObjects[0] instanceof IUser) {
				IUser user = (IUser) resultObjects[0];
				IAttributeMethod attributeMethod = dbsession.getLoginMethod().getIAttributeMethod();
				Collection<IAttrDef> attrDefsOfUser = java.util.Arrays.asList(user.getAttrs());
				
				for(IAttrDef attrDef : attrDefsOfUser) {
					int attrDefNum = attrDef.getTypeNum();
					// Only user-defined attribute types are checked, because the credential
					// attributes are matched by symbolic type name. If several attributes match,
					// the last one read wins.
					if (AMethodHelper.isUserDefined(attrDefNum)) {
						String symbolicName = attributeMethod.getAttrTypeName(attrDefNum);
						if (symbolicName.equals(usernameCredentialString)) {
							// A matching attribute that is not a text attribute is ignored, so its
							// slot stays null.
							if (attrDef instanceof IAttrTextDef)
								result[0] = ((IAttrTextDef)attrDef).getText();
						} else if (symbolicName.equals(passwordCredentialString)) {
							if (attrDef instanceof IAttrTextDef)
								result[1] = ((IAttrTextDef)attrDef).getText();
						}
					}
				}
			}
		} catch (AAOMException e) {
			// Model-layer failures are rewrapped as a ServerException that keeps the original
			// cause.
			ServerException se = new ServerException();
			se.initCause(e);
			throw se;
		}
		return result;
	}
	
	@Override
	public VDMSFileItem connectToDMS(long sessionID, VDMSObject dmsSystem, String userName, String password)
			throws ServerException, DMSConnectionFailedException {
		try {
			ADMSObject idmsObject = ADMSDataConverter.convertVDMSObjectToADMSObject(dmsSystem);
			// The engine opens the connection for this session; the file item it yields is
			// converted to the client type.
			IDMSFileItem fileItem = m_engine.connectToDMS(sessionID, idmsObject, userName, password);
			return ADMSDataConverter.convertADMSFileItemToVDMSFileItem(fileItem);
		} catch (ADMSConnectionFailedException e) {
			throw (DMSConnectionFailedException) new DMSConnectionFailedException()
					.initCause(e);
		} catch (Exception ex) {
			throw AServerExceptionFactory.createServerException(ex, Locale.GERMANY);
		}
	}

	@Override
	public VDMSFileItem[] getChildren(long sessionID, String parentId)
			throws ServerException, DMSConnectionFailedException {
		try {
			List<IDMSFileItem> idmsFileItems = m_engine.getChildren(sessionID, parentId);
			// A null list from the engine is passed on as null rather than as an empty array, so
			// callers must handle both.
			if (idmsFileItems == null)
				return null;
			VDMSFileItem[] fileItems = new VDMSFileItem[idmsFileItems.size()];
			int i=0;
			for (IDMSFileItem fi : idmsFileItems)
				fileItems[i++] = ADMSDataConverter.convertADMSFileItemToVDMSFileItem(fi);
			return fileItems;
		} catch (ADMSConnectionFailedException e) {
			throw (DMSConnectionFailedException) new DMSConnectionFailedException()
					.initCause(e);
		} catch (Exception ex) {
			throw AServerExceptionFactory.createServerException(ex, Locale.GERMANY);
		}
	}
	
	@Override
	public String[] getDocumentTypes(long sessionID, VDMSObject dmsObject)
			throws ServerException, DMSConnectionFailedException {
		
		try {
			ADMSObject idmsObject = ADMSDataConverter.convertVDMSObjectToADMSObject(dmsObject);
			List<String> idmsFileItems = m_engine.getDocumentTypes(sessionID, idmsObject);
			// The document type names are copied into an array in engine order.
			String[] fileItems = new String[idmsFileItems.size()];
			int i=0;
			for (String t : idmsFileItems)
				fileItems[i++] = t;
			return fileItems;
		} catch (ADMSConnectionFailedException e) {
			throw (DMSConnectionFailedException) new DMSConnectionFailedException()
					.initCause(e);
		} catch (Exception ex) {
			throw AServerExceptionFactory.createServerException(ex, Locale.GERMANY);
		}
		
	}

	@Override
	public boolean deleteDMSSystem(long sessionID, VDMSObject dmsObject) throws ServerException,
			DMSConnectionFailedException {
		try {
			ADMSObject idmsObject = ADMSDataConverter.convertVDMSObjectToADMSObject(dmsObject);
			return m_engine.deleteDMSSystem(idmsObject);
		} catch (ADMSConnectionFailedException e) {
			throw (DMSConnectionFailedException) new DMSConnectionFailedException()
					.initCause(e);
		} catch (Exception ex) {
			throw AServerExceptionFactory.createServerException(ex, Locale.GERMANY);
		}
	}

	@Override
	public VDMSFileTransferItem readFromDMS(long sessionID, String documenId, String user,
			String password, String name) throws ServerException, DMSConnectionFailedException {
		try {
			ASession session = getSession(sessionID);
			IDMSFileItem fileItem = m_engine.readFromDMS(sessionID, documenId, user, password,
					name);
			// The engine leaves the document as a local file. That file's parent directory and
			// name become the source of a pull transfer the client reads from.
			File f = fileItem.getFile();

			IFileTransferBI fTransfer = AFileTransfer.CreateFileTransfer(getProfile(),
					eTransferDirection.PULL, f.getParent());
			fTransfer.SetFileName(f.getName());

			// The transfer adapter is registered with the session through an object deactivator,
			// so the session can deactivate it after this call returns.
			session.addObjectDeactivator(new AObjectDeactivator((IAdapter) fTransfer));

			VDMSFileItem vdmsFileItem = ADMSDataConverter.convertADMSFileItemToVDMSFileItem(fileItem);
			// The client receives both the transfer handle for the content and the converted
			// metadata of the document.
			VDMSFileTransferItem transferItem = new VDMSFileTransferItem(fTransfer, vdmsFileItem);

			return transferItem;
		} catch (ADMSConnectionFailedException e) {
			throw (DMSConnectionFailedException) new DMSConnectionFailedException()
					.initCause(e);
		} catch (Exception ex) {
			throw AServerExceptionFactory.createServerException(ex, Locale.GERMANY);
		}
	}

	@Override
	public VDMSFileItem writeToDMS(long sessionID, IFileTransferBI fileTransfer, String docType,
			String dmsPath) throws ServerException, DMSConnectionFailedException {
		try {
			// Finds the file a transfer from prepareWrite uploaded, by joining the transfer's
			// server directory and file name.
			File uploadedFile = new File(fileTransfer.GetServerDirectory() + File.separator
					+ fileTransfer.GetFileName());
			// The local copy is deleted once the engine call ends, whether it returns or throws.
			IDMSFileItem fileItem;
			try {
				fileItem = m_engine.writeToDMS(sessionID, uploadedFile, dmsPath,
						docType);
			} finally {
				// remove the file from local storage
				uploadedFile.delete();
			}
			// Conversion runs after the local file is deleted; the item describes the document as
			// stored in the DMS.
			return ADMSDataConverter.convertADMSFileItemToVDMSFileItem(fileItem);
		} catch (ADMSConnectionFailedException e) {
			throw (DMSConnectionFailedException) new DMSConnectionFailedException()
					.initCause(e);
		} catch (Exception ex) {
			throw AServerExceptionFactory.createServerException(ex, Locale.GERMANY);
		}
	}

	@Override
	public IFileTransferBI prepareWrite(long sessionID) throws ServerException {
		// Creates an import transfer under the name "dmsTemp" for the client to upload into. Its
		// handle is later passed to writeToDMS.
		IFileTransferBI transferBI = AFileImportHelper.prepareImport(sessionID,
				getProfile(), "dmsTemp");
		return transferBI;
	}
	
	@Override
	public void createNewFolder(long sessionID, String parentId, String name)
			throws ServerException, DMSConnectionFailedException {
		// Only connection failures are translated here. Other ServerExceptions from the engine
		// pass through as declared, with no generic wrapping.
		try {
			m_engine.createNewFolder(sessionID, parentId, name);
		} catch (ADMSConnectionFailedException e) {
			throw (DMSConnectionFailedException) new DMSConnectionFailedException()
					.initCause(e);
		}
	}

	@Override
	public void deleteFolder(long sessionID, String treeID) throws ServerException,
			DMSConnectionFailedException {
		// Uses the same narrow translation as createNewFolder.
		try {
			m_engine.deleteFolder(sessionID, treeID);
		} catch (ADMSConnectionFailedException e) {
			throw (DMSConnectionFailedException) new DMSConnectionFailedException()
					.initCause(e);
		}
	}

	@Override
	public void renameFolder(long sessionID, String treeID, String newName)
			throws ServerException, DMSConnectionFailedException {
		// Uses the same narrow translation as createNewFolder.
		try {
			m_engine.renameFolder(sessionID, treeID, newName);
		} catch (ADMSConnectionFailedException e) {
			throw (DMSConnectionFailedException) new DMSConnectionFailedException()
					.initCause(e);
		}
	}

	@Override
	public VDMSFileItem readMetadata(long sessionID, String documentId, String user,
			String password) throws ServerException, DMSConnectionFailedException {
		try {
			// Uses the same narrow translation as createNewFolder; the metadata item is converted
			// to the client type.
			IDMSFileItem item = m_engine.getMetadata(sessionID, documentId, user, password);
			return ADMSDataConverter.convertADMSFileItemToVDMSFileItem(item);
		} catch (ADMSConnectionFailedException e) {
			throw (DMSConnectionFailedException) new DMSConnectionFailedException()
					.initCause(e);
		}
	}
	
	@Override
	public IDMSSearchResultIteratorBI executeDMSSearch(long sessionID, long dbSessionID,
			VDMSSearchQuery query, VDMSCredentials[] allDMScredentials) throws ServerException,
			DMSConnectionFailedException {
		// Query conversion, credential conversion and the stored-credential lookup all run before
		// the try, so a ServerException from the lookup propagates directly.
		IDMSSearchQuery searchQuery = ADMSDataConverter.convertVDMSSearchQueryToADMSSearchQuery(query);
		// convert the vdmscredentials
		List<IDMSCredentials> allCreds = new ArrayList<IDMSCredentials>();
		// Each supplied credential set is checked against the user's stored credentials for that
		// DMS GUID. It is overridden only when both stored values exist. The list keeps the input
		// order and length.
		for (VDMSCredentials vdmsCreds : allDMScredentials) {
			IDMSCredentials adaptedCreds = ADMSDataConverter.convertVDMSCredentialsToADMSCredentials(vdmsCreds);
			String guid = adaptedCreds.getGuid().toExtendedString();
			String[] credentials = getCurrentUserCredentials(dbSessionID, guid);
			if (credentials[0] != null && credentials[1] != null) {
				adaptedCreds.setUserName(credentials[0]);
				adaptedCreds.setPassword(credentials[1]);
			}
			allCreds.add(adaptedCreds);
		}
		
		try {
			List<IDMSResultEntry> resultEntries = m_engine.search(sessionID, searchQuery, allCreds);
			IArisDbSession dbsession = getArisDbSession(dbSessionID);
			// A search not over the complete DMS is restricted to documents linked from items
			// reachable from the query's search group. A complete search returns the engine's
			// entries unfiltered.
			if (!searchQuery.isBCompleteDMS()) {
				// group attachment
				VSOID groupID = searchQuery.getSearchGroup();
				Map<String, List<DMSAttrEntry>> dmsAttrMap = generateDocumentIDtoDMSAttrEntryMap(resultEntries, dbSessionID, groupID);
				resultEntries = filterResultByContext(resultEntries, dmsAttrMap);
			}
			return createResultIterator(dbsession, resultEntries);
		} catch (ADMSConnectionFailedException e) {
			throw (DMSConnectionFailedException) new DMSConnectionFailedException()
					.initCause(e);
		}
	}

	/**
	 * Creates a DMS Adapter Instance for the result iterator
	 * @param dbsession
	 * @param resultEntries
	 * @return
	 */
	private IDMSSearchResultIteratorBI createResultIterator(IArisDbSession dbsession,
			List<IDMSResultEntry> resultEntries) {
		// validate resultEntries
		if (resultEntries == null)
			resultEntries = new ArrayList<IDMSResultEntry>();
		
		// An ADMSResultIterator wraps the entries; the client receives only the adapter the
		// factory builds around it.
		ADMSResultIterator impl = new ADMSResultIterator(resultEntries);			
		IDMSSearchResultIteratorBI result = IDMSSearchResultIteratorFactory.createAdapter(
				getProfile(), impl);
		// The adapter gets an object deactivator and the iterator a terminate notification, both
		// on the session, so both are bound to it.
		AObjectDeactivator deactivator = new AObjectDeactivator((IAdapter) result);
		// add deactivator to session
		dbsession.getSession().addObjectDeactivator(deactivator);
		// add terminatenotify to session
		dbsession.getSession().addTerminateNotiy(impl);
		return result;
	}
	
	private List<IDMSResultEntry> filterResultByContext(List<IDMSResultEntry> resultEntries, Map<String, List<DMSAttrEntry>> dmsAttrMap) {
		// Builds a new list rather than editing the input. Entries with a nonzero error code are
		// kept unchanged. Error-free entries with no linking attribute are dropped. Each link to a
		// document yields one annotated entry. An empty map returns the empty list at once, so in
		// that case even error entries are dropped.
		List<IDMSResultEntry> patchedResultEntries = new ArrayList<IDMSResultEntry>();
		if (dmsAttrMap.size() == 0) // no attr matched to the group/model
			return patchedResultEntries;
		
		for (IDMSResultEntry entry : resultEntries) {
			List<DMSAttrEntry> attrEntries = dmsAttrMap.get(entry.getDocumentID());
			if (entry.getErrorCode() != 0) // entries carrying an error are kept as they are
				patchedResultEntries.add(entry);
			else {
				if (attrEntries != null) {
					for (DMSAttrEntry attrEnt : attrEntries) {
						// When a document has several links, every iteration clones the entry, so
						// one separate entry is emitted per linking item. For example, document
						// abc linked from objects A and B gives two entries, one carrying A's ID
						// and one carrying B's. With a single link, the original entry is
						// annotated and added.
						if (attrEntries.size() > 1)
							// This entry found more than one match, clone it
							entry = cloneResultEntry(entry);
						entry.setPath(attrEnt.getPath());
						entry.setFoundItemID(attrEnt.getFoundItemID());
						entry.setFoundItemType(attrEnt.getFoundItemType());
						entry.setSymbolTypeNum(attrEnt.getSymbolTypeNum());
						entry.setDmsTitle(attrEnt.getTitle());
						entry.setTypeNum(attrEnt.getTypeNum());
						patchedResultEntries.add(entry);
					}
				}
			}
		}
		return patchedResultEntries;
	}
	
	/**
	 * makes a copy of the ADMSResultEntry
	 * @param orig
	 * @return
	 */
	private ADMSResultEntry cloneResultEntry(IDMSResultEntry orig) {
		// Copies only the DMS-side fields. Path, found item, symbol, title and type are left unset
		// because filterResultByContext fills them from the link attribute next.
		ADMSResultEntry clone = new ADMSResultEntry();
		clone.setDocumentID(orig.getDocumentID());
		clone.setDocumentType(orig.getDocType());
		clone.setName(orig.getName());
		clone.setFileExtension(orig.getFileExtension());
		clone.setDmsPath(orig.getDmsPath());
		clone.setRepositoryName(orig.getRepositoryName());
		clone.setDmsGUID(orig.getDmsGUID());
		clone.setErrorCode(orig.getErrorCode());
		clone.setErrorMessage(orig.getErrorMessage());
		return clone;
	}

	/**
	 * generates a Map that maps a documentID to a List of dmsAttr"s: 
	 * String = document ID parsed from the DMS link attribute
	 * 
	 * @param resultEntries
	 * @param dbsessionID
	 * @param groupID the object in wich the dms linked occurencens will be searched
	 * @return
	 * @throws ServerException 
	 */
	private Map<String, List<DMSAttrEntry>> generateDocumentIDtoDMSAttrEntryMap(
			List<IDMSResultEntry> resultEntries, long dbsessionID, VSOID groupID) throws ServerException {
		Map<String, List<DMSAttrEntry>> map = new HashMap<String, List<DMSAttrEntry>>();
		IArisDbSession dbsession = getArisDbSession(dbsessionID);
		IArisContext context = dbsession.createArisContext(null);
		IOID groupOID = AConvertor.toAOID(groupID, AServerRuntime.theInstance().getOIDFactory());
		// Collects the link and title attributes reachable from the search group. Passing null as
		// the last argument selects the use-case variants without a group parameter.
		Collection<IAttrDef> attrDefs = getDMSAttributes(dbsessionID, groupOID, null);
		// Title attributes are indexed by parent first, so each link can find the title on its own
		// item.
		Map<IOID, Set<IAttrDef>> titleAttrsMap = getTitleAttrDefMap(attrDefs);
		for (IAttrDef attrDef : attrDefs) {
			int type = attrDef.getTypeNum();
			if (AMethodHelper.isDMSAttribute(type)) {
				// Each link type has an associated title type. The title is looked up on the
				// link's own parent and may be null.
				int linkTitleAttrType = AMethodHelper.getLinkTitleAttr(type);
				IAttrDef titleAttr = getTitleAttrDef(linkTitleAttrType, attrDef.getParentID(), titleAttrsMap);
				String documentID = getDocumentIDFromLinkAttr(attrDef);
				// Links whose text has no parsable document ID are skipped.
				if (documentID == null)
					continue;
				DMSAttrEntry entry = new DMSAttrEntry(attrDef, titleAttr, context);
				// Several links to one document ID accumulate in a single list, in attribute
				// order.
				List<DMSAttrEntry> entryList = map.get(documentID);
				if (entryList != null)
					entryList.add(entry); // one document can be linked twice
				else {
					entryList = new ArrayList<DMSAttrEntry>();
					entryList.add(entry);
					map.put(documentID, entryList);
				}	
			}
		}
		return map;
	}

	/**
	 * Find the documentID by parsing the DMSLink attribute
	 * @param attr
	 * @return
	 */
	private String getDocumentIDFromLinkAttr(IAttrDef attr) {
		String documentIDIndicator = "DOCUMENT_ID";
		if (attr instanceof IAttrTextDef) {
			String url = ((IAttrTextDef) attr).getText();
			// Example: the text "x;DOCUMENT_ID:abc;y" gives begin at the marker, then the colon
			// after it, then the substring up to the next semicolon, "abc". With no later
			// semicolon, as in "DOCUMENT_ID:abc", the rest of the text is taken. A missing marker
			// or colon gives null.
			int begin = url.indexOf(documentIDIndicator);
			if (begin == -1)
				return null;
			int colon = url.indexOf(":", begin);
			if (colon == -1)
				return null;
			begin = colon + 1;
			int end = url.indexOf(";", begin);
			if (end == -1)
				end = url.length();
			String documentID = url.substring(begin, end);
			return documentID;
		}
		// A non-text attribute never yields a document ID.
		return null;
	}
	
	/**
	 * finds the member of the titleAttrsMap with parent parentID and value linkTitleAttrType
	 * @param linkTitleAttrType
	 * @param parentID
	 * @param titleAttrsMap
	 * @return
	 */
	private IAttrDef getTitleAttrDef(int linkTitleAttrType, IOID parentID, Map<IOID, Set<IAttrDef>> titleAttrsMap) {
		// Returns the first title attribute of the parent whose type matches. HashSet order is
		// unspecified, so with several of the same type, which one is returned is not determined.
		Set<IAttrDef> attrs = titleAttrsMap.get(parentID);
		if (attrs != null)
			for (IAttrDef attr : attrs)
				if (attr.getTypeNum() == linkTitleAttrType)
					return attr;
		return null;
	}
	
	/**
	 * returns a map that maps from attr.getParentID to the title attribute(s) belonging to it
	 * @param attrDefs
	 * @return
	 */
	private Map<IOID, Set<IAttrDef>> getTitleAttrDefMap(Collection<IAttrDef> attrDefs) {
		Map<IOID, Set<IAttrDef>> map = new HashMap<IOID, Set<IAttrDef>>();
		for (IAttrDef attr : attrDefs) {
			int type = attr.getTypeNum();
			// DMS title attribute types
			if (type == 3540 || type == 3543
					|| type == 3546
					|| type == 3549) {
				IOID parent = attr.getParentID();
				// The set is created the first time a parent is seen and appended to afterwards;
				// equal attribute objects collapse into one element.
				if (map.get(parent) == null) {
					Set<IAttrDef> titleAttrs = new HashSet<IAttrDef>();
					titleAttrs.add(attr);
					map.put(parent, titleAttrs);
				} else
					map.get(parent).add(attr);
			}
		}
		return map;
	}

	@Override
	public int getVersionNr() {
		return 1;
	}

	@Override
	public IReportExtension getRootObject() {
		// Each call builds a fresh engine wrapped in the script interface, independent of
		// m_engine.
		ADMSIntegrationEngine engine = new ADMSIntegrationEngine();
		ADMSIntegrationScriptInterface scriptIface = new ADMSIntegrationScriptInterface(
				engine);
		return scriptIface;
	}

	@Override
	public String getRootObjectName() {
		return "DMSIntegration";
	}
	
	@Override
	public void delete() {
		// nothing to release
	}

	@Override
	public boolean isDMSSearchSupported(long MethodContextSOAPID) throws ServerException {
		return m_engine.isDMSSearchSupported();
	}

	
	private Collection<IAttrDef> getDMSAttributes(long MethodContextSOAP, IOID symbolID, IOID groupID) throws ServerException {
		IArisDbSession dbSession = getArisDbSession(MethodContextSOAP);
		IArisContext context = dbSession.createArisContext(null);

		try {
			IOID findAllAttrDefsForGroupSymbolsId = null;

			int oidTableID = symbolID.getTableID();
			// The symbol's table ID decides how the starting group is found. Table 20 is used as
			// the group directly. Tables 25 and 30 are resolved to their group through a use case
			// chosen by table ID. Any other table is rejected with a ServerException.
			switch (oidTableID) {
			case 20:
				findAllAttrDefsForGroupSymbolsId = symbolID;
				break;
				
			case 25:
			case 30:
				// resolve the group the model or object belongs to
				int findGroupUseCaseID = oidTableID == 30 ? 93008 : 93009;
				AUCParam[] findGroupParams = new AUCParam[] { new AUCParamOID(symbolID) };
				IArisObject[] result = context.execUseCase(findGroupUseCaseID, findGroupParams, null).getResultObjects(
						IGroup.class);
				if (CollectionHelper.isValid(result))
					findAllAttrDefsForGroupSymbolsId = result[0].getID();
				break;
			default:
				throw new ServerException("Invalid IOID type " + oidTableID + ". Only group, model and objdef accepted.", 0, null);
			}

			// Expands the group into group or model symbols whose IDs feed the attribute queries.
			// No results means an empty collection is returned at once.
			IArisObject[] resultInit = context.execUseCase(93001,
					new AUCParam[] { new AUCParamOID(findAllAttrDefsForGroupSymbolsId) }, null).getResultObjects(
					IArisObject.class);
			if (!CollectionHelper.isValid(resultInit)) {
				return new ArrayList<IAttrDef>();
			}

			IOID[] groupOrModelSymbolIDs = new IOID[resultInit.length];
			for (int i = 0; i < resultInit.length; i++) {
				groupOrModelSymbolIDs[i] = resultInit[i].getID();
			}

			// DMS title attribute types followed by DMS link attribute types
			int[] targetTypes = new int[] { 3540, 3543,
					3546, 3549,
					3541, 3544, 3547,
					3550 };

			// A non-null groupID adds a third parameter and switches each of the three queries
			// below to its alternative use case. The only caller in this class passes null.
			AUCParam[] params = groupID == null ? new AUCParam[] { new AUCParamOIDArray(groupOrModelSymbolIDs),
					new AUCParamIntArray(targetTypes) } : new AUCParam[] { new AUCParamOIDArray(groupOrModelSymbolIDs),
					new AUCParamIntArray(targetTypes), new AUCParamOID(groupID) };

			int attrDefForRecursAlloc = groupID == null ? 93005 : 93004;
			resultInit = context.execUseCase(attrDefForRecursAlloc, params, null).getResultObjects(IAttrDef.class);

			int attrDefForNonRecursAlloc = groupID == null ? 93003 : 93002;
			IArisObject[] nonRecursiveAssignmentArisObjects = context
					.execUseCase(attrDefForNonRecursAlloc, params, null).getResultObjects(IAttrDef.class);

			int attrDefForAllocByGroupRecAlloc = groupID == null ? 93007 : 93006;
			IArisObject[] resultValueAttrDefForAllocByGroupRecursiveAssignment = context.execUseCase(
					attrDefForAllocByGroupRecAlloc, params, null).getResultObjects(IAttrDef.class);

			// The three result sets are concatenated without removing duplicates, and anything
			// that is not an IAttrDef is dropped.
			Collection<IArisObject> allResults = new ArrayList<IArisObject>();
			if (CollectionHelper.isValid(resultInit)) {
				allResults.addAll(Arrays.asList(resultInit));
			}
			if (CollectionHelper.isValid(nonRecursiveAssignmentArisObjects)) {
				allResults.addAll(Arrays.asList(nonRecursiveAssignmentArisObjects));
			}
			if (CollectionHelper.isValid(resultValueAttrDefForAllocByGroupRecursiveAssignment)) {
				allResults.addAll(Arrays.asList(resultValueAttrDefForAllocByGroupRecursiveAssignment));
			}
			List<IAttrDef> attrDefs = new ArrayList<IAttrDef>();
			for (IArisObject o : allResults) {
				if (o instanceof IAttrDef)
					attrDefs.add((IAttrDef) o);
			}
			return attrDefs;
		} catch (AAOMException e) {
			// Model-layer failures are rewrapped as a ServerException that keeps the original
			// cause.
			ServerException eS = new ServerException();
			eS.initCause(e);
			throw eS;
		}
	}
	
	/**
	 * Bundles the attribute definitions
	 * @param linkAttr: the linkAttribute, 
	 * 		titleAttr: the title attribute (if any) belonging to it, 
	 * 		context: the arisContext of the underlying session
	 */
	private class DMSAttrEntry {
		/**
		 * The link attribute is always set and the title attribute may be null; the context
		 * supplies the language that getPath uses.
		 */
		private final IAttrDef m_linkAttr;
		private final IAttrDef m_titleAttr;
		private final IArisContext m_arisContext;
		
		DMSAttrEntry(IAttrDef linkAttr, IAttrDef titleAttr, IArisContext context) {
			m_linkAttr = linkAttr;
			m_titleAttr = titleAttr;
			m_arisContext = context;
		}
		
		/**
		 * The found item is the link attribute's parent; its ID, item kind and type number
		 * describe the item that references the document.
		 */
		public VSOID getFoundItemID() {
			return AConvertor.toVSOID(m_linkAttr.getParentID());
		}
		
		public int getFoundItemType() {
			return m_linkAttr.getParent().getItemKind();
		}
		
		public int getTypeNum() {
			return m_linkAttr.getParent().getTypeNum();
		}
		
		public int getSymbolTypeNum() {
			// parent is an object definition
			if (m_linkAttr.getParent().getItemKind() == 10009) {
				IObjDef obj = (IObjDef) m_linkAttr.getParent();
				// Any parent of another kind reports symbol 0.
				return obj.getDefaultSymbolNum();
			}
			else
				return 0;
		}
		
		public String getTitle() {
			// Returns null when there is no title attribute or when it is not a text attribute.
			if (m_titleAttr != null && m_titleAttr instanceof IAttrTextDef)
				return ((IAttrTextDef)m_titleAttr).getText();
			else
				return null;
		}
		
		public String getPath() {

			IHasAttr linkAttrParent = m_linkAttr.getParent();
						
			// Names are read in the database maintenance language, with the localized untitled
			// string as the fallback for unnamed items.
			ILanguage lang = m_arisContext.getDbMaintainanceLanguage();
			String untitledString = AServerExceptionFactory.getLocalizedMsg("GENERAL.UNTITELED.STR", ALocaleConverter
					.getLocale(lang.getLocaleID()));
						
			// Only groups and items with a group give a value, and only when both the group-path
			// and name extensions are present; otherwise the result is null.
			if (linkAttrParent instanceof IGroup || linkAttrParent instanceof IHasGroup) {
				Object pathProviderObject = linkAttrParent.getExtension("GroupPath");
				Object nameProviderObject = linkAttrParent.getExtension("Name");
				
				if (pathProviderObject != null && nameProviderObject != null) {
					((IGroupPathProvider)pathProviderObject).getGroupPath(lang, untitledString);
					// The value returned is the parent's name as its name extension reports it.
					String name = ((INameProvider)nameProviderObject).getName(lang, untitledString);
					return name;
				}
			}
			return null;
		}
	}
}
