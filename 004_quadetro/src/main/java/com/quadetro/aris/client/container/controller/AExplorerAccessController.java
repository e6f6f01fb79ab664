/*
 * Builds the explorer profiles and serves them by type. Each AExplorerProfile is created with a
 * node kind, and the BO profiles also get a list of node kinds. createProfiles fills the map and
 * then lets each client component contribute handlers to each profile through its
 * IExplorerAccessHandler; getProfile only looks profiles up. createProfiles must therefore run
 * before getProfile returns anything, and only once the container's component controller exists.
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

public class AExplorerAccessController implements IExplorerAccessController {

	/**
	 * Filled only by createProfiles. getProfile returns null for any type not put here, and for
	 * every type before createProfiles runs.
	 */
	private final HashMap<AExplorerProfileType, AExplorerProfile> m_profiles = new HashMap<AExplorerProfileType, AExplorerProfile>();

	private final IClientContainer m_container;

	public AExplorerAccessController(IClientContainer container) {
		this.m_container = container;
	}

	/**
	 * Makes nineteen puts, one per profile type. Calling it again replaces each profile with a
	 * fresh one and registers the component handlers on the new profiles again.
	 */
	public void createProfiles() {
		m_profiles.put(AExplorerProfileType.EXPLORER_ONEDB, createOneDatabaseProfile());

		m_profiles.put(AExplorerProfileType.EXPLORER_MULTISRV, createMultiServerProfile());

		AExplorerProfile myProfile;

		// One-database profiles use the DATABASE node kind and multi-server ones use SERVER, as
		// the explorer, designer, matrix and BRD navigation pairs all do.
		myProfile = new AExplorerProfile(AExplorerProfileType.DESIGNER_ONEDB, ANodeKind.DATABASE, null, null, null);
		m_profiles.put(AExplorerProfileType.DESIGNER_ONEDB, myProfile);

		myProfile = new AExplorerProfile(AExplorerProfileType.DESIGNER_MULTISRV, ANodeKind.SERVER, null, null, null);
		m_profiles.put(AExplorerProfileType.DESIGNER_MULTISRV, myProfile);

		myProfile = new AExplorerProfile(AExplorerProfileType.MATRIX_ONEDB, ANodeKind.DATABASE, null, null, null);
		m_profiles.put(AExplorerProfileType.MATRIX_ONEDB, myProfile);

		myProfile = new AExplorerProfile(AExplorerProfileType.MATRIX_MULTISRV, ANodeKind.SERVER, null, null, null);
		m_profiles.put(AExplorerProfileType.MATRIX_MULTISRV, myProfile);

		// The administration, script editor and browser profiles use SERVER. The two service views
		// use SOA_SERVICE_REPOSITORY, and the ESR profile uses SAP_SERVICES_ROOT.
		m_profiles.put(AExplorerProfileType.ADMIN, createAdministrationProfile());

		m_profiles.put(AExplorerProfileType.SCRIPTEDITOR, createScriptEditorProfile());

		m_profiles.put(AExplorerProfileType.BROWSER, createBrowserProfile());

		m_profiles.put(AExplorerProfileType.BUSINESS_SERVICE_VIEW, createBusinessServiceViewProfile());

		m_profiles.put(AExplorerProfileType.SOFTWARE_SERVICE_VIEW, createSoftwareServiceViewProfile());

		m_profiles.put(AExplorerProfileType.ESR_SERVICES, createESRServicesProfile());

		// BRD Explorer Navigation
		myProfile = new AExplorerProfile(AExplorerProfileType.BRDESIGNER_NAVIGATION_MULTI_SERVER_EXPLORER,
				ANodeKind.SERVER, null, null, null);
		m_profiles.put(AExplorerProfileType.BRDESIGNER_NAVIGATION_MULTI_SERVER_EXPLORER, myProfile);

		myProfile = new AExplorerProfile(AExplorerProfileType.BRDESIGNER_NAVIGATION_ONE_DATABASE_EXPLORER,
				ANodeKind.DATABASE, null, null, null);
		m_profiles.put(AExplorerProfileType.BRDESIGNER_NAVIGATION_ONE_DATABASE_EXPLORER, myProfile);

		// The five BO profiles are the only ones built with a node kind list, passed as the fourth
		// constructor argument. All five use SERVER as their node kind.
		myProfile = createBOAdminProfile();
		m_profiles.put(AExplorerProfileType.BO_ADMIN, myProfile);

		myProfile = createBOAnalysisProfile();
		m_profiles.put(AExplorerProfileType.BO_ANALYSIS, myProfile);

		myProfile = createBOEnterDataProfile();
		m_profiles.put(AExplorerProfileType.BO_ENTER_DATA, myProfile);

		myProfile = createBOEvaluationProfile();
		m_profiles.put(AExplorerProfileType.BO_EVALUATION, myProfile);

		myProfile = createBODataManagementProfile();
		m_profiles.put(AExplorerProfileType.BO_DATAMANAGEMENT, myProfile);
		
		// let components register their handlers
		IClientComponent[] clientComponents = this.getClientComponents();
		// Handlers are registered only after every profile is in the map, so each profile receives
		// them. The order follows HashMap iteration, not the order of the puts above.
		for (AExplorerProfile profile : m_profiles.values()) {
			registerHandlers(profile, clientComponents);
		}
	}

	/**
	 * For each component that has an explorer access handler, asks it for profile-specific parts
	 * and adds them to the profile. Node provider handlers and the table definition handler are
	 * registered as returned, even when null. The tree toolbar, tree configuration bar, table
	 * toolbar and custom delete handler are registered only when non-null. Components without an
	 * explorer access handler add nothing.
	 */
	private void registerHandlers(IExplorerProfile profile, IClientComponent[] clientComponents) {
		for (IClientComponent component : clientComponents) {
			IExplorerAccessHandler handler = component.getExplorerAccessHandler();
			if (handler != null) {
				profile.registerHandlers(handler.getNodeProviderHandlers(profile));
				profile.registerHandler(handler.getTableDefHandler(profile));

				IToolBarHandler treeToolBar = handler.getTreeToolBar(profile);
				if (null != treeToolBar) {
					profile.registerHandler(treeToolBar);
				}
				
				IConfigurationBarHandler treeConfBar = handler.getTreeConfigurationBarHandler(profile);
				if(null != treeConfBar) {
					profile.registerHandler(treeConfBar);
				}
				
				ITableToolBarHandler tableToolBar = handler.getTableToolBar(profile);
				if (null != tableToolBar) {
					profile.registerHandler(tableToolBar);
				}
				
				IDeleteControllerICustomHandler deleteICustomHandler = handler.getCustomDeleteHandler(profile);
				if (null != deleteICustomHandler) {
					profile.registerHandler(deleteICustomHandler);
				}
			}
		}// for
	}// end: registerHandlers

	private IClientComponent[] getClientComponents() {
		// Dereferences the component controller without a null check, so it must already exist.
		return m_container.getComponentController().getClientComponents();
	}

	/**
	 * Method calculates the database profile
	 * 
	 * @return database profile
	 */
	private AExplorerProfile createOneDatabaseProfile() {
		AExplorerProfile database = new AExplorerProfile(AExplorerProfileType.EXPLORER_ONEDB,
				ANodeKind.DATABASE, null, null, null);

		return database;
	}

	/**
	 * Method calculates the server profile
	 * 
	 * @return server profile
	 */
	private AExplorerProfile createMultiServerProfile() {
		AExplorerProfile server = new AExplorerProfile(AExplorerProfileType.EXPLORER_MULTISRV,
				ANodeKind.SERVER, null, null, null);
		return server;
	}

	private AExplorerProfile createAdministrationProfile() {
		return new AExplorerProfile(AExplorerProfileType.ADMIN, ANodeKind.SERVER, null, null, null);
	}

	private AExplorerProfile createScriptEditorProfile() {
		return new AExplorerProfile(AExplorerProfileType.SCRIPTEDITOR, ANodeKind.SERVER, null, null, null);
	}

	private AExplorerProfile createBrowserProfile() {
		return new AExplorerProfile(AExplorerProfileType.BROWSER, ANodeKind.SERVER, null, null, null);
	}

	private AExplorerProfile createBusinessServiceViewProfile() {
		return new AExplorerProfile(AExplorerProfileType.BUSINESS_SERVICE_VIEW, ANodeKind.SOA_SERVICE_REPOSITORY,
				null, null, null);
	}

	private AExplorerProfile createSoftwareServiceViewProfile() {
		return new AExplorerProfile(AExplorerProfileType.SOFTWARE_SERVICE_VIEW,
				ANodeKind.SOA_SERVICE_REPOSITORY, null, null, null);
	}
	private AExplorerProfile createESRServicesProfile() {
		return new AExplorerProfile(AExplorerProfileType.ESR_SERVICES,
				ANodeKind.SAP_SERVICES_ROOT, null, null, null);
	}
	
	private AExplorerProfile createBOAdminProfile() {
		// The 12 kinds cover net, server and database, analysis groups, dimensions and their
		// types, sheets, templates with their folder, meta users, users and user groups.
		// Arrays.asList gives a fixed-size list backed by the array.
		List<ANodeKind> visibleNodeKind = Arrays.asList(new ANodeKind[] { ANodeKind.NET, ANodeKind.SERVER,
				ANodeKind.DATABASE, ANodeKind.BO_ANALYSISGRP, ANodeKind.BO_DIMENSION, ANodeKind.BO_DIMENSION_TYPE,
				ANodeKind.BO_SHEET, ANodeKind.BO_TEMPLATES_FOLDER, ANodeKind.BO_TEMPLATE, ANodeKind.ADMIN_META_USER,
				ANodeKind.USER, ANodeKind.USERGROUP });

		return new AExplorerProfile(AExplorerProfileType.BO_ADMIN, ANodeKind.SERVER, null,
				visibleNodeKind, null);

	}

	private AExplorerProfile createBOAnalysisProfile() {
		// Seven kinds: the net, server, database and analysis group levels plus folders, cockpit
		// folders and nodes.
		List<ANodeKind> visibleNodeKind = Arrays.asList(new ANodeKind[] { ANodeKind.NET, ANodeKind.SERVER,
				ANodeKind.DATABASE, ANodeKind.BO_ANALYSISGRP, ANodeKind.BO_FOLDER, ANodeKind.BO_COCKPIT_FOLDER,
				ANodeKind.BO_NODE });

		return new AExplorerProfile(AExplorerProfileType.BO_ANALYSIS, ANodeKind.SERVER, null,
				visibleNodeKind, null);
	}

	private AExplorerProfile createBOEvaluationProfile() {
		// Fourteen kinds: the seven of the analysis profile plus dimensions and their types,
		// sheets, templates with their folder, and instances with their folder.
		List<ANodeKind> visibleNodeKind = Arrays.asList(new ANodeKind[] { ANodeKind.NET, ANodeKind.SERVER,
				ANodeKind.DATABASE, ANodeKind.BO_ANALYSISGRP, ANodeKind.BO_FOLDER, ANodeKind.BO_COCKPIT_FOLDER,
				ANodeKind.BO_NODE, ANodeKind.BO_DIMENSION, ANodeKind.BO_DIMENSION_TYPE, ANodeKind.BO_SHEET,
				ANodeKind.BO_TEMPLATES_FOLDER, ANodeKind.BO_TEMPLATE, ANodeKind.BO_INSTANCES_FOLDER,
				ANodeKind.BO_INSTANCE });

		return new AExplorerProfile(AExplorerProfileType.BO_EVALUATION, ANodeKind.SERVER, null,
				visibleNodeKind, null);
	}

	private AExplorerProfile createBOEnterDataProfile() {
		// The same seven kinds as the analysis profile, in the same order.
		List<ANodeKind> visibleNodeKind = Arrays.asList(new ANodeKind[] { ANodeKind.NET, ANodeKind.SERVER,
				ANodeKind.DATABASE, ANodeKind.BO_ANALYSISGRP, ANodeKind.BO_FOLDER, ANodeKind.BO_COCKPIT_FOLDER,
				ANodeKind.BO_NODE  });

		return new AExplorerProfile(AExplorerProfileType.BO_ENTER_DATA, ANodeKind.SERVER, null, visibleNodeKind, null);
	}

	private AExplorerProfile createBODataManagementProfile() {
		// Only the four kinds down to the analysis group level, the shortest BO list.
		List<ANodeKind> visibleNodeKind = Arrays.asList(new ANodeKind[] { ANodeKind.NET, ANodeKind.SERVER,
				ANodeKind.DATABASE, ANodeKind.BO_ANALYSISGRP });

		return new AExplorerProfile(AExplorerProfileType.BO_DATAMANAGEMENT, ANodeKind.SERVER, null,
				visibleNodeKind, null);
	}

	/**
	 * A plain lookup that creates nothing; the result is the instance the component handlers were
	 * registered on.
	 */
	public IExplorerProfile getProfile(AExplorerProfileType profile) {
		return m_profiles.get(profile);
	}

}
