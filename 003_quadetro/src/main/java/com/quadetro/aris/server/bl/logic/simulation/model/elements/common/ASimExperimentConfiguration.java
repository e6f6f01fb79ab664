/*
 * Holds the factors of a simulation experiment, each overriding one attribute value of one object,
 * together with the replication count. addFactor records each factor and its object id.
 * getFactorValue then finds the override for an occurrence by matching either the occurrence's own
 * id or its definition's id.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperCommon;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ASimExperimentConfiguration {

  private List<ASimExperimentFactor> factors;
  private int numberOfReplication;
  /**
   * Holds the object id string of every factor added, used as a quick check before the factor list
   * is scanned.
   */
  private Set listOfObjectsInvolved;

  /**
   * Constructor for ASimExperimentConfiguration.
   */
  public ASimExperimentConfiguration(int numberOfReplication) {
    this.factors = new ArrayList<ASimExperimentFactor>();
    this.listOfObjectsInvolved = new HashSet();
    this.numberOfReplication = numberOfReplication;
  }
  
  public void addFactor(ASimExperimentFactor factor) {
    this.factors.add(factor);
    this.listOfObjectsInvolved.add(factor.getObjIoid());    
  }


  public int getNumberOfReplication() {  
    return numberOfReplication;
  }
  
  public String getFactorValue(IObjOcc occ,int attributeType) {
    String value = null;

    String occID = ASimMethodWrapperCommon.convertIOIDtoString(occ.getID());
    String defID = ASimMethodWrapperCommon.convertIOIDtoString(occ.getDefinition().getID());
    
    // A factor keyed on a definition id applies to every occurrence of that definition. Factors
    // are scanned in insertion order and the first one matching both attribute type and id wins,
    // so with duplicates the earliest added factor counts. With no match the result stays null.
    if (this.listOfObjectsInvolved.contains(occID) ||  
        this.listOfObjectsInvolved.contains(defID) ) {
      Iterator factorsI = factors.iterator();
      ASimExperimentFactor f = null;
      while (factorsI.hasNext()) {
        f = (ASimExperimentFactor)factorsI.next();
        if (f.getAttrNum() == attributeType) {
          if (f.getObjIoid().equals(occID) || f.getObjIoid().equals(defID)) {
            value = f.getValue();
            break;
          }
        } 
      }
    }    
    
    return value;
  }
}
