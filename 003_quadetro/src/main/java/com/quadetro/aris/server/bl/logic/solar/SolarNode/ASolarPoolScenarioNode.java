package com.quadetro.aris.server.bl.logic.solar.SolarNode;

import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.AFastTrackHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.APoolScenarioEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.ARepositoryEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarExceptionFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Concrete class for the ABAP node type POOL_SCENARIO.
 *
 */
public final class ASolarPoolScenarioNode extends ASolarProjectNode {
  /**
   * Holds every entry merged into this node, the constructor's entry first. Later entries with the
   * same area id are added through addName.
   */
  private final Collection m_colEntries = new ArrayList();
  
  /** The minimum release values of the Solution Builder elements of this pool scenario node. */
  private final Collection m_colStartReleases;

  /** The Solution Builder id of this pool scenario. */
  private final String m_sSolutionBuilderId;
  

  /** Whether this node is a scenario group. */
  private final boolean m_bIsGroup;
  
  /**
   * Constructor.
   *
   * @param entry The entry of the ARIS Solar data file.
   */
  public ASolarPoolScenarioNode(final AState state, final APoolScenarioEntry entry) {
    super(state);

    initScope(true);
    
    initName(entry.getName());
    initAreaId(entry.getAreaID());
    // Decides both the SAP type and how getChildren builds the children.
    m_bIsGroup = entry.isGroup();
    m_colStartReleases = entry.getStartReleases();
    m_sSolutionBuilderId = entry.getSolutionBuilderID();
    addName(entry);

    try {
      setContext(state.getContext().getContextAsString());
    } 
    catch (Exception eggException) {
        new ASolarExceptionFactory(getState()).createException(SolarError.ERROR_CANNOTBE, eggException, eggException.getMessage());
    }
  
  }
  
  
  /**
   * Implementation that does nothing. This node does not contain any data.
   */
  @Override
  public void loadData(final ISolarNode nodeSource) {
    // nothing to do here
  }
  
  
  /**
   * Gets the minimum release values of the Solution Builder elements of this
   * node.
   * 
   * @return The minimum releases.
   */
  public Collection getStartReleases() {
    return m_colStartReleases;
  }
  
  public String getSolutionBuilderId() {
    return m_sSolutionBuilderId;
  }
  
  
  /**
   * Indicates whether this node is a scenario group and will spawn other
   * pool scenario nodes.
   * 
   * @return <code>true</code> if this node is a scenario group, <code>false</code> if not.
   */
  public boolean isGroup() {
    return m_bIsGroup;
  }

  
  @Override
  public EnumSapType getSapType() {
    return isGroup() ? EnumSapType.POOL_SCENARIO_GROUP : EnumSapType.POOL_SCENARIO;
  }
  
  
  @Override
  public String getComponent() {
    StringBuffer sbRet = new StringBuffer();
    
    // Joins the releases with "; ". For example, releases A and B give "A; B"; an empty collection
    // gives "".
    for (Iterator it = m_colStartReleases.iterator(); it.hasNext(); ) {
      
      sbRet.append(it.next());
      
      if (it.hasNext()) {
        sbRet.append("; ");
      }
    }
    
    return sbRet.toString();
  }
  
  
  @Override
  public String getId() {
    return getAreaId();
  }

  
  /**
   * Gets the child elements of this pool scenario. If this represents a 
   * scenario group, it contains nested pool scenario nodes. If not, it
   * spawns repository process nodes for the solution children of the scenario,
   * unless the scenario download runs in two phases.
   */
  @Override
  public Collection getChildren() throws ASolarException {
    if (isGroup()) {
      // For a group, children are nested pool scenario nodes, one per area id. Later entries with
      // an area id already seen only add a name to the first node.
      Collection colResult = getRepository().getSolutionChildren(getAreaId(), getState().getContext().getContext());
      
      Map mapNodes = new HashMap();
      Collection colChildren = new ArrayList();
      int iseq = 0;
      for (Iterator iter = colResult.iterator(); iter.hasNext(); ) {
        // The sequence counts every entry, merged ones included, so numbers can skip. Entries X,
        // X, Y give X sequence 1 and Y sequence 3.
        iseq++;
        APoolScenarioEntry entry = (APoolScenarioEntry) iter.next();
        ASolarPoolScenarioNode node = (ASolarPoolScenarioNode) mapNodes.get(entry.getAreaID());

        if (node != null) {
          node.addName(entry);
        } else {
          node = new ASolarPoolScenarioNode(getState(), entry);
          node.initSequence(iseq);
          colChildren.add(node);
          mapNodes.put(entry.getAreaID(), node);
        }
      }
      
      return colChildren;
    } else {
      
      // In a two-phase download no children are built here, and a new empty list is returned.
      if (getState().getOptions().isTwoPhaseScenarioDownload()) {
    	  
        return new ArrayList();
        
      } else {
        
        Collection colResult = getRepository().getSolutionChildren(getAreaId(), getState().getContext().getContext());
        Collection colChildren = new ArrayList();
        ARepositoryEntry prevEntry = null;
          
        for (Iterator iter = colResult.iterator(); iter.hasNext(); ) {
          ARepositoryEntry entry = (ARepositoryEntry) iter.next();
          
          // every entry after the first gets the area id of the preceding entry,
          // mapped to its logical id in fast track mode
          if (prevEntry != null) {
            String sAreaID = prevEntry.getAreaId();
            if (AState.isFastTrackMode()) {
              sAreaID = AFastTrackHelper.getLogicalFastTrackId(sAreaID);
            }
            // The copy differs from the entry only in the last argument, the preceding entry's
            // area id. For entries P, Q, R, Q gets P's area id and R gets Q's.
            colChildren.add(new ASolarRepositoryProcessNode(getState(),
                                                            new ARepositoryEntry(entry.getName(),
                                                                                 entry.getAreaId(),
                                                                                 entry.getRepositoryId(),
                                                                                 entry.getProductName(),
                                                                                 entry.getProductId(),
                                                                                 sAreaID)));
          }else{
            colChildren.add(new ASolarRepositoryProcessNode(getState(), entry));		
          }
          // The raw entry is kept, so the next child gets an area id that is mapped at most once,
          // never a value that was already mapped.
          prevEntry = entry;
        }
        return colChildren;
      }
    }
  }
  
  
  void addName(final APoolScenarioEntry entry) {
    m_colEntries.add(entry);
  }
  
  
  public Collection getNames() {
    return m_colEntries;
  }
  
}
