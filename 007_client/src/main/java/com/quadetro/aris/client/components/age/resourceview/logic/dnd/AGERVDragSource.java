/*
 * Acts as the drag source for one resource-view node. It wraps the stored node id in a transfer
 * context for the drag framework. When a drag starts, it cancels any edit still running in the
 * explorer tree. Nothing is cleaned up when the drop completes.
 */
package com.quadetro.aris.client.components.age.resourceview.logic.dnd;

import com.quadetro.aris.client.basecomponents.baseexplorer.AExplorerTreeComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferSourceContext;

/**
 * Drag-Quelle für einen Knoten der Ressourcenansicht.
 */
public class AGERVDragSource implements IDragSourceHandler {

	/**
	 * The only node carried by drags from this source, set once in the constructor.
	 */
	private final INodeId m_nodeid;
	
	private AExplorerTreeComponent m_explorerComp;

	public AGERVDragSource(AExplorerTreeComponent expComp, INodeId nodeid) {
		m_nodeid = nodeid;
		m_explorerComp = expComp;
	}

	/**
	 * Builds a new context on every call from the fixed code 218, a one-element array holding
	 * m_nodeid, and null; AGERVDropAction reads element 0 of that array.
	 */
	public ITransferSourceContext getSourceContext(ADragDropOptions options) {
		return new ATransferSourceContext(218, new INodeId[] { m_nodeid }, null);
	}

	public boolean isDragEnabled(ADragDropOptions options) {
		// TODO: Bearbeitungsrecht?
		return true;
	}

	public void dropComplete(ITransferSourceContext context, boolean completedSuccessfully) {
		/* nix */
	}

	public void startDrag(ITransferSourceContext context, ADragDropOptions options) {
		/* laufende Bearbeitung im Explorer abbrechen */
		m_explorerComp.getDocument().getEditorController().cancelEditing();
	}

}
