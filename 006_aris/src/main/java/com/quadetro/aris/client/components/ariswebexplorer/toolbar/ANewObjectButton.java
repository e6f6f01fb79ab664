/*
 * A toolbar button that opens ANewObjectDialog for the node ID given at construction, passing
 * along the explorer component it stores. Unlike the new-group and new-model buttons, it sets no
 * test ID. It keeps the component in m_component rather than reaching it through
 * getExplorerComp().
 */
package com.quadetro.aris.client.components.ariswebexplorer.toolbar;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.dialog.ANewObjectDialog;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

public class ANewObjectButton extends AReadOnlyStateToolBarButton implements IToolBarButton {
	private final INodeId m_nodeId;
	/**
	 * Holds the same component that is passed to the super constructor; execute hands it to the
	 * dialog.
	 */
	private AExplorerProviderComponent m_component;

	/**
	 * Constructor
	 */
	public ANewObjectButton(AExplorerProviderComponent explorerComp, INodeId nodeId) {
		super(explorerComp, getName(explorerComp), getToolTip(explorerComp), loadIcon());
		m_component = explorerComp;
		m_nodeId = nodeId;
	}

	// ///////////////////////////////////////////////////////////////////////////
	// Implementation of the IToolBarButton interface
	public void execute(IExplorerComponent component) {
		// A new dialog instance is built on every click. The component argument is not used, and
		// the stored node ID decides where the object goes.
		new ANewObjectDialog(m_component, m_nodeId).showDialog();
	}

	private static String getName(AExplorerProviderComponent component) {
		return getString(component, "EXPLORER.TOOLBAR.NewObjdef.MNI");
	}

	private static String getToolTip(AExplorerProviderComponent component) {
		return getString(component, "EXPLORER.TOOLBAR.NewObjdef.TTP");
	}

	private static Icon loadIcon() {
		return AIconType.NEW.getIcon();
	}

}
