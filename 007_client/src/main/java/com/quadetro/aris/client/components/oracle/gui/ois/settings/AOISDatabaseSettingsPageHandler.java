/*
 * Builds the Oracle Identity Service settings branch of an identity dialog and moves values
 * between the dialog and the server-side settings. The constructor binds an action input to one
 * database node. addToIdentityDialog creates the pages, hangs them under the given node and loads
 * the shared active, auto-create and default-group values into m_commonSettings. saveChanges lets
 * both pages apply their edits, copies the common values back into the settings object and
 * persists it, so addToIdentityDialog must run before saveChanges.
 */
package com.quadetro.aris.client.components.oracle.gui.ois.settings;

import com.quadetro.aris.client.common.externalidentityservice.ICommonExtServiceSettings;
import com.quadetro.aris.client.common.externalidentityservice.ICommonExtServiceSettingsImpl;
import com.quadetro.aris.client.common.externalidentityservice.IExtServiceDatabasePropertyPageHandler;
import com.quadetro.aris.client.common.externalidentityservice.IExtServiceInfo;
import com.quadetro.aris.client.common.externalidentityservice.IExtServiceInfoImpl;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.kernel.adapter.modules.framework.dialogframework.ADialogFrameworkPageHandlerAdapter;

/**
 * Implementation for managing the Oracle Identity Service - Properties
 *
 */
public class AOISDatabaseSettingsPageHandler extends
		ADialogFrameworkPageHandlerAdapter implements
		IExtServiceDatabasePropertyPageHandler {


	/**
	 * Shared by this handler and all three pages, which receive the same instance, so every part
	 * reads and writes one cached settings object.
	 */
	private final ISettingsActionInput m_actionInput;
	private final ICommonExtServiceSettings m_commonSettings;

	private AOISSettingsBasePage m_connectionPage;
	private AOISSettingsBasePage m_attrMappingPage;


	public AOISDatabaseSettingsPageHandler(IActionInput in, INodeId databaseId) {
		m_actionInput = new ISettingsActionInputImpl(in.getClientComponent(), databaseId, in.getBundle());
		// Placeholder values until initializeData copies in the loaded ones; the final field is
		// only updated, never replaced.
		m_commonSettings = new ICommonExtServiceSettingsImpl(false, false, "");
	}


	@Override
	public void addToIdentityDialog(IExternalTreeNode node) {
		// OIS SETTINGS
		m_connectionPage = new AOISConnectionSettingsPage(m_actionInput);
		m_attrMappingPage = new AOISAttributeMappingPage(m_actionInput);

		// The overview page becomes the parent node, with the connection and mapping pages as its
		// children.
		IExternalTreeNode settingsRootNode = node.addChildNode(new AOISSettingsPage(m_actionInput));
		settingsRootNode.addChildNode(m_connectionPage);
		settingsRootNode.addChildNode(m_attrMappingPage);

		initializeData();
	}


	private void initializeData() {
		VOISSettings settings = m_actionInput.getSettings();
		setExternalIdentityServiceCommonSettings(new ICommonExtServiceSettingsImpl(settings.m_bIsOISActive,
																				   settings.m_bAutoCreateUser,
																				   settings.m_sDefaultUserGroup));
	}


	@Override
	public IExtServiceInfo getExternalIdentityServiceInfo() {
		return new IExtServiceInfoImpl(m_actionInput.getString("DLG.PROPERTIES.PAGE.OIS_SETTINGS.SYSTEM_NAME.OBTN"), //$NON-NLS-1$
									   m_actionInput.getMnemonic("DLG.PROPERTIES.PAGE.OIS_SETTINGS.SYSTEM_NAME.OBTN")); //$NON-NLS-1$
	}


	@Override
	public ICommonExtServiceSettings getExternalIdentityServiceCommonSettings() {
		return m_commonSettings;
	}
	@Override
	public void setExternalIdentityServiceCommonSettings(ICommonExtServiceSettings settings) {
		// Copies the three values into the existing object instead of keeping the argument, so a
		// reference handed out by the getter stays current.
		m_commonSettings.setAutoCreateUser(settings.autoCreateUser());
		m_commonSettings.setDefaultGroup(settings.getDefaultGroup());
		m_commonSettings.setIsActive(settings.isActive());
	}


	@Override
	public void saveChanges() {
		m_connectionPage.applyChanges();
		m_attrMappingPage.applyChanges();

		// Page edits are applied first; then the common values overwrite the matching fields of
		// the same cached settings object before it is sent to the server.
		VOISSettings settings = m_actionInput.getSettings();
		settings.m_bIsOISActive = m_commonSettings.isActive();
		settings.m_bAutoCreateUser = m_commonSettings.autoCreateUser();
		settings.m_sDefaultUserGroup = m_commonSettings.getDefaultGroup();

		m_actionInput.saveSettings();
	}

}
