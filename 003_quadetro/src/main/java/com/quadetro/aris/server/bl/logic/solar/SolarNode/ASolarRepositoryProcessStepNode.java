/*
 * Represents one repository process step, created by a process node from a repository entry. The
 * entry constructor copies the free-element flag, ids, name, product and pre-node. Outside
 * fast-track mode, and only for steps that are not free elements, it loads the step's BPR
 * transactions by repository id for the current project and context. Any transaction with no
 * logical component gets the entry's product name. Free elements report their own sap type.
 */
package com.quadetro.aris.server.bl.logic.solar.SolarNode;

import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumAssigmentType;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.ARepositoryEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.ATransaction;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.Collection;

public final class ASolarRepositoryProcessStepNode extends
    ASolarProjectNode
{

  private boolean m_bFreeElement;

  public ASolarRepositoryProcessStepNode(AState aState,
      IProjectNode projectParent, ISolarNode ciscoGene)
  {
    super(aState, projectParent, ciscoGene);
  }

  public ASolarRepositoryProcessStepNode(AState state, String sAreaId)
  {
    super(state, sAreaId);
  }
  
  private String m_sPreNode;

  public ASolarRepositoryProcessStepNode(AState state, ARepositoryEntry prEntry)
      throws ASolarException
  {
    super(state, null);
    // This has to run before the progress log below, because getSapType reads the flag to choose
    // between the free-element and normal step type.
    m_bFreeElement = prEntry.isFreeElement();
    AHelper.doProgressAndLog(2, getSapType(), prEntry.getName(), getState());
    initScope(true);
    initRepositoryId(prEntry.getRepositoryId());
    initAreaId(prEntry.getAreaId());
    initName(prEntry.getName());
    initLogicalComponent(prEntry.getProductName());
    m_sPreNode = prEntry.getPreNode();
    if (!AState.isFastTrackMode() && !m_bFreeElement)
    {
      initTransactions(getRepository().getBPRTransactions(getRepositoryId(), getState()
          .getContext().getProjectId(), getState().getContext().getContext()));
      for (ATransaction transaction : (Collection<ATransaction>) getTransactions())
      {
        // Example: a transaction with a null or "" logical component gets the entry's product
        // name, while one that already has a value keeps it.
        if (transaction.getLogicalComponent() == null
            || transaction.getLogicalComponent().length() == 0)
          transaction.setLogicalComponent(prEntry.getProductName());
        AHelper.doProgressAndLog(2,
                                 EnumAssigmentType.TRANSACTION,
                                 transaction.getName(),
                                 getState());
      }
    }
    setLoaded(true);
  }

  public EnumSapType getSapType()
  {
    // The type depends only on the flag set in the entry constructor; nodes built by the other
    // constructors keep the default false.
    return isFreeElement() ? EnumSapType.REPOSITORY_PROCESS_STEP_FREE_ELEMENT : EnumSapType.REPOSITORY_PROCESS_STEP;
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
  
  public boolean isFreeElement()
  {
    return m_bFreeElement;
  }
}
