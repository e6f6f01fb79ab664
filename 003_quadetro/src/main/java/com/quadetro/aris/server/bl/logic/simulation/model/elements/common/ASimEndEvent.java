/*
 * Models a process end event for the simulation XML export. writeXML first collects attributes
 * into the shared list, starting with whatever the inherited writeXML adds and then the event's
 * own, and only then writes an EndEvent element from that list, so the setters must be called
 * before writeXML.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;

import java.util.ArrayList;
import java.util.List;

public class ASimEndEvent extends ASimNode {

  private boolean isProcessConnector;
  private String type;
  private String target;

  public ASimEndEvent(IOID modelId, IOID ioid, String name, List incomingCnxs, List outgoingCnxs, IOID defintionID) {
    super(modelId, ioid, name, incomingCnxs, outgoingCnxs, defintionID);
  }
  
  
  public ASimEndEvent(IOID modelId, IOID ioid, String name,  List incomingCnxs, List outgoingCnxs, IOID definitionId, ASimUserAttribute[] userAttrs) {
    super(modelId, ioid, name, incomingCnxs, outgoingCnxs, definitionId, userAttrs);
  }

  
  @Override
  public void writeXML(ISimModelXMLWriter xmlWriter, ArrayList elements) {
    addAttributes(xmlWriter, elements);
    writeElement(xmlWriter, elements);
  }

  
  /**
   * Order matters: inherited attributes go into the list before IsProcessConnector, Type and
   * Target. IsProcessConnector is always added, as the text true or false; Type and Target are
   * added only when they are not null.
   */
  protected  void addAttributes(ISimModelXMLWriter xmlWriter, ArrayList elements) {
    super.writeXML(xmlWriter,elements);

    elements.add(
      new ASimXMLHelper.ASimXMLAttr("IsProcessConnector", isProcessConnector ? "true" : "false"));
    if (type != null) {
      elements.add(new ASimXMLHelper.ASimXMLAttr("Type", type));
    }
    
    if (target != null) {
      elements.add(new ASimXMLHelper.ASimXMLAttr("Target", target));
    }

  }  
  
  
  /**
   * Writes the element under the name EndEvent, using every attribute gathered in the list so far.
   */
  protected void writeElement(ISimModelXMLWriter xmlWriter, ArrayList elements){
    super.writeXML(xmlWriter, "EndEvent", elements);
    
  }


  public void setProcessConnector(boolean isProcessConnector) {
    this.isProcessConnector = isProcessConnector;
  }


  public void setType(String type) {
    this.type = type;
  }


  public void setTarget(String target) {
    this.target = target;
  }


}
