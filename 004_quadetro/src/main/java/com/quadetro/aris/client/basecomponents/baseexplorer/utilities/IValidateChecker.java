package com.quadetro.aris.client.basecomponents.baseexplorer.utilities;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;

/**
 * Implementations decide, per node, whether the node is updated once validation has run.
 */
public interface IValidateChecker {

  /**
   * the implementer should check, if the node should be updated after the validation
   * @param node - the validation result for this node
   * @return true to update the node, false otherwise
   */
  public boolean isNodeToUpdate ( AExplorerNode node );
}
