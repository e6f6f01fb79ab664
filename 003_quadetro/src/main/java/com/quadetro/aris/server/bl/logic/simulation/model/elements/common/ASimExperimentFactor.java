/*
 * Immutable triple of an object id string, an attribute type number and the value that one
 * experiment factor sets for that attribute.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

public class ASimExperimentFactor {

  private String objIoid;
  private int attrNum;
  private String value;

  public ASimExperimentFactor(String objIoid, int attrNum, String value) {
    this.objIoid = objIoid;
    this.attrNum = attrNum;
    this.value = value;
  }

  public String getObjIoid() {
    return objIoid;
  }
  
  public int getAttrNum() {
    return attrNum;
  }
  
  public String getValue() {
    return value;
  }
  
}
