package com.quadetro.aris.server.bl.common.arisucexe;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Use Case: Full Group Tree
 * 
 * 
 */
final class AUseCaseGroupTree extends AUseCase
{
  /**
   * Any group should have at MAX ONE parent group. Return subgroups according to the tree structure.
   */
  public AUseCaseResult execute() throws DLException
  {
    // beim wurzel ordner muss anders vorgegangen werden, da die relation zum top-group-container
    // nicht existiert bzw. als orphan betrachtet wird und nicht in den rückgabedaten enthalten ist
    IOID rootId = ((AUCParamOID)m_ParamArray[0]).getParam();

    // rootId comes from the first init parameter, which must be an AUCParamOID.
    if(isRootGroup(rootId))
    {
      // wurzel holen mit speziellem use case
      return new AUseCaseResult(execplan(ICommonArisUseCaseIDs.UCID_ROOTGROUP_TREE, new AUCParam[0]));
    }
    else
    {
      // Non-root groups run this use case's own plan with the original parameters.
      return new AUseCaseResult(execplan());
    }
  }

  /*
   * Prüft, ob das übergebene ArisObjekt das Wurzel-ArisObjekt ist
   */
  private boolean isRootGroup(IOID rootId) throws DLException
  {
    boolean retVal = false; 
    // holt den top-group-container
    Map<Integer, Set<IRecord>> result = execplan(ICommonArisUseCaseIDs.UCID_IK_ROOTGROUP, new AUCParam[0]);

    // evaluiert das ergebnis
    Set<IRecord> recordSet = result.get(20);
    // A missing or empty key-20 set means the group is not the root.
    if(recordSet != null)
    {
      Iterator<IRecord> recordIterator = recordSet.iterator();

      // Each container record is compared until one matches rootId, so the outcome does not
      // depend on the set's iteration order.
      while(!retVal && recordIterator.hasNext())
      {
        // evtl. mehrere. reicht zu wissen, ob nur einer gleich rootId ist
        IOID containerId = AArisDatatypeExtension.getArisRecord(recordIterator.next()).getID();
        retVal = rootId.equals(containerId);
      }
    }

    return retVal;
  }
}
