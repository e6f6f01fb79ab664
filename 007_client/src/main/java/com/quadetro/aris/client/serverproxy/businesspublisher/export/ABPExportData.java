/*
 * Holds the client-side state of one Business Publisher export and converts it to and from the
 * server transfer object VBPExportData. fillExportData loads an existing export. It reads the
 * stored VBPExportData for a node, asks the server proxies for the available choices (web app
 * servers, templates, languages, filters, layouts) and matches the stored selections against those
 * choices. Callers then change selections through the setters. createExport or adminExport writes
 * everything back through saveExportData into a new VBPExportData, hands it to the Business
 * Publisher proxy and returns an ABPExportProgress. Several lookups read fields filled earlier, so
 * the order of steps inside fillExportData matters.
 */
package com.quadetro.aris.client.serverproxy.businesspublisher.export;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.cfg.ALayoutParamSetPersistor;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IMethodFilterInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.client.serverproxy.businesspublisher.error.ABPWebServerConnectionFailedException;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.layout.ABPLayoutInfo;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.tabledata.ABPExportTableObject;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressBI;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.graphlayout.ALayoutParamSet;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ABPExportData extends ABPData implements IHasDebugId {
	/**
	 * Stores a {@link Locale}. If not <tt>null</tt> it indicates that GUI text are expected to be 
	 * retrieved in this locale.
	 */
	private Locale m_GUILocale = null;
	
    /**
     * Stores the license key for all operation in this export data object that need a valid license key. 
     */
    private String m_sLicenseKey;

	/**
	 * The node is passed to the base class. The GUI locale selects resource bundles and localized
	 * server information, and the license key is used only by getFullMethod.
	 */
	public ABPExportData(Locale guiLocale, INodeId node, String licenseKey) {
		super(node);
		m_GUILocale = guiLocale;
		m_sLicenseKey = licenseKey;
	}

	protected String               m_sName               = null;

	protected String               m_sDescription         = null;

	protected Date                 m_ExportDT             = null;

	protected String               m_sExportServerName    = null;

	/**
	 * Addresses as returned by getAvailableWebAppServersFromServer; null when that lookup failed.
	 */
	protected String[]             m_AvailableWebAppServers;

	/**
	 * Sent back by saveExportData and used when querying layouts and interface languages, so it
	 * must be set before those lookups run.
	 */
	protected String               m_SelectedWebAppServerAddress;

	protected IInformation[]       m_AvailableTemplates  = null;

	protected IInformation         m_SelectedTemplate    = null;

	/**
	 * Null means no changelist; saveExportData then sends archive sequence number -1.
	 */
	protected IChangelist          m_ChangeList          = null;
	
	protected String               m_sSelectedAssociatedExport = null;
	
	/**
	 * Null when the selected node has no database or the server lookup failed.
	 */
	protected List<ABPExportTableObject> m_DatabaseExports = null;
	
	protected Locale[]                   m_AvailableInterfaceLanguages = null;
	
	protected Locale[]                   m_AvailableMethodLanguages = null;
	
	protected Locale[]                   m_AvailableDatabaseLanguages = null;

	/**
	 * When null, saveExportData stops after the template and sends no packages and none of the
	 * later settings.
	 */
	protected ABPLanguagePackageData[]         m_SelectedLanguagePackages   = null;
	
	protected IInformation[]           m_AvailableEvalFilters = null;
	
	protected IInformation         m_SelectedEvalFilter   = null;
	
	protected Locale               m_SelectedDefaultLanguage = null;
	
	/**
	 * Raw list of Integer object type numbers; saveExportData casts each element to Integer, so
	 * any other element type fails there.
	 */
	protected ArrayList            m_AllowedObjectTypes   = null;
	
	protected ABPLayoutInfo[]          m_AvailableLayouts;
	
	protected String                m_sSelectedLayout;
	
	/**
	 * Raw list of IGUID values; saveExportData casts each element to IGUID.
	 */
	protected ArrayList            m_SelectedMethodFilters = null;
	
    protected IInformation[]              m_AvailableMethodFilters = null;
	
    /**
     * Created lazily by getGraphicOptions from user configuration while still null.
     */
    protected AGraphicOptions m_GraphicOptions;

	public String getName() {
		return m_sName;
	}

	public void setName(String name) {
		m_sName = name;
	}

	public String getDescription() {
		return m_sDescription;
	}

	public void setDescription(String description) {
		m_sDescription = description;
	}

	public Date getExportDT() {
		return m_ExportDT;
	}

	public void setExportDT(Date exportDT) {
		m_ExportDT = exportDT;
	}

	public String getExportServerName() {
		return m_sExportServerName;
	}

	public void setExportServerName(String exportServerName) {
		m_sExportServerName = exportServerName;
	}

	public String[] getAvailableWebAppServers() {
		return m_AvailableWebAppServers;
	}

	public void setAvailableWebAppServers(String[] webAppServers) {
		m_AvailableWebAppServers = webAppServers;
	}
	
	public void setAvailableDatabaseLanguages(Locale[] locales) {
		m_AvailableDatabaseLanguages = locales;
	}
	
	public String getSelectedWebAppServerAddress() {
		return m_SelectedWebAppServerAddress;
	}

	public void setSelectedWebAppServerAddress(String webAppServerAddress) {
		m_SelectedWebAppServerAddress = webAppServerAddress;
	}

	public IChangelist getSelectedChangeList() {
		return m_ChangeList;
	}

	public void setSelectedChangeList(IChangelist changeList) {
		m_ChangeList = changeList;
	}

	public List<ABPExportTableObject> getDatabaseExports() {
		return m_DatabaseExports;
	}
	
	public void setDatabaseExports( List<ABPExportTableObject> exportObjs )
	{
		m_DatabaseExports = exportObjs;
	}
	
	public String getSelectedAssociatedExport() {
		return m_sSelectedAssociatedExport;
	}
	
	public void setSelectedAssociatedExport( String associatedExport )
	{
		m_sSelectedAssociatedExport = associatedExport;
	}

	public IInformation getSelectedTemplate() {
		return m_SelectedTemplate;
	}

	public void setSelectedTemplate(IInformation template) {
		m_SelectedTemplate = template;
	}

	public IInformation[] getAvailableTemplates() {
		return m_AvailableTemplates;
	}

	public void setAvailableTemplates(IInformation[] availableTemplates) {
		m_AvailableTemplates = availableTemplates;
	}
	
	public Locale[] getAvailableInterfaceLanguages() {
		return m_AvailableInterfaceLanguages;
	}
	
	/**
	 * Queries the server on every call, using the currently selected web app server address;
	 * throws when the web server can't be reached.
	 */
	public void setAvailableInterfaceLanguages() throws ABPWebServerConnectionFailedException {
		m_AvailableInterfaceLanguages = getAvailableInterfaceLanguagesFromServer();
	}
	
	public Locale[] getAvailableDatabaseLanguages() {
		return m_AvailableDatabaseLanguages;
	}
	
	public Locale[] getAvailableMethodLanguages() {
		return m_AvailableMethodLanguages;
	}
	
	public ABPLanguagePackageData[] getSelectedLanguagePackages() {
		return m_SelectedLanguagePackages;
	}
	
	public void setSelectedLanguagePackages(ABPLanguagePackageData[] selectedPackages) {
		m_SelectedLanguagePackages = selectedPackages;
	}
	
	public IInformation[] getAvailableEvalFilters() {
		return m_AvailableEvalFilters;
	}
	
	public IInformation getSelectedEvalFilter() {
		return m_SelectedEvalFilter;
	}
	
	public void setSelectedEvalFilter(IInformation filter) {
		m_SelectedEvalFilter = filter;
	}
	
	public Locale getSelectedDefaultLanguage() {
		return m_SelectedDefaultLanguage;
	}
	
	public void setSelectedDefaultLanguage(Locale language) {
		m_SelectedDefaultLanguage = language;
	}
	
	public ArrayList getAllowedObjectTypes() {
		return m_AllowedObjectTypes;
	}

	/**
	 * The previous list is emptied in place before it is replaced. Any other holder of that same
	 * list object therefore sees it become empty, and passing in the list already held leaves an
	 * empty list.
	 */
	public void setAllowedObjectTypes(ArrayList allowedObjectTypes) {
		if (m_AllowedObjectTypes != null)
			m_AllowedObjectTypes.clear();
		m_AllowedObjectTypes = null;
		m_AllowedObjectTypes = allowedObjectTypes;
	}
	
	public ABPLayoutInfo[] getAvailableLayouts() {
		return m_AvailableLayouts;
	}
	
	/**
	 * Replaces the cached layouts with a fresh server query for the selected web app server.
	 */
	public void setAvailableLayouts() throws ABPWebServerConnectionFailedException {
		m_AvailableLayouts = getAvailableLayoutsFromServer();
	}
	
	public String getSelectedLayout() {
		return m_sSelectedLayout;
	}

	public void setSelectedLayout(String layout) {
		m_sSelectedLayout = layout;
	}
	
	public void setAvailableMethodFilters(IInformation[] methodFilters) {
		m_AvailableMethodFilters = methodFilters;
	}
	
	public IInformation[] getAvailableMethodFilters() {
		return m_AvailableMethodFilters;
	}
	
	public ArrayList getSelectedMethodFilters() {
		return m_SelectedMethodFilters;
	}
	
	public void setSelectedMethodFilters(ArrayList selectedFilters) {
		m_SelectedMethodFilters = selectedFilters;
	}
	
	/**
	 * Retrieves the {@link AGraphicOptions}. Gets the initial {@link AGraphicOptions} from user 
	 * configuration, if neccessary.
	 * 
	 * @return Current initial {@link AGraphicOptions}.
	 */
	public AGraphicOptions getGraphicOptions() {
		// Once created, later calls return the same instance, so changes stay in effect until
		// setGraphicOptions replaces it.
		if (m_GraphicOptions == null) {
			m_GraphicOptions = getInitialGraphicOptions();
		}
		return m_GraphicOptions;
	}

	/**
	 * Sets the GraphicOptions.
	 * 
	 * @param graphicOptions - New {@link AGraphicOptions}.
	 */
	public void setGraphicOptions(AGraphicOptions graphicOptions) {
		m_GraphicOptions = graphicOptions;
	}
	
	/**
	 * Returns the available eval filter whose GUID compares equal (compareTo == 0) to the stored
	 * one. m_AvailableEvalFilters must already be loaded, or the loop throws. With no match, it
	 * returns a placeholder AInformation holding the localized empty-filter text and the NULL
	 * GUID.
	 */
	private IInformation getSelectedEvalFilterFromServer(VBPExportData exportData) {
		IGUIDFactory guidFactory = AClientRuntime.theInstance().getGUIDFactory();
		for (int i = 0; i < m_AvailableEvalFilters.length; i++) {
			IGUID guid = AConvertor.toAGUID(exportData.m_SelectedEvalFilter, guidFactory);
			if (m_AvailableEvalFilters[i].getGuid().compareTo(guid) == 0)
				return m_AvailableEvalFilters[i];
		}
		
		return new AInformation(ACommonBundle.getBundle(m_GUILocale).getString("ID_EXPORT_WIZARD.LanguagePackagePage.EmptyFilter.DBI"), "",
			AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), 1);
	}
	
	/**
	 * Maps the stored locale id back to a Locale through ALocaleConverter.
	 */
	private Locale getSelectedDefaultLanguageFromServer(VBPExportData exportData) {
		Locale guid = ALocaleConverter.getLocale(exportData.m_DefaultLanguageId);
		return guid;
	}
		
	/**
	 * Returns the GUIDs, not the IInformation objects, of the available eval filters whose GUID
	 * appears in the stored method filter list, in the order of m_AvailableEvalFilters. Stored
	 * GUIDs without an available match are dropped. For example, stored {A, C} against available
	 * [A, B] gives [A]. Both arrays must be non-null.
	 */
	private ArrayList getSelectedFiltersFromServer(VBPExportData exportData) {
		ArrayList al = new ArrayList();
		ArrayList guidList = new ArrayList();
		IGUIDFactory guidFactory = AClientRuntime.theInstance().getGUIDFactory();
		
		for (int i = 0; i < exportData.m_SelectedMethodFilters.length; i++) {
			IGUID guid = AConvertor.toAGUID(exportData.m_SelectedMethodFilters[i], guidFactory);	
			guidList.add(guid);
		}

		// List.contains relies on equals of the IGUID implementation, unlike the compareTo
		// matching used by the other lookups in this class.
		if (!guidList.isEmpty()) {
			for (int k = 0; k < m_AvailableEvalFilters.length;k++) {
				if (guidList.contains(m_AvailableEvalFilters[k].getGuid()))
					al.add(m_AvailableEvalFilters[k].getGuid());
			}
		}
		return al;
	}
	
	/**
	 * Uses the same matching as the eval filter lookup: the available template with an equal GUID,
	 * otherwise a placeholder with the localized empty-template text and the NULL GUID.
	 * m_AvailableTemplates must be loaded first.
	 */
	private IInformation getSelectedTemplatesFromServer(VBPExportData exportData) {
		IGUIDFactory guidFactory = AClientRuntime.theInstance().getGUIDFactory();
		IGUID guid = AConvertor.toAGUID(exportData.m_SelectedTemplate, guidFactory);
		for (int i = 0; i < m_AvailableTemplates.length; i++) {
			if (m_AvailableTemplates[i].getGuid().compareTo(guid) == 0)
				return m_AvailableTemplates[i];
		}
		return new AInformation(ACommonBundle.getBundle(m_GUILocale).getString("ID_EXPORT_WIZARD.ProfileSelectionPage.EmptyTemplate.DBI"), "",
				AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), 4);
	}
	
	/**
	 * Builds one client package per stored package, converting the three locale ids to Locales and
	 * copying name and description. The result keeps the length and order of the stored array.
	 */
	private ABPLanguagePackageData[] getSelectedLanguagePackagesFromServer(VBPExportData exportData) {
		ABPLanguagePackageData selectedPackages[];
		VBPLanguagePackageData packages[] = exportData.m_SelectedLanguagePackages;
		
		selectedPackages = new ABPLanguagePackageData[packages.length];
		
		for (int i = 0; i < packages.length; i++) {
			selectedPackages[i] = new ABPLanguagePackageData();
			selectedPackages[i].setDatabaseLanguage(ALocaleConverter.getLocale(packages[i].m_DatabaseLocaleId));
			selectedPackages[i].setInterfaceLanguage(ALocaleConverter.getLocale(packages[i].m_InterfaceLocaleId));
			selectedPackages[i].setMethodLanguage(ALocaleConverter.getLocale(packages[i].m_MethodLocaleId));
			selectedPackages[i].setPackageName(packages[i].m_PackageName);
			selectedPackages[i].setPackageDescription(packages[i].m_PackageDescription);
		}
		return selectedPackages;
	}
	
	/**
	 * Asks the versioning proxy for the changelist named by the stored archive sequence number, in
	 * the selected node's database. Any exception is swallowed and null is returned, which
	 * saveExportData later sends as -1.
	 */
	public IChangelist getSelectedChangeListFromServer(VBPExportData exportData) throws ABPWebServerConnectionFailedException {
		try {
			return getVersioningProxy().getChangelistInfo(exportData.m_ASN, getDatabaseContext(getSelectedNode()));
		} catch (Exception e) {
		}
		return null;
	}
	
	public String getSelectedExportAssociationFromServer(VBPExportData exportData) throws ABPWebServerConnectionFailedException {
		return exportData.m_AssociatedExport;
	}
	
	/**
	 * Boxes each stored int into an Integer so that the raw list matches what saveExportData
	 * unboxes.
	 */
	private ArrayList getAllowedObjectTypesFromServer(VBPExportData exportData) {
		ArrayList l = new ArrayList();
		for (int i = 0; i < exportData.m_AllowedObjectTypes.length; i++) {
			l.add(new Integer(exportData.m_AllowedObjectTypes[i]));
		}
		return l;
	}
	
	protected boolean exportExists(String sExportTemplate, String sLocaleID) throws ABPWebServerConnectionFailedException {
		return getBPServerProxy().exportExists(getSelectedNode(), sExportTemplate, sLocaleID);
	}

	/**
	 * The profile settings are written into a fresh VBPProfileData before saveExportData runs,
	 * because saveExportData ends in correctGraphicOptions, which reads the black/white and
	 * transparency flags from that profile data. The server's progress interface is then wrapped
	 * in an ABPExportProgress.
	 */
	protected ABPExportProgress createExport( ABPProfileData profileData ) throws ABPWebServerConnectionFailedException {
		VBPExportData data = new VBPExportData();
		data.m_ProfileData = new VBPProfileData();
		profileData.saveProfileData(data.m_ProfileData);
		saveExportData(data);
		IBPExportProgressBI exportProgressBI = getBPServerProxy().createExport(getSelectedNode(), data);
		ABPExportProgress progressHandler = new ABPExportProgress(exportProgressBI);
		return progressHandler;
	}
	
	/**
     * Calls the Business-Publisher-Server-Proxy to perform an administration export.
     *  
     * @param profileData - The profile data settings to use for the export
     * @return ABPExportProgress - The progress handler associated to this method call and returned from server proxy
	 * @throws ABPWebServerConnectionFailedException 
     */
	protected ABPExportProgress adminExport(ABPProfileData profileData) throws ABPWebServerConnectionFailedException {
		// Prepares the data exactly as createExport does; only the proxy call differs.
		VBPExportData data = new VBPExportData();
		data.m_ProfileData = new VBPProfileData();
		profileData.saveProfileData(data.m_ProfileData);
		saveExportData(data);
		IBPExportProgressBI exportProgressBI = getBPServerProxy().adminExport(getSelectedNode(), data);
		ABPExportProgress progressHandler = new ABPExportProgress(exportProgressBI);
		return progressHandler;
	}
	
	/**
	 * Depends on the selected web app server address; fillExportData assigns that address before
	 * calling this.
	 */
	public ABPLayoutInfo[] getAvailableLayoutsFromServer() throws ABPWebServerConnectionFailedException {
		return getBPServerProxy().getAvailableLayouts(getSelectedNode(), getSelectedWebAppServerAddress() );
	}
	
	/**
	 * Combines layout parameters from user configuration with a flag word built from the model
	 * options: 1 print background, 2 hide non-configured, 0x10 outer shape for line breaks. For
	 * example, with print background and hide non-configured enabled, nFlags becomes 1 | 2 = 3.
	 * Flags 4 and 8 are not set here; correctGraphicOptions adds them later.
	 */
	private AGraphicOptions getInitialGraphicOptions() {
		AGraphicOptions graphicOptions = null;
		ALayoutParamSet layoutParams;		
		int nFlags;
		
		// initial layout params
		layoutParams = ALayoutParamSetPersistor.initFromUserCfg();
		
		// flags
		AModelOption modelOption = AModelOption.ensureLoaded();
		nFlags = 0;
		if (modelOption.getPrintBackground()) nFlags |= 1;
		if (modelOption.getHideNonConfigured()) nFlags |= 2;
		if (modelOption.getOuterShapeForLineBreaks()) nFlags |= 0x10;
		
		// build graphic options
		graphicOptions = new AGraphicOptions(nFlags, layoutParams.getAllParams());
		return graphicOptions;
	} 
	
	/**
	 * Copies the filter information from the configuration proxy into a new AInformation array.
	 * Every element must be an AInformation, or toArray throws ArrayStoreException.
	 */
	public IInformation[] getAvailableFiltersFromServer() {
		IInformation[] filters = getConfigServerProxy()
				.getFilterAccessHandler().getFilterInformation(m_GUILocale);

		ArrayList filterList = new ArrayList();
		for (int i = 0; i < filters.length; i++) {
			filterList.add(filters[i]);
		}
		return ( IInformation[] )filterList.toArray( new AInformation[filterList.size()] );
	}
	
	public IInformation[] getAvailableTemplatesFromServer() {
		return getConfigServerProxy().getTemplateAccessHandler().getTemplateInformation(m_GUILocale);
	}

	/**
     * @return Array of all languages that are possible choises as interface language
	 * @throws ABPWebServerConnectionFailedException 
     */
	public Locale[] getAvailableInterfaceLanguagesFromServer() throws ABPWebServerConnectionFailedException {
		return getBPServerProxy().getAvailableInterfaceLanguages(getSelectedWebAppServerAddress());
	}
	
	/**
     * @return Array of all languages, that are available for the currently selected database
     */
	public Locale[] getAvailableDatabaseLanguagesFromServer() {
		// Reads the languages from the login info of the selected node's database context and
		// converts each locale id to a Locale, keeping order and length.
		VLangInfo[] vLanguages = ((IArisLoginInfo)getDatabaseContext(m_SelectedNode).getLoginInfo()).getAvailableLanguages();
		Locale[] locales = new Locale[ vLanguages.length ];
		
		for( int nLocaleCounter = 0; nLocaleCounter < vLanguages.length; nLocaleCounter++ )
		{
			locales[ nLocaleCounter ] = ALocaleConverter.getLocale(vLanguages[nLocaleCounter].m_localeId);
		}
		return locales;
	}
	
	/**
	 * Prints the stack trace and returns null when the admin lookup fails.
	 */
	public IUserGroup[] getAvailableUserGroupsFromServer() {
		IUserGroup[] userGroup;
		try {
			userGroup = getAdminServerProxy().getUserAccessHandler().getAllUserGroups(getDatabaseContext(m_SelectedNode));
			return userGroup;
		} catch (Exception e) {
			ADebug.printStackTrace(e);
			return null;
		}

	}
	
	/**
	 * Reduces each web app server info to its address. Any failure prints the stack trace and
	 * yields null instead of an exception.
	 */
	public String[] getAvailableWebAppServersFromServer() {
		try {
			ABPWebAppServerInfo[] serverInfo = getBPServerProxy().getAvailableWebAppServers();
			String serverList[] = new String[serverInfo.length];
			for (int i = 0; i < serverInfo.length; i++)
				serverList[i] = serverInfo[i].getServerAddress();
			return serverList;
		} catch (Exception e) {
			ADebug.printStackTrace(e);
			return null;
		}
	}
	
	public List<ABPExportTableObject> getDatabaseExportInfosFromServer() 
	{
		List<ABPExportTableObject> exports = null;
		try
		{
			// Identity comparison with the shared NULL_DATABASE marker: a node without a database
			// returns null without asking the server.
			if( getDatabaseContext(m_SelectedNode) == ANodeIdFactory.NULL_DATABASE )
				return exports;
			
			// A failing server call ends in the empty catch block and also yields null; a
			// successful call yields a list, possibly empty.
			ABPExportTableObject[] dbExports = getBPServerProxy().getDatabaseExportInfos( getDatabaseContext(m_SelectedNode) );
			exports = new ArrayList<ABPExportTableObject>();
			CollectionHelper.toCollection(dbExports, exports);
		}
		catch( Exception e )
		{
		}
		return exports;
	}
	
	/**
	 * Any exception from the admin proxy is printed and treated as no access.
	 */
	public boolean hasAccessRights(INodeId nodes[]) {
		try {
			return getAdminServerProxy().getAccessRightAccessHandler().hasBusinessPublisherAccessRights(nodes);
		} catch (Exception e) {
			ADebug.printStackTrace(e);
			return false;
		}
	}
	
	/**
	 * Loads all method filters once from the database of the first user, then checks the users in
	 * order and stops at the first one with at least one assigned filter. An empty users array
	 * ends in the catch block and yields false, as does any server failure.
	 */
	public boolean hasMethodFilter(IUserBase users[]) {
		IMethodFilterInfo filterInfos[];
		IMethodFilterInfo filterInfo[];
		boolean bHasFilter = false;
		
		try {
	        filterInfos = getAdminServerProxy().getMethodFilterAccessHandler().getAllFilters(users[0].getDbContext());
	        
	        for (int i = 0; i < users.length; i++) {
			filterInfo = getAdminServerProxy().getMethodFilterAccessHandler().getUserMethodFilters(users[i], filterInfos);
		        if (filterInfo == null || filterInfo.length == 0)
		        	continue;
		        else {
		        	bHasFilter = true;
		        	break;
		        }        
	        }
	        return bHasFilter;
		} catch (Exception e) {
			ADebug.printStackTrace(e);
			return false;
		}    
	}
	
    /**
     * Requests the full method for the working area, in the GUI locale and with the license key
     * given at construction.
     */
    public IMethod getFullMethod() {
        return getConfigServerProxy().getConfigMethodAccessHandler()
                .getFullMethod(m_GUILocale, m_sLicenseKey, AArchiveSequenceInfo.WORKING_AREA);
    }
    
    /**
     * Fills the export data from the specified {@link INodeId} object.
     * <br>Could result in server calls.
     * 
     * @param node - An {@link INodeId} object giving export information
     * @param locales - An array of {@link Locale}s used to define head language and method language
     * @throws ABPWebServerConnectionFailedException - Thrown, if the connection to the web application server could not been established
     */
	protected void fillExportData(INodeId node, Locale[] locales) throws ABPWebServerConnectionFailedException {

		// The stored export is fetched first; each later step reads from it or from fields
		// assigned above it.
		VBPExportData data;
		
		data = getExportDataFromServer(node);
		m_sName = (data.m_sExportName);
		m_sDescription = (data.m_sExportDescription);
		m_ExportDT = new Date(data.m_ExportDT);
		// The server name comes from the selected node's server context, not from the stored
		// export.
		m_sExportServerName = (m_SelectedNode.getServerContext().getServerName());
		// Stays null when the server list can't be fetched.
		m_AvailableWebAppServers = getAvailableWebAppServersFromServer();
		m_SelectedWebAppServerAddress = data.m_WebAppServerInfo.m_WebAppServerAddress;
		m_ChangeList = getSelectedChangeListFromServer(data);
		m_sSelectedAssociatedExport = getSelectedExportAssociationFromServer(data);
		m_DatabaseExports = getDatabaseExportInfosFromServer();
		m_AvailableTemplates = getAvailableTemplatesFromServer();
		// Needs m_AvailableTemplates, which the line before assigns.
		m_SelectedTemplate = getSelectedTemplatesFromServer(data);
		// Uses the web app server address assigned a few lines above.
		m_AvailableInterfaceLanguages = getAvailableInterfaceLanguagesFromServer();
		m_AvailableMethodLanguages = locales;
		
		// add available database languages
		if(!node.getKind().equals(ANodeKind.BP_SRV_WEBAPP_ITEM)) {
		    m_AvailableDatabaseLanguages = getAvailableDatabaseLanguagesFromServer();
		}
		
		m_SelectedLanguagePackages = getSelectedLanguagePackagesFromServer(data);
		m_SelectedDefaultLanguage = getSelectedDefaultLanguageFromServer(data);
		m_AvailableEvalFilters = getAvailableFiltersFromServer();
		// Needs m_AvailableEvalFilters, which the line before assigns.
		m_SelectedEvalFilter = getSelectedEvalFilterFromServer(data);
		m_AllowedObjectTypes = getAllowedObjectTypesFromServer(data);
		m_AvailableLayouts = getAvailableLayoutsFromServer();
		m_sSelectedLayout = data.m_sSelectedLayout;
		// Method filters come from the same filter query as eval filters, and the selected ones
		// are matched against m_AvailableEvalFilters.
		m_AvailableMethodFilters = getAvailableFiltersFromServer();
		m_SelectedMethodFilters = getSelectedFiltersFromServer(data);
		// Keeps graphic options already set; otherwise loads the initial ones from user
		// configuration.
		m_GraphicOptions = getGraphicOptions();
	}
	
	/**
	 * Copies the client state into the transfer object in a fixed order and stops at the first
	 * missing selection, so every later field keeps its VBPExportData default. No template ends
	 * before the language packages, and no packages ends before the default language and filters.
	 * Graphic options are written only when every step up to the method filters has passed.
	 * m_ExportDT must not be null.
	 */
	private void saveExportData(VBPExportData data) {
		data.m_sExportName = m_sName;
		data.m_sExportDescription = m_sDescription;
		data.m_ExportDT = m_ExportDT.getTime();
		data.m_WebAppServerInfo = new VBPWebAppServerInfo(m_SelectedWebAppServerAddress);
		// A failed changelist lookup also leaves null here, so it is sent as -1 as well.
		if (m_ChangeList == null)
			data.m_ASN = -1;
		else
			data.m_ASN = m_ChangeList.getChangelistNumber();
		data.m_AssociatedExport = getSelectedAssociatedExport();
		if (m_SelectedTemplate == null || m_SelectedTemplate.getGuid() == null)
			return;
		data.m_SelectedTemplate = AConvertor.toVGUID(m_SelectedTemplate.getGuid());
		if( getSelectedLanguagePackages() == null ) 
		    return;
		data.m_SelectedLanguagePackages = new VBPLanguagePackageData[getSelectedLanguagePackages().length];
		for (int i = 0; i < m_SelectedLanguagePackages.length; i++) {
			data.m_SelectedLanguagePackages[i] = new VBPLanguagePackageData();
			data.m_SelectedLanguagePackages[i].m_DatabaseLocaleId = ALocaleConverter.getLocaleId(m_SelectedLanguagePackages[i].getDatabaseLanguage());
			data.m_SelectedLanguagePackages[i].m_InterfaceLocaleId = ALocaleConverter.getLocaleId(m_SelectedLanguagePackages[i].getInterfaceLanguage());
			data.m_SelectedLanguagePackages[i].m_MethodLocaleId = ALocaleConverter.getLocaleId(m_SelectedLanguagePackages[i].getMethodLanguage());
			data.m_SelectedLanguagePackages[i].m_PackageName = m_SelectedLanguagePackages[i].getPackageName(); 
			data.m_SelectedLanguagePackages[i].m_PackageDescription = m_SelectedLanguagePackages[i].getPackageDescription(); 
		}
		data.m_DefaultLanguageId = ALocaleConverter.getLocaleId(m_SelectedDefaultLanguage);
		// Stops here when no eval filter is selected; allowed object types, layout, method filters
		// and graphic options are then not written.
		if (m_SelectedEvalFilter == null || m_SelectedTemplate.getGuid() == null)
			return;
		
		data.m_SelectedEvalFilter = AConvertor.toVGUID(m_SelectedEvalFilter.getGuid());
		// m_AllowedObjectTypes must be non-null at this point.
		data.m_AllowedObjectTypes = new int[m_AllowedObjectTypes.size()];
		for (int i = 0; i < data.m_AllowedObjectTypes.length; i++) {
			data.m_AllowedObjectTypes[i] = ((Integer) m_AllowedObjectTypes.get(i)).intValue();
		}
		if(m_sSelectedLayout == null) 
		    return;
		data.m_sSelectedLayout = m_sSelectedLayout;
		if(m_SelectedMethodFilters == null) 
			return;
		data.m_SelectedMethodFilters = new VGUID[m_SelectedMethodFilters.size()];
		for (int i = 0; i < data.m_SelectedMethodFilters.length; i++) {
			data.m_SelectedMethodFilters[i] = AConvertor.toVGUID((IGUID)m_SelectedMethodFilters.get(i));
		}
		
		// adjust the current graphic options
		correctGraphicOptions(data);
	}
	
	/**
	 * Writes the current graphic options, extended by the transparency and black/white settings
	 * of the profile data, into the given {@link VBPExportData}.
	 * 
	 * @param exportData
	 */
	private void correctGraphicOptions(VBPExportData exportData) {
		
		AGraphicOptions graphicOptions;
		int nFlags;
		boolean selectedBlackWhite, selectedTransparent;
		
		// May load the initial options from user configuration if none are set yet.
		graphicOptions = getGraphicOptions();
		
		// flags
		nFlags = graphicOptions.m_Flags;
		selectedBlackWhite = exportData.m_ProfileData.m_bBlackWhite;
		selectedTransparent = exportData.m_ProfileData.m_bTransparent;
		// Transparency adds flag 4 and black/white adds flag 8 on top of the model-option flags.
		// For example, base flags 1 with both selected give 1 | 4 | 8 = 13.
		if (selectedTransparent) {
			nFlags |= 4;
		}
		if (selectedBlackWhite) {
			nFlags |= 8;
		}
				
		// adjust graphic options
		graphicOptions = new AGraphicOptions(nFlags, graphicOptions.m_layoutParams);
		
		// convert to vgraphic
		exportData.m_graphicOptions = com.quadetro.aris.cscommon.graphicsprovider.AConvertor.toVGraphicOptions(graphicOptions);
	}
}
