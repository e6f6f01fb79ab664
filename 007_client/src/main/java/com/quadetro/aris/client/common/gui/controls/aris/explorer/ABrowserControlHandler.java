/*
 * Decides which explorer nodes a browser shows, using a fixed view type, and records the last
 * selection it was given. NET, SERVER, DATABASE and GROUP kinds are always visible, while model
 * and object kinds depend on the view type. It uses multi selection, accepts every selection as
 * valid and does nothing on double-click.
 */
package com.quadetro.aris.client.common.gui.controls.aris.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ABrowserControlHandler implements IBrowserControlHandler {
	private final ABrowserViewType m_viewType;
	/**
	 * Null until selectionChanged is first called.
	 */
	private INodeId[] m_SelectedNodeIDs;

	public ABrowserControlHandler(ABrowserViewType viewtype) {
		m_viewType = viewtype;
	}

	public ABrowserViewType getViewType() {
		return m_viewType;
	}

	/**
	 * Returns false for every id, so no node is treated as a leaf.
	 */
	public boolean isLeaf(INodeId nodeid) {
		return false;
	}

	/**
	 * Example: in GROUP_MODEL view a MODELSHORTCUT is visible and an OBJDEF is not, while
	 * GROUP_MODEL_OBJECT shows both. With any other view type, only the always-allowed kinds are
	 * visible.
	 */
	public boolean isVisible(INodeId nodeId) {
		final ANodeKind nodekind = nodeId.getKind();

		if (isAlwaysAllowedKind(nodekind)) {
			return true;
		} else {
			final ABrowserViewType viewtype = getViewType();
			if (ABrowserViewType.GROUP_MODEL == viewtype) {
				return isModel(nodekind);
			} else if (ABrowserViewType.GROUP_OBJECT == viewtype) {
				return isObject(nodekind);
			} else if (ABrowserViewType.GROUP_MODEL_OBJECT == viewtype) {
				return isObject(nodekind) || isModel(nodekind);
			}
		}

		return false;
	}

	protected boolean isAlwaysAllowedKind(ANodeKind kind) {
		return kind == ANodeKind.NET || kind == ANodeKind.SERVER || kind == ANodeKind.DATABASE || kind == ANodeKind.GROUP;
	}

	protected boolean isGroup(ANodeKind nodekind) {
		return ANodeKind.GROUP == nodekind;
	}

	protected boolean isModel(ANodeKind nodekind) {
		return (nodekind == ANodeKind.MODEL) || (nodekind == ANodeKind.MODELSHORTCUT);
	}

	protected boolean isObject(ANodeKind nodekind) {
		return (nodekind == ANodeKind.OBJDEF) || (nodekind == ANodeKind.OBJDEFSHORTCUT);
	}

	public AExplorerSelectionMode getSelectionMode() {
		return AExplorerSelectionMode.MULTI;
	}

	/**
	 * tut gar nix defaultimplementation
	 */
	public void mouseDblClicked(INodeId nodeid) {
	}

	/**
	 * gets the selected nodes of the explorertree, as last passed to
	 * {@link #selectionChanged(INodeId[])}.
	 *
	 * @return selected nodes of the explorertree
	 */
	public INodeId[] getSelectedNodeIDs() {
		return m_SelectedNodeIDs;
	}

	public boolean isStateValid(INodeId[] selectedNodeIds) {
		return true;
	}

	public void selectionChanged(INodeId[] selectedNff) {
		// Keeps the array as given, without copying it. getSelectedNodeIDs returns this same
		// reference.
		m_SelectedNodeIDs = selectedNff;
	}
}
