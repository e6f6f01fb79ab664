/*
 * Adds one report action to the popup menu when the BO analysis or BO evaluation module is
 * selected and the selection holds at least one BO node, sheet or analysis group. The action gets
 * the shared resource provider and the whole selection, not only the matching nodes. No toolbar or
 * menu bar entries are added.
 */
package com.quadetro.aris.client.components.boreport.logic.handler;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.boreport.actions.ABOReportGuiActionType;
import com.quadetro.aris.client.components.boreport.logic.AResourceProvider;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ABOReportGUIAccessHandler implements IGuiAccessHandler {

	private AResourceProvider m_resource;
	
	public ABOReportGUIAccessHandler(AResourceProvider resource) {
		super();
		m_resource = resource;
	}

	public void createGuiBarAccess(IGuiBarAccess toolbar, IGuiBarAccess menubar) {
	}

	public void createPopupAccess(IPopupAccess popupMenu, IClientEvent event) {
		if (hasSelection(event)) {
			popupMenu.addPopupAction(
				null,
					ABOReportGuiActionType.DO_REPORT
					.createAction(
							m_resource,
							event.getSelectedNodes(),
							false));
			
		}
	}

	/**
	 * Asks the container's module controller on every call, so the result follows module changes
	 * between popups.
	 */
	private boolean isCorrectModuleSelected() {
		return m_resource.getIContainer().getModuleController().isModuleSelected(
				AModuleType.BO_ANALYSIS)
				|| m_resource.getIContainer().getModuleController().isModuleSelected(
				AModuleType.BO_EVALUATION);
	}
	
	/**
	 * The null check runs first, and the module check only runs for a non-null selection.
	 */
	private boolean hasSelection(IClientEvent event) {
		if (event.getSelectedNodes() == null)
			return false;
		else if (isCorrectModuleSelected()) {
			INodeId[] selected = event.getSelectedNodes();
			// Returns at the first match: an unrelated node followed by a BO sheet passes, while
			// an empty array falls through to false.
			for (int i = 0; i < selected.length; i++) {
				if ((selected[i].getKind() == ANodeKind.BO_NODE)
					|| (selected[i].getKind() == ANodeKind.BO_SHEET) || (selected[i].getKind() == ANodeKind.BO_ANALYSISGRP))
					return true;
			}
		}
		return false;			
	}
}
