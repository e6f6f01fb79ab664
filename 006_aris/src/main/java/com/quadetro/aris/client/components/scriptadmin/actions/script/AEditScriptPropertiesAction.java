/*
 * Offers a properties action for report, client script, transformation and web publisher script
 * nodes. In a BO container, invoke opens the global selection properties dialog for the event last
 * seen by getState, or for the one built in the constructor. invoke_old holds a wizard-based flow
 * that loads the first node's script info and lets the user edit it. It then pushes the result to
 * the explorer node and the server through setExplorerAndScriptEditorInfo and
 * setScriptInfoPersistent, which subclasses override, and releases the script lock. isCancelled
 * reports whether that wizard was dismissed.
 */
package com.quadetro.aris.client.components.scriptadmin.actions.script;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.ICancellable;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.AScriptNodeId;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.AScriptLockHelper;
import com.quadetro.aris.client.components.scriptadmin.actions.AScriptAdminAction;
import com.quadetro.aris.client.components.scriptadmin.dialogs.AScriptPropertiesWizard;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.IScriptAdminNodeId;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IStringObjectId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.configuration.AConfigurationProxy;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

public class AEditScriptPropertiesAction extends AScriptAdminAction implements ICancellable
{
	/**
	 * Event handed to the common dialogs; it starts as event 6010 for the constructor's selection
	 * and is replaced by every getState call.
	 */
	private IClientEvent m_lastEvent;

	/**
	 * Protected so subclasses can reach the selection; getState replaces it only while the
	 * administration module is selected.
	 */
	protected INodeId[] m_aSelNodes;

	private boolean m_bIsCancelled = false;
	
	public AEditScriptPropertiesAction(IResourceProvider resourceProvider, INodeId[] selectedNodes)
	{
		super(resourceProvider);

		m_aSelNodes = selectedNodes;

		m_lastEvent = AClientEventFactory.createEvent(6010,
				18, selectedNodes);
	}

	@Override
	protected void invoke(IResourceProvider resourceProvider)
	{
		
		// Outside a BO container the action does nothing; inside one, the dialog opens only when
		// the global selection properties page accepts the last event.
		if (AContainerHelper.isBO(resourceProvider.getIContainer()))
		{
			IClientEvent lastEvent = m_lastEvent;
			if (resourceProvider.getIContainer().getCommonDialogsController().isPageAvaible(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, lastEvent))
			{
				String title = getString(resourceProvider, "ID_SCRIPTPROPERTIES.TITLE.MNI"); //$NON-NLS-1$
				resourceProvider.getIContainer().getCommonDialogsController().startOptionDialog(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, lastEvent, title, null);
			}
		}

	}
	
	private String getString(IResourceProvider resourceProvider, String ID)
	{
		return AScriptAdminBundle.getBundle(resourceProvider.getInterfaceLocale()).getString(ID);
	}
	
	protected void invoke_old(IResourceProvider resourceProvider)
	{
		// Only the first selected node is edited; an empty selection ends without any dialog.
		if (m_aSelNodes.length == 0)
			return;

		ANodeKind nodeKind = m_aSelNodes[0].getKind();
		if (nodeKind == ANodeKind.REPORT || nodeKind == ANodeKind.CLIENT_SCRIPT || nodeKind == ANodeKind.TRANSFORMATION
				|| nodeKind == ANodeKind.WEBPUBLISHER_SCRIPT)
		{
			// The node's object id must be an AStringObjectId, otherwise the cast throws
			// ClassCastException.
			AStringObjectId objId = (AStringObjectId) m_aSelNodes[0].getObjectId();
			INodeId nodeId = m_aSelNodes[0];
			Locale interfaceLocale = resourceProvider.getInterfaceLocale();

			AScriptInfo scriptInfo = null;
			AScriptAdminProxy scriptAdminProxy = null;

			Locale[] aLocales = new Locale[0];
			// Server-backed nodes load fresh info from the script admin proxy along with the
			// configuration locales. AScriptNodeId nodes reuse their own info and loaded locales.
			// Any other node leaves scriptInfo null and ends in the error dialog below.
			if (nodeId instanceof IScriptAdminNodeId)
			{
				aLocales = ((AConfigurationProxy) nodeId.getServerContext().getProxy(AServerProxyType.CONFIGURATION))
						.getLanguageAccessHandler().getConfigurationLocales();
				scriptAdminProxy = (AScriptAdminProxy) nodeId.getServerContext().getProxy(AServerProxyType.SCRIPTADMIN);
				
				try
				{
					scriptInfo = scriptAdminProxy.getScriptInfo(ANodeIdHelper.getNodeType(nodeId), null, objId.getStringID(), true);
				} catch (AReportProxyException e)
				{
					AOptionPane.showMessageDialog(resourceProvider.getIContainer().getParentFrame(),
							ATextHelper.FormatString(getString(resourceProvider, "ID_PROPERTIES_ERROR_DIALOG_EX.STR"), e.getMessage(resourceProvider.getBundle())), //$NON-NLS-1$
							getString(resourceProvider, "ID_PROPERTIES_ERROR_DIALOG.DBT"), 0); //$NON-NLS-1$
					return;
				} catch (AReportProxyLockException e)
				{
					// On a lock conflict the user may still open the wizard, with info fetched
					// using false as the last argument and with true as the wizard's last
					// argument. That wizard's result goes through none of the saving steps below,
					// and the method returns either way.
					if (AOptionPane.showYesNoDialog(resourceProvider.getIContainer().getParentFrame(),
							ATextHelper.FormatString(getString(resourceProvider, "ID_ERROR_EDIT_LOCK_SCRIPTFILE_PROPERTIES.ERR"), e.getUser(), e.getClientname()), //$NON-NLS-1$
							getString(resourceProvider, "ID_PROPERTIES_ERROR_DIALOG.DBT"), 3, true)) //$NON-NLS-1$
					{
						try
						{
							scriptInfo = scriptAdminProxy.getScriptInfo(ANodeIdHelper.getNodeType(nodeId), null, objId.getStringID(), false);

							AScriptPropertiesWizard wizard = new AScriptPropertiesWizard(resourceProvider.getParentFrame(), interfaceLocale,
									resourceProvider.getClientComponent(), nodeId.getServerContext(), scriptInfo, aLocales, true);

							wizard.showDialog();
						} catch (AReportProxyException e1)
						{
						} catch (AReportProxyLockException e1)
						{
						}
					}
					return;
				}

			} else if (nodeId instanceof AScriptNodeId)
			{
				scriptInfo = ((AScriptNodeId) nodeId).getScriptInfo();
				aLocales = ((AScriptNodeId) nodeId).getScriptInfo().getLoadedScriptLocales();
			}

			if (scriptInfo == null)
			{
				AOptionPane.showMessageDialog(resourceProvider.getIContainer().getParentFrame(),
						getString(resourceProvider, "ID_PROPERTIES_ERROR_DIALOG.STR"), getString(resourceProvider, "ID_PROPERTIES_ERROR_DIALOG.DBT"), //$NON-NLS-1$ //$NON-NLS-2$
						0);
				return;
			}

			AScriptPropertiesWizard wizard = new AScriptPropertiesWizard(resourceProvider.getParentFrame(), interfaceLocale,
					resourceProvider.getClientComponent(), nodeId.getServerContext(), scriptInfo, aLocales, false);
			// Confirming the wizard applies the edited info in this order: command controller
			// notice, node update, server save with parent refresh, explorer refresh, then event
			// 6011 with a new AScriptNodeId built from the edited info.
			if (wizard.showDialog())
			{
				resourceProvider.getIContainer().getCommandController().scriptHasBeenChanged((IStringObjectId) nodeId.getObjectId());
				scriptInfo = wizard.getScriptInfo();
				if (nodeId instanceof AScriptNodeId)
				{
					setExplorerAndScriptEditorInfo((AScriptNodeId) nodeId, scriptInfo, resourceProvider);
				}

				if (nodeId instanceof IScriptAdminNodeId)
				{
					try
					{
						// setScriptInfoPersistent reports lock conflicts itself; only other
						// AReportProxyException cases reach the catch below, and then
						// setParentChanged is skipped.
						setScriptInfoPersistent(scriptAdminProxy, ANodeIdHelper.getNodeType(nodeId), interfaceLocale, objId.getStringID(), scriptInfo);

						// update script info
						((IScriptAdminNodeId) nodeId).setParentChanged(resourceProvider);
					} catch (AReportProxyException e)
					{
						AOptionPane.showMessageDialog(resourceProvider.getIContainer().getParentFrame(),
								ATextHelper.FormatString(getString(resourceProvider, "ID_PROPERTIES_ERROR_WRITE_EX.STR"), e.getMessage(resourceProvider.getBundle())), //$NON-NLS-1$
								getString(resourceProvider, "ID_PROPERTIES_ERROR_DIALOG.DBT"), 0); //$NON-NLS-1$
					}
				}
				
				AExplorerHelper.notifyNodesChanged(resourceProvider.getClientComponent(), new INodeId[] { nodeId });
				resourceProvider.sendEvent(6011, new INodeId[] { new AScriptNodeId(scriptInfo, nodeId.getServerContext()) });
			} else
				m_bIsCancelled = true;

			// Runs after both confirm and cancel, using the component id, id and server of the
			// info in hand, which is the edited one after confirmation.
			AScriptLockHelper.unlock(getResourceProvider().getClientComponent(), scriptInfo.getComponentID(), scriptInfo.getID(),
					scriptInfo.getServer());
		}
	}

	/**
	 * The base behaviour only hands the edited info to the node; subclasses may adjust the info
	 * before calling it.
	 */
	protected void setExplorerAndScriptEditorInfo(AScriptNodeId scriptNodeId, AScriptInfo scriptInfo, IResourceProvider resourceProvider)
	{
		scriptNodeId.modifyScriptInfo(scriptInfo);
	}

	/**
	 * A lock conflict is shown to the user and not rethrown; other proxy failures propagate to the
	 * caller.
	 */
	protected void setScriptInfoPersistent(AScriptAdminProxy scriptAdminProxy, int componentID, Locale interfaceLocale, String scriptID, AScriptInfo scriptInfo) throws AReportProxyException
	{
		try
		{
			scriptAdminProxy.setScriptInfo(componentID, interfaceLocale, scriptID, scriptInfo);
		} catch (AReportProxyLockException e)
		{
			AOptionPane.showMessageDialog(
					getResourceProvider().getIContainer().getParentFrame(),
					ATextHelper.FormatString(getString(getResourceProvider(), "ID_ERROR_SAVE_LOCK_SCRIPTFILE.ERR"), e.getUser(), e.getClientname()), //$NON-NLS-1$
					getString(getResourceProvider(), "ID_PROPERTIES_ERROR_DIALOG.DBT"), 0); //$NON-NLS-1$
		}
	}

	/**
	 * Records every event for invoke, but enables the action only in the administration module and
	 * only when the first selected node has one of the four script kinds; an empty selection there
	 * gives INACTIVE.
	 */
	public AGuiActionState getState(IClientEvent clientEvent)
	{
		m_lastEvent = clientEvent;

		if (getResourceProvider().getIContainer().getModuleController().isModuleSelected(AModuleType.ADMINISTRATION))
		{
			m_aSelNodes = clientEvent.getSelectedNodes();
	
			if (m_aSelNodes.length == 0)
				return AGuiActionState.INACTIVE;
	
			ANodeKind nodeKind = m_aSelNodes[0].getKind();
			if (nodeKind == ANodeKind.REPORT || nodeKind == ANodeKind.CLIENT_SCRIPT || nodeKind == ANodeKind.TRANSFORMATION
					|| nodeKind == ANodeKind.WEBPUBLISHER_SCRIPT)
			{
				return AGuiActionState.ACTIVE;
			}
		}
		return AGuiActionState.INACTIVE;
	}

	public int[] getEventsForUpdate()
	{
		return new int[] {
		3000,
				6210 };
	}
	
	/**
	 * Set only when the wizard in invoke_old is dismissed and never cleared, so it stays true for
	 * the rest of this instance.
	 */
	public boolean isCancelled()
	{
		return m_bIsCancelled;
	}
}
