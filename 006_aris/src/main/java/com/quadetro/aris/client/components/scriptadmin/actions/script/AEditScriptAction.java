/*
 * Decides whether the selection can be opened for editing and, if so, sends event 6000 with it.
 * getState and invoke run the same check, which also stores the checked selection, so invoke works
 * on the last evaluated one. File nodes pass only with an extension accepted by
 * isFileFormatAllowed.
 */
package com.quadetro.aris.client.components.scriptadmin.actions.script;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scriptadmin.actions.AScriptAdminAction;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.AScriptAdminNodeId;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.AScriptAdminScriptNodeId;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AEditScriptAction extends AScriptAdminAction
{
	private INodeId[] m_aSelNodes;

	public AEditScriptAction(IResourceProvider resourceProvider, INodeId[] selectedNodes)
	{
		super(resourceProvider);
		m_aSelNodes = selectedNodes;
	}

	protected void invoke(IResourceProvider resourceProvider)
	{
		if (isAllowed(m_aSelNodes) == AGuiActionState.ACTIVE)
			resourceProvider.sendEvent(6000, m_aSelNodes);
	}

	public int[] getEventsForUpdate()
	{
		return new int[] {
		3000,
				6210 };
	}

	public AGuiActionState getState(IClientEvent clientEvent)
	{
		return isAllowed(clientEvent.getSelectedNodes());
	}

	/**
	 * Walks the nodes in order and returns on the first one that decides; an empty or undecided
	 * selection yields INVISIBLE.
	 */
	private AGuiActionState isAllowed(INodeId[] aSelNodes)
	{
		AGuiActionState state = AGuiActionState.INVISIBLE;
		m_aSelNodes = aSelNodes;
		for (int i = 0; i < aSelNodes.length; i++)
		{
			// A script node of type 10 under a handler named defaultLayout, directly or one level
			// higher, makes the whole selection INACTIVE even if later nodes would qualify.
			if (aSelNodes[i] instanceof AScriptAdminScriptNodeId
					&& ((AScriptAdminScriptNodeId) aSelNodes[i]).getNodeType() == 10)
			{
				INodeHandler parentNodeHandler = ((AScriptAdminScriptNodeId) aSelNodes[i]).getParentNodeHandler();
				if (parentNodeHandler != null)
				{
					if (((AScriptAdminScriptNodeId) aSelNodes[i]).getParentNodeHandler().getName().equals("defaultLayout"))
					{
						return AGuiActionState.INACTIVE;
					} else if (parentNodeHandler.getID() instanceof AScriptAdminNodeId
							&& ((AScriptAdminNodeId) parentNodeHandler.getID()).getParentNodeHandler() != null
							&& ((AScriptAdminNodeId) parentNodeHandler.getID()).getParentNodeHandler().getName()
									.equals("defaultLayout") == true)
					{
						return AGuiActionState.INACTIVE;
					}
				}
			}

			if (aSelNodes[i].getKind() == ANodeKind.REPORT || aSelNodes[i].getKind() == ANodeKind.CLIENT_SCRIPT
					|| aSelNodes[i].getKind() == ANodeKind.TRANSFORMATION)
			{
				return AGuiActionState.ACTIVE;
			} else if (aSelNodes[i].getKind() == ANodeKind.REPORT_USEDFILE || aSelNodes[i].getKind() == ANodeKind.COMMONFILE)
			{
				String fileName = ANodeIdHelper.getNodeName(aSelNodes[i]);
				if (isFileFormatAllowed(fileName))
					return AGuiActionState.ACTIVE;
			}
		}

		return state;
	}

	/**
	 * Compares the lowercased name against a fixed suffix list, so Main.JS passes while data.json
	 * fails because it ends with json, not .js.
	 */
	public static boolean isFileFormatAllowed(String fileName)
	{
		String fileNameLC = fileName.toLowerCase();
		return fileNameLC.endsWith(".js") || fileNameLC.endsWith(".bas") || fileNameLC.endsWith(".xml") || fileNameLC.endsWith(".txt")
				|| fileNameLC.endsWith(".html") || fileNameLC.endsWith(".htm") || fileNameLC.endsWith(".css") || fileNameLC.endsWith(".ini")
				|| fileNameLC.endsWith(".cfg") || fileNameLC.endsWith(".xmi") || fileNameLC.endsWith(".svg") || fileNameLC.endsWith(".aml")
				|| fileNameLC.endsWith(".java");
	}
}
