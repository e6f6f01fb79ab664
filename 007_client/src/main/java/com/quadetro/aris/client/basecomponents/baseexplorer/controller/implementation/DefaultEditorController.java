/*
 * Routes editing of explorer nodes through each node's own editor handler and the explorer
 * control. getEditorComponent remembers the handler it used, and cancelEditing or a successful
 * stopEditing later tells that same handler to destroy its editor.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.controller.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IEditorController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerDocument;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.IExplorerControl;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IEditorHandler;

import javax.swing.JComponent;

public final class DefaultEditorController implements IEditorController {
	public DefaultEditorController(AExplorerDocument document) {
		m_document = document;
	}

	private IExplorerControl getControl() {
		return m_document.getExplorerComponent().getControl();
	}

	public JComponent getEditorComponent(AExplorerNode node) {
		// Only the most recent handler is kept, so it must be the one in use when editing ends.
		m_editor = node.getEditorHandler();
		return m_editor.getEditorComponent(this, node);
	}

	public AExplorerDocument getDocument() {
		return m_document;
	}

	public void cancelEditing() {
		getControl().cancelEditing();
		destroyEditor();
	}

	public boolean stopEditing() {
		// The editor is torn down only when the control accepts the stop; on false it stays open.
		if (getControl().stopEditing()) {
			destroyEditor();
			return true;
		}
		return false;
	}

	private void validateNode() {
		getControl().getValidateController().validateControl();
	}

	private void destroyEditor() {
		if (m_editor != null) {
			m_editor.destroyEditor();
		}
	}

	private final AExplorerDocument m_document;

	private IEditorHandler m_editor;
}
