/*
 * Simulation element for an ERM attribute that carries an optional ERM data type and writes itself
 * as an ERMAttribute XML element.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.epc;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimElement;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimUserAttribute;

import java.util.ArrayList;

public class ASimERMAttribute extends ASimElement {
  
  private String ermType;
  
  public ASimERMAttribute(IOID id, String name, String ermType) {
    super(id, name);
    this.ermType = ermType;
  }
  
  public ASimERMAttribute(IOID id, String name, String ermType, ASimUserAttribute[] userAttr) {
    super(id, name, userAttr);
    this.ermType=ermType;
  }

  public String getErmType() {
    return ermType;
  }
 
  /**
   * Runs the two-argument base write first, then adds ERMDataType to the list only when a type is
   * set.
   */
  @Override
  public void writeXML(ISimModelXMLWriter handler, ArrayList attrList) {
    super.writeXML(handler, attrList);
    if (getErmType()!=null){
      attrList.add(new ASimXMLHelper.ASimXMLAttr("ERMDataType", getErmType()));  
    }
    
    // Emits the element under the ERMAttribute tag with the complete attribute list.
    super.writeXML(handler, "ERMAttribute", attrList);
  }


}
