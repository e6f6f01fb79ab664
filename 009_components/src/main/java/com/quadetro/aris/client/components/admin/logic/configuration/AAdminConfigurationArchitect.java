/*
 * Extends the shared admin configuration with language, font style sheet, icon, database
 * statistics and default method filter handling, and builds the menus, popups and property pages
 * that use them. init creates these function blocks and hands each one this object, so the getters
 * and the property-page builders depend on init having run. processEvent records the last single
 * selected node, and getTargetContext later reads it when this object acts as its own clipboard
 * target, where a paste copies databases. The options pages held here are created by
 * createGlobalOptionsNodes, returned by getPages and cleared again in commonDialogClosed, which
 * also saves the user or group pages built by the property-node methods.
 */
package com.quadetro.aris.client.components.admin.logic.configuration;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.testid.AMainMenuID;
import com.quadetro.aris.client.components.admin.common.AAdminComponent;
import com.quadetro.aris.client.components.admin.gui.globaloptions.ACommonOptionsPage;
import com.quadetro.aris.client.components.admin.gui.globaloptions.IOptionsPage;
import com.quadetro.aris.client.components.admin.gui.globaloptions.login.ALoginOptionsPage;
import com.quadetro.aris.client.components.admin.logic.configuration.explorer.AExplorerConfigurationArchitect;
import com.quadetro.aris.client.components.admin.logic.configuration.explorer.AExplorerConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.configuration.helper.AOperationHandlerFactory;
import com.quadetro.aris.client.components.admin.logic.functionblocks.databasestatistics.ADatabaseStatistics;
import com.quadetro.aris.client.components.admin.logic.functionblocks.defaultmethodfilter.ADbDefaultMethodFilter;
import com.quadetro.aris.client.components.admin.logic.functionblocks.fontstylesheets.AFontStyleSheets;
import com.quadetro.aris.client.components.admin.logic.functionblocks.fontstylesheets.ANewFontStyleAction;
import com.quadetro.aris.client.components.admin.logic.functionblocks.iconmanagement.AIconManagement;
import com.quadetro.aris.client.components.admin.logic.functionblocks.languagemanagement.ADbLanguageManagement;
import com.quadetro.aris.client.components.admin.logic.functionblocks.languagemanagement.ANewLanguageAction;
import com.quadetro.aris.client.components.admin.testid.AAdminDialogID;
import com.quadetro.aris.client.components.admin.testid.AAdminPopupMenuID;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IClipboardHandler;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.transfer.IClipboardBroker;
import com.quadetro.aris.client.framework.transfer.IClipboardSourceHandler;
import com.quadetro.aris.client.framework.transfer.IClipboardTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferTargetContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IMethodFilterInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.framework.help.AHelpSetType;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own clipboard source handler, target handler and only broker; copy and cut are
 * reported as disabled while paste is enabled, so in practice it only receives pastes.
 */
public class AAdminConfigurationArchitect extends AAdminConfigurationBase
		implements IExplorerAccessHandler, IClipboardSourceHandler, IClipboardTargetHandler, IClipboardHandler, IClipboardBroker {

	/**
	 * The function-block fields are assigned only in init and stay null until it runs.
	 */
	private ADatabaseStatistics           m_databaseStatistics;
	private ADbDefaultMethodFilter        m_defaultMethodFilter;
	private ADbLanguageManagement         m_languageManagement;
	private AFontStyleSheets 			  m_fontStyleSheets;
	private AIconManagement               m_iconManagement;
	/**
	 * Created on the first call to getExplorerConfiguration and reused after that.
	 */
	private AExplorerConfigurationBase    m_ExplorerConfiguration;
	/**
	 * Set only when the matching options node is visible, and reset to null in commonDialogClosed,
	 * so getPages can return null entries.
	 */
	private ALoginOptionsPage             m_loginPage;
	private ACommonOptionsPage            m_commonPage;

	/**
	 * Last node from an event that selected exactly one node; events with several selected nodes
	 * leave the previous value in place.
	 */
	private INodeId                       m_selNodeId = null;

	AAdminConfigurationArchitect(IClientContainer container, AAdminComponent component) {
		// The "ARC__" prefix goes to the base constructor, and container and component are also
		// stored in the inherited fields.
		super(container, component,"ARC__");
		m_container = container;
		m_component = component;
	}

	protected void init() {

		// The base is initialized first; each function block is then built with this object as its
		// handler.
		super.init();

		m_defaultMethodFilter = new ADbDefaultMethodFilter(this);
		m_languageManagement = new ADbLanguageManagement(this);
		m_fontStyleSheets = new AFontStyleSheets(this);
		
		m_databaseStatistics = new ADatabaseStatistics(this);
		m_iconManagement = new AIconManagement(this);
	}

	public String getDbFileExtension() {
		return ".adb";
	}

	public IOptionsPage[] getPages() {
		// Entries are null when the options pages were not created or have already been cleared by
		// commonDialogClosed.
		return new IOptionsPage[] { m_commonPage, m_loginPage };
	}

	public AExplorerConfigurationBase getExplorerConfiguration() {
		if(m_ExplorerConfiguration == null) {
			m_ExplorerConfiguration = new AExplorerConfigurationArchitect(this);
		}
		return m_ExplorerConfiguration;
	}

	public AHelpSetType[] getUsedHelpSets() {
		// An empty array: this configuration registers no help sets.
		return new AHelpSetType[] { };
	}

	public void createGuiBarAccess(IGuiBarAccess toolBarAccess, IGuiBarAccess menuBarAccess) {
		// The new-language and new-font-style actions are each built twice, as separate toolbar
		// and menu objects. Only the menu copies get an action config, which sets where they open
		// and when they are enabled; the toolbar copies keep the default. The import-user menu
		// item is added only when the factory returns a handler.
		super.createGuiBarAccess(toolBarAccess, menuBarAccess); // creates the general toolbar entries

		// create tool bar actions
		ANewLanguageAction newLanguageAction = new ANewLanguageAction(this, // admin configuration handler
				getResourceString("ADMIN.POPUP.NEW.LANGUAGE.MNI"),   // name
				null,                                                // no icon
				"",                                                  // no tooltip
				m_component.getBundle().getMnemonic("ADMIN.POPUP.NEW.LANGUAGE.MNI"), // mnemonic
				150000,
				null);                                               // no command group handler

		toolBarAccess.addGuiAction(createToolBarPath(), newLanguageAction);

		// create menu bar actions
		ANewLanguageAction mnuNewLanguageAction = new ANewLanguageAction(this, // admin configuration handler
				getResourceString("ADMIN.POPUP.NEW.LANGUAGE.MNI"),  // name
				null,                                                // no icon
				"",                                                  // no tooltip
				m_component.getBundle().getMnemonic("ADMIN.POPUP.NEW.LANGUAGE.MNI"), // mnemonic
				600,
				null);                                               // no command group handler

		mnuNewLanguageAction.setActionConfig(AMenuActionConfig.FILE_NEW_LANGUAGE); // set menu open point and enable state
		menuBarAccess.addGuiAction(createMenuBarPath(), mnuNewLanguageAction);

		// create toolbar actions for font style sheets
		ANewFontStyleAction newFontAction = new ANewFontStyleAction(this,
				getResourceString("ADMIN.POPUP.NEW.FONTSTYLESHEET.MNI"), // fontstylesheet action
				null,                                                // no icon
				"",                                                  // no tooltip
				m_component.getBundle().getMnemonic("ADMIN.POPUP.NEW.FONTSTYLESHEET.MNI"), // mnemonic
				150000,
				null);                                               // no command group handler

		toolBarAccess.addGuiAction(createToolBarPath(), newFontAction);

		// create menu bar actions for font style sheets
		ANewFontStyleAction mnuNewFontAction = new ANewFontStyleAction(this,
				getResourceString("ADMIN.POPUP.NEW.FONTSTYLESHEET.MNI"),  // fontstylesheet action
				null,                                                // no icon
				"",                                                  // no tooltip
				m_component.getBundle().getMnemonic("ADMIN.POPUP.NEW.FONTSTYLESHEET.MNI"), // mnemonic
				600,
				null);                                               // no command group handler

		mnuNewFontAction.setActionConfig(AMenuActionConfig.FILE_NEW_FONTSTYLE); // set menu open point and enable state
		menuBarAccess.addGuiAction(createMenuBarPath(), mnuNewFontAction);
		
		// create menu bar actions
		IOperationHandler operationHandler = AOperationHandlerFactory.getUserImportOperationHandler(this);
		// A null handler means the import-user item is left out of the menu bar entirely.
		if (null != operationHandler) {
			menuBarAccess.addGuiAction(
					null, // this is a top-menu menu item
					AGuiActionType.IMPORT_EXTERNAL_USER.createMenuAction(
							getBundle(),
							operationHandler,
							AMainMenuID.FILE_IMPORT_USER_ID));
		}
	}

	public void processEvent(IClientEvent event) {

		// The base handles the event first; without a selection nothing else happens, including
		// the properties case below.
		super.processEvent(event);

		INodeId[] selNodes = event.getSelectedNodes();
		if(selNodes == null || selNodes.length < 1) return;
		if(selNodes.length == 1) m_selNodeId = event.getSelectedNodes()[0];

		// With several nodes selected the switch is still entered, but the properties case breaks
		// without doing anything.
		switch(event.getID()) {
		case 6407: // open the properties dialog of the selected node

			if(selNodes.length != 1) break;

			INodeId node = selNodes[0];

			// The dialog opens only for a connected database and when the user holds the matching
			// privilege; any other node kind is ignored.
			if(node.getKind() == ANodeKind.LANGUAGE && node.getDatabaseContext().isConnected() && canManageLanguages(node.getDatabaseContext())) {
				// show language properties
				getGuiHelper().startPropertyDialog(
						createLanguagePropertiesNodes(node),
						"ID_ADMIN_LANGUAGE_PROPERTIES_DLG.DBT",
						"LanguagePropertiesDialog",
						AAdminDialogID.LANGUAGE_PROPERTIES_DIALOG_ID.toString());
			} else if(node.getKind() == ANodeKind.FONTSTYLESHEET && node.getDatabaseContext().isConnected() && canManageFonts(node.getDatabaseContext())){
				// show fontstylesheet properties
				getGuiHelper().startPropertyDialog(
						createFontStyleSheetPropertiesNodes(node),
						"ID_ADMIN_FONTSTYLESHEET_PROPERTIES_DLG.DBT",
						"FontStyleSheetPropertiesDialog",
						AAdminDialogID.FONT_PROPERTIES_DIALOG_ID.toString());
			}

			break;
		}
	}
	
	public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {
		// The import-user popup item is added before the selection is checked, so it also appears
		// when no node, or more than one, is selected.
		super.createPopupAccess(popupAccess, event);
		
		// create popup actions
		IOperationHandler operationHandler = AOperationHandlerFactory.getUserImportOperationHandler(this);
		if (null != operationHandler) {
			popupAccess.addPopupAction(
					null, // this is a top-menu menu item
					AGuiActionType.IMPORT_EXTERNAL_USER.createPopupMenuAction(
							getBundle(),
							operationHandler,
							AAdminPopupMenuID.POPUP_IMPORT_USER_ID));
		}

		INodeId[] selNodes = event.getSelectedNodes();
		if(selNodes == null || selNodes.length != 1) return;

		INodeId node = selNodes[0];

		if (node == null) return;

		// The branches are exclusive and the first match wins; a server or database-table node,
		// for example, only gets the create-database action.
		if(isServer(node) || isDatabaseTable(node)) {
			getGuiHelper().createDatabaseCreatePopupAction(popupAccess, node);
		}
		else if(isDatabase(node) && isAdminTree(event)) {

			getGuiHelper().createDatabaseStatisticsPopupAction(popupAccess, node);

		} else if(isFontStyleSheet(node) && node.getDatabaseContext().isConnected()) {
			getGuiHelper().createStandardFontStyleSheetPopupAction(popupAccess, node);
			
			getGuiHelper().createFontStyleSheetPropertiesPopupAction(popupAccess, node);

		} else if(isLanguage(node) && node.getDatabaseContext().isConnected() && canManageLanguages(node.getDatabaseContext())) {

			getGuiHelper().createLanguagePropertiesPopupAction(popupAccess, node);

		} else if(isLanguageManagement(node) && canManageLanguages(node.getDatabaseContext())) {

			getGuiHelper().createNewLanguagePopupAction(popupAccess, node);

		} else if(isFontStyleSheetManagement(node) && canManageFonts(node.getDatabaseContext())) {

			getGuiHelper().createNewFontStyleSheetPopupAction(popupAccess, node);

		}
	}

	protected void createGlobalOptionsNodes(final IExternalTreeNode adminNode, boolean changeMode) {

		// The base always receives true, whatever changeMode was passed in.
		super.createGlobalOptionsNodes(adminNode, true);

		// Each call builds fresh pages and replaces the ones from earlier calls; these are the
		// objects getPages returns.
		if(isGeneralOptionsNodeVisible()) {
			// common settings
			m_commonPage = new ACommonOptionsPage(getResourceString("COMMONOPTIONS.PAGE.TITLE.DBT"), m_component);
			adminNode.addChildNode(getResourceString("COMMONOPTIONS.PAGE.TITLE.DBT"), m_commonPage);
		}
		if(isLoginOptionsNodeVisible()) {
			// settings for user login
			m_loginPage = new ALoginOptionsPage(getResourceString("LOGINOPTIONS.PAGE.TITLE.DBT"), m_component);
			adminNode.addChildNode(getResourceString("LOGINOPTIONS.PAGE.TITLE.DBT"), m_loginPage);
		}
		
		// balloon tip configuration
		ABalloonTipConfigurationPage balloonTipPage = new ABalloonTipConfigurationPage(m_component.getBundle(), this.m_component.getContainer().getBalloonTipController()); 
		adminNode.addChildNode(getResourceString("ID_ADMIN_BALLOON_TIPS.TITLE.DBT"), balloonTipPage);
	}

	private boolean isGeneralOptionsNodeVisible() {
		return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.OPTIONS_GENERAL);
	}

	private boolean isLoginOptionsNodeVisible() {
		return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.OPTIONS_LOGIN);
	}

	@Override
	protected void addPropertiesActions(IGuiBarAccess toolBarAccess, IGuiBarAccess menuBarAccess, APathItem[] path){
		super.addPropertiesActions(toolBarAccess, menuBarAccess, path);

		// create menu bar actions
		AGuiAction propertiesAction = AGuiActionType.PROPERTIES.createMenuAction(getGuiHelper().createOperationsHandler(), getInterfaceLocale());
		propertiesAction.setActionConfig(AMenuActionConfig.EDIT_PROPERTIES);
		menuBarAccess.addGuiAction(path, propertiesAction);
	}

	public void createDatabasePropertiesNodes(IExternalTreeNode dbNode, INodeId dbId) {
		super.createDatabasePropertiesNodes(dbNode, dbId);

		// Nothing is added outside the admin module. Inside it the icon page is always added, and
		// the other two pages depend on privileges in the database's context.
		if(isAdminModule()) {
			// icon management page
			dbNode.addChildNode(getResourceString("ICON_MANAGEMENT_DIALOG.Page.TAB"), m_iconManagement.getIconManagementPage(dbId));
			// Holding either the display privilege or the full user-management privilege is enough
			// for the default method filter page.
			if(hasFunctionPrivilegeDisplayUserManagement(dbId.getDatabaseContext())) {
				// default method filter for new users
				dbNode.addChildNode(getResourceString("ID_ADMIN_DEFAULT_METHOD_FILTER.DBT"), m_defaultMethodFilter.getPropertyPage(dbId));
			}
			if(canManagePrefixes(dbId.getDatabaseContext())) {
				// db identifier page
				dbNode.addChildNode(getResourceString("ID_ADMIN_PREFIX_IDENTIFIER_PAGE.DBT"), m_prefixManagement.getDBIdentifierPage(dbId));
			}
		}
	}

	/*
	 *
	 * user property pages
	 *
	 */
	public void createUserPropertiesNodes(IExternalTreeNode userNode, INodeId userId) {
		// The filter, prefix and access pages are stored in inherited fields because
		// commonDialogClosed reads them to save a user. The group-association and
		// function-privilege pages are read here but not assigned in this method.
		super.createUserPropertiesNodes(userNode, userId);

		m_userFiltersPage = getUserManagement().getUserMethodFiltersPage(userId);
		m_userPrefixesPage = getUserManagement().getUserPrefixesPage(userId, "HID_USER_PROPERTIES_IDENTIFIER_PAGE.HLP");
		m_userAccessPrivilegesPage = getAccessPrivileges().getUsersPage(userId, "HID_ADMIN_ACCPRIVS_PAGE.HLP");

		userNode.addChildNode(m_userGroupsAssociationPage.getTitle(), m_userGroupsAssociationPage);
		userNode.addChildNode(m_userPrefixesPage.getTitle(), m_userPrefixesPage);
		userNode.addChildNode(m_userFunctionPrivilegesPage.getTitle(), m_userFunctionPrivilegesPage);
		userNode.addChildNode(m_userFiltersPage.getTitle(), m_userFiltersPage);
		userNode.addChildNode(m_userAccessPrivilegesPage.getTitle(), m_userAccessPrivilegesPage);
	}

	protected void createUserGroupPropertiesNodes(IExternalTreeNode groupNode, INodeId groupId) {
		super.createUserGroupPropertiesNodes(groupNode, groupId);

		// group function privileges page
		m_groupFunctionPrivilegesPage = getUserManagement().getGroupFunctionPrivilegesPage(groupId, "HID_USERGROUP_PROPERTIES_FUNCTION_PRIVILEGES_PAGE.HLP");
		groupNode.addChildNode(
				m_groupFunctionPrivilegesPage.getTitle(),
				m_groupFunctionPrivilegesPage);

		// group method filter page
		m_groupFiltersPage = getUserManagement().getGroupMethodFiltersPage(groupId);
		groupNode.addChildNode(m_groupFiltersPage.getTitle(), m_groupFiltersPage);

		// group db identifier page
		m_groupPrefixesPage = getUserManagement().getGroupPrefixesPage(groupId);
		groupNode.addChildNode(m_groupPrefixesPage.getTitle(), m_groupPrefixesPage);

		// Groups also use getUsersPage, but with a group-specific help id.
		m_groupAccessPrivilegesPage = getAccessPrivileges().getUsersPage(groupId, "HID_ADMIN_ACCPRIVS_PAGE_GRP.HLP");
		groupNode.addChildNode(m_groupAccessPrivilegesPage.getTitle(), m_groupAccessPrivilegesPage);

		// External EIS user groups assignment page
		m_eisUserGroupAssignmentPage = getUserManagement().getExternalUserGroupAssignmentPage(groupId);
		// The external user group page may be null, and in that case it is left out; it is added
		// without a separate title.
		if (null != m_eisUserGroupAssignmentPage) {
			groupNode.addChildNode(m_eisUserGroupAssignmentPage);
		}
	}


    /*
	 *
	 * utilities
	 *
	 */
	private boolean canManageLanguages(IDatabaseContext dbContext) {
		try {
			return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(dbContext, AFunctionPrivilegeHelper.ARIS_DBADMINISTRATION);
		} catch (AAdminException e) {
			ADebug.printStackTrace(e);
			return false;
		}
	}

	/**
	 * Same pattern as canManageLanguages, but checks the font-management privilege.
	 */
	private boolean canManageFonts(IDatabaseContext dbContext) {
		try {
			return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(dbContext, AFunctionPrivilegeHelper.ARIS_FONTMANAGEMENT);
		} catch (AAdminException e) {
			ADebug.printStackTrace(e);
			return false;
		}
	}

	/**
	 * Same pattern, but checks the prefix-management privilege; it is public so other classes can
	 * call it.
	 */
	public boolean canManagePrefixes(IDatabaseContext dbContext) {
		try {
			return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(dbContext, AFunctionPrivilegeHelper.ARIS_PREFIXMANAGEMENT);
		} catch (AAdminException e) {
			ADebug.printStackTrace(e);
			return false;
		}
	}

	/**
	 * Despite the name, returns one property page, which comes from the language function block.
	 */
	public IPropertyAndOptionPage createLanguagePropertiesNodes(INodeId node) {
		return m_languageManagement.getPropertyPage(node);
	}

	/**
	 * Returns the property page of the font style sheet function block for the node.
	 */
	public IPropertyAndOptionPage createFontStyleSheetPropertiesNodes(INodeId node) {
		return m_fontStyleSheets.getPropertyPage(node);
	}

	private boolean isFontStyleSheet(INodeId node) {
		return node.getKind() == ANodeKind.FONTSTYLESHEET;
	}

	private boolean isLanguage(INodeId node) {
		return node.getKind() == ANodeKind.LANGUAGE;
	}

	/**
	 * The language-management meta node is the parent under which new languages are created.
	 */
	private boolean isLanguageManagement(INodeId node) {
		return node.getKind() == ANodeKind.ADMIN_META_LANGUAGE;
	}

	private boolean isFontStyleSheetManagement(INodeId node) {
		return node.getKind() == ANodeKind.ADMIN_META_FONTSTYLE;
	}

	/*
	 *
	 * public interface
	 *
	 */
	public boolean hasFunctionPrivilegeUserManagement(IDatabaseContext dbContext) {
		try {
			return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(
					dbContext, AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT);

		} catch (AAdminException e) {
			ADebug.printStackTrace(e);
			return false;
		}
	}

	/**
	 * Same check, but the privilege is looked up against the given user instead of a database
	 * context.
	 */
	public boolean hasFunctionPrivilegeUserManagement(IUser user) {
		try {
			return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(
					AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT, user);

		} catch (AAdminException e) {
			ADebug.printStackTrace(e);
			return false;
		}
	}

	public boolean hasFunctionPrivilegeDisplayUserManagement(IDatabaseContext dbContext) {
		try {

			// The display privilege is checked first. If it holds, the second check is skipped by
			// short-circuit evaluation; if it fails and the second lookup throws, the result is
			// false.
			return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(
					dbContext, AFunctionPrivilegeHelper.ARIS_DISPLAY_USERMANAGEMENT)
					|| AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(
							dbContext, AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT);

		} catch (AAdminException e) {
			ADebug.printStackTrace(e);
			return false;
		}
	}

	/**
	 * @return the database statistics handler
	 */
	public ADatabaseStatistics getDatabaseStatistics() {
		return m_databaseStatistics;
	}

	public AIconManagement getIconManagement() {
		return m_iconManagement;
	}


	public ADbLanguageManagement getLanguageManagement() {
		return m_languageManagement;
	}
	
	public AFontStyleSheets getFontStyleSheetsManagement() {
		return m_fontStyleSheets;
	}

	/**
	 * The clipboard handler getters and getClipboardBrokers all return this object.
	 */
	public IClipboardSourceHandler getClipboardSourceHandler() {
		return this;
	}

	public IClipboardTargetHandler getClipboardTargetHandler() {
		return this;
	}

	public IClipboardBroker[] getClipboardBrokers() {
		return new IClipboardBroker[] { this };
	}

	/**
	 * @return whether pasting is allowed to the current target
	 */
	public boolean canPaste(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, boolean isSource) {
		// Only the target node decides; the source context and isSource are ignored.
		return isTargetOK(targetContext.getTargetNode());
	}

	/**
	 * Pastes the data of the given source to the target specified by the given target context.
	 *
	 * @param sourceContext the source context
	 * @param targetContext the target context
	 * @return true on success
	 */
	public boolean paste(ITransferSourceContext sourceContext, ITransferTargetContext targetContext) {

		// The target is checked again because paste may be called without canPaste having run
		// first.
		if(sourceContext == null) return false;
		if(!isTargetOK(targetContext.getTargetNode())) return false;

		INodeId[] selectionToPaste = sourceContext.getSourceNodes();
		// Expects at least one source node; the first one alone decides whether this is a
		// same-server copy.
		INodeId sourceId = selectionToPaste[0];

		INodeId targetNode = targetContext.getTargetNode();
		boolean OK=false;
		// A same-server copy calls copyDb without the target node and reports success without
		// checking a result. Only the server-to-server path returns a real outcome.
		if(isSameServer(sourceId,targetNode)) {
			getDatabaseManagement().copyDb(selectionToPaste);
			OK=true;
		}
		else {
			OK=getDatabaseManagement().serverToServerDbCopy(selectionToPaste, targetNode);
		}
		return OK;
	}
	
	private static boolean isSameServer(INodeId node1, INodeId node2){
		// Compares the two nodes' server contexts with equals.
		return node1.getServerContext().equals(node2.getServerContext());
	}

	public ITransferSourceContext getSourceContext() {
		// No source context is offered, which fits copy and cut being disabled.
		return null;
	}

	public boolean isCopyEnable() {
		return false;
	}

	public boolean isCutEnable() {
		return false;
	}

	public void pasteComplete(ITransferSourceContext context, boolean refreshNode) {
		// nothing to do here
	}

	public ITransferTargetContext getTargetContext() {
		// The target is the last single selected node; it is null if no event has selected exactly
		// one node yet.
		return new ATransferTargetContext(m_component.getComponentId(), getSelNodeId());
	}

	public boolean isPasteEnable() {
		return true;
	}

	public void pasteComplete(ITransferTargetContext context, boolean refreshNode) {
		// nothing to do here
	}

	private INodeId getSelNodeId() {
		return m_selNodeId;
	}
	
	@Override
	public void commonDialogClosed(ICommonDialogsHandler.ICommonDialogType dialogType, boolean bOk) {
		super.commonDialogClosed(dialogType, bOk);
		
		// Changes are saved only when the dialog was confirmed and a node is selected; the node
		// kind chooses whether a user or a group is saved.
		if (bOk && m_selectedNode != null) {					
			ANodeKind kind = m_selectedNode.getKind();

			// configuration has changed => save it
			if (kind == ANodeKind.USER) {

				List<IMethodFilterInfo> methodList = new ArrayList<IMethodFilterInfo>();
				IMethodFilterInfo[] filters = m_userFiltersPage.getSelectedMethodFilters();

				// Nothing is saved for the user when checkForMethodFilter returns false. When it
				// returns true and has put entries in methodList, only the first entry replaces
				// the selected filters; for example, a list of three entries becomes a one-element
				// array.
				if (checkForMethodFilter(filters, methodList)) {
					if (!methodList.isEmpty()) {
						IMethodFilterInfo[] newList = new IMethodFilterInfo[] { methodList.get(0) };
						filters = newList.clone();
					}

					getUserManagement().updateUserExtended(m_user,
							m_userPrefixesPage.getSelectedPrefixes(), filters);

				}

			} else if (kind == ANodeKind.USERGROUP) {

				getUserManagement().updateUserGroupExtended(m_userGroup,
						m_groupPrefixesPage.getSelectedPrefixes(),
						m_groupFiltersPage.getSelectedMethodFilters());
				
				// Once the group is saved, the reference to the external user group page is
				// dropped.
				m_eisUserGroupAssignmentPage = null;
			}  
		}
		
		// The options pages are cleared however the dialog closed, so getPages returns nulls until
		// createGlobalOptionsNodes runs again.
		m_loginPage = null;
		m_commonPage = null;
	}

}
