/*
 * Builds a fixed table of explorer profiles, one for each profile type. Each profile is given a
 * root node kind, and some also get a list of node kinds. Each client component is then allowed to
 * add handlers to each profile. createProfiles must run before getProfile can find anything.
 * Components are fetched from the container's component controller once, and each component's
 * explorer access handler is asked per profile which handlers to supply, so what a profile ends up
 * with depends on the components present at that moment.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IExplorerAccessController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfile;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Provides access to the explorer by registering profiles and handlers.
 */
public class AExplorerAccessController implements IExplorerAccessController {
	/**
	 * Keyed by profile type, so a second createProfiles call replaces every profile with a fresh
	 * one and registers handlers on the new instances.
	 */
	private final HashMap<AExplorerProfileType, AExplorerProfile> m_profiles = new HashMap<AExplorerProfileType, AExplorerProfile>();
    private final IClientContainer m_container;
	
	public AExplorerAccessController (IClientContainer container)
	{
		m_container = container;
	}

	public void createProfiles() {
		// Each put uses the key matching the type passed to the profile constructor, which keeps
		// getProfile and the profile's own type in agreement.
		m_profiles.put(AExplorerProfileType.EXPLORER_ONEDB, createOneDatabaseProfile());
		m_profiles.put(AExplorerProfileType.EXPLORER_MULTISRV, createMultiServerProfile());
		// The designer, matrix and business-rule designer profiles are built inline the same way
		// as the helper methods: a database root for the one-database variants and a server root
		// for the multi-server ones.
		m_profiles.put(AExplorerProfileType.DESIGNER_ONEDB,
				new AExplorerProfile(AExplorerProfileType.DESIGNER_ONEDB, ANodeKind.DATABASE, null, null, null));
		m_profiles.put(AExplorerProfileType.DESIGNER_MULTISRV,
				new AExplorerProfile(AExplorerProfileType.DESIGNER_MULTISRV, ANodeKind.SERVER, null, null, null));
		m_profiles.put(AExplorerProfileType.MATRIX_ONEDB,
				new AExplorerProfile(AExplorerProfileType.MATRIX_ONEDB, ANodeKind.DATABASE, null, null, null));
		m_profiles.put(AExplorerProfileType.MATRIX_MULTISRV,
				new AExplorerProfile(AExplorerProfileType.MATRIX_MULTISRV, ANodeKind.SERVER, null, null, null));
		m_profiles.put(AExplorerProfileType.ADMIN, createAdministrationProfile());
		m_profiles.put(AExplorerProfileType.FORMEDITOR, createFormEditorProfile());
		m_profiles.put(AExplorerProfileType.SCRIPTEDITOR, createScriptEditorProfile());
		m_profiles.put(AExplorerProfileType.BROWSER, createBrowserProfile());
		m_profiles.put(AExplorerProfileType.BUSINESS_SERVICE_VIEW, createBusinessServiceViewProfile());
		m_profiles.put(AExplorerProfileType.SOFTWARE_SERVICE_VIEW, createSoftwareServiceViewProfile());
		m_profiles.put(AExplorerProfileType.ESR_SERVICES, createESRServicesProfile());
		m_profiles.put(AExplorerProfileType.TEST_COMPOSITION_ENV, createTCEProfile());
		m_profiles.put(AExplorerProfileType.TRANSFORMATION, createTransformationProfile());
		m_profiles.put(AExplorerProfileType.AGE_RESOURCEVIEW, createAGEResourceViewProfile());
		m_profiles.put(AExplorerProfileType.BRDESIGNER_NAVIGATION_MULTI_SERVER_EXPLORER, 
				new AExplorerProfile(AExplorerProfileType.BRDESIGNER_NAVIGATION_MULTI_SERVER_EXPLORER, ANodeKind.SERVER, null, null, null)); 
		m_profiles.put(AExplorerProfileType.BRDESIGNER_NAVIGATION_ONE_DATABASE_EXPLORER, 
				new AExplorerProfile(AExplorerProfileType.BRDESIGNER_NAVIGATION_ONE_DATABASE_EXPLORER, ANodeKind.DATABASE, null, null, null));
		m_profiles.put(AExplorerProfileType.BO_ADMIN, createBOAdminProfile());
		m_profiles.put(AExplorerProfileType.BO_ANALYSIS, createBOAnalysisProfile());
		m_profiles.put(AExplorerProfileType.BO_ENTER_DATA, createBOEnterDataProfile());
		m_profiles.put(AExplorerProfileType.BO_EVALUATION, createBOEvaluationProfile());
		m_profiles.put(AExplorerProfileType.BO_DATAMANAGEMENT, createBODataManagementProfile());
		
		// register specific handlers to the profiles
        IClientComponent[] clientComponents = getClientComponents();
        // Handlers are registered only after the map is complete, using one component array for
        // every profile. A component added after this call receives no hooks on these profiles.
        for (AExplorerProfile profile : m_profiles.values())
        	registerHandlers(profile, clientComponents);
	}

	/**
	 * Registers all specific handlers to the profile depending on the customization of the components.
	 */
	private void registerHandlers(IExplorerProfile profile, IClientComponent[] clientComponents)
	{
        for (IClientComponent component : clientComponents)
		{
        	// Components without an explorer access handler contribute nothing to any profile.
        	IExplorerAccessHandler explorerAccessHandler = component.getExplorerAccessHandler();
			if (explorerAccessHandler != null)
			{
				// Node provider handlers and the table definition handler are passed to the
				// profile exactly as returned. The tree toolbar, configuration bar, table toolbar
				// and delete handlers below are registered only when non-null.
				profile.registerHandlers(explorerAccessHandler.getNodeProviderHandlers(profile));
				profile.registerHandler(explorerAccessHandler.getTableDefHandler(profile));
				
				IToolBarHandler treeToolBarHandler = explorerAccessHandler.getTreeToolBar(profile);
				if (treeToolBarHandler != null)
					profile.registerHandler(treeToolBarHandler);
				
				IConfigurationBarHandler toolBarHandler = explorerAccessHandler.getTreeConfigurationBarHandler(profile);
				if (toolBarHandler != null)
				{
					profile.registerHandler(toolBarHandler);
				}
				
				ITableToolBarHandler tableToolBarHandler = explorerAccessHandler.getTableToolBar(profile);
				if (tableToolBarHandler != null)
					profile.registerHandler(tableToolBarHandler);
				
				IDeleteControllerICustomHandler deleteHandler = explorerAccessHandler.getCustomDeleteHandler(profile);
				if (deleteHandler != null)
					profile.registerHandler(deleteHandler);
			}
		}		
	}

	private IClientComponent[] getClientComponents()
	{
		// Called once per createProfiles, so the component set is taken at that moment.
		return m_container.getComponentController().getClientComponents();
	}
	
	private AExplorerProfile createOneDatabaseProfile()
	{
		// This helper and the other create methods without a list pass null for the last three
		// constructor arguments, so they differ only in type and root node kind.
		return new AExplorerProfile(AExplorerProfileType.EXPLORER_ONEDB, ANodeKind.DATABASE, null,	null, null);
	}
	
	private AExplorerProfile createMultiServerProfile()
	{
		return new AExplorerProfile(AExplorerProfileType.EXPLORER_MULTISRV, ANodeKind.SERVER, null,	null, null);
	}
		
	private AExplorerProfile createAdministrationProfile()
	{
		return new AExplorerProfile(AExplorerProfileType.ADMIN, ANodeKind.SERVER, null, null, null);
	}
	
	private AExplorerProfile createFormEditorProfile()
	{
		return new AExplorerProfile(AExplorerProfileType.FORMEDITOR, ANodeKind.SERVER, null, null, null);
	}

	private AExplorerProfile createScriptEditorProfile()
	{
		return new AExplorerProfile(AExplorerProfileType.SCRIPTEDITOR, ANodeKind.SERVER, null, null, null);
	}
	
	private AExplorerProfile createBrowserProfile()
	{
		return new AExplorerProfile(AExplorerProfileType.BROWSER, ANodeKind.SERVER, null, null, null);
	}
	
	private AExplorerProfile createBusinessServiceViewProfile()
	{
		// The business and software service views share the service repository root and differ
		// only in profile type.
		return new AExplorerProfile(AExplorerProfileType.BUSINESS_SERVICE_VIEW, ANodeKind.SOA_SERVICE_REPOSITORY, null, null, null);
	}

	private AExplorerProfile createSoftwareServiceViewProfile()
	{
		return new AExplorerProfile(AExplorerProfileType.SOFTWARE_SERVICE_VIEW, ANodeKind.SOA_SERVICE_REPOSITORY, null, null, null);
	}

	private AExplorerProfile createESRServicesProfile()
	{
		// Rooted at its own services root kind rather than at a server or database.
		return new AExplorerProfile(AExplorerProfileType.ESR_SERVICES, ANodeKind.SAP_SERVICES_ROOT, null, null, null);
	}

	private AExplorerProfile createTCEProfile()
	{
		// Rooted at the test composition tree root kind.
		return new AExplorerProfile(AExplorerProfileType.TEST_COMPOSITION_ENV, ANodeKind.TCE_TREE_ROOT, null, null, null);
	}
	
	private AExplorerProfile createAGEResourceViewProfile()
	{
		return new AExplorerProfile(AExplorerProfileType.AGE_RESOURCEVIEW, ANodeKind.AGE_RESOURCEVIEW, null, null, null);
	}

	private AExplorerProfile createTransformationProfile()
	{
		// Arrays.asList returns a fixed-size list backed by its array, so adding to or removing
		// from it later throws UnsupportedOperationException. The same holds for every list built
		// in the methods below.
		List<ANodeKind> accessibleNodes = Arrays.asList (  ANodeKind.NET, ANodeKind.SERVER, ANodeKind.DATABASE,
								ANodeKind.MT_META_PATTERN_TRANSFORM, ANodeKind.MT_META_PATTERN_SEMCHECK,
								ANodeKind.MT_PATTERN_TRANSFORM, ANodeKind.MT_PATTERN_SEMCHECK,
								ANodeKind.MT_PATTERN_CATEGORY_TRANSFORM, ANodeKind.MT_PATTERN_CATEGORY_SEMCHECK,
								ANodeKind.MT_META_TRANSFORMATION, ANodeKind.MT_TRANSFORMATION,
								ANodeKind.MT_META_PROFILE, ANodeKind.MT_PROFILE,
								ANodeKind.MT_MAPPING_TABLE, ANodeKind.MT_DEFAULT_CONNECTIONS_TABLE );
		// The list goes in as the fourth constructor argument, with a server root; the third and
		// fifth stay null.
		return new AExplorerProfile(AExplorerProfileType.TRANSFORMATION,
										ANodeKind.SERVER, null, accessibleNodes, null);
	}
	
	private AExplorerProfile createBOAdminProfile() {
		// Besides the network, server and database kinds that every list here starts with, this
		// one adds dimension, sheet and template kinds plus three user-related kinds.
		List<ANodeKind> accessibleNodes = Arrays.asList(ANodeKind.NET, ANodeKind.SERVER, ANodeKind.DATABASE,
						ANodeKind.BO_ANALYSISGRP, ANodeKind.BO_DIMENSION, ANodeKind.BO_DIMENSION_TYPE, ANodeKind.BO_SHEET,
						ANodeKind.BO_TEMPLATES_FOLDER, ANodeKind.BO_TEMPLATE, 
						ANodeKind.ADMIN_META_USER, ANodeKind.USER, ANodeKind.USERGROUP);
		return new AExplorerProfile(AExplorerProfileType.BO_ADMIN, ANodeKind.SERVER, null, accessibleNodes, null);
	}

	private AExplorerProfile createBOAnalysisProfile() {
		// Holds the same seven kinds as the enter-data list below.
		List<ANodeKind> accessibleNodes = Arrays.asList(ANodeKind.NET, ANodeKind.SERVER, ANodeKind.DATABASE,
						ANodeKind.BO_ANALYSISGRP, ANodeKind.BO_FOLDER, ANodeKind.BO_COCKPIT_FOLDER, ANodeKind.BO_NODE);
		return new AExplorerProfile(AExplorerProfileType.BO_ANALYSIS, ANodeKind.SERVER, null, accessibleNodes, null);
	}

	private AExplorerProfile createBOEvaluationProfile() {
		// The largest list: the seven analysis kinds plus dimension, dimension type, sheet,
		// template folder, template, instance folder and instance.
		List<ANodeKind> accessibleNodes = Arrays.asList(ANodeKind.NET, ANodeKind.SERVER, ANodeKind.DATABASE,
						ANodeKind.BO_ANALYSISGRP, ANodeKind.BO_FOLDER, ANodeKind.BO_COCKPIT_FOLDER, ANodeKind.BO_NODE,
						ANodeKind.BO_DIMENSION, ANodeKind.BO_DIMENSION_TYPE, ANodeKind.BO_SHEET, 
						ANodeKind.BO_TEMPLATES_FOLDER, ANodeKind.BO_TEMPLATE, ANodeKind.BO_INSTANCES_FOLDER, ANodeKind.BO_INSTANCE    );
		return new AExplorerProfile(AExplorerProfileType.BO_EVALUATION, ANodeKind.SERVER, null, accessibleNodes, null);
	}

	private AExplorerProfile createBOEnterDataProfile() {
		List<ANodeKind> accessibleNodes = Arrays.asList(ANodeKind.NET, ANodeKind.SERVER, ANodeKind.DATABASE,
						ANodeKind.BO_ANALYSISGRP, ANodeKind.BO_FOLDER, ANodeKind.BO_COCKPIT_FOLDER, ANodeKind.BO_NODE);
		return new AExplorerProfile(AExplorerProfileType.BO_ENTER_DATA, ANodeKind.SERVER, null, accessibleNodes, null);
	}

	private AExplorerProfile createBODataManagementProfile() {
		// The smallest list: only the network, server and database kinds plus the analysis group.
		List<ANodeKind> accessibleNodes = Arrays.asList(ANodeKind.NET, ANodeKind.SERVER, ANodeKind.DATABASE,
						ANodeKind.BO_ANALYSISGRP);
		return new AExplorerProfile(AExplorerProfileType.BO_DATAMANAGEMENT, ANodeKind.SERVER, null, accessibleNodes, null);
	}
	
	public IExplorerProfile getProfile(AExplorerProfileType profileType) 
	{
		// Returns null for a type that has no entry, including every type before createProfiles
		// has run.
		return m_profiles.get(profileType);
	}
}
