/*
 * Merges border assignments, which link a model to a connectable definition, from the current
 * source reader into the target. Keys are passed through unchanged, so matching relies on the
 * GUIDs they carry. addStateMapping4Update and hasRightToInsertAssignment both look up the two
 * ends in the shared GUID state manager and use updateState to record which target IDs the
 * record's model ID and connectable definition ID map to. The connectable definition may be an
 * object definition or a connection definition, and for a connection definition both of its ends
 * are resolved as well.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AResolveInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AAssignmentContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.ABorderAssignmentKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ACxnDefGUIDStateInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ACxnDefStateInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.AOIDTypeNumGroupStateInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IGUIDStateManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IStateInformation;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAssignmentRec;

public class AMergeBorderAssignmentAlgorithm
  extends AMergeAssignmentAlgorithm

{  

  public AMergeBorderAssignmentAlgorithm(IAlgorithmFactory p_factory, IDataAccess p_dataAccess, IState p_state, IWorkingSet p_workingSet)
  {
    super(p_factory, p_dataAccess, p_state, p_workingSet);
  }
  
  /**
   * Fills the map with the source's border assignments and passes the reader's boolean result on
   * unchanged.
   */
  protected boolean readSourceContent(IContentMap p_contentMap) throws AException
  {
    return getCurrentSourceReader().getBorderAssignments(p_contentMap);
  }

  protected IContentMap readTargetContent(IContentMap p_contentMap) throws AException
  {
    return getDataAccess().getTargetReader().getBorderAssignments(p_contentMap);
  }
  
  /**
   * Every border key is accepted, and transform returns the same key instance, ignoring the
   * content and the resolve information.
   */
  protected boolean canTransform(AKey p_key)
  {
    return true;
  }
  
  protected AKey transform(AKey p_key, AContent p_content, AResolveInformation p_resolveInformation)
  {
    return p_key;
  }

  /**
   * Records target ID mappings for an updated assignment. If either the model GUID or the
   * connectable definition GUID has no state yet, it returns without recording anything, so
   * neither ID gets mapped.
   */
  void addStateMapping4Update(AKey p_key, AContent p_content)
  {
    ABorderAssignmentKey borderKey = (ABorderAssignmentKey) p_key;
    IGUIDStateManager guidStateManager = getState().getGUIDStateManager();
    
    // The model's state is cast to AOIDTypeNumGroupStateInfo, so any other state type fails here
    // with a ClassCastException.
    AOIDTypeNumGroupStateInfo modelStateInfo = (AOIDTypeNumGroupStateInfo) guidStateManager.getState(borderKey.getModelKey().getKey());
    if (modelStateInfo == null)
      return;
      
    IStateInformation stateInfo = guidStateManager.getState(borderKey.getConnectableDefKey().getKey());
    if (stateInfo == null)
      return;
    IOID defID;
    // An object definition state already holds the target ID; any other state is cast to
    // ACxnDefGUIDStateInfo.
    if (stateInfo instanceof AOIDTypeNumGroupStateInfo)
    {
      defID = ((AOIDTypeNumGroupStateInfo)stateInfo).getID();
    }
    else
    {
      ACxnDefGUIDStateInfo cxnDefStateInfo = (ACxnDefGUIDStateInfo) stateInfo;
      AOIDTypeNumGroupStateInfo fromInfo = (AOIDTypeNumGroupStateInfo) guidStateManager.getState(cxnDefStateInfo.getFromID());
      AOIDTypeNumGroupStateInfo toInfo = (AOIDTypeNumGroupStateInfo) guidStateManager.getState(cxnDefStateInfo.getToID());
      defID = cxnDefStateInfo.getID();
      // The mapped ID stays the connection definition's own ID, but the state passed on is rebuilt
      // from its type number and the target IDs of its from and to ends.
      stateInfo = new ACxnDefStateInfo(cxnDefStateInfo.getTypeNum(), fromInfo.getID(), toInfo.getID());
    }
    
    IAssignmentRec assignmentRec = ((AAssignmentContent)p_content).getAssignmentRec();
    
    // Maps the record's model ID and connectable definition ID to the target IDs resolved above.
    updateState(assignmentRec.getModelID(), modelStateInfo.getID(), modelStateInfo, null, null);
    updateState(assignmentRec.getConnectableDefID(), defID, stateInfo, null, null);
  }

  /**
   * Checks write permission on the model's target group, read permission on the connectable definition
   * (or on both ends of a connection definition) and that the model is not locked by someone else.
   * If all checks pass, the assignment's model and connectable definition IDs are mapped to the target state.
   */
  protected boolean hasRightToInsertAssignment(AKey p_key, AAssignmentContent p_content)
  {
    ABorderAssignmentKey borderKey = (ABorderAssignmentKey) p_key;
    IGUIDStateManager guidStateManager = getState().getGUIDStateManager();
    
    AOIDTypeNumGroupStateInfo modelStateInfo = (AOIDTypeNumGroupStateInfo) guidStateManager.getState(borderKey.getModelKey().getKey());
    if (modelStateInfo == null)
      return false;
      
    // If either state is missing, the insert is refused and no mapping is recorded.
    IStateInformation stateInfo = guidStateManager.getState(borderKey.getConnectableDefKey().getKey());
    if (stateInfo == null)
      return false;
    
    // check from/to for permission on own artefact and the insertion into owning group.
    boolean hasReadPermissionForFromAndTo = false;
    IOID defID;
    // For an object definition, read permission on its own group is enough. For a connection
    // definition, the groups of both end objects must be readable, so a readable from group with
    // an unreadable to group yields false.
    if (stateInfo instanceof AOIDTypeNumGroupStateInfo)
    {
      IOID targetOwnerGroupID = ((AOIDTypeNumGroupStateInfo)stateInfo).getGroupID();
      hasReadPermissionForFromAndTo = hasTargetReadPermission(targetOwnerGroupID);
      defID = ((AOIDTypeNumGroupStateInfo)stateInfo).getID();
    }
    else
    {
      ACxnDefGUIDStateInfo cxnDefStateInfo = (ACxnDefGUIDStateInfo) stateInfo;
      AOIDTypeNumGroupStateInfo fromInfo = (AOIDTypeNumGroupStateInfo) guidStateManager.getState(cxnDefStateInfo.getFromID());
      AOIDTypeNumGroupStateInfo toInfo = (AOIDTypeNumGroupStateInfo) guidStateManager.getState(cxnDefStateInfo.getToID());
      hasReadPermissionForFromAndTo = hasTargetReadPermission(fromInfo.getGroupID()) && hasTargetReadPermission(toInfo.getGroupID());
      stateInfo = new ACxnDefStateInfo(cxnDefStateInfo.getTypeNum(), fromInfo.getID(), toInfo.getID());
      defID = cxnDefStateInfo.getID();
    }
    // All three conditions must hold. Because && short-circuits, the lock owner is checked only
    // after write and read permissions are granted.
    boolean hasInsertRights = hasTargetWritePermission(modelStateInfo.getGroupID())
            && (hasReadPermissionForFromAndTo)
            && !isLockedBySomeoneElse(modelStateInfo.getLockOwner());
      
    // Mappings are recorded only for a permitted insert, so a refused assignment leaves no ID
    // mapping behind.
    if (hasInsertRights)
    {
      IAssignmentRec assignmentRec = p_content.getAssignmentRec();
      
      updateState(assignmentRec.getModelID(), modelStateInfo.getID(), modelStateInfo, null, null);
      updateState(assignmentRec.getConnectableDefID(), defID, stateInfo, null, null);
    }
    
    return hasInsertRights;
    
  }
  
}
