/*
 * Supplies the three toolbar buttons of the test composition environment component, which create a
 * new project, open an existing one and close the loaded one. Each button is an inner class that
 * takes its label from the component's resource bundle. On execute it drives a dialog, then
 * updates the shared singletons ATCEProjectDataHolder and ATCESettings and refreshes the
 * component's explorer tree. Open and New set the project root and database context first, then
 * read or write settings against the root node id. On a caught failure they unload the project and
 * clear the settings, and a finally block resets the wait cursor.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.logic;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.testcompositionenvironment.ANewWizardData;
import com.quadetro.aris.client.common.testcompositionenvironment.ATCEClientRegistry;
import com.quadetro.aris.client.common.testcompositionenvironment.ITCEProfil;
import com.quadetro.aris.client.components.testcompositionenvironment.gui.AOpenTCEProjectPage;
import com.quadetro.aris.client.components.testcompositionenvironment.gui.ATCENewWizardDialog;
import com.quadetro.aris.client.components.testcompositionenvironment.util.ATCEHelper;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.testcompositionenvironment.ATCEProxyException;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.testcompositionenvironment.ATCEObject;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.utils.resource.IResourceBundle;

public class ATCEToolBarHandler implements IToolBarHandler {
	private ATCEComponent m_component;
	/**
	 * Cached by the constructor so that the inner buttons' constructors can look up their labels.
	 */
	private IResourceBundle m_resourceBundle;

	public ATCEToolBarHandler(ATCEComponent component) {
		m_component = component;
		m_resourceBundle = m_component.getResourceBundle();
	}

	@Override
	public String getName() {
		return "";
	}

	@Override
	public IToolBarItem[] getToolBarItems() {
		// Fresh buttons are built on each call, in the order New, Open, Close, so their labels are
		// looked up again every time.
		return new IToolBarItem[] { new ATCENewToolBarButton(), new ATCEOpenToolBarButton(), new ATCECloseToolBarButton() };
	}

	private class ATCEOpenToolBarButton extends AToolBarBaseItem implements IToolBarItem, IToolBarButton {
		public ATCEOpenToolBarButton() {
			// The same bundle entry is passed for both text arguments of the base item.
			super(m_resourceBundle.getString("TCE.CONTROL_PANEL_OPEN_BTN.DBI"), m_resourceBundle.getString("TCE.CONTROL_PANEL_OPEN_BTN.DBI"),
					AIconType.OPEN.getIcon());
		}

		@Override
		public void execute(IExplorerComponent component) {
			AOpenTCEProjectPage loadPath;
			// If the open page cannot be built, the button returns quietly and no dialog is shown.
			try {
				loadPath = new AOpenTCEProjectPage(m_component);
			} catch (AOpenTCEProjectPage.ATCEOpenProjectException ex) {
				return;
			}
			ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(m_component.getResourceBundle()
					.getString("TCE.OPEN_PROJECT.DBT"), "ID_OPEN_TCE_PROJECT.DBT", loadPath);
			AActionDialog dialog = new AActionDialog(m_component.getContainer().getParentFrame(), dialogHandler);
			
			// Project state changes only when the dialog is confirmed; cancelling leaves the
			// current project untouched.
			if (dialog.startDialog()) {
				try {
					AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), true);
					// Root and database context must be in the holder before getProjectRootNodeId
					// is used below.
					ATCEProjectDataHolder.getInstance().setProjectRoot(loadPath.getTCEProject());
					ATCEProjectDataHolder.getInstance().setDatabaseContext(loadPath.getSelecteDatabase());
					// Marking the tree root changed before the refresh makes the explorer rebuild
					// it and show the newly loaded project.
					m_component.getExplorerComp().getTreeComponent().getRootNode().getExplorerNode().getNodeHandler().setChanged(true);
					m_component.setProjectLoaded(true);
					m_component.getExplorerComp().refresh();
					m_component.getExplorerComp().getTreeComponent().expandTopNode();

					// Parse settings
					INodeId projectRootNodeId = ATCEProjectDataHolder.getInstance().getProjectRootNodeId();
					IMethod method = loadPath.getSelecteDatabase().getLoginInfo().getCurrentMethod();
					IResourceBundle bundle = m_component.getResourceBundle();

					// The base check needs only the method and the root's node type, so it runs
					// before any settings are read; failing here skips the read entirely.
					ATCEMethodCheck.baseMethodCheck(method, bundle, ANodeIdHelper.getNodeType(projectRootNodeId));

					// read the data
					ATCESettings settings = ATCESettings.getInstance();

					// Cleared first so values left over from a previously loaded project cannot
					// mix with the ones read next.
					settings.clearSettings();

					settings.readMainSettingsIn(m_component, projectRootNodeId);

					// Must follow readMainSettingsIn, because it checks the supported models,
					// functions and symbol matrix that were just read.
					ATCEMethodCheck.extendedMethodCheck(method, bundle, settings.getSupportedModels(), settings.getSupportedFunctions(),
							settings.getModelSymbolMatrix());

					// A second refresh, this time on the project root node, lets the tree reflect
					// the settings that were loaded.
					m_component.getExplorerComp().getTreeComponent().getTreeNode(projectRootNodeId).getExplorerNode().getNodeHandler()
							.setChanged(true);

					m_component.getExplorerComp().refresh();

					m_component.getExplorerComp().expandNode(projectRootNodeId);

				} catch (ATCEMethodCheck.ATCEMethodCheckException ex) {
					// something was wrong or isn't supported
					m_component.unloadProject();
					// Both failure branches do the same cleanup, leaving no half-loaded project or
					// partial settings behind.
					ATCESettings.getInstance().clearSettings();

					ATCEHelper.showError(m_component, ex.getMessage());
				} catch (ATCESettings.ATCESettingsException ex) {
					m_component.unloadProject();
					ATCESettings.getInstance().clearSettings();

					ATCEHelper.showError(m_component, ex.getMessage());
				} finally {
					AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), false);
				}
			}
		}
	}

	private class ATCENewToolBarButton extends AToolBarBaseItem implements IToolBarItem, IToolBarButton {

		public ATCENewToolBarButton() {
			super(m_resourceBundle.getString("TCE.CONTROL_PANEL_NEW_BTN.DBI"), m_resourceBundle.getString("TCE.CONTROL_PANEL_NEW_BTN.DBI"),
					AIconType.NEW_GROUP.getIcon());
		}

		@Override
		public void execute(IExplorerComponent component) {
			// The wizard starts from empty ANewWizardData on each click.
			ATCENewWizardDialog dialog = new ATCENewWizardDialog(m_component, new ANewWizardData(), false);
			// Returning here, before the try, means a cancelled wizard never sets the wait cursor.
			if (!dialog.showDialog()) {
				return;
			}
			try {

				AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), true);
				// The holder is emptied before a new root is created, so nothing from a previously
				// loaded project remains.
				ATCEProjectDataHolder.getInstance().clearHolder();
				ITCEProfil profil = ATCEClientRegistry.getInstance().getProfil(dialog.getWizardData().getTCEprofile());

				// The chosen profile may fill in defaults. The settings and the root modification
				// use this completed data, while createProjectRoot and the update event read the
				// dialog's own data.
				ANewWizardData internalWizardData = profil.addWizardDataDefaults(dialog.getWizardData());

				ATCESettings settings = ATCESettings.getInstance();
				settings.clearSettings();
				// Order matters. Settings are filled before createProjectRoot because it passes
				// ATCESettings.extractTCEOptions() to the server, and the profile modification and
				// settings store both need the new root's node id.
				setTCESettings(settings, internalWizardData);
				createProjectRoot(dialog);
				profil.modifyCreatedTCERootNode(internalWizardData, ATCEProjectDataHolder.getInstance().getProjectRootNodeId());
				storeSettings(settings, ATCEProjectDataHolder.getInstance().getProjectRootNodeId());
				m_component.getExplorerComp().getTreeComponent().expandAllRecursiv();

				AUpdateEvent event = new AUpdateEvent();
				// Reports the new root as created under the wizard's target group, so other views
				// listening on the update controller can show it.
				event.notifyNodesCreated(dialog.getWizardData().getTargetGroup(), ATCEProjectDataHolder.getInstance().getProjectRootNodeId());
				m_component.getContainer().getUpdateController().notifyUpdate(m_component, event);

			} catch (ATCEProxyException e) {
				// On a proxy failure, the project is unloaded and the settings cleared before the
				// helper reports the error.
				m_component.unloadProject();
				ATCESettings.getInstance().clearSettings();
				ATCEHelper.handleATCEProxyException(e, m_component);

			} catch (AMethodException e) {
				m_component.unloadProject();

				ATCESettings.getInstance().clearSettings();
				ATCEHelper.showError(m_component, m_component.getResourceBundle().getString("TCE.CANNOT_STORE_PROJECT_SETTINGS.ERR"));
			} finally {
				AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), false);
			}
		}

		private void createProjectRoot(ATCENewWizardDialog dialog) throws ATCEProxyException {
			// The new object carries only the project name, with the remaining fields null or
			// zero. The server proxy is chosen by the target group's server context.
			ATCEProjectDataHolder.getInstance().setProjectRoot(m_component.getProxy(dialog.getWizardData().getTargetGroup().getServerContext()).createTCERoot(
					new ATCEObject(dialog.getWizardData().getTestProjectName(), null, null, null, 0, 0, 0), dialog.getWizardData()
							.getTargetGroup(), ATCESettings.getInstance().extractTCEOptions()));
			ATCEProjectDataHolder.getInstance().setDatabaseContext(dialog.getWizardData().getTargetGroup().getDatabaseContext());
			m_component.getExplorerComp().getTreeComponent().getRootNode().getExplorerNode().getNodeHandler().setChanged(true);
			m_component.setProjectLoaded(true);
			m_component.getExplorerComp().refresh();

		}

		/**
		 * Copies every wizard value into the shared settings so that extractTCEOptions and
		 * storeMainSettings see them.
		 */
		private void setTCESettings(ATCESettings settings, ANewWizardData internalWizardData) {
			settings.setProjectName(internalWizardData.getTestProjectName());
			settings.setTargetGroup(internalWizardData.getTargetGroup());
			settings.setLevelCount(internalWizardData.getLevelCount());
			settings.setCanMoveBetLevels(internalWizardData.canMoveBetweenLevels());
			settings.setModelSymbolMatrix(internalWizardData.getModelSymbolSettings());
			settings.setProfilId(internalWizardData.getTCEprofile());
			settings.setSupportedModels(internalWizardData.getSupportedModels());
			settings.setSupportedFunctions(internalWizardData.getSupportedFunctions());
		}

		private void storeSettings(ATCESettings settings, INodeId rootID) throws AMethodException {
			settings.storeMainSettings(m_component, rootID);

		}
	}

	private class ATCECloseToolBarButton extends AToolBarBaseItem implements IToolBarItem, IToolBarButton {

		public ATCECloseToolBarButton() {
			super(m_resourceBundle.getString("TCE.CONTROL_PANEL_CLOSE_BTN.DBI"), m_resourceBundle.getString("TCE.CONTROL_PANEL_CLOSE_BTN.DBI"),
					AIconType.CLOSE_UNCHANGED.getIcon());
		}

		@Override
		public void execute(IExplorerComponent component) {
			// Closing runs the same cleanup as the failure paths, unloading the project and
			// clearing the shared settings.
			m_component.unloadProject();
			ATCESettings.getInstance().clearSettings();
		}

	}

}
