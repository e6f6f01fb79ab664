package com.quadetro.aris.client.basecomponents.baseexplorer.controller;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreePath;
import com.quadetro.aris.client.common.logic.IIdentifier;

/**
 * This controller defines how the selection is done.
 */
public interface ISelectionController extends IExplorerController
{
  /**
   * Returns the selection mode of the tree.
   *
   * @return One of the modes: SINGLE_TREE_SELECTION, DISCONTIGUOUS_TREE_SELECTION or
   *   CONTIGUOUS_TREE_SELECTION
   */
  AExplorerSelectionMode getSelectionMode();

  /**
   * Sets the selection mode for the tree. Ruft die Methode gleichen Namens im TreeSelection-Model auf. Siehe
   * dort.
   *
   * @param mode the selection mode; may be SINGLE_TREE_SELECTION, DISCONTIGUOUS_TREE_SELECTION or
   *   CONTIGUOUS_TREE_SELECTION
   */
  void setSelectionMode(AExplorerSelectionMode mode);

  /**
   * @return KEINE PFADE WIE IN DER ATreeComponent.getSelectedNodes!
   */
  AExplorerNode[] getSelectedNodes();

  /**
   * @return the selection paths is used in the appropriate handlers.
   */
  ATreePath[] getSelectedPaths();

  /**
   * Selects the nodes with the given identifier in the tree. Temporary and non-temporary selections are
   * supported. A temporary selection does not change the 'previous side-bar selection' which is used for the
   * 'reset to overview' button, which is present in some implementations.<br>
   * Since some wrappers may not support temporary selection, this method may be ignored in some cases.
   *
   * @param identifiers Selectable nodes.
   * @param temporary Performs temporary selection, if possible.
   */
  void selectNodes(IIdentifier[] identifiers, boolean temporary);

  /**
   * Gets the information whether temporary selection is supported.
   *
   * @return True, if temporary selection is supported, otherwise false.
   */
  boolean isTemporarySelectionSupported();

  /**
   * This method shall be called when the selection has been changed without any user interaction (e.g.
   * automatical selection) to ensure that all handlers that depend on the selection are called.
   */
  void fireSelectionChanged();
}
