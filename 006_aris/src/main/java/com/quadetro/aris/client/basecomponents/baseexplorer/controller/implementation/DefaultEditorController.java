/*
 * Connects the explorer control to the node's editor handler during in-place editing.
 * getEditorComponent remembers the handler of the node being edited. Cancelling or stopping the
 * edit in the control then releases that handler's editor, and a successful stop also validates
 * the control.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.controller.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IEditorController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerDocument;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.IExplorerControl;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IEditorHandler;

import javax.swing.JComponent;

public final class DefaultEditorController implements IEditorController
{
  /**
   * Handler of the node whose editor was last requested. It stays null until then, which
   * destroyEditor checks for.
   */
  private IEditorHandler m_editor;
  
  private final AExplorerDocument m_document;
  
  public DefaultEditorController(AExplorerDocument document)
  {
    m_document = document;
  }

  private IExplorerControl getControl()
  {
    return m_document.getExplorerComponent().getControl();
  }

  public JComponent getEditorComponent(AExplorerNode node)
  {
    m_editor = node.getEditorHandler();
    return m_editor.getEditorComponent(this, node);
  }
  
  public void cancelEditing()
  {
    getControl().cancelEditing();
    destroyEditor();
  }
  
  public boolean stopEditing()
  {
    // If the control refuses to stop, the editor stays active and no validation runs.
    if (getControl().stopEditing())
    {
      destroyEditor();
      validateNode();
      return true;
    }
    else
    {
      return false;
    }
  }

  private void validateNode()
  {
    getControl().getValidateController().validateControl();
  }
  
  private void destroyEditor()
  {
    if (m_editor != null)
      m_editor.destroyEditor();
  }
}
