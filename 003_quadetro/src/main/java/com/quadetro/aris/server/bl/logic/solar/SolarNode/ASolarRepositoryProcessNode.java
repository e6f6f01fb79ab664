/*
 * Represents one repository process in the tree and produces its process-step children and its
 * connections. The entry constructor copies ids, name, product and pre-node, then loads the step
 * entries. Outside fast-track mode, one repository call returns both steps and transactions as a
 * two-element array. In fast-track mode only the steps are fetched and no transactions are
 * initialised. getChildren turns the stored step entries into step nodes numbered from 1 and
 * chained by their predecessor's repository id. getChildCxns reads the connections for the area
 * and, in fast-track mode, maps both ends to logical ids.
 */
package com.quadetro.aris.server.bl.logic.solar.SolarNode;

import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumAssigmentType;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IProcessNode;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.logic.AFastTrackHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.ARepositoryEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.ATransaction;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ASolarRepositoryProcessNode extends
    ASolarProjectNode implements
    IProcessNode
{

  public ASolarRepositoryProcessNode(AState state, IProjectNode projectParent,
      ISolarNode ciscoGene)
  {
    super(state, projectParent, ciscoGene);
  }

  /**
   * Holds the pre-node id taken from the entry; it is null for a process that gets no predecessor,
   * which makes hasPreNode false.
   */
  private String m_sPreNode;

  /**
   * Stays null for nodes made with the three-argument constructor, so for them getChildren returns
   * an empty list.
   */
  private Collection m_colRepositoryEntries = null;

  public ASolarRepositoryProcessNode(AState state, ARepositoryEntry prEntry) throws ASolarException
  {
    super(state);
    AHelper.doProgressAndLog(2, getSapType(), prEntry.getName(), getState());
    initScope(true);
    initRepositoryId(prEntry.getRepositoryId());
    initAreaId(prEntry.getAreaId());
    initName(prEntry.getName());
    initLogicalComponent(prEntry.getProductName());
    m_sPreNode = prEntry.getPreNode();
    if (!AState.isFastTrackMode())
    {
      // Index 0 of the result holds the step entries and index 1 the transactions, as read below.
      Collection[] colAll = getRepository().getRepositoryCildrenAndTransaction(getState().getContext().getProjectId(),
                                                                       EnumSapType.REPOSITORY_PROCESS_STEP,
                                                                       getAreaId(),                                                                        
                                                                       getState().getContext().getContext());
      initTransactions(colAll[1]);
      // Each loaded transaction is logged once for progress before the step entries are stored.
      for (ATransaction transaction : (Collection<ATransaction>)getTransactions())
      {
        AHelper.doProgressAndLog(2, EnumAssigmentType.TRANSACTION, transaction.getName(), getState());
      }
      m_colRepositoryEntries = colAll[0];
    }
    else
      m_colRepositoryEntries = (Collection<ARepositoryEntry>) getRepository().getRepository(getState().getContext().getProjectId(), 
                                                                            EnumSapType.REPOSITORY_PROCESS_STEP,
                                                                            getAreaId(),
                                                                            getState().getContext().getContext());
    setLoaded(true);
  }

  public EnumSapType getSapType()
  {
    return EnumSapType.REPOSITORY_PROCESS;
  }

  public void setChildCxns(Collection childCxns)
  {
  }

  public Collection getChildCxns() throws ASolarException
  {
    // Connections are looked up by area id. A null result is passed on as null rather than as an
    // empty list, so callers must handle null.
    Collection colChildRensTrans = getRepository().getRepositoryCxns(getAreaId());
    if (colChildRensTrans == null)
      return null;
    Collection children = new ArrayList();
    for (ASolarCxn transaction : (Collection<ASolarCxn>)colChildRensTrans)
    {
      String fromId = transaction.getIdFrom();
      String toId = transaction.getIdTo();
      if (AState.isFastTrackMode())
      {
        fromId = AFastTrackHelper.getLogicalFastTrackId(fromId);
        toId = AFastTrackHelper.getLogicalFastTrackId(toId);
      }
      // A new connection is built from the possibly mapped ids instead of changing the
      // repository's object.
      children.add(new ASolarCxn(fromId, toId));
    }
    return children;
  }

  public Collection getChildren() throws ASolarException
  {
    Collection children = new ArrayList();
    if (m_colRepositoryEntries != null)
    {
      ARepositoryEntry entryDummy = null;
      // The counter is incremented before use, so the first step gets sequence 1, the second 2,
      // and so on.
      int iSequenceNummer = 0;
      // each step after the first gets the repository id of its predecessor as pre-node
      for (Iterator it = m_colRepositoryEntries.iterator(); it.hasNext();)
      {
        iSequenceNummer++;
        ARepositoryEntry entry = (ARepositoryEntry) it.next();
        ASolarRepositoryProcessStepNode psChild = null;
        // Example: steps S1, S2 give S1 with its own pre-node and S2 with S1's repository id,
        // mapped to a logical id in fast-track mode.
        if (entryDummy != null)
        {
          // Steps are chained by repository id, while processes in the enterprise-area node are
          // chained by area id.
          String dummyId = entryDummy.getRepositoryId();
          if (AState.isFastTrackMode())
            dummyId = AFastTrackHelper.getLogicalFastTrackId(dummyId);
          psChild = new ASolarRepositoryProcessStepNode(getState(), 
                                                        new ARepositoryEntry(entry.isFreeElement(), 
                                                                             entry.getName(), 
                                                                             entry.getAreaId(),
                                                                             entry.getRepositoryId(), 
                                                                             entry.getProductName(), 
                                                                             entry.getProductId(),                                                     
                                                                             dummyId));
        }
        else
          psChild = new ASolarRepositoryProcessStepNode(getState(), entry);
        // The sequence is set after construction, so it does not depend on which constructor
        // branch was taken.
        psChild.initSequence(iSequenceNummer);
        children.add(psChild);
        // The unmodified entry becomes the predecessor, so each step links to the step directly
        // before it.
        entryDummy = entry;
      }
    }
    return children;
  }

  public String getId()
  {
    return getAreaId();
  }
  
  public boolean hasPreNode()
  {
    return getPreNode() != null;
  }
  
  public String getPreNode()
  {
    return m_sPreNode;
  }
  
}
