/*
 * Adds the script editor's pages to the framework's common dialogs and reacts when they close. For
 * a selection-properties dialog, addToCommonDialog finds the affected script panel and asks it for
 * property pages. That panel is either the one selected in the editor or the one matching a single
 * selected script node. The pages and panel are kept in fields until commonDialogClosed passes the
 * result back to them and, on acceptance, reports the script as changed. isCommonPageAvailable
 * answers the same panel lookup ahead of time, and createGlobalOptionsNodes builds the global
 * options page.
 */
package com.quadetro.aris.client.components.scripteditor.logic.handler;

import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AGlobalOptionsPage;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.ISelectionProperties;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptEditorComponent;
import com.quadetro.aris.client.components.scripteditor.logic.IReportCanvas;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.implementation.ACommonDialogsHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

public class AScriptEditorCommonDialogsHandler extends ACommonDialogsHandler
{
	private AScriptEditorComponent m_component;
	private AGlobalOptionsPage m_globalOptionPage = null;
	private ISelectionProperties m_currentSelectionProperties;
	private IReportCanvas m_currentPanel;

	public AScriptEditorCommonDialogsHandler(IClientComponent component)
	{
		super(component);
		ADebug.Assert(component instanceof AScriptEditorComponent);
		m_component = (AScriptEditorComponent) component;
	}

	@Override
	public void addToCommonDialog(ICommonDialogsHandler.ICommonDialogType type, IExternalTreeNode parentNode, IClientEvent event, boolean readOnly, Object param)
	{
		super.addToCommonDialog(type, parentNode, event, readOnly, param);
		// Cleared on every call so pages and a panel from an earlier dialog are not reused when
		// this dialog finds no panel.
		m_currentSelectionProperties = null;
		m_currentPanel = null;

		// Only the selection-properties dialog goes on to the panel lookup; all other dialog types
		// stop after the base class handling.
		if (!type.equals(ACommonDialogsEnum.GLOBAL_OPTIONS) && type.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES))
		{
			IReportCanvas scriptPanel = null;
			// source component ids of the properties commands
			if (event.getSourceCompId() == 81 || event.getSourceCompId() == 118)
			{
				scriptPanel = m_component.getActionHandler().getSelectedScriptPanel();
			}
			else if (event.getSourceCompId() == 20 || event.getSourceCompId() == 18 || event.getSourceCompId() == 19)
			{
				INodeId[] nodeIds = event.getSelectedNodes();
				// Multiple or no selected nodes leave scriptPanel null, so no property pages are
				// created.
				if (nodeIds.length == 1)
				{
					ANodeKind nodeKind = nodeIds[0].getKind();
					// Only report, client script, report template, transformation and web
					// publisher script nodes are resolved; for these the script id comes from the
					// server's script admin proxy and selects the open panel with that id.
					if (nodeKind.equals(ANodeKind.REPORT) || nodeKind.equals(ANodeKind.CLIENT_SCRIPT) || nodeKind.equals(ANodeKind.REPORTTEMPLATE) || nodeKind.equals(ANodeKind.TRANSFORMATION) || nodeKind.equals(ANodeKind.WEBPUBLISHER_SCRIPT))
					{
						AScriptAdminProxy scriptAdminProxy = (AScriptAdminProxy) nodeIds[0].getServerContext().getProxy(AServerProxyType.SCRIPTADMIN);
						String scriptId = scriptAdminProxy.getScriptID(nodeIds[0]);
						scriptPanel = m_component.getActionHandler().getScriptPanelByScriptID(scriptId);
					}
				}
			}
			if (scriptPanel != null)
			{
				m_currentSelectionProperties = scriptPanel.createObjectPropertyPages(parentNode, event);
				m_currentPanel = scriptPanel;
			}
		}
	}

	@Override
	public void commonDialogClosed(ICommonDialogsHandler.ICommonDialogType dialogType, boolean pResult)
	{
		super.commonDialogClosed(dialogType, pResult);
		if (dialogType.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES))
		{
			// Pages exist only if addToCommonDialog found a panel; they are told the dialog result
			// before a general change event goes out.
			if (m_currentSelectionProperties != null)
			{
				m_currentSelectionProperties.propertyPagesClosed(pResult);
				m_component.getActionHandler().sendGeneralChangeEvent();

				try
				{
					// Only an accepted dialog reports the script whose pages were opened as changed.
					// Any failure here is logged and does not stop the option save below.
					if (pResult)
					{
						AScriptInfo scriptInfo = m_currentPanel.getScriptInfo();
						AStringObjectId nodeIdOfScript = new AStringObjectId(scriptInfo.getScriptInfo().m_contextInfo.m_sScriptID);
						m_component.getActionHandler().getIContainer().getCommandController ().scriptHasBeenChanged(nodeIdOfScript);
					}
				}
				catch (Exception e)
				{
					ADebug.printStackTrace(e);
				}
			}
			// The global options page is saved whenever a selection-properties dialog closes with
			// it set, whatever the result, and is then cleared so it is saved once.
			if (m_globalOptionPage != null)
			{
				m_globalOptionPage.saveOptions();
				m_globalOptionPage = null;
			}
		}
	}

	public boolean isCommonPageAvailable(ICommonDialogsHandler.ICommonDialogType dialogType, IClientEvent event)
	{
		if (dialogType.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES))
		{
			if (event.getSourceCompId() == 20 || event.getSourceCompId() == 18 || event.getSourceCompId() == 19)
			{
				INodeId[] nodeIds = event.getSelectedNodes();
				if (nodeIds.length == 1)
				{
					// A null or disconnected node makes the page unavailable before any server
					// lookup for its script id.
					if ((nodeIds[0] == null) || !nodeIds[0].getServerContext().isConnected())
					{
						return false;
					}
					
					// Unlike addToCommonDialog, this path does not check the node kind before
					// resolving the script id.
					String scriptId = AScriptProxyHelper.getScriptID(nodeIds[0]);
					IReportCanvas scriptPanel = m_component.getActionHandler().getScriptPanelByScriptID(scriptId);
					if (scriptPanel != null)
						return scriptPanel.isObjectPropertyPageAvailable(event);
				}
			}
			else if (event.getSourceCompId() == 81 || event.getSourceCompId() == 118)
			{
				IReportCanvas scriptPanel = m_component.getActionHandler().getSelectedScriptPanel();
				if (scriptPanel != null)
					return scriptPanel.isObjectPropertyPageAvailable(event);
			}
		}
		// Other dialog types, other source components, a node count other than one, or no matching
		// panel all end here.
		return false;
	}

	public AGlobalOptionsPage createGlobalOptionsNodes(IExternalTreeNode globalPage)
	{
		// The localized title is used both as the page's name and as the label of its child node
		// under globalPage.
		String ridName = m_component.getActionHandler().getBundle().getString("ID_REPORTDESIGNER_GLOBALOPTIONS.TRI");
		AGlobalOptionsPage globalOptionPage = new AGlobalOptionsPage(ridName, m_component.getActionHandler());
		// The page is only returned, not stored in m_globalOptionPage.
		globalPage.addChildNode(ridName, globalOptionPage);
		return globalOptionPage;
	}
}
