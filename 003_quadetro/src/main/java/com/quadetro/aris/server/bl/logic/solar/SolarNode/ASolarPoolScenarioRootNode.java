package com.quadetro.aris.server.bl.logic.solar.SolarNode;

import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.APoolSolutionEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Concrete class for the ABAP node type POOL_SCENARIO_ROOT.
 *
 */
public final class ASolarPoolScenarioRootNode extends ASolarProjectNode {

  /**
   * Constructor.
   *
   * @param state State of the model.
   * 
   */
  public ASolarPoolScenarioRootNode(final AState state) {
    // No entry is given; the name comes from the getName override instead.
    super(state);
  }
  
  
  /**
   * Implementation that does nothing. This node does not contain any data.
   */
  @Override
  public void loadData(final ISolarNode nodeSource) {
    // nothing to do here
  }

  
  /**
   * Gets the pool solution nodes below the scenario root. Entries with the
   * same area id are merged into one node.
   */
  @Override
  public Collection getChildren()
    throws ASolarException {
    // Entries are merged by area id. The first entry of an area id creates the node, and later
    // ones only add names to it.
    Collection colResult  = getRepository().getScenarioRoots(getState().getContext().getContext());
    Map mapNodes          = new HashMap();
    Collection colChildren = new ArrayList();
    int iseq = 0;
    
    for (Iterator iter = colResult.iterator(); iter.hasNext(); ) {
      APoolSolutionEntry entry = (APoolSolutionEntry)iter.next();
      ASolarPoolSolutionNode node = (ASolarPoolSolutionNode)mapNodes.get(entry.getAreaID());
      
      if (node != null) {
        node.addName(entry);
      } else {
        node = new ASolarPoolSolutionNode(getState(), entry);
        node.initSequence(++iseq);
        colChildren.add(node);	
        mapNodes.put(entry.getAreaID(), node);
      }
    }
    
    return colChildren;
  }
  
  
  @Override
  public EnumSapType getSapType() {
    return EnumSapType.POOL_SCENARIO_ROOT;
  }
  
  
  @Override
  public String getId() {
    return null;
  }
  
  
  /**
   * For example, the resource text "Scenarios" with project "P1" gives "Scenarios - P1". A
   * project-independent download gives just "Scenarios".
   */
  private String getModelAndGroupName() throws ASolarException {
    StringBuffer strBuff = new StringBuffer(AHelper.getResourceString("ID_DOWNLOAD_DIR_AND_MODEL_NAME_SCENARIO.DBI",
                                                                      getState().getLocaleGUI()));

    // append the project name unless the scenario download is project independent
    if (!getState().getOptions().isProjectIndependentScenarioDownload()) {
      StringBuffer strBuffProjectName = new StringBuffer(" - ");
      strBuffProjectName.append(getState().getProjectName());
      strBuff.append(strBuffProjectName);
    }
    
    return strBuff.toString();
  }
  
  
  @Override
  public String getName() {
    // A failed resource lookup yields an empty name, because getName may not throw
    // ASolarException.
    try {
      return getModelAndGroupName();
    } catch (ASolarException eggException) {
    	return "";
    }
  }
  
  
}
