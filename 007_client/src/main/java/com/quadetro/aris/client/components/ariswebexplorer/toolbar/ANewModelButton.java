/*
 * A toolbar button that asks the explorer's network to create a model at the node ID fixed at
 * construction. It inherits AReadOnlyStateToolBarButton, and the explorer argument passed to
 * execute is not used.
 */
package com.quadetro.aris.client.components.ariswebexplorer.toolbar;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.container.gui.testid.AToolBarItemID;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

public class ANewModelButton extends AReadOnlyStateToolBarButton implements IToolBarButton {
	private final INodeId m_nodeId;

	public ANewModelButton(AExplorerProviderComponent explorerComp, INodeId nodeId) {
		super(explorerComp, getName(explorerComp), getToolTip(explorerComp), loadIcon());
		setTestID(AToolBarItemID.TB_BUTTON_NEW_MODEL_ID);
		// The node ID is stored after the super call and test ID, and it stays fixed, so targeting
		// another node needs a new button.
		m_nodeId = nodeId;
	}

	@Override
	public void execute(IExplorerComponent explorer) {
		// The target is the stored ID, not the current selection.
		getExplorerComp().getNetwork().createModel(m_nodeId);
	}

	private static String getName(AExplorerProviderComponent explorerComp) {
		// The label is read from the MNI key and the tooltip from the TTP key in the component's
		// bundle.
		return getString(explorerComp, "EXPLORER.TOOLBAR.NewModel.MNI");
	}

	private static String getToolTip(AExplorerProviderComponent explorerComp) {
		return getString(explorerComp, "EXPLORER.TOOLBAR.NewModel.TTP");
	}

	private static Icon loadIcon() {
		return AIconType.NEW_MODEL.getIcon();
	}
}
