package com.quadetro.aris.server.bl.common.arisucexe;

import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlutils.ADLHelper;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

import java.util.Map;
import java.util.Set;

/**
 * Use Case: Group Deletion Dependencies
 * 
 */
final class AUseCaseGroupDeleteDependencies extends AUseCase
{
  /**
   * Doing the Use Case steps and building the results
   * 
   */
  public IUseCase.AUseCaseResult execute() throws DLException
  {
    Map<Integer, Set<IRecord>> RecordMap = execplan();
    // Records under key 30 are handled as groups here: their OIDs feed both follow-up plans below.
    Set<IRecord> GroupSet = RecordMap.get(30);
      
    //step1: get the content of the subgroups
    if (GroupSet != null && GroupSet.size() > 0)
    {
      AUCParam UCParam[] = new AUCParam[1];
      // All group OIDs go into one call as a single array parameter.
      UCParam[0]         = new AUCParamOIDArray(ADLHelper.getOIDArray(GroupSet));
        
      //step1-1: check the subgroups
      Map<Integer, Set<IRecord>> _RecordMap = execplan(ICommonArisUseCaseIDs.UCID_MODEL_BUSINESSMODEL, UCParam);
      
      if (_RecordMap != null)
      {
        Set<IRecord> _GroupSet = _RecordMap.get(30);
        
        if (_GroupSet != null && _GroupSet.size() > 0)
        {
          //step1-2: merge all groups
          GroupSet.addAll(_GroupSet);
          //step1-3: merge all other record sets in
          ADLHelper.addRecords(RecordMap, _RecordMap);
        }
      }
    }
    
    //step2: get the model contents of involved groups
    if (GroupSet != null && GroupSet.size() > 0)
    {
      // Iterates the merged set, so subgroups found in step 1 also get their model contents, with
      // one plan run per group.
      for (IRecord grpRecord : GroupSet)
      {
        AUCParam UCParam[] = new AUCParam[1];
        UCParam[0]         = new AUCParamOID(AArisDatatypeExtension.getArisRecord(grpRecord).getID());
        Map<Integer, Set<IRecord>> _RecordMap = execplan(ICommonArisUseCaseIDs.UCID_DELETEDEPENDENCIES_MODEL, UCParam);
        //step2-1: merge all record sets together
        ADLHelper.addRecords(RecordMap, _RecordMap);
      }
    }
    // Returns the first plan's map with all later results merged into it.
    return new IUseCase.AUseCaseResult(RecordMap);
  }
}
