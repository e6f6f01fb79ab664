package com.quadetro.aris.common.soa.soaom.impl.aris;

import com.quadetro.aris.common.soa.soaom.SOAConnectionDirection;
import com.quadetro.aris.common.soa.soaom.SOAException;

import java.util.List;

/**
 * Interface for ARIS objects.
 *
 */
public interface SOAArisAccessForObject extends SOAArisAccessForElement {

  /**
   * Returns the ARIS specific object type number of this object.
   * @return the ARIS specific object type number of this object
   */
  int getTypeNum();
  
  /**
   * Returns the default symbol type number of this object.
   * @return the default symbol type number of this object
   */
  int getDefaultSymbolNum() throws SOAException;
  
  /**
   * Returns a list of all associated objects filtered by the given object type number and connection type number as well as connection direction.
   * @param objectTypes the type number of associated objects
   * @param cxnType the type number of the connection
   * @param direction the direction of the connection, NEUTRAL if the direction should be ignored
   * @return a list of all associated objects filtered by the given object type number and connection type number as well as connection direction.
   */
  List<SOAArisAccessForObject> getAssociatedElements(int objectTypes, int cxnType, SOAConnectionDirection direction) throws SOAException;
  
  /**
   * Unlike getAssociatedElements, which filters by a single object type number, this takes an
   * array of object type numbers along with the connection type and direction.
   */
  void setAssociatedElements(List<SOAArisAccessForObject> newElements, int connectionType, SOAConnectionDirection direction, int elementObjectTypes[]) throws SOAException;

  /**
   * Adds one element for the connection type and direction without the object type array that
   * setAssociatedElements requires.
   */
  void addAssociatedElement(SOAArisAccessForObject newElement, int connectionType, SOAConnectionDirection direction) throws SOAException;

  /**
   * Returns a list of models in which this ARIS object is occuring and having the given model type number.
   * @param modelType the model type number
   * @return a list of models in which this ARIS object is occuring and having the given model type number
   */
  List<SOAArisAccessForModel> getOccuringModels(int modelType) throws SOAException;
  
  /**
   * Sets the default symbol type number for the ARIS object.
   * @param defaultSymbolNum the default symbol type number of this object
   */
  void setDefaultSymbolNum(int defaultSymbolNum) throws SOAException;
}
