/*
 * Represents a process step of a project. The source constructor creates the step in the
 * repository through the inherited addNode, which ignores its argument and acts only while no
 * project id is set. The id constructor loads an existing step.
 */
package com.quadetro.aris.server.bl.logic.solar.SolarNode;

import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.IRoleNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

public final class ASolarProjectProcessStepNode extends ASolarProjectNode
  implements IRoleNode
{
  public ASolarProjectProcessStepNode(AState state, IProjectNode parent, ISolarNode source)
    throws ASolarException
  {
    super(state, parent, source);

    // Creation depends on the parent allowing it, and it loads the node data once the new id is
    // set.
    addNode(null);
  }

  public ASolarProjectProcessStepNode(AState state, String sId) throws ASolarException {
    super(state, sId);
    loadData(null);
  }

  public EnumSapType getSapType() {
    return isShortcut() ? EnumSapType.PROJECT_SHORTCUT : EnumSapType.PROJECT_PROCESS_STEP;
  }

  public String getId()
  {
    return getProjectId();
  }

  /**
   * Unlike the base class, steps report sequence support.
   */
  public boolean supportsSequence() {
    return true;
  }
}
