package com.quadetro.aris.server.bl.logic.solar.SolarNode;

import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.logic.APoolScenarioEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.APoolSolutionEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Concrete class for the ABAP node type POOL_SOLUTION.<br>
 * <br>
 * The entries of other Solution objects with the same area id are collected in a collection.
 *
 */
public final class ASolarPoolSolutionNode extends ASolarProjectNode {
  /**
   * Holds every entry merged into this node, the constructor's entry first, so getNames is never
   * empty.
   */
  private final Collection m_colEntries = new ArrayList();
  
  /**
   * Constructor.
   *
   * @param entry The entry of the ARIS Solar data file.
   */
  public ASolarPoolSolutionNode(final AState state, final APoolSolutionEntry entry) {
    super(state);
    
    initScope(true);
    
    initName(entry.getName());
    initAreaId(entry.getAreaID());
    addName(entry);
  }
  
  
  /**
   * Implementation that does nothing. This node does not contain any data.
   */
  @Override
  public void loadData(final ISolarNode nodeSource) {
    // nothing to do here
  }
  
  
  /**
   * Gets the pool scenario nodes of this solution. Entries with the same
   * area id are merged into one node.
   */
  @Override
  public Collection getChildren() throws ASolarException {
    // Children are the scenarios of this solution, merged by area id the same way as the solution
    // nodes below the root.
    Collection colResult  = getRepository().getSolutionChildren(getAreaId(), getState().getContext().getContext());
    Map mapNodes          = new HashMap();
    Collection colChildren = new ArrayList();
    int iseq = 0;
    for (Iterator iter = colResult.iterator(); iter.hasNext(); ) {
      APoolScenarioEntry entry = (APoolScenarioEntry)iter.next();
      ASolarPoolScenarioNode node = (ASolarPoolScenarioNode)mapNodes.get(entry.getAreaID());
      
      if (node != null) {
        node.addName(entry);
      } else {
        node = new ASolarPoolScenarioNode(getState(), entry);
        node.initSequence(++iseq);
        colChildren.add(node);
        mapNodes.put(entry.getAreaID(), node);
      }
    }
    
    return colChildren; 
  }
  
  
  @Override
  public EnumSapType getSapType() {
    return EnumSapType.POOL_SOLUTION;
  }
  
  
  @Override
  public String getId() {
    return getAreaId();
  }
  
  
  /**
   * Package-private, so entries are only merged by the parent's getChildren.
   */
  void addName(final APoolSolutionEntry entry) {
    m_colEntries.add(entry);
  }
  
  
  /**
   * Convenience method to determine all entries of the solution pool objects that were merged into this one.
   */
  public Collection getNames() {
    return m_colEntries;
  }
  
}
