/*
 * Callback contract for a graph search. It covers pre and post execution, an action per path, node
 * creation, result creation, and a counter and tab depth for indented output. IBOSearchTransition
 * receives it when checking a transition.
 */
package com.quadetro.aris.server.bl.logic.bo.rules;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.graph.ABOGraphPath;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;

public interface IBOGraphAction {

  void doAction(ABOGraphPath aPath) throws ABOException;

  void print(String aMsg, ABOGraphPath aPath, int aTabMode);

  IBOGraphNode create(IBOGraphNode aNextNode);

  void setElementFlags(IBOGraphNode aNewNode, IBOSearchTransition aTransition);

  void createResult();

  void postExecute();

  void preExecute(IBOGraphNode[] aNode);

  void reset(IBOGraphNode aNewNode);

  IBOOut getOut();

  void preCreateResult();

  int getCounter();
  void setCounter(int aCounter);
  int getTabPosition();
  void decTabCounter();
  void incTabCounter();
  StringBuffer calcTab(int aTabMode);

}
