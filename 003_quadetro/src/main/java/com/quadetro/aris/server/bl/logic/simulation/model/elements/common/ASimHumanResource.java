/*
 * Simulation resource of type Human whose capacity can be derived from the organisational
 * structure. Each model assigned to the occurrence whose type is an org chart is searched for
 * occurrences with the same definition. For each of those, the capacities of the resources it
 * connects to are summed. Wherever nothing is found, the inherited getCapacity value is used
 * instead.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.simulation.ASimulation;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimArisObjectCache;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMetaModelHelperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperCommon;
import com.quadetro.aris.server.method.IMethodInstance;

public class ASimHumanResource extends ASimResource {

  private IMethodInstance method;
  
  public ASimHumanResource(IObjOcc occ, ASimResources resources,
      IMethodInstance method, ASimArisObjectCache objectCache) {
    
    super(occ, resources, objectCache);
    
    this.method = method;
  }
  
  
  @Override
  protected String getResourceType() {    
    return "Human";
  }

  
  
  /**
   * Sums the inherited getCapacity of each connection target returned by
   * filterConnectionsToResources; targets of capacity 3 and 5 give 8. With no such connections the
   * occurrence's own inherited capacity is returned, so an occurrence without subordinates is not
   * counted as 0.
   */
  private long getCapacityFromSubordinateResources(IObjOcc occ, ASimArisObjectCache objectCache) {
    ICxnOcc[] subordinatedCXNs = ASimMetaModelHelperCommon.filterConnectionsToResources(occ);
    long capacity = 0;
    
    if (subordinatedCXNs.length == 0) {      
      return super.getCapacity(occ, objectCache);
    }
    
    for (int i = 0; i < subordinatedCXNs.length; i++) {
      IObjOcc receivingOcc = subordinatedCXNs[i].getTarget();
      capacity += getCapacity(receivingOcc, objectCache);
    }    
    return capacity;    
  }  
  
  
  /**
   * Falls back to the occurrence's own capacity when it has no assigned models or none of them is
   * an org chart. Otherwise only the org chart totals count, so an org chart with no matching
   * occurrences contributes 0.
   */
  private long getCapacityFromAssignedOrgChart(IObjOcc occ, ASimArisObjectCache objectCache) {    
    IModel[] assignedModels = ((IObjDef)occ.getDefinition()).getAssignedModels();
    
    if (assignedModels.length == 0) {
      return super.getCapacity(occ, objectCache);
    }
    
    boolean isOrgChartDefined = false;
    long capacity = 0;
    
    for (int i = 0; i < assignedModels.length; i++) {
      
      IModel assModel = assignedModels[i];
      
      int modelTypeNum = 0;
      
      // A user-defined model type is replaced by the number getOrgModelTypeNum returns for it
      // before the org chart check.
      if (ASimulation.getModelMethod().isUserDefinedModel(assModel.getTypeNum())) {
        modelTypeNum = ASimulation.getModelMethod().getOrgModelTypeNum(assModel.getTypeNum());
      } else {
        modelTypeNum = assModel.getTypeNum();
      }     
       
      if (ASimMethodWrapperCommon.isOrgChart(modelTypeNum)) {
        isOrgChartDefined = true;
        capacity += getNumEmployeesFromOrgChart(assModel, occ, objectCache);
      }
    }
            
    if (!isOrgChartDefined) {
      return super.getCapacity(occ, objectCache);      
    }
    
    return capacity;    
  }
  
  
  private long getNumEmployeesFromOrgChart(IModel assModel, IObjOcc occ, ASimArisObjectCache objectCache) {    
    long capacity = 0;
    IObjOcc[] assModelOccs = assModel.getObjOccs();
    
    for (int i = 0; i < assModelOccs.length; i++) {
      IObjOcc objOcc = assModelOccs[i];
      
      // Only occurrences that share the definition of the resource occurrence contribute; two such
      // occurrences in one chart are both summed.
      if (!hasSameDefinition(objOcc, occ)) {
        continue;
      }
      
      capacity += getCapacityFromSubordinateResources(objOcc, objectCache);   
    }
    
    return capacity;
  }
  
  
  private boolean hasSameDefinition(IObjOcc objOcc, IObjOcc occ) {    
    // Compares definitions with equals, so different occurrences of the same object match.
    return objOcc.getDefinition().equals(occ.getDefinition());
  }
  
  
  private boolean isOrgUnit(IObjOcc occ) {
    return ASimMethodWrapperCommon.isOrgUnit(occ.getDefinition().getTypeNum());
  }
  
  
  private boolean isGroup(IObjOcc occ) {
    return ASimMethodWrapperCommon.isGroup(occ.getDefinition().getTypeNum());
  } 
}
