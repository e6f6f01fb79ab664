package com.quadetro.aris.server.bl.logic.bo.rules;

/**
 * One node of the search graph wrapping an object; both ID and DefID are OID strings.
 */
public interface IBOGraphNode {

  /**
   * @return all next graph nodes that could be created via the create() action
   */
  IBOGraphNode[] getNextNodes();
  /**
   * removes all next nodes
   */
  void removeNextNodes();
  
  /**
   * The visited flag keeps the search from re-entering a node unless the state ignores it.
   */
  boolean isVisited();
  /**
   * @param aVisited state of visited
   */
  void setVisited(boolean aVisited);

  /**
   * @return the priority
   */
  int getPriority();

  /**
   * @param aPriority the priority
   */
  void setPriority(int aPriority);

  boolean setData(Object aData);
  Object getData();
  /**
   * @return the bo OID as a string
   */
  String getID();
  /**
   * @return the DefID OID as a string
   */
  String getDefID();
  /**
   * @return the represented bo object
   */
  IBOAttrDefObject getBOObject();
}
