package com.quadetro.aris.server.bl.logic.bo.rules;

import java.util.HashSet;

/**
 * Links an occurrence to the models it leads to; connectNodes adds the nodes it visits to the
 * given set.
 */
public interface IBOModelLink {

  /**
   * @return the model node
   */
  IBOGraphNode getModelNode();

  /**
   * @return the current occ
   */
  IBOGraphNode getCurrentNode();
  /**
   * @return the models linked to this model
   */
  IBOGraphNode[] getNextModels();
  /**
   * @param aChildren all descendants
   * @param aVisited add all visited nodes
   * Connect the current occ with the corresponding linked model.
   */
  void connectNodes(IBOGraphNode[] aChildren, HashSet aVisited);

}
