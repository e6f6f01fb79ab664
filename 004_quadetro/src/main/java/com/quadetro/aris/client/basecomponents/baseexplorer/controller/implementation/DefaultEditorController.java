/*
 * Passes in-place editing of explorer nodes between the explorer control and the edited node's
 * editor handler. getEditorComponent remembers that node's handler. cancelEditing, or a successful
 * stopEditing, ends editing on the control and then lets that handler destroy its editor.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.controller.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IEditorController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerDocument;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.IExplorerControl;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IEditorHandler;

import javax.swing.JComponent;

public final class DefaultEditorController implements IEditorController {
  private final AExplorerDocument m_document;
  private IEditorHandler          m_editor;

  public DefaultEditorController(final AExplorerDocument document) {
    super();
    m_document = document;
  }
  
  private IExplorerControl getControl() {
    return this.m_document.getExplorerComponent().getControl();
  }

  public JComponent getEditorComponent(final AExplorerNode node) {
    // Remembered so that a later cancel or stop reaches the same handler that built the editor.
    m_editor = node.getEditorHandler();
    return m_editor.getEditorComponent(this, node);
  }

  public void cancelEditing() {
    this.getControl().cancelEditing();
    this.destroyEditor();
  }
  
  public boolean stopEditing() {
    // If the control refuses to stop editing, the editor is kept and false is returned, so editing
    // goes on.
    if (this.getControl().stopEditing() != false) {
      this.destroyEditor();
      return true;
    }
    return false;
  }

  private void validateNode() {
    this.getControl().getValidateController().validateControl();
  }
  
  private void destroyEditor() {
    if (m_editor != null) {
      m_editor.destroyEditor();
    }
  }

}
