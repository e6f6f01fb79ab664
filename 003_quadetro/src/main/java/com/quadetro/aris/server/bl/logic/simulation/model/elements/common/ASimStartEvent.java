/*
 * Models a start event node that can carry schedule assignments and writes itself as a StartEvent
 * XML element. writeXML delegates to addAttributes and writeElement, which are protected so the
 * attribute set and the element name can be varied separately. Timer details are stored only when
 * the type is "Timer", so setType must run before setTimeCycle or setTimeDate. Assigned models are
 * found through the object cache and filtered to schedule and composite schedule diagrams, the
 * same kinds ASimScheduleAllocations walks.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimArisObjectCache;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMetaModelHelperBPMN;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper.ASimXMLAttr;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.epc.IAssignmentCarrier;
import com.quadetro.aris.server.method.IMethodInstance;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ASimStartEvent extends ASimNode implements IAssignmentCarrier
{
  private IMethodInstance method;
  private String type;
  /**
   * -1 marks an unset cycle, and any value of zero or more is written as TimeCycle.
   */
  private long timeCycle;
  private Date timeDate;
  /**
   * Defaults to false, which makes the event create tokens.
   */
  private boolean isProcessConnector;

  public ASimStartEvent(final IMethodInstance method, final IOID id, final IOID modelId, final String name, final List takenSeqFlow, final List assignedResources, final IOID groupId)
  {
    super(id, modelId, name, takenSeqFlow, assignedResources, groupId);
    this.timeCycle = -1L;
    this.method = method;
  }
  
  public ASimStartEvent(final IMethodInstance method, final IOID id, final IOID modelId, final String name, final List takenSeqFlow, final List assignedResources, final IOID groupId, final ASimUserAttribute[] userAttrs)
  {
    super(id, modelId, name, takenSeqFlow, assignedResources, groupId, userAttrs);
    this.timeCycle = -1L;
    this.method = method;
  }
  
  @Override
  public void writeXML(final ISimModelXMLWriter writer, final ArrayList attrs)
  {
    this.addAttributes(writer, attrs);
    this.writeElement(writer, attrs);
  }
  
  protected void addAttributes(final ISimModelXMLWriter writer, final ArrayList attrs)
  {
    super.writeXML(writer, attrs);
    // CreateTokens is always the inverse of IsProcessConnector, so a process connector start event
    // is written with CreateTokens "false".
    attrs.add(new ASimXMLAttr("CreateTokens", this.isProcessConnector ? "false" : "true"));
    attrs.add(new ASimXMLAttr("IsProcessConnector", this.isProcessConnector ? "true" : "false"));
    if (this.type != null)
    {
      attrs.add(new ASimXMLAttr("Type", this.type));
    }
    // A cycle wins over a date: if both are set, only TimeCycle appears. TimeDate is formatted
    // with the BPMN helper's date formatter and written only when the cycle is negative.
    if (this.timeCycle >= 0L)
    {
      attrs.add(new ASimXMLAttr("TimeCycle", String.valueOf(this.timeCycle)));
    }
    else if (this.timeDate != null)
    {
      attrs.add(new ASimXMLAttr("TimeDate", ASimMetaModelHelperBPMN.getDateFormatter().format(this.timeDate)));
    }
  }
  
  protected void writeElement(final ISimModelXMLWriter writer, final ArrayList attrs)
  {
    super.writeXML(writer, "StartEvent", attrs);
  }
  
  public void setTimeCycle(final String timeCycle)
  {
    // With a non-null argument the type must already be set, or equals on a null type throws
    // NullPointerException. Non-numeric text such as "abc" becomes 0 and is then written as
    // TimeCycle "0", while "-5" parses to -5 and is not written. A null argument or a non-Timer
    // type leaves the value unchanged.
    if (timeCycle != null && this.type.equals("Timer"))
    {
      try
      {
        this.timeCycle = Long.parseLong(timeCycle);
      }
      catch (NumberFormatException x)
      {
        this.timeCycle = 0L;
      }
    }
  }
  
  public void setTimeDate(final Date timeDate)
  {
    // Same precondition as setTimeCycle: a non-null date with no type set throws
    // NullPointerException, and a null date or a non-Timer type is ignored.
    if (timeDate != null && this.type.equals("Timer"))
    {
      this.timeDate = timeDate;
    }
  }

  public boolean hasAssignedModels(final ASimArisObjectCache objectCache)
  {
    // Builds the whole filtered array just to test whether it is empty.
    final IOID[] assignedModels = this.getAssignedModels(objectCache);
    return assignedModels.length > 0;
  }

  public IOID[] getAssignedModels(final ASimArisObjectCache objectCache)
  {
    final List assignedModelIDs = new ArrayList();
    // The occurrence is found in the object cache by this node's ID, and the models come from its
    // definition, so every occurrence of one definition reports the same models.
    final IObjOcc objocc = objectCache.getObjOccForId(this.getID());
    final IObjDef objdef = (IObjDef)objocc.getDefinition();
    final IModel[] allAssignedModels = objdef.getAssignedModels();
    for (int i = 0; i < allAssignedModels.length; ++i)
    {
      if (this.isValidAssignment(allAssignedModels[i]))
      {
        assignedModelIDs.add(allAssignedModels[i].getID());
      }
    }
    return (IOID[])(Object)assignedModelIDs.toArray(new IOID[assignedModelIDs.size()]);
  }

  public boolean isValidAssignment(final IModel assignedModel)
  {
    // A user-defined model type is mapped to its original type before the test, so derived
    // schedule diagram types are valid too.
    final int modelType = (this.method.getIModelMethod().isUserDefinedModel(assignedModel.getTypeNum())) ? this.method.getIModelMethod().getOrgModelTypeNum(assignedModel.getTypeNum()) : assignedModel.getTypeNum();
    return ASimMethodWrapperCommon.isScheduleDiagram(modelType) || ASimMethodWrapperCommon.isCompositeScheduleDiagram(modelType);
  }
  
  public void setProcessConnector(final boolean processConnector)
  {
    this.isProcessConnector = processConnector;
  }
  
  public void setType(final String type)
  {
    this.type = type;
  }
}
