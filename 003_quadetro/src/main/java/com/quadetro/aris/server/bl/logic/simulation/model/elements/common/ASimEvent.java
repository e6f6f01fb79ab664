/*
 * Models an intermediate event, such as a timer, for the simulation XML export. addAttributes
 * gathers the event's attributes after the inherited ones, and writeElement then writes them as an
 * IntermediateEvent element. The timer setters compare the type with Timer, so setType has to run
 * before setTimeCycle or setTimeDate, or those values are not stored.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMetaModelHelperBPMN;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ASimEvent extends ASimNode {

  protected String type;  
  /**
   * -1 means no cycle; any value of 0 or more is exported and takes precedence over timeDate.
   */
  private long timeCycle = -1;
  private Date timeDate;
  private String target;
  

  public ASimEvent(IOID modelId, IOID ioid, String name, List incomingCnxs, List outgoingCnxs, IOID defintionID) {
    super(modelId, ioid, name, incomingCnxs, outgoingCnxs, defintionID);
  }
  public ASimEvent(IOID modelId, IOID ioid, String name,  List incomingCnxs, List outgoingCnxs, IOID definitionId, ASimUserAttribute[] userAttrs) {
    super(modelId, ioid, name, incomingCnxs, outgoingCnxs, definitionId, userAttrs);
  }
 
  
  @Override
  public void writeXML(ISimModelXMLWriter xmlWriter, ArrayList elements) {
    addAttributes(xmlWriter, elements);
    writeElement(xmlWriter, elements);
  }
  
  protected void addAttributes (ISimModelXMLWriter xmlWriter, ArrayList elements) {
    super.writeXML(xmlWriter,elements);

    if (type!=null) {
      elements.add(new ASimXMLHelper.ASimXMLAttr("Type",type));
    }
    
    // Cycle and date never both appear in the output. With timeCycle 60 and a date both set, only
    // TimeCycle=60 is written; TimeDate appears only while timeCycle is still -1.
    if (timeCycle >= 0) {
      elements.add(new ASimXMLHelper.ASimXMLAttr("TimeCycle",String.valueOf(timeCycle)));
    } else if (timeDate != null) {
      elements.add(new ASimXMLHelper.ASimXMLAttr("TimeDate",ASimMetaModelHelperBPMN.getDateFormatter().format(timeDate)));
    }
    if (target!=null) {    
      elements.add(new ASimXMLHelper.ASimXMLAttr("Target",target));
    }
  }


  protected void writeElement (ISimModelXMLWriter xmlWriter, ArrayList elements)  {
    super.writeXML(xmlWriter,"IntermediateEvent",elements);
  }


  public void setType(String type) {
    this.type = type;   
  }
  

  public String getType() {
    return this.type;
  }
  
  // Only applies to timer events; an unparsable value yields 0
  public void setTimeCycle(String timeCycle ) {
    if (timeCycle==null || !type.equals("Timer")) return;
    try  {
      this.timeCycle = Long.parseLong(timeCycle);
    }
    catch (NumberFormatException ignore) {
      // Falling back to 0 still marks the cycle as set. For input such as "abc", TimeCycle=0 is
      // exported and any time date is left out.
      this.timeCycle = 0;
    }
   
  }
  
  // Only applies to timer events
  public void setTimeDate(Date timeDate) {
    if (timeDate==null || !type.equals("Timer")) return;
      this.timeDate = timeDate;
  }


  public void setTarget(String target) {
    this.target = target;   
  }


}
