/*
 * A toolbar button that asks the explorer's network to create a model for the node ID given at
 * construction. It extends AReadOnlyStateToolBarButton and carries the TB_BUTTON_NEW_MODEL_ID test
 * ID. The label, tooltip and icon are looked up in static helpers so they can be passed to the
 * super constructor.
 */
package com.quadetro.aris.client.components.ariswebexplorer.toolbar;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.testid.AExplorerToolBarItemID;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

public class ANewModelButton extends AReadOnlyStateToolBarButton implements IToolBarButton {

	/**
	 * Fixed at construction, so every click targets this same node, whatever is selected at the
	 * time.
	 */
	private final INodeId m_nodeId;

	// ///////////////////////////////////////////////////////////////////////////
	// Constructor
	public ANewModelButton(AExplorerProviderComponent explorerComp, INodeId nodeId) {
		super(explorerComp, getName(explorerComp), getToolTip(explorerComp), loadIcon());
		setTestID(AExplorerToolBarItemID.TB_BUTTON_NEW_MODEL_ID);
		m_nodeId = nodeId;
	}

	// ///////////////////////////////////////////////////////////////////////////
	// Implementation of the IToolBarButton interface
	public void execute(IExplorerComponent component) {
		// The component argument is not used; the network is taken from getExplorerComp() and
		// given the stored node ID.
		getExplorerComp().getNetwork().createModel(m_nodeId);
	}

	/**
	 * Resolves the label from the NewModel menu-item key; it is static because it runs inside the
	 * super constructor call.
	 */
	private static String getName(AExplorerProviderComponent component) {
		return getString(component, "EXPLORER.TOOLBAR.NewModel.MNI");
	}

	private static String getToolTip(AExplorerProviderComponent component) {
		return getString(component, "EXPLORER.TOOLBAR.NewModel.TTP");
	}

	private static Icon loadIcon() {
		return AIconType.NEW_MODEL.getIcon();
	}
}
