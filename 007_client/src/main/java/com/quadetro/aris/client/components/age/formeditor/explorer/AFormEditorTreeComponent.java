/*
 * Configures the multi-server explorer tree for the form editor. The base class drives the tree,
 * and these overrides supply the form editor profile and module type, the explorer test tree ID,
 * and META_FORMS as the node kind handed to the command controller. The component ID and the
 * package identifiers are fixed values returned on every call.
 */
package com.quadetro.aris.client.components.age.formeditor.explorer;

import com.quadetro.aris.client.common.gui.testid.ACommonTreeID;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.explorerpool.multiserver.AMultiServerBaseTreeComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.framework.testframework.TreeID;

/**
 * Tree component for the form editor.
 */
public class AFormEditorTreeComponent extends AMultiServerBaseTreeComponent {

	/**
	 * Create a new tree component instance.
	 */
	public AFormEditorTreeComponent (IClientContainer p_container,
			IClientComponent p_parentComponent) {
		super (p_container, p_parentComponent);
	}

	@Override
	protected AExplorerProfileType getProfileType () {
		return AExplorerProfileType.FORMEDITOR;
	}

	@Override
	protected ANodeKind [] getNodeKindsForCommandController () {
		// A new array is built on each call, so a caller may change it without affecting later
		// results.
		return new ANodeKind [] { ANodeKind.META_FORMS };
	}

	@Override
	protected AModuleType getModuleType () {
		return AModuleType.FORMEDITOR;
	}

	@Override
	protected TreeID getTestID () {
		return ACommonTreeID.EXPLORER_TREE_ID;
	}

	@Override
	public int getComponentId () {
		return 211;
	}

	public String [] getPackageIdentifiers () {
		return new String [] { "Pb", "ag" }; //$NON-NLS-1$ //$NON-NLS-2$
	}

}
