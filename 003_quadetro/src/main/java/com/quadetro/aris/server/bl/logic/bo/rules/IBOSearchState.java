package com.quadetro.aris.server.bl.logic.bo.rules;

import java.util.Iterator;

/**
 * A state of the rule search; its transitions lead to next states, and a final state stops the
 * search.
 */
public interface IBOSearchState {
  /**
   * @return all next transitions via Iterator of NextTransition
   * 
   * This gives all possible transitions to this State (including conditions on the transition)
   */
  Iterator nextTransitionsIterator();
  
  /**
   * @return true if the search should stop
   */
  boolean isFinalState();

  /**
   * @return true if the current node should be visited even it was already visited 
   */
  boolean isVisitedIgnored();
  /**
   * @return the StateId
   */
  String getStateId();

}
