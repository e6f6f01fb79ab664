package com.quadetro.aris.server.bl.logic.bmccmdbexport;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLAbortException;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLArisExportEngine;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportProperties;
import com.quadetro.aris.server.bl.logic.aml.writer.IXMLArisExportEngine;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.ILoginData;
import com.quadetro.aris.server.common.AClassID2TableIDConverter;
import com.quadetro.aris.server.common.AProgressServerAdapter;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.tl.xmlexport.AXMLExportComponent;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IFilterInfo;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectLogin;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.ul.logic.AUserLayerInstance;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamIntArray;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.utils.encoding.ABase64;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Exports the selected models, their assigned models, the object definitions in them and the
 * related objects as one AML file, then POSTs it to the CMDB URL. The outcome is reported as a
 * result code in the progress.
 */
public class ABmcCmdbExportEngine 
{
	/**
	 * GUID of the special method filter.
	 * Use this filter, no matter what filter you are logged into.
	 */
	private static final IGUID BMC_METHOD_FILTER_GUID;
	
	private IBmcCmdbExportOptions m_exportOptions;
	
	private IUserObjectManager	  m_userObjectManager;
	private IArisDbSession		  m_dbSession;
	private ABmcCmdbExportProgress m_progress;
	
	private long	m_lTransactionId;
	/**
	 * Transaction id is valid only while the nesting depth is above zero. The outermost open
	 * creates it and the last close releases it.
	 */
	private int		m_nTransactionNesting = 0;
	private int[]   m_allowedModuleTypes;

	static 
	{
		// register usecases at startup of server
		try 
		{
			// Registration runs once, at class load. A duplicate registration is logged and class
			// loading continues.
			AUseCaseManager.theInstance().getRegistry().register(
				ABmcCmdbExportEngine.class.getResourceAsStream("BmcCmdbExportUseCases.xml"));
		} 
		catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e) 
		{
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Usecases already registered", e);
		}
		try
		{
			// the AML writer's plans, which the XML export component's class registers once as it loads
			Class.forName(AXMLExportComponent.class.getName());
		}
		catch (ClassNotFoundException e)
		{
			throw new ExceptionInInitializerError(e);
		}
		BMC_METHOD_FILTER_GUID =
			AServerRuntime.theInstance().getGUIDFactory()
				.createGUID("d95438e0-daa7-11da-4d5b-001422279054");
	}
	
	/**
	 * Creates a new export engine instance.
	 * @param options Export options.
	 * @param session Database session.
	 * @param progress Progress info for export.
	 */
	public ABmcCmdbExportEngine(IBmcCmdbExportOptions options, IArisDbSession session, ABmcCmdbExportProgress progress) 
	{
		m_exportOptions = options;
		m_dbSession = session;
		m_progress = progress;		
	}
	
	
	/**
	 * Create UserObjectManager.
	 */
	private IUserObjectManager createUserObjectManager() throws AULException
	{
		ILoginData loginInfo = m_dbSession.getLoginInfo();
		Locale languageObjLang = ALocaleConverter.getLocale(loginInfo.getDbLanguageID());
		// The login always uses the fixed method filter instead of the session's filter, so export
		// contents do not depend on the caller's filter.
		IUserObjectLogin login = AUserLayerInstance.theInstance().createUserObjectLogin(
				"ArisServer",
				loginInfo.getDatabaseName(), 
				m_dbSession.getUserObjectManager().getUser(),
				m_dbSession.getSession().getClientText(),
				m_dbSession.getSession().getLicenseKey(),
				ALocaleConverter.getLocale(loginInfo.getDbLanguageID()),
				TimeZone.getDefault(),
				BMC_METHOD_FILTER_GUID,
				new IGUID[0], // required connection profiles
				languageObjLang,
				m_dbSession.getSession().getClientOEMProfile(),	// use current OEM
				AArchiveSequenceInfo.WORKING_AREA,
				m_dbSession.getExternalIdentityService());
		
		login.setLanguage(m_exportOptions.getLanguage());

		IUserObjectManager userObjectManager = login.getUserObjectManager();
		userObjectManager.registerSaveNotify(m_dbSession);
		
		return userObjectManager;
	}

	/**
	 * Execute export.
	 */
	public void export()
	{
		long startTime = System.currentTimeMillis();
		try 
		{
			// Checked on the session's manager before the export login is created. A missing
			// filter ends the export with code 43811.
			if (!checkBmcCmdbExportFilterExists())
			{
				throw new AException(43811L, 
						"Unable to load filter with guid \"" + BMC_METHOD_FILTER_GUID.toString() + "\"", null);				
			}
			// create user object manager
			m_userObjectManager = createUserObjectManager();
			
			// Check if method filter assigned
			checkMethodFilter();

			// get all allowed module types
			setAllowedModules();
	
			// open transaction and do the export
			openTransaction();
			
			try 
			{
				// Runs inside the outer transaction, so every nested loadArisObjects call shares
				// one transaction id.
				doExport();
			} 
			catch (IOException e) 
			{
				throw new AException(e);
			}

		} 
		catch (AException e) 
		{
			int errorCode = (int) e.getErrorCode();
			m_progress.setResult(errorCode);
			m_progress.error(e);
			
			switch (errorCode)
			{
			// Expected failures are reported only through the progress. Every other code is also
			// logged as severe.
			case 43811:
			case 43812:
			case 43814:
				break;
			default: 
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Unexpected Exception", e);
			}
		} 
		finally {
			try 
			{
				// Runs on every path, balancing openTransaction. The id is released only if the
				// depth returns to zero.
				closeTransaction();
			} 
			catch (AULException e) 
			{
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Unexpected Exception when closing transaction", e);
			}
		
			// finish export
			m_progress.setDurationMs(System.currentTimeMillis() - startTime);
			// Always called, after result and duration are set, whether the export succeeded or
			// failed.
			m_progress.ending();
		}				
	}

	/**
	 * Check if the special BMC method filter exists.
	 * @return True, if the BMC method filter exists.
	 */
	private boolean checkBmcCmdbExportFilterExists()
	{
		IFilterInfo filters[] = m_dbSession.getUserObjectManager().getFilters();
		boolean found = false;
		for (int i=0; i<filters.length; ++i)
		{
			if (filters[i].getGUID().equals(BMC_METHOD_FILTER_GUID))
			{
				found = true;
				break;
			}
		}
		return found;
	}
	

	/**
	 * Read all exportable module type numbers from context into an int array for
	 * later usage.
	 */
	private void setAllowedModules() {
		Set allowedModules = m_userObjectManager.getCurrentMethodInstance().getIModelMethod().getAllowedModelTypeNums();
		int[] arrAllowedTypeNums = new int[allowedModules.size()];
		int i = 0;
		for (Iterator iter = allowedModules.iterator(); iter.hasNext();) 
		{
			// Elements are Integer type numbers. The array is passed to the use cases to restrict
			// model types.
			arrAllowedTypeNums[i] = ((Integer) iter.next()).intValue();
			i++;
		}
		m_allowedModuleTypes = arrAllowedTypeNums;
	}

	/**
	 * Check if the special BMC method filter is assigned.
	 * Do not allow any other filter to be set.
	 */
	private void checkMethodFilter() throws AException
	{
		IFilterInfo filter = m_userObjectManager.getCurrentFilter();
		// A null current filter is rejected the same as a different one.
		if (filter == null || !BMC_METHOD_FILTER_GUID.equals(filter.getGUID())) 
		{
			throw new AException(43812L, 
							"Cannot set method filter", 
							null);
		}
	}

	/**
	 * Do export.
	 * @throws AException
	 * @throws AXMLAbortException
	 * @throws IOException
	 */
	private void doExport() throws AException, AXMLAbortException, IOException 
	{
		// determine list of models to be exported from selection
		IOID[] selectedItems = selectModels();
		// Serves as both "already collected" and "added last" for the first round of assignment
		// collection.
		Set initialModelsIds = new HashSet(Arrays.asList(selectedItems));
		
		// determine assigned models if depth > 0
		Set assignedModels = collectAssignedModels(initialModelsIds, initialModelsIds, m_exportOptions.getAssignmentDepth());

		// get object definitions
		Set objects = getObjectDefinitions(initialModelsIds);

		// get related models and objects
		Set relatedObjects = collectRelatedObjects(objects, objects, m_exportOptions.getRelationDepth());

		// collect in set
		HashSet allItems = new HashSet(initialModelsIds);
		// The union removes duplicates, so an item reached in several ways is exported once.
		allItems.addAll(assignedModels);
		allItems.addAll(objects);
		allItems.addAll(relatedObjects);
		
		IXMLArisExportEngine exportEngine = prepareAmlExport(allItems); 
		// Nothing is sent when startExport returns false, and the progress result is left
		// unchanged.
		if (exportEngine.startExport(m_userObjectManager))
			m_progress.setResult(sendToCmdb(exportEngine.getExportFile()));
	}

	private int sendToCmdb(File exportFile) throws IOException 
	{
		// create URL
		String urlStr = m_exportOptions.getCmdbUrl();
		StringBuffer sb = new StringBuffer(urlStr);
		// The URL must be non-empty. Example: base "cmdb" becomes "cmdb/", and with export name
		// "run1" the target is "cmdb/run1".
		if (sb.charAt(sb.length()-1) != '/')
			sb.append('/');
		if (m_exportOptions.getExportName().length() > 0)
			sb.append(m_exportOptions.getExportName());
		
		// Stays -1 for non-200 statuses outside 400–599, for example 3xx.
		int result = -1;
		try {
			HttpURLConnection urlConnection = (HttpURLConnection) new URL(sb.toString()).openConnection();
			urlConnection.setRequestMethod("POST");
			urlConnection.setDoOutput(true);
			urlConnection.setDoInput(true);
			urlConnection.setAllowUserInteraction(false);
			// Length is taken from the file, which is then streamed unchanged as the body.
			urlConnection.setRequestProperty("Content-Length", String.valueOf(exportFile.length()));
			urlConnection.setRequestProperty("Content-Type", "text/XML");
			String user = m_exportOptions.getUserName();
			// Basic authentication is sent only for a non-empty user name.
			if ((user != null) && (user.length() > 0))
				urlConnection.setRequestProperty("Authorization", 
						createBasicAuthHeaderValue(user,  m_exportOptions.getUserPassword()));
			OutputStream output = urlConnection.getOutputStream();
			InputStream input = new FileInputStream(exportFile);
			
			// send AML file to CMDB 
			byte[] buffer = new byte[4096];					
			int n;
			try
			{
				// Copies in 4096-byte chunks, so the file is never held in memory whole.
				while ((n = input.read(buffer)) != -1)
				{
					output.write(buffer, 0, n);
				}
			}
			finally
			{
				input.close();
			}
			output.flush();
			
			// get results, return error code to application server
			int status = urlConnection.getResponseCode();
			if (status == HttpURLConnection.HTTP_OK) 
			{
				result = 0;
			} 
			else
			{
				Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.WARNING, 
										"AML export got error status: " 
										+ String.valueOf(status)
										+ " " 
										+ urlConnection.getResponseMessage());
				// 4xx maps to 43815 and 5xx to 43816.
				if ( (status >= HttpURLConnection.HTTP_BAD_REQUEST) && (status < HttpURLConnection.HTTP_INTERNAL_ERROR) )
					result = 43815;
				else if ( (status >= HttpURLConnection.HTTP_INTERNAL_ERROR) && (status < 600) )					
					result = 43816;
			}
		}
		catch(ConnectException e)
		{
			// A refused connection is returned as 43814, not thrown. Other IOExceptions propagate.
			// The export file is deleted on every path.
			result = 43814;
		}
		finally
		{
			// remove export file
			exportFile.delete();
		}
		return result;
	}

	private String createBasicAuthHeaderValue(String user, String password) 
												throws UnsupportedEncodingException 
	{
		// Credentials are "user:password". A null password gives "user:". Example: "a:b" becomes
		// "Basic YTpi".
		StringBuffer sb = new StringBuffer(user);
		sb.append(':');
		if (password != null)
			sb.append(password);
		
		// base64-encode
		byte buf[] = ABase64.encode(sb.toString().getBytes("ISO-8859-1"));

		// create Authorization header
		sb = new StringBuffer("Basic ");
		// Base64 output is pure ASCII, so this decoding is lossless.
		sb.append(new String(buf, "US-ASCII"));

		return sb.toString();
	}
	
	/**
	 * From options, select models for export.
	 * @return List of models to export.
	 * @throws AULException
	 */
	private IOID[] selectModels() throws AULException
	{
		// The array must hold at least one entry. Only the first entry is tested: if it is a
		// group, its models replace the whole selection.
		IOID[] selectedItems = m_exportOptions.getSelectedItems();
		// select all models in (recursively if necessary) group; 10003 is the class id of groups
		IOID loc = selectedItems[0];
		if (AClassID2TableIDConverter.getClassID(loc.getTableID()) == 10003L) 
			selectedItems = getModelsInGroup(loc, m_exportOptions.isSubtree());
		return selectedItems;
	}

	/**
	 * Prepare AML export
	 * @param selectedItems List of models.
	 * @return XML export engine.
	 */
	private IXMLArisExportEngine prepareAmlExport(HashSet selectedItems)
	{
		// create new export
		AXMLExportProperties exportOptions = new AXMLExportProperties();
		exportOptions.setSelectedItems(selectedItems);
		// Exactly one language is exported, the one from the options.
		HashSet languages = new HashSet(1);
		languages.add(m_exportOptions.getLanguage());
		exportOptions.setLanguageList( languages );
		// Hierarchy and relation depth are zero because the item set already contains the assigned
		// models and related objects collected here.
		exportOptions.setHierarchy(0);
		exportOptions.setMinimizedExport( false );
		exportOptions.setExportUsersAndUsergroups(false);	// do not export users
		exportOptions.setRelationDepth(0);
		exportOptions.setExportCompleteGroupPaths(false);
		
		IXMLArisExportEngine exportEngine = 
					new AXMLArisExportEngine(exportOptions, new AProgressServerAdapter(m_progress));
		return exportEngine;
	}
	
	/**
	 * Collect related objects with relation depth.
	 * @param alreadyCollected List of already processed objects
	 * @param addedInLastIteration List of new model objects to process.
	 * @param depth Relation depth.
	 * @return List of related objects.
	 * @throws AULException
	 */
	private Set collectRelatedObjects(Collection alreadyCollected, Collection addedInLastIteration, int depth) throws AULException {
		// Returns only newly found ids, never the ids passed in.
		HashSet newIds = new HashSet();
		// A negative depth never reaches zero, so the search then runs until no new objects
		// appear.
		if (depth == 0)
			return newIds;
		
		// load connections of the objects
		IUserObjectNet net = loadArisObjects( IUseCaseIDs.UCID_GET_OBJECT_CONNECTIONS, 
							new AUCParam[] { 
										new AUCParamOIDArray((IOID[]) addedInLastIteration
											.toArray(new IOID[addedInLastIteration.size()]))
	  									} );
		
		for (Iterator iter = addedInLastIteration.iterator(); iter.hasNext();) 
		{
			IOID objDefId = (IOID) iter.next();
			IObjDef objDef = (IObjDef) net.getArisObject(objDefId);
			ICxnDef[] cxns = objDef.getCxnDefs();
			for (int i = 0; i < cxns.length; i++) 
			{
				ICxnDef cxn = cxns[i];
				// get opposite object
				IOID cxnId = null;
				// A connection may point either way, so the end that is not the current object is
				// taken.
				if (cxn.getSource().getOID().equals(objDefId)) {
					cxnId = cxn.getTarget().getOID();
				} else {
					cxnId = cxn.getSource().getOID();
				}
				// already handled item?
				if (!alreadyCollected.contains(cxnId) && !addedInLastIteration.contains(cxnId)) {
					newIds.add(cxnId);
				}
			}
		}
		// more iterations needed?
		if (newIds.size() > 0) {
			// Copied so the caller's collections are never modified.
			HashSet alreadyCollectedAndLast = new HashSet(alreadyCollected);
			alreadyCollectedAndLast.addAll(addedInLastIteration);
			newIds.addAll(collectRelatedObjects(alreadyCollectedAndLast, newIds,
								depth - 1));
		}
		return newIds;
	}

	/**
	 * Get object definitions from model.
	 * @param modelIds Object IDs of models.
	 * @return List of object definition IDs.
	 * @throws AULException
	 */
	private Set getObjectDefinitions(Collection modelIds) throws AULException 
	{
		// One use case call loads all models at once, limited to the allowed model types.
		IUserObjectNet net = loadArisObjects( IUseCaseIDs.UCID_GET_MODEL_OBJECTS_WITH_RELATIONS, 
				new AUCParam[] { new AUCParamOIDArray((IOID[]) modelIds.toArray(new IOID[modelIds.size()])),
								 new AUCParamIntArray(m_allowedModuleTypes)
								} );
		
		HashSet objectIds = new HashSet();
		for (Iterator iter=modelIds.iterator(); iter.hasNext();)
		{
			IOID modelId = (IOID) iter.next();
			// Inaccessible models are skipped and logged at FINEST.
			try {
				IModel model = (IModel) net.getArisObject(modelId);
				IObjOcc[] objOccs = model.getObjOccs();
				for (int i=0; i<objOccs.length; ++i) 
				{
					objectIds.add(objOccs[i].getDefinition().getOID());
				}
			} catch (AULObjectNotInNetException e) {
				// model not accessible
				debug("Model not accessible", e);
			}
		}
		return objectIds;
	}

	/**
	 * Get models in given group, eventually together with models in subgroup. 
	 * @param loc Location from selection.
	 * @param isSubtree Do we have to add models recursively from sub-groups.
	 * @return List of model IDs.
	 * @throws AULException
	 */
	private IOID[] getModelsInGroup(IOID loc, boolean isSubtree)
			throws AULException {
		
		int nrUcid;
		// The recursive use case also loads the subgroups that addModelsRecursive walks below.
		if (isSubtree)
			nrUcid = IUseCaseIDs.UCID_GET_GROUP_MODELS_RECURSIVE;
		else 
			nrUcid = IUseCaseIDs.UCID_GET_GROUP_MODELS;
		
		IUserObjectNet net = loadArisObjects(
				nrUcid, new AUCParam[] { new AUCParamOID(loc),
						 				new AUCParamIntArray(m_allowedModuleTypes)
									} );

		// get models in group
		IGroup group = (IGroup) net.getArisObject(loc);
		// A set, so a model found in several groups yields one id.
		HashSet models = new HashSet();
		models.addAll(Arrays.asList(group.getModels()));
		// get models in (sub)groups
		if (isSubtree)
			addModelsRecursive(group.getChildGroups(), models);
		// create IOID list of all models
		IOID[] modelIds = new IOID[models.size()];
		int i = 0;
		for (Iterator iter = models.iterator(); iter.hasNext();) {
			IModel model = (IModel) iter.next();
			modelIds[i++] = model.getOID();
		}
		return modelIds;
	}
	
	/**
	 * Load selected ARIS objects using a transaction,
	 * which is always opened.
	 */
	private IUserObjectNet loadArisObjects(int usecaseId, AUCParam[] params) throws AULException
	{
		// Opens a transaction of its own when called outside export, and reuses the outer id when
		// nested.
		openTransaction();
		IUserObjectNet net;
		try
		{
			net = m_userObjectManager.loadArisObjects(usecaseId, params, m_lTransactionId);
		}
		finally
		{
			closeTransaction();
		}
		return net;
	}

	/**
	 * Open transaction, that is tracked by nesting depth.
	 */
	private void openTransaction() throws AULException
	{
		if (m_nTransactionNesting == 0)
			m_lTransactionId = m_userObjectManager.createTransaction(1);
		++m_nTransactionNesting;
	}
	
	/**
	 * Close transaction but decrement nesting depth.
	 */
	private void closeTransaction() throws AULException
	{
		--m_nTransactionNesting;
		if (m_nTransactionNesting == 0)
			m_userObjectManager.releaseTransaction(m_lTransactionId);
	}

	
	/**
	 * Add models in group and sub-groups.
	 * @param groups Group node list. 
	 * @param modelCollector Collector for models under groups. 
	 * @throws AULException
	 */
	private void addModelsRecursive(IGroup[] groups, Collection modelCollector)
			throws AULException {
		for (int i = 0; i < groups.length; i++) {
			modelCollector.addAll(Arrays
					.asList(groups[i].getModels()));
			// recursively, get all child groups
			addModelsRecursive(groups[i].getChildGroups(), modelCollector);
		}
	}
	
	/**
	 * Recursively collect all assigned models up to the assignment depth.
	 * Models should be collected only if depth>0.
	 * @param alreadyCollected Models already processed.
	 * @param addedInLastIteration Models added at last recursion to process.
	 * @param depth Assignment depth as read from options.
	 * @return Collected models.
	 */
	private Set collectAssignedModels(Collection alreadyCollected, Collection addedInLastIteration, int depth) throws AULException
	{
		HashSet newIds = new HashSet();
		// A negative depth never reaches zero, so collection then continues until no new models
		// appear.
		if (depth == 0)
			return newIds;
		
		// get list of all models that had been assigned
		IUserObjectNet net = loadArisObjects( IUseCaseIDs.UCID_GET_ASSIGNED_MODELS, 
				new AUCParam[] { 
							new AUCParamOIDArray((IOID[]) addedInLastIteration
														.toArray(new IOID[addedInLastIteration.size()])),
							 new AUCParamIntArray(m_allowedModuleTypes)
							} );
		
		// now check models for assigned models
		for (Iterator iter=addedInLastIteration.iterator(); iter.hasNext();)
		{
			IOID modelId = (IOID)iter.next();
			IModel model = null;
			try {
				model = (IModel) net.getArisObject(modelId);
				IObjOcc[] objOccs = model.getObjOccs();
				for (int i =0; i<objOccs.length; ++i)
					addAssignedModels((IObjDef)objOccs[i].getDefinition(), newIds);
				// Connections can carry linked models too, not only objects.
				ICxnOcc[] cxnOccs = model.getCxnOccs();
				for (int i=0; i<cxnOccs.length; ++i)
					addAssignedModels((ICxnDef)cxnOccs[i].getDefinition(), newIds);
			} catch (AULObjectNotInNetException e) {
				// model not accessible
				debug("Model not accessible", e);
			}
		}
		// remove items that had been already handled
		for (Iterator iter = newIds.iterator(); iter.hasNext();) {
			IOID oid = (IOID) iter.next();
			// Filtered after collection because addAssignedModels adds every linked model
			// unconditionally. Without this step the recursion would not terminate.
			if (alreadyCollected.contains(oid) || addedInLastIteration.contains(oid)) {
				iter.remove();
			}
		}
		// more iterations needed?
		if (newIds.size() > 0) {
			HashSet alreadyCollectedAndLast = new HashSet(alreadyCollected);
			alreadyCollectedAndLast.addAll(addedInLastIteration);
			newIds.addAll(collectAssignedModels(alreadyCollectedAndLast, newIds,
								depth - 1));
		}
		return newIds;
	}
	
	/**
	 * Get all assigned models and add them to model collector.
	 * @param objDef Definition to get assigned models for.
	 * @param modelCollector Collector for assigned models.
	 * @throws AULException
	 */
	private void addAssignedModels(IConnectableDef objDef, Collection modelCollector) throws AULException
	{
		// Accepts objects and connections alike, through the common connectable interface.
		IModel[] assModels = objDef.getLinkedModels();
		for (int i = 0; i < assModels.length; i++)
		{
			modelCollector.add(assModels[i].getOID());
		}
	}
	
	/**
	 * Write debug messages to the server log.
	 */
	private void debug(String msg, Throwable t) {
		Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.FINEST, msg, t);
	}
}
