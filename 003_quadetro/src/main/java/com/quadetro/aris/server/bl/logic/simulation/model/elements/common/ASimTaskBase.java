/*
 * Base for task-like nodes that can have assigned process models; it also keeps interruptible and
 * orientation settings as strings. The assignment logic matches ASimStartEvent: the node's
 * occurrence is looked up in the object cache by ID, its definition's assigned models are filtered
 * by isValidAssignment, and their IDs are returned. Unlike ASimStartEvent, valid assignments here
 * are process models, and the model method comes from the static ASimulation accessor rather than
 * from an injected method instance.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.simulation.ASimulation;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimArisObjectCache;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperEPC;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.epc.IAssignmentCarrier;

import java.util.ArrayList;
import java.util.List;

public abstract class ASimTaskBase extends ASimNode implements IAssignmentCarrier
{
  /**
   * Both settings are stored exactly as given and stay null until set; they are protected so
   * subclasses can read them.
   */
  protected String orientationNecessary;
  protected String interruptible;
  
  public ASimTaskBase(final IOID id, final IOID modelId, final String name, final List takenSeqFlow, final List assignedResources, final IOID groupId, final ASimUserAttribute[] userAttrs)
  {
    super(id, modelId, name, takenSeqFlow, assignedResources, groupId, userAttrs);
  }
  
  public ASimTaskBase(final IOID id, final IOID modelId, final String name, final List takenSeqFlow, final List assignedResources, final IOID groupId)
  {
    super(id, modelId, name, takenSeqFlow, assignedResources, groupId);
  }
  
  public boolean hasAssignedModels(final ASimArisObjectCache objectCache)
  {
    // Builds the filtered ID array only to check that it has at least one entry.
    final IOID[] assignedModels = this.getAssignedModels(objectCache);
    return assignedModels.length > 0;
  }
  
  public IOID[] getAssignedModels(final ASimArisObjectCache objectCache)
  {
    final List assignedModelIDs = new ArrayList();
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
    // A user-defined model type is first mapped to the type it derives from, so custom process
    // model types are accepted as well.
    final int modelType = (ASimulation.getModelMethod().isUserDefinedModel(assignedModel.getTypeNum())) ? ASimulation.getModelMethod().getOrgModelTypeNum(assignedModel.getTypeNum()) : assignedModel.getTypeNum();
    return ASimMethodWrapperEPC.isProcessModel(modelType);
  }
  
  public void setInterruptible(final String interruptible)
  {
    this.interruptible = interruptible;
  }
  
  public void setOrientationNecessary(final String oriNec)
  {
    this.orientationNecessary = oriNec;
  }
}
