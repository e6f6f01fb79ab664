/*
 * Keeps the connection state of a designer definition that connections can attach to, and manages
 * the models assigned to it. Incoming and outgoing connections live in two sets filled by addCxn
 * and emptied by removeCxn. The getters filter these sets by runtime type into new arrays, and
 * save, refresh and reachability collection walk the same sets. Reorg flags, the GUID, the load
 * marker and the assigned model IDs are all stored on the wrapped action object, and changing the
 * lowest reorg bit sends a delayed designer event. Assignments are loaded lazily from the server
 * into a cached array that is reloaded after each create or delete. Creating or deleting an
 * assignment needs the lock, a save if the object is new, and an event that may veto it.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.events.implementation.AClientEventArguments;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransaction;
import com.quadetro.aris.common.AConstants;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AAssignedModelInfo;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnDefBase;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnDef;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisExtCxnDef;
import com.quadetro.aris.common.arisobjects.IArisModel;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.container.ASmallHashSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Abstract base for connectable definitions; ensureSaved also handles an instance that is itself
 * an ACxnDefBase, saving its two ends first.
 */
public abstract class AConnectableDef extends ADef implements IArisConnectableDef, IDesignerConnectableDef
{

  /**
   * Wraps an existing action object as it is; unlike the other constructors it neither creates a
   * GUID nor clears the assigned model IDs, so values already on the object are kept.
   */
  public AConnectableDef(VActionObject ao, ADesignerContext context)
  {
    super(ao, context);
  }

  /**
   * Creates a new definition under parent. The action object gets a fresh GUID from the parent's
   * context and an empty ID array, so later reads of the assignment IDs see a non-null array.
   */
  public AConnectableDef(VConnectableDefActionObject aoCDef, AArisObject parent)
  {
    super(aoCDef, parent);

    aoCDef.m_GUID = parent.getContext().createVGUID();
    getVConnectableDefAO().m_assignedModelIDs = new VNodeId[0];
  }

  /**
   * Copy constructor for duplicating a definition under a new parent. Reorg flags are taken over
   * from the original, but the GUID is regenerated and assignments are not copied, so the copy
   * starts with none.
   */
  AConnectableDef(AConnectableDef origConnectableDef, VConnectableDefActionObject aoCDef,
      AArisObject newParent)
  {
    super(origConnectableDef, aoCDef, newParent);
    getVConnectableDefAO().m_iReorgFlags = origConnectableDef.getReorgFlags();
    getVConnectableDefAO().m_GUID = origConnectableDef.getContext().createVGUID();
    getVConnectableDefAO().m_assignedModelIDs = new VNodeId[0];
  }

  /**
   * Collects external connections from both sets, incoming first. A connection whose source and
   * target are both this object sits in both sets, so it appears twice.
   */
  public AExtCxnDef[] getExtCxnDefs()
  {
    ArrayList lstExtCxnDefs = new ArrayList(m_inCxns.size() + m_outCxns.size());
    for (Iterator it = m_inCxns.iterator(); it.hasNext(); )
    {
      Object o = it.next();
      if (o instanceof AExtCxnDef)
        lstExtCxnDefs.add(o);
    }
    for (Iterator it = m_outCxns.iterator(); it.hasNext(); )
    {
      Object o = it.next();
      if (o instanceof AExtCxnDef)
        lstExtCxnDefs.add(o);
    }

    // The array is sized to the filtered count, so toArray fills it in place instead of allocating
    // another.
    AExtCxnDef[] retVal = new AExtCxnDef[lstExtCxnDefs.size()];
    lstExtCxnDefs.toArray(retVal);
    return retVal;
  }

  public AExtCxnDef[] getInExtCxnDefs()
  {
    ArrayList retList = new ArrayList(m_inCxns.size());
    for (Iterator it = m_inCxns.iterator(); it.hasNext(); )
    {
      Object o = it.next();
      if (o instanceof AExtCxnDef)
        retList.add(o);
    }

    AExtCxnDef[] retVal = new AExtCxnDef[retList.size()];
    retList.toArray(retVal);
    return retVal;
  }

  public AExtCxnDef[] getOutExtCxnDefs()
  {
    ArrayList retList = new ArrayList(m_outCxns.size());
    for (Iterator it = m_outCxns.iterator(); it.hasNext(); )
    {
      Object o = it.next();
      if (o instanceof AExtCxnDef)
        retList.add(o);
    }

    AExtCxnDef[] retVal = new AExtCxnDef[retList.size()];
    retList.toArray(retVal);
    return retVal;
  }

  /**
   * Same filter as getExtCxnDefs but on ACxnDef, again incoming before outgoing, with a self-loop
   * listed twice.
   */
  public ACxnDef[] getCxnDefs()
  {
    ArrayList retList = new ArrayList(m_inCxns.size() + m_outCxns.size());
    for (Iterator it = m_inCxns.iterator(); it.hasNext(); )
    {
      Object o = it.next();
      if (o instanceof ACxnDef)
        retList.add(o);
    }
    for (Iterator it = m_outCxns.iterator(); it.hasNext(); )
    {
      Object o = it.next();
      if (o instanceof ACxnDef)
        retList.add(o);
    }

    ACxnDef[] retVal = new ACxnDef[retList.size()];
    retList.toArray(retVal);
    return retVal;
  }

  public ACxnDef[] getInCxnDefs()
  {
    ArrayList retList = new ArrayList(m_inCxns.size());
    for (Iterator it = m_inCxns.iterator(); it.hasNext(); )
    {
      Object o = it.next();
      if (o instanceof ACxnDef)
        retList.add(o);
    }

    ACxnDef[] retVal = new ACxnDef[retList.size()];
    retList.toArray(retVal);
    return retVal;
  }

  public ACxnDef[] getOutCxnDefs()
  {
    ArrayList retList = new ArrayList(m_outCxns.size());
    for (Iterator it = m_outCxns.iterator(); it.hasNext(); )
    {
      Object o = it.next();
      if (o instanceof ACxnDef)
        retList.add(o);
    }

    ACxnDef[] retVal = new ACxnDef[retList.size()];
    retList.toArray(retVal);
    return retVal;
  }

  /**
   * Copies both sets without filtering, incoming first. The array length is the sum of both set
   * sizes, so a self-loop fills two slots.
   */
  public ACxnDefBase[] getCxnBaseDefs()
  {
    ACxnDefBase[] retVal = new ACxnDefBase[m_inCxns.size() + m_outCxns.size()];
    int i = 0;
    for (Iterator it = m_inCxns.iterator(); it.hasNext(); )
      retVal[i++] = (ACxnDefBase) it.next();
    for (Iterator it2 = m_outCxns.iterator(); it2.hasNext(); )
      retVal[i++] = (ACxnDefBase) it2.next();

    return retVal;
  }

  /**
   * toArray writes into an array of exactly the set's size, so the returned array is a fresh
   * snapshot of the set.
   */
  public ACxnDefBase[] getInCxnBaseDefs()
  {
    ACxnDefBase[] retVal = new ACxnDefBase[m_inCxns.size()];
    m_inCxns.toArray(retVal);
    return retVal;
  }

  public ACxnDefBase[] getOutCxnBaseDefs()
  {
    ACxnDefBase[] retVal = new ACxnDefBase[m_outCxns.size()];
    m_outCxns.toArray(retVal);
    return retVal;
  }

  /**
   * Sorts a connection by direction: it goes into the outgoing set if this is its source and into
   * the incoming set if this is its target, so a self-loop lands in both. Connections without read
   * access are dropped here and never show in any getter. Adding the same connection twice has no
   * effect because both are sets.
   */
  public void addCxn(ACxnDefBase cxnDef)
  {
    if (!cxnDef.hasReadAccess())
      return;

    AConnectableDef source = cxnDef.getConnectableSource();
    if (source != null && source.equals(this))
    {
      m_outCxns.add(cxnDef);
    }
    AConnectableDef target = cxnDef.getConnectableTarget();
    if (target != null && target.equals(this))
    {
      m_inCxns.add(cxnDef);
    }
  }

  /**
   * Mirror of addCxn but without the read-access check. Removing a connection that was never added
   * changes nothing.
   */
  public void removeCxn(ACxnDefBase cxnDef)
  {
    AConnectableDef source = cxnDef.getConnectableSource();
    if (source != null && source.equals(this))
    {
      m_outCxns.remove(cxnDef);
    }
    AConnectableDef target = cxnDef.getConnectableTarget();
    if (target != null && target.equals(this))
    {
      m_inCxns.remove(cxnDef);
    }
  }

  /**
   * Every reorg, GUID, load-marker and assignment field this class touches is reached through this
   * cast.
   */
  private VConnectableDefActionObject getVConnectableDefAO()
  {
    return ((VConnectableDefActionObject) getActionObject());
  }

  @Override
  protected void addForSave(ASaveSet set, boolean recursive)
  {
    // Skips objects the save set has already visited, so each definition is handled once per set.
    if (set.wasVisited(this))
    {
      return;
    }

    super.addForSave(set, recursive);
    // Connections are added to the save set only when the UML designer is enabled and
    // setSaveConnectedElements has not turned this off. Each one is still filtered by
    // canBeIgnoredBySaveAndRefresh.
    if (AConstants.umlDesignerEnabled() && m_bSaveConnectedElements)
    {
      for (ACxnDefBase cxnDef : getCxnBaseDefs())
      {
        if (!canBeIgnoredBySaveAndRefresh(cxnDef))
        {
          cxnDef.addForSave(set, recursive);
        }
      }
    }
  }

  private boolean m_bSaveConnectedElements = true;

  /**
   * Returns the previous value, so a caller can switch saving of connected elements off and
   * restore it afterwards.
   */
  public final boolean setSaveConnectedElements(boolean bSaveElements)
  {
    boolean retVal = m_bSaveConnectedElements;
    m_bSaveConnectedElements = bSaveElements;
    return retVal;
  }

  /**
   * Adds connections and both their ends across the connected graph, transitively. A fresh visited
   * set per call makes each connectable walked at most once.
   */
  public void addDependentObjectsToRefresh(Set<AAttrDefObject> dependants)
  {
    Set<AConnectableDef> visited = new HashSet<AConnectableDef>();
    addDependantsInternal(dependants, visited);
  }

  private void addDependantsInternal(Set<AAttrDefObject> dependants, Set<AConnectableDef> visited)
  {
    if (visited.contains(this))
    {
      return;
    }
    visited.add(this);

    for (ACxnDefBase cxnDef : getCxnBaseDefs())
    {
      // Connections already in dependants are skipped, which together with visited keeps the walk
      // from looping. Example chain A-B-C started at A: AB, A and B are added, then B recurses and
      // adds BC and C. C finds BC already present and stops.
      if ((!dependants.contains(cxnDef)) && !canBeIgnoredBySaveAndRefresh(cxnDef))
      {
        dependants.add(cxnDef);
        dependants.add(cxnDef.getConnectableSource());
        dependants.add(cxnDef.getConnectableTarget());

        // Only the end that is not this object is recursed into, so for a self-loop neither end
        // recurses.
        if (!equals(cxnDef.getConnectableSource()))
        {
          cxnDef.getConnectableSource().addDependantsInternal(dependants, visited);
        }
        if (!equals(cxnDef.getConnectableTarget()))
        {
          cxnDef.getConnectableTarget().addDependantsInternal(dependants, visited);
        }
      }
    }
  }

  @Override
  public void collectReachableObjects(Collection toAdd)
  {
    super.collectReachableObjects(toAdd);
    // With the UML designer enabled, connections stay reachable unless canBeIgnoredByGC lets them
    // go.
    if (AConstants.umlDesignerEnabled())
    {
      for (ACxnDefBase cxnDef : getCxnBaseDefs())
      {
        if (!canBeIgnoredByGC(cxnDef))
        {
          toAdd.add(cxnDef);
        }
      }
    }
  }

  /**
   * Decides case by case. A connection with reorg bit 1 is never ignored. A new connection with
   * either end in an open matrix model is not ignored, and any other new connection is ignored. An
   * existing connection is ignored only if needsSave(false) reports nothing to save.
   */
  private static boolean canBeIgnoredBySaveAndRefresh(ACxnDefBase cxnDef)
  {
    if (cxnDef.hasReorgFlags(1))
    {
      return false;
    }
    if (cxnDef.isNew() &&
        sourceOrTargetOccursInSomeMatrix(cxnDef))
    {
      return false;
    }
    return cxnDef.isNew() || !cxnDef.needsSave(false);
  }

  /**
   * Ignorable only if it is new, lacks reorg bit 1, and neither end occurs in an open matrix
   * model. Unlike the save rule, an existing connection is never ignored here.
   */
  private static boolean canBeIgnoredByGC(ACxnDefBase cxnDef)
  {
    return (cxnDef.isNew() &&
        !cxnDef.hasReorgFlags(1)) &&
        !sourceOrTargetOccursInSomeMatrix(cxnDef);
  }

  /**
   * Scans every occurrence of every open matrix model for a connectable occurrence whose
   * definition is the connection's source or target. It stops at the first hit, so the cost grows
   * with the occurrences in open matrices.
   */
  private static boolean sourceOrTargetOccursInSomeMatrix(ACxnDefBase cxnDef)
  {
    AModel[] models = cxnDef.getDesignerComponent().getOpenModels();
    for (AModel m : models)
    {
      if (m.isMatrix())
      {
        AConnectableDef source = cxnDef.getConnectableSource();
        AConnectableDef target = cxnDef.getConnectableTarget();
        Collection<AHasUnion> objOccs = m.getAllOccs();
        for (AHasUnion ao : objOccs)
        {
          if (ao instanceof AConnectableOcc)
          {
            AConnectableOcc occ = (AConnectableOcc) ao;
            if (occ.getDef().equals(source) || occ.getDef().equals(target))
            {
              return true;
            }
          }
        }
      }
    }
    return false;
  }

  public boolean isCompletelyUmlLoaded()
  {
    // A new definition always counts as completely loaded; otherwise the flag on the action object
    // decides.
    return isNew() || getVConnectableDefAO().m_isCompletelyUmlLoaded;
  }

  @Override
  public void refreshFromActionObject(VActionObject ao)
  {
    // The load marker and the assignment IDs are captured before the super call, which may
    // overwrite them with the refreshed data.
    VNodeId[] assignments = getVConnectableDefAO().m_assignedModelIDs;
    boolean bWasCompletelyLoaded = getVConnectableDefAO().m_isCompletelyUmlLoaded;

    super.refreshFromActionObject(ao);

    // The marker is sticky: it becomes true if either the old or the refreshed value was true.
    getVConnectableDefAO().m_isCompletelyUmlLoaded = bWasCompletelyLoaded ||
        ((VConnectableDefActionObject) ao).m_isCompletelyUmlLoaded;

    // An empty array from the refresh keeps the previous IDs; a non-empty one replaces them.
    if (getVConnectableDefAO().m_assignedModelIDs.length == 0)
    {
      getVConnectableDefAO().m_assignedModelIDs = assignments;
    }

    // The cached assignments are dropped so the next getAssignedModels reloads them, and the GUID
    // is always taken from the refreshed action object.
    m_lstAssignments = null;
    getVConnectableDefAO().m_GUID = ((VConnectableDefActionObject) ao).m_GUID;
  }

  /**
   * These interface getters return the class's own arrays directly. Java array covariance lets an
   * ACxnDefBase[] be returned as IArisBaseCxnDef[], though storing a different implementation into
   * it would throw ArrayStoreException.
   */
  public IArisBaseCxnDef[] getIArisBaseCxnDefs()
  {
    return getCxnBaseDefs();
  }

  public IArisExtCxnDef[] getIArisExtCxnDefs()
  {
    return getExtCxnDefs();
  }

  public IArisBaseCxnDef[] getInIArisBaseCxnDefs()
  {
    return getInCxnBaseDefs();
  }

  public IArisExtCxnDef[] getInIArisExtCxnDefs()
  {
    return getInExtCxnDefs();
  }

  public IArisBaseCxnDef[] getOutIArisBaseCxnDefs()
  {
    return getOutCxnBaseDefs();
  }

  public IArisExtCxnDef[] getOutIArisExtCxnDefs()
  {
    return getOutExtCxnDefs();
  }

  /**
   * ORs the bits in after prepareChange. Event 3030 is sent delayed only when bit 1 goes from
   * clear to set. Example: old 0, add 3 gives flags 3 and one event, then adding 1 again sends
   * nothing.
   */
  public void addReorgFlags(int iReorgFlags)
  {
    int oldFlags = getVConnectableDefAO().m_iReorgFlags;
    prepareChange();
    getVConnectableDefAO().m_iReorgFlags |= iReorgFlags;

    if (((oldFlags & 1) == 0) &&
        ((iReorgFlags & 1) != 0))
    {
      getDesignerComponent().sendEventDelayed(null, 3030,
          new INodeId[] { getNodeId() }, null);
    }
  }

  public boolean hasReorgFlags(int iCheckFlags)
  {
    // True only if every requested bit is set: with flags 5, checking 4 gives true and checking 6
    // gives false. Checking 0 is always true.
    return ((getReorgFlags() & iCheckFlags) == iCheckFlags);
  }

  /**
   * Clears the given bits after prepareChange. Event 3029 is sent only when bit 1 was set and is
   * among the bits removed. Example: flags 3, remove 1 gives 2 and one event, and removing 1 again
   * sends nothing.
   */
  public void removeReorgFlags(int iReorgFlags)
  {
    int iOldFlags = getVConnectableDefAO().m_iReorgFlags;
    prepareChange();
    getVConnectableDefAO().m_iReorgFlags &= (~iReorgFlags);
    if (((iOldFlags & 1) != 0) &&
        ((iReorgFlags & 1) != 0))
    {
      getDesignerComponent().sendEventDelayed(null,
          3029, new INodeId[] { getNodeId() }, null);
    }
  }

  public boolean reorgFlagWasChanged()
  {
    // A new definition always reports a change; otherwise reorgFlagOfConnectableWasChanged
    // decides.
    return isNew() || reorgFlagOfConnectableWasChanged();
  }

  public void setIsCompletelyUmlLoaded(boolean bCompletelyUmlLoaded)
  {
    prepareChange();
    getVConnectableDefAO().m_isCompletelyUmlLoaded = bCompletelyUmlLoaded;
  }

  public int getReorgFlags()
  {
    return getVConnectableDefAO().m_iReorgFlags;
  }

  /**
   * Deletes this definition and then each attached connection, passing deletedObjs on to each
   * connection's deleteEx.
   */
  public final void deleteEx(List<AConnectableDef> deletedObjs)
  {
    if (isDeleted())
      return;
    // delete() runs before the connections are visited, so the isDeleted guard can stop a walk
    // that comes back here.
    delete();
    // All connectables that were deleted by us have a complete set of cxn's
    ((VConnectableDefActionObject) getActionObject()).m_isCompletelyUmlLoaded = true;
    deletedObjs.add(this);
    // The array is a snapshot, so the loop is not disturbed if deleting a connection changes the
    // sets.
    final ACxnDefBase[] cxnBaseDefs = getCxnBaseDefs();
    for (ACxnDefBase c : cxnBaseDefs)
    {
      c.deleteEx(deletedObjs);
    }
  }

  public boolean isOtherModelAssigned(IArisModel model)
  {
    return isOtherModelAssigned(model.getArisOID());
  }

  /**
   * True only if some model other than oid is assigned. No assignments gives false, exactly one
   * equal to oid gives false, and two or more give true even if one of them is oid. A loaded cache
   * is checked first; otherwise the IDs on the action object are compared without a server call.
   */
  public boolean isOtherModelAssigned(IOID oid)
  {
    if (m_lstAssignments != null)
    {
      AAssignment[] assignments = getAssignedModels();
      if (assignments.length == 1 && assignments[0].getModelIOID().equals(oid))
      {
        return false;
      }
      return assignments.length > 0;
    }
    VNodeId[] assignedIDs = getVConnectableDefAO().m_assignedModelIDs;
    if (assignedIDs.length == 1 && toIOID(assignedIDs[0]).equals(oid))
    {
      return false;
    }
    return assignedIDs.length > 0;
  }

  /**
   * Replaces the stored IDs and drops the cache without any server call; the next
   * getAssignedModels reloads and rewrites these IDs.
   */
  public void updateAssignmentList(VNodeId[] assignments)
  {
    m_lstAssignments = null;
    getVConnectableDefAO().m_assignedModelIDs = assignments;
  }

  /**
   * Linear search by model ID. It returns null when the model is absent, or when loading failed
   * and an empty array came back.
   */
  public AAssignment findAssignment(VNodeId nodeId)
  {
    ensureAssignmentsLoaded();
    for (AAssignment assignment : getAssignedModels())
    {
      if (assignment.getModelId().equals(nodeId))
      {
        return assignment;
      }
    }
    return null;
  }

  private void ensureAssignmentsLoaded()
  {
    if (m_lstAssignments == null)
      getAssignedModels();
  }

  private boolean hasAssignment(VNodeId nodeId)
  {
    // A null ID returns false without loading the assignments.
    if (nodeId != null)
    {
      AAssignment[] assignments = getAssignedModels();
      for (int iIndex = 0; iIndex < assignments.length; iIndex++)
        if (assignments[iIndex].getModelId().equals(nodeId))
          return true;
    }
    return false;
  }

  /**
   * Returns null if the lock cannot be taken, the prepare event is vetoed, or the server returns
   * no info. If the model is already assigned, the existing assignment is returned and nothing is
   * created. A transaction is created only when none is passed, and only that one is released in
   * finally.
   */
  public AAssignment createAssignmentExistingModel(VTransaction trans, VNodeId modelId)
      throws ServerException
  {
    if (!lockBeforeChange())
    {
      return null;
    }
    ADesignerComponent designerComponent = getDesignerComponent();
    boolean bOwnTrans = false;
    if (trans == null)
    {
      bOwnTrans = true;
      trans = getContext().createTransaction();
    }
    try
    {
      AGuiHelper.setWaitCursor(designerComponent.getParentFrame(), true);

      // Saving happens before the prepare event, so a vetoed request still leaves a new definition
      // saved.
      ensureSaved(trans);

      if (!sendPrepareCreateAssignmentEvent())
      {
        return null;
      }

      ensureAssignmentsLoaded();

      // first check if an assignment is already there to not create a duplicate
      AAssignment result = findAssignment(modelId);
      if (result != null)
      {
        return result;
      }

      // The server call uses the locking transaction, or a placeholder with ID -1, not trans,
      // which served only for saving.
      VModelInfo info = getContext().createAssignmentExistModel((VNodeId) getID(), modelId,
          getLockingTransactionForAssignment());

      // The lock is reallocated before the null check, so this happens even when the server
      // returned no info.
      forgetAndReallocateLock();

      if (info == null)
      {
        return null;
      }
      // The returned assignment is built from info, while updateAssignmentList rebuilds the cache
      // from the server, so the returned object is not the instance held in the list.
      result = new AAssignment(info, this);
      updateAssignmentList();
      designerComponent.sendEvent(2015, new INodeId[] { getNodeId() });
      return result;
    }
    finally
    {
      // Runs on every exit, including the early null returns and exceptions, so the wait cursor is
      // always reset.
      AGuiHelper.setWaitCursor(designerComponent.getParentFrame(), false);
      if (trans != null && bOwnTrans)
        getContext().release(trans);
    }
  }

  private boolean sendPrepareCreateAssignmentEvent()
  {
    // Vetoable event 2014 for this node; callers stop when the send returns false.
    IVetoableClientEvent event = AClientEventFactory.createVetoableEvent(
        2014,
        getDesignerComponent(),
        new INodeId[] { getNodeId() });
    return getDesignerComponent().getContainer().getEventController().sendEvent(event);
  }

  private void ensureSaved(VTransaction trans)
  {
    // Only new definitions are saved. If this is itself a connection, its source and target are
    // saved first, recursively.
    if (isNew())
    {
      if (this instanceof ACxnDefBase)
      {
        ACxnDefBase cxnDefBase = (ACxnDefBase) this;
        cxnDefBase.getConnectableSource().ensureSaved(trans);
        cxnDefBase.getConnectableTarget().ensureSaved(trans);
      }
      getContext().saveDefinitions(new AAttrDefObject[] { this }, trans);
    }
  }

  /**
   * Same flow as createAssignmentExistingModel but without the duplicate check, so every
   * successful call creates a new model. A null name is generated, and initial values come from
   * the model options for the given type number.
   */
  public AAssignment createAssignmentNewModel(
      VTransaction trans,
      VNodeId databaseId,
      int iModelTypeNo,
      String sName) throws ServerException
  {
    if (!lockBeforeChange())
    {
      return null;
    }

    boolean bOwnTrans = false;
    ADesignerComponent designerComponent = getDesignerComponent();
    if (trans == null)
    {
      bOwnTrans = true;
      trans = getContext().createTransaction();
    }
    try
    {
      AGuiHelper.setWaitCursor(designerComponent.getParentFrame(), true);

      ensureSaved(trans);

      if (!sendPrepareCreateAssignmentEvent())
      {
        return null;
      }

      ensureAssignmentsLoaded();

      sName = generateModelName(sName);

      IMethod method = getContext().getMethod();
      ModelInitialValues initalValues =
          AModelOption.getOptions().createModelInitialValues(getDesignerComponent().getContainer(), method, iModelTypeNo);
      VModelInfo info = getContext().createAssignmentNewModel((VNodeId) getID(), databaseId,
          iModelTypeNo, sName, initalValues, getLockingTransactionForAssignment());

      forgetAndReallocateLock();

      if (info == null)
      {
        return null;
      }

      AAssignment result = new AAssignment(info, this);
      updateAssignmentList();
      designerComponent.sendEvent(2015, new INodeId[] { getNodeId() });
      return result;
    }
    finally
    {
      AGuiHelper.setWaitCursor(designerComponent.getParentFrame(), false);
      if (trans != null && bOwnTrans)
        getContext().release(trans);
    }
  }

  private VTransaction getLockingTransactionForAssignment()
  {
    VTransaction trans = getLockingTransaction();
    // Falls back to a transaction with ID -1 when no locking transaction is held.
    return trans == null ? new VTransaction(-1L) : trans;
  }

  private String generateModelName(String sName)
  {
    // Any given name, even an empty one, is returned unchanged.
    if (sName != null)
    {
      return sName;
    }

    AArisLanguage lang = getContext().getDbLanguage();

    // The fallback name in the database language comes first. If it is null or empty, a connection
    // builds "source name target", and anything else gets an empty string.
    sName = getFallbackNameWithoutLocaleSuffix(lang);
    if (sName == null || sName.length() <= 0)
    {
      if (this instanceof ACxnDef)
      {
        ACxnDef cxnDef = (ACxnDef) this;

        //source name
        AObjDef source = cxnDef.getSourceObjDef();
        ADesignerContext context = cxnDef.getContext();
        // An end that the connection does not hold is loaded by its ID from the context.
        if (source == null)
        {
          source =
              (AObjDef) context.loadAttrDefObject(cxnDef.getSourceID(), null,
                  null);
        }
        String sSourceName = source.getNiceName(lang);

        //target name
        AObjDef target = cxnDef.getTargetObjDef();
        if (target == null)
        {
          target =
              (AObjDef) context.loadAttrDefObject(cxnDef.getTargetID(), null,
                  null);
        }
        String sTargetName = target.getNiceName(lang);

        //cxn string
        String sCxnName = null;
        AAttrDef cxnString = cxnDef.getAttrDef(25, lang);
        // Without attribute 25 in this language the middle part is a dash. Example: source Order
        // and target Invoice give "Order - Invoice".
        if (cxnString == null)
          sCxnName = "-";
        else
          sCxnName = cxnString.getStringValue(null).getPlainText();

        sName = sSourceName + " " + sCxnName + " " + sTargetName;
      }
      else
      {
        sName = "";
      }
    }
    return sName;
  }

  public void deleteAssignment(AAssignment assignment) throws ServerException
  {
    // Delegates to the assignment's own definition, which may be a different object than this one.
    assignment.getConnectableDef().deleteAssignment(assignment.getModelId());
  }

  /**
   * Returns silently if the lock fails or event 3041 is vetoed. The event carries both node IDs
   * and the model as macro argument "model".
   */
  public void deleteAssignment(VNodeId modelId) throws ServerException
  {
    if (!lockBeforeChange())
    {
      return;
    }

    INodeId modelNodeId = ANodeIdFactory.createNodeId(modelId, ANodeKind.MODEL, getContext()
        .getIDatabaseContext());

    AClientEventArguments args = new AClientEventArguments(
        "model",
        AMacroObjectFactory.createObject(modelNodeId));
    if (!getDesignerComponent().sendVetoableEvent(
        3041,
        new INodeId[] { getNodeId(), modelNodeId },
        args))
    {
      return;
    }

    // An unassigned model makes the call a no-op, but only after the veto event has already been
    // sent. Here the cache is reloaded before the lock is reallocated, the reverse of the create
    // methods.
    if (hasAssignment(modelId))
    {
      ADesignerComponent designerComponent = getDesignerComponent();

      getContext().deleteAssignment((VNodeId) getID(), modelId,
          getLockingTransactionForAssignment());

      updateAssignmentList();
      forgetAndReallocateLock();
      designerComponent.sendEvent(2013, new INodeId[] { getNodeId() });
    }
  }

  @Override
  public final boolean isOtherModelAssigned(IArisModelInfo modelInfo)
  {
    return isOtherModelAssigned(modelInfo.getModelIOID());
  }

  /**
   * Wraps each assignment in a new AssignedArisModelInfo; a failed or empty load yields an empty
   * array.
   */
  public IArisModelInfo[] getAssignedArisModels()
  {
    AAssignment[] assignments = getAssignedModels();
    if (assignments == null || assignments.length == 0)
    {
      return new IArisModelInfo[0];
    }
    AssignedArisModelInfo[] infos = new AssignedArisModelInfo[assignments.length];
    for (int idx = 0; idx < assignments.length; idx++)
    {
      infos[idx] = new AssignedArisModelInfo(assignments[idx]);
    }
    return infos;
  }

  /**
   * Reduces each assigned model to its IOID and type number.
   */
  @Override
  public Collection<AAssignedModelInfo> getAssignedModelInfos()
  {
    Collection<AAssignedModelInfo> result = new ArrayList<AAssignedModelInfo>();
    for (IArisModelInfo assignedModel : getAssignedArisModels())
    {
      result.add(new AAssignedModelInfo(assignedModel.getModelIOID(), assignedModel.getModelType()));
    }
    return result;
  }

  /**
   * ID, type number, type name and IOID are copied at construction, but the model name is looked
   * up through findAssignment on each call. A renamed model therefore shows its new name once the
   * cache is reloaded, and a model no longer assigned gives an empty name.
   */
  private class AssignedArisModelInfo implements IArisModelInfo
  {
    private final VNodeId m_modelId;
    private final int m_nTypeNum;
    private final String m_strTypeName;
    private final IOID m_ioid;

    public AssignedArisModelInfo(AAssignment assignment)
    {
      m_modelId = assignment.getModelId();
      m_nTypeNum = assignment.getModelType();
      m_strTypeName = assignment.getModelTypeName();
      m_ioid = assignment.getModelIOID();
    }

    private AAssignment getAssignment()
    {
      return findAssignment(m_modelId);
    }

    @Override
    public IArisEnvironment getArisEnvironment()
    {
      return getContext();
    }

    @Override
    public int getModelType()
    {
      return m_nTypeNum;
    }

    @Override
    public void updateName(String name)
    {

    }

    @Override
    public String getModelName()
    {
      AAssignment assi = getAssignment();
      return assi != null ? assi.getModelName() : "";
    }

    @Override
    public String getModelTypeName()
    {
      return m_strTypeName;
    }

    @Override
    public IOID getModelIOID()
    {
      return m_ioid;
    }
  }

  public AAssignment[] getAssignedModels()
  {
    // Loaded lazily once. A new definition has no server assignments. On ServerException the trace
    // is printed and an empty list is returned without being cached, so a later call retries; the
    // IDs on the action object are then kept, otherwise they are rewritten to match the list.
    if (m_lstAssignments == null)
    {
      VModelInfo[] models = null;
      try
      {
        if (isNew())
          models = new VModelInfo[0];
        else
          models = getContext().getAssignmentInfoForConnectableDef((VNodeId) getID());
      }
      catch (ServerException e)
      {
        ADebug.printStackTrace(e);
      }
      VNodeId[] resultIDs = new VNodeId[0];
      if (models != null)
      {
        resultIDs = new VNodeId[models.length];
        m_lstAssignments = new AAssignment[models.length];
        for (int i = 0; i < models.length; i++)
        {
          // Each assignment is built with this definition as its owner, in the order the server
          // returned them.
          m_lstAssignments[i] = new AAssignment(models[i], this);
          resultIDs[i] = models[i].m_ID;
        }
      }
      else
      {
        return new AAssignment[0];
      }
      getVConnectableDefAO().m_assignedModelIDs = resultIDs;
    }
    return m_lstAssignments;
  }

  /**
   * Drops the cache and reloads it from the server at once, unlike the array overload, which only
   * drops it.
   */
  public void updateAssignmentList()
  {
    m_lstAssignments = null;
    getAssignedModels();
  }

  /**
   * Both notifications share updateAssignedModel, which reloads only when the model is in the
   * cached list.
   */
  public void updateModelName(INodeId modelNodeId)
  {
    updateAssignedModel(modelNodeId);
  }

  public void modelDeleted(INodeId modelNodeId)
  {
    updateAssignedModel(modelNodeId);
  }

  /**
   * Nothing is reloaded if no cache exists, since the next read loads fresh anyway. A node ID that
   * does not map to a VNodeId is ignored, and so is a model not in the cached list.
   */
  private void updateAssignedModel(INodeId modelNodeId)
  {
    if (m_lstAssignments == null)
    {
      return;
    }

    VActionObjectId modelId = getContext().getVActionObjectId(modelNodeId);
    if (!(modelId instanceof VNodeId))
    {
      return;
    }

    if (findAssignment((VNodeId) modelId) == null)
    {
      return;
    }

    updateAssignmentList();
  }

  /**
   * null means not loaded yet; the array is replaced, never changed in place.
   */
  protected AAssignment[] m_lstAssignments = null;

  /**
   * Copies into a true IDesignerCxnDefBase[] with System.arraycopy, so callers can store any
   * implementation into it without an ArrayStoreException.
   */
  public IDesignerCxnDefBase[] getIncomingCxns()
  {
    ACxnDefBase[] in = getInCxnBaseDefs();
    IDesignerCxnDefBase[] result = new IDesignerCxnDefBase[in.length];
    System.arraycopy(in, 0, result, 0, result.length);
    return result;
  }

  public IDesignerCxnDefBase[] getOutgoingCxns()
  {
    ACxnDefBase[] out = getOutCxnBaseDefs();
    IDesignerCxnDefBase[] result = new IDesignerCxnDefBase[out.length];
    System.arraycopy(out, 0, result, 0, result.length);
    return result;
  }

  /**
   * Connections attached here, split by direction and filled only through addCxn and removeCxn; a
   * self-loop is in both.
   */
  private Set<ACxnDefBase> m_outCxns = new ASmallHashSet();
  private Set<ACxnDefBase> m_inCxns = new ASmallHashSet();
  /**
   * Plain flag with a getter and setter; nothing in this class reads it.
   */
  private boolean m_deleteOnSave = false;

  public boolean getDeleteOnSave()
  {
    return m_deleteOnSave;
  }

  public void setDeleteOnSave(boolean m_deleteOnSave)
  {
    this.m_deleteOnSave = m_deleteOnSave;
  }

  /**
   * Calls delete() only, so unlike deleteEx the attached connections are not walked.
   */
  public void deletedOnServer()
  {
    delete();
  }

  @Override
  protected void fillFormattings(AArisCopyFormatProperties props)
  {
    super.fillFormattings(props);
    // Reorg flags travel with the copy-format properties.
    props.setReorgFlags(getReorgFlags());
  }

  @Override
  public void applyCopyFormattings(ACopyFormatProperties propsToApply, boolean bRootClipboardItem)
  {
    super.applyCopyFormattings(propsToApply, bRootClipboardItem);
    // The flags are written straight to the action object, without prepareChange or the bit-1
    // events that addReorgFlags and removeReorgFlags send.
    getVConnectableDefAO().m_iReorgFlags = ((AArisCopyFormatProperties) propsToApply).getReorgFlags();
  }
}
