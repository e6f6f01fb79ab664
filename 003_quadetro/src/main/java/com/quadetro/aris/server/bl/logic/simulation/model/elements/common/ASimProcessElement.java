/*
 * Base for process elements that keep the id of the model they belong to, on top of the id, name
 * and optional user attributes passed to ASimElement. XML writing is passed to the base class
 * unchanged.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;

import java.util.ArrayList;

public abstract class ASimProcessElement extends ASimElement {
  
  private IOID modelId;
  
  protected ASimProcessElement(IOID modelId, IOID ioid, String name){
    super(ioid, name);
    this.modelId = modelId;
  }  
  
  protected ASimProcessElement(IOID modelId, IOID ioid, String name, ASimUserAttribute[] userAttrs){
    super(ioid, name, userAttrs);
    this.modelId = modelId;    
  }
  
  
  @Override
  public void writeXML(ISimModelXMLWriter xmlWriter, ArrayList elements) {
    super.writeXML(xmlWriter, elements);    
  } 
  

  public IOID getModelId() {
    return this.modelId;
  }  

}
