/*
 * Keeps the explorer's current selection as an array of nodes and announces every change.
 * selectNodes replaces the array, then fireSelectionChanged refreshes the frame's toolbar items
 * and sends a selection-change event through the environment controller. The selection mode limits
 * how many of the given entries are kept.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.controller.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IToolBarController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerDocument;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.implementation.ASelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreePath;
import com.quadetro.aris.client.common.logic.IIdentifier;

public final class DefaultSelectionController implements ISelectionController {
	private final AExplorerDocument m_document;

	public DefaultSelectionController(AExplorerDocument document) {
		m_document = document;
	}

	/**
	 * Starts empty rather than null, so getSelectedNodes and getSelectedPaths work before any
	 * selection is made.
	 */
	private AExplorerNode[] m_selectedNodes = new AExplorerNode[0];
	private AExplorerSelectionMode m_selectionMode = AExplorerSelectionMode.SINGLE;

	public AExplorerSelectionMode getSelectionMode() {
		return m_selectionMode;
	}

	public void setSelectionMode(AExplorerSelectionMode selectionMode) {
		m_selectionMode = selectionMode;
	}

	public AExplorerNode[] getSelectedNodes() {
		// The internal array itself is returned, not a copy.
		return m_selectedNodes;
	}

	public void selectNodes(IIdentifier[] elementPath, boolean isTempSelection) {
		if (elementPath.length > 0) {
			final int selectedCount;
			// Im Singlemode immer nur ein Element setzen
			if (getSelectionMode().equals(AExplorerSelectionMode.SINGLE)) {
				selectedCount = 1;
			} else {
				selectedCount = elementPath.length;
			}

			m_selectedNodes = new AExplorerNode[selectedCount];
			// Entries are copied as given, so each element must itself be an AExplorerNode for the
			// copy into this array to succeed.
			System.arraycopy(elementPath, 0, m_selectedNodes, 0, selectedCount);
		} else {
			// Selektion löschen
			m_selectedNodes = new AExplorerNode[0];
		}
		// Fired even when the selection is cleared; the temporary-selection flag does not change
		// this path.
		fireSelectionChanged();
	}

	public boolean isTemporarySelectionSupported() {
		return true;
	}

	public ATreePath[] getSelectedPaths() {
		AExplorerNode[] nodes = getSelectedNodes();
		ATreePath[] paths = new ATreePath[nodes.length];
		for (int i = 0; i < nodes.length; i++) {
			paths[i] = new ATreePath(nodes[i]);
		}
		return paths;
	}

	public void fireSelectionChanged() {
		getToolBarController().refreshToolBarItems();
		getEnvironmentController().sendEvent(new ASelectionChangeEvent(this));
	}

	private IToolBarController getToolBarController() {
		return m_document.getExplorerComponent().getFrame().getToolBarController();
	}

	private IEnvironmentController getEnvironmentController() {
		return m_document.getEnvironmentController();
	}
}
