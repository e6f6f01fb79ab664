/*
 * Static entry points that run the system landscape assignment for a node. updateSystemlandscape
 * reports progress 0 and then runs the assignment's update. getLinkedSystems builds a fresh
 * assignment on every call and returns its linked systems.
 */
package com.quadetro.aris.server.bl.logic.solar.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumAssigmentType;
import com.quadetro.aris.server.bl.logic.solar.logic.assignments.ASystemLandscapeAssignment;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.Collection;

public class ASystemLandscapeHelper {

  public static void updateSystemlandscape(AState state, IOID nodeId) throws ASolarException {

    // The two unbraced ifs nest, so the block runs only when no consistency check is requested and
    // shortcuts are not being synchronised.
    if(!state.getOptions().isConsistencyCheck())
    if(!state.isSynchShortcuts()) {
      AHelper.doProgressAndLog(0, EnumAssigmentType.SYSTEMLANDSCAPE, null, state);      
      new ASystemLandscapeAssignment(state, nodeId).update();
    }
  }
  
  public static Collection getLinkedSystems(AState state, IOID nodeId) throws ASolarException {
    
    return new ASystemLandscapeAssignment(state, nodeId).getLinkedSystems();
  }
}
