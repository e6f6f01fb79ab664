/*
 * Assembles a tree-based explorer from three parts: a document, a tree control bound to that
 * document, and a frame that wraps the tree in a scroll pane. The getters hand these parts to
 * controllers, while refresh, the expand methods and destroy delegate to the document or the tree.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerDocument;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerFrame;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.IExplorerControl;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeComponent;
import com.quadetro.aris.client.basecomponents.testid.ABaseTreeID;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.framework.gui.AScrollPane;

public final class AExplorerTreeComponent implements IExplorerComponent {
	private final ATreeComponent m_tree;
	/**
	 * Field initializers run before the constructor body, so the document already exists when the
	 * constructor passes it to the tree.
	 */
	private final AExplorerDocument m_document = new AExplorerDocument(this);
	private final AExplorerFrame m_frame;

	public AExplorerTreeComponent() {
		// Defaults to single selection.
		this(AExplorerSelectionMode.SINGLE);
	}

	public AExplorerTreeComponent(AExplorerSelectionMode explorerSelectionMode) {
		m_tree = new ATreeComponent(m_document, ABaseTreeID.EXPLORER_TREE_ID);
		m_tree.getSelectionModel().setSelectionMode(explorerSelectionMode.getTreeMode());
		// Built last because it wraps the tree created just above.
		m_frame = new AExplorerFrame(this, new AScrollPane(m_tree));
	}

	/**
	 * @see IExplorerComponent#getControl()
	 */
	public IExplorerControl getControl() {
		return m_tree;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent#getFrame()
	 */
	public final AExplorerFrame getFrame() {
		return m_frame;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent#getDocument()
	 */
	public final AExplorerDocument getDocument() {
		return m_document;
	}

	public ATreeComponent getTreeComponent() {
		return m_tree;
	}

	public final void refresh() {
		// Refreshing only fires a change on the shared document; this component keeps no other
		// state to reload.
		m_document.fireDocumentChanged();
	}

	/**
	 * expands the top node of this tree
	 */
	public final void expandTopNode() {
		m_tree.expandTopNode();
	}

	/**
	 * expands the path
	 *
	 * @param elementPath -
	 *            ElementPath
	 */
	public final void expandPath(IIdentifier[] elementPath) {
		m_tree.expandPath(elementPath);
	}

	/**
	 * expands the <CODE>nodeToExpand</CODE>
	 *
	 * @param nodeToExpand -
	 *            IIdentifier
	 */
	public final void expandNode(IIdentifier nodeToExpand) {
		m_tree.expandNode(nodeToExpand);
	}

	public final void destroy() {
		// getControl returns the tree, so this destroys the tree control.
		getControl().destroy();
	}
}
