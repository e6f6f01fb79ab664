/*
 * Delete handler for a single process instance node in the explorer, which hands the deletion to
 * an instance delete operation for the component and instance it was built with.
 */
package com.quadetro.aris.client.components.age.processadministration.explorer.handlers;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;
import com.quadetro.aris.client.components.age.processadministration.common.action.implementation.AInstanceDeleteOperationHandler;
import com.quadetro.aris.client.components.age.processadministration.explorer.AProcessExplorerComponent;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;

public class AInstanceDeleteHandler implements IDeleteHandler {

  private final AProcessExplorerComponent m_component;
  private final AProcessInstance m_instance;

  public AInstanceDeleteHandler(AProcessExplorerComponent component, AProcessInstance instance) {
    m_component = component;
    m_instance = instance;
  }

  /**
   * Deletion is always offered, even when no instance was given.
   */
  public boolean canDelete() {
    return true;
  }

  public boolean delete() {
    // A missing instance is the only case reported as failure; otherwise true is returned once the
    // operation has been executed, whatever its outcome.
    if (m_instance == null) {
      return false;
    }
    new AInstanceDeleteOperationHandler(m_component, m_instance).execute();
    return true;
  }

  /**
   * Deleting an instance affects no other explorer node.
   */
  public AExplorerNode[] getDependedNodes() {
    return new AExplorerNode[0];
  }
}
