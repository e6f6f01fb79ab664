package com.quadetro.aris.server.bl.common.arisucexe;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlutils.ADLHelper;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Use Case: resolve Model Deletion Dependencies
 * 
 */
final class AUseCaseModelDeleteDependencies extends AUseCase
{
  /**
   * executes the model usecase recursively
   */
  public IUseCase.AUseCaseResult execute() throws DLException
  {
    // The first init parameter must be an AUCParamOID naming the model to expand.
    IOID id = ((AUCParamOID)m_ParamArray[0]).getParam();
    /*
     * step 1: expand the given model
     */
    Map<Integer, Set<IRecord>> records = getModelContent(id);
    
    /*
     * step 2: check collected models for models again
     */
    // find the models
    Set<IRecord> models = records.get(30);
    // if there are models around
    if(models != null)
    {
      // remove given model from the result set of models
      models.remove(getDbAccess().getRecordFactory().createNewRecord(ADLOIDConversion.toDL(id)));
    }
      
    // merge model records from found sub-models into records
    ADLHelper.addRecords(records, computeBizModelContents(models));
    
    // Holds the given model's contents merged with the contents of all sub-models found.
    return new AUseCaseResult(records);
  }
  
  // s u b - s t e p s  o f  i n t e r e s t
  
  private Map<Integer, Set<IRecord>> computeBizModelContents(Set<IRecord> models) throws DLException
  {
    //  nothing to do for set == NULL
    if(models == null)
    {
      // A null input returns null, and no sub-model plans run.
      return null;
    }
    
    // initialize the result
    Map<Integer, Set<IRecord>> recs = null;
    // models already expanded, so that they are not queued again
    Set<IRecord> visited = new HashSet<IRecord>();

    // loop over all given business models
    while(!models.isEmpty())
    {
      // get a record from the list
      IRecord model = null;

      // fetch record from models or null
      Iterator<IRecord> result = models.iterator();
      // Works the set as a queue: it takes any one model per round and stops when the set is
      // empty.
      if (result.hasNext())
      {
        model = result.next();
      }

      if (model != null)
      {
        visited.add(model);
        // grab contents of business model
        Map<Integer, Set<IRecord>> local = getModelContent(AArisDatatypeExtension.getArisRecord(model).getID());
        
        // found a model triggers second round of business model detection
        if(recs == null)
        {
          // The first model's map becomes the accumulator, and later maps are merged into it.
          recs = local;
        }
        else
        {
          ADLHelper.addRecords(recs, local);
        }
        
        // check every found model for models
        Set<IRecord> allObjDef = local.get(30);
        
        // if there are models, enqueue them for recursive analysis
        if(allObjDef != null)
        {
          // Models found inside this model that were not expanded yet are queued in the same set for another round.
          for(IRecord found : allObjDef)
          {
            if(!visited.contains(found))
            {
              models.add(found);
            }
          }
        }
        
        // finally remove the model from the list
        models.remove(model);
      }
    }
    return recs;
  }
  
  /**
   * Runs the model delete-dependencies plan for a single model OID.
   */
  private Map<Integer, Set<IRecord>> getModelContent(IOID modelId) throws DLException
  {
    AUCParam[] ucParams = new AUCParam[1];
    ucParams[0] = new AUCParamOID(modelId);
    
    // execute the plan
    return execplan(ICommonArisUseCaseIDs.UCID_DELETEDEPENDENCIES_MODEL, ucParams);
  }
}
