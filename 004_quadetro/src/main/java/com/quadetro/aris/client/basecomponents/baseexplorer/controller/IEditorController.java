package com.quadetro.aris.client.basecomponents.baseexplorer.controller;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;

import javax.swing.JComponent;

/**
 * This controller defines how editing of nodes shall be performed for a tree or table.
 */
public interface IEditorController extends IExplorerController
{
  /**
   * Called when the editing component shall be shown.
   *
   * @param node
   * @return The component that can be used for editing or null if editing is not possible.
   */
  JComponent getEditorComponent(AExplorerNode node);

  /**
   * Called if editing is cancelled. Should hide the editing component.
   */
  void cancelEditing();

  /**
   * Called when the editing shall be stopped. This may also cause saving the changes.
   *
   * @return true if the editing compenent can be stopped. It will be stopped when false is returned.
   */
  boolean stopEditing();
}
