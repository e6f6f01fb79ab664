package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.server.ul.AULException;

/**
 * Sheet interface. A sheet contains information for a particular domain
 * (template) to cover a particular subject.
 * 
 */
public interface ISheet extends INamedObj, IAccessPermission {
  /**
   * @return the state of the sheet.
   */
  boolean isEnabled() throws AULException;

  /**
   * sets the state of the sheet.
   */
  void setEnabled(boolean value) throws AULException;

  /**
   * @return the first subcategory of this sheet.
   */
  ISubCategory getSubCategory_1() throws AULException;

  /**
   * @return the second subcategory of this sheet.
   */
  ISubCategory getSubCategory_2() throws AULException;

  /**
   * @return the sheet rules.
   */
  IBORules getRules() throws AULException;

  /**
   * sets the sheet rules.
   */
  void setRules(IBORules value) throws AULException;

  /**
   * @return a list of ratio nodes residing on this sheet.
   */
  IRatioNode[] getRatioNodes() throws AULException;

  /**
   * creates a normal ratio node.
   * 
   * @param node
   *            the kpi definition this node will reference.
   * @param subject
   *            the tree subject this node will represent.
   * @return a normal ratio node created with the given parameters
   */
  IRatioNode createRatioNode(IKPIDef node, ITreeSubject subject)
      throws AULException;

  /**
   * creates a simple ratio node.
   * 
   * @return a newly created simple ratio node.
   */
  IRatioNode createSimpleRatioNode() throws AULException;

  /**
   * @return a collection of set instances linked to this sheet.
   */
  ISetInstance[] getSetInstances() throws AULException;

  /**
   * adds a set instance to this sheet.
   * 
   * @param setInstance
   *            to be added.
   */
  void addSetInstance(ISetInstance setInstance) throws AULException;

  /**
   * removes set instance from this sheet.
   * 
   * @param setInstance
   *            to be removed.
   */
  void removeSetInstance(ISetInstance setInstance) throws AULException;

}
