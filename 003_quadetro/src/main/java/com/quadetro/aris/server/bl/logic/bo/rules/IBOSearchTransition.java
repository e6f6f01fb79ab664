package com.quadetro.aris.server.bl.logic.bo.rules;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;

/**
 * Guarded edge between search states: checkTransition decides whether the move from the previous
 * node to the next one is taken, and may throw.
 */
public interface IBOSearchTransition {
  /**
   * @param aPrevNode the previous (from) node
   * @param aNextNode containing the to-transition
   * @param aAction the graph action
   * @param aMethodHelpter the method helper
   * @return true whether the transition can be taken
   */
  boolean checkTransition(IBOGraphNode aPrevNode, IBOGraphNode aNextNode, IBOGraphAction aAction, ABORulesMethodHelper aMethodHelpter) throws ABOException;

  /**
   * @return the nextState
   */
  IBOSearchState getNextState();

}
