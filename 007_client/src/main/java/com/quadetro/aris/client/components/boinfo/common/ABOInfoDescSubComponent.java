/*
 * Base for the info subcomponents that show a read-only text description of the selected node in a
 * BO info panel. It accepts a valid selection only when the node is a BO template, the templates
 * or instances folder, a database or a BO node. A connection to a BO database triggers
 * updateContents; other database types are ignored. Subclasses choose the relevant action IDs and
 * their component ID.
 */
package com.quadetro.aris.client.components.boinfo.common;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.boinfo.gui.ABOInfoPanel;
import com.quadetro.aris.client.components.boinfo.gui.ABOInfoTextArea;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;

public abstract class ABOInfoDescSubComponent extends ABOInfoSubComponent {

	public ABOInfoDescSubComponent(IClientContainer client, IClientComponent parent) {
		super(client, parent);
	}

	@Override
	public void startApp() {
		super.startApp();
	}

	public ABOInfoDescSubComponent(IClientContainer client) {
		// Without a parent the superclass receives null as the parent component.
		super(client, null);
	}

	@Override
	protected void initPanel() {
		ABOInfoTextArea infoTextArea = new ABOInfoTextArea(this);
		// The info panel wraps the text area, and both keep a reference to this subcomponent.
		ABOInfoPanel panel = new ABOInfoPanel(infoTextArea, this);
		setPanel(panel);
	}

	public String getCompKey() {
		return "BO_INFO_DESC";
	}

	@Override
	public void initApp() throws AUserCancelException {
		super.initApp();
	}

	/**
	 * Checks selected node id
	 * 
	 *  
	 * @return <code>true</code> if the selection is supported
	 */
	@Override
	protected boolean canHandleSelection(INodeId sourceNodeID, int size) {
		// The size argument is ignored; an invalid node is rejected before its kind is checked.
		if (isValidSelection(sourceNodeID)) {
			ANodeKind kind = sourceNodeID.getKind();
			return kind == ANodeKind.BO_TEMPLATE || kind == ANodeKind.BO_TEMPLATES_FOLDER || kind == ANodeKind.BO_INSTANCES_FOLDER
					|| kind == ANodeKind.DATABASE || kind == ANodeKind.BO_NODE;
		}
		return false;
	}

	protected IBORatioNode getSelectedRatioNode() {
		return null;
	}

	@Override
	protected void refreshCubeSheets(INodeId nodeID) {
		// not used here
	}

	@Override
	protected void handleDBConnected(IDatabaseContext context) {
		if (context.getDatabaseType().compareTo(ADatabaseType.BO) == 0) {
			updateContents();
		}

	}
}
