/*
 * Deletes components. The base action's run configures the environment with the component use
 * case, then doAction builds a component delete engine from that environment and returns its
 * doDelete outcome as success. It uses the seven-argument constructor, so the
 * delete-referenced-objects option stays false.
 */
package com.quadetro.aris.server.tl.soadesigner.delete;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteFactory;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteUseCase;

public class SOADeleteComponentAction extends SOADeleteAction
{
  public SOADeleteComponentAction(IArisDbSession dbSessionId, String cmd, ASOADeleteServiceResult deleteResult, VNodeId[] nodeIds, boolean safeDelete, boolean deleteModels, boolean safeDeleteModels)
  {
    super(dbSessionId, cmd, deleteResult, nodeIds, safeDelete, deleteModels, safeDeleteModels);
  }

  protected boolean doAction()
    throws Exception
  {
    return SOADeleteFactory.createComponentDeleteEngine(getDeleteEnvironment()).doDelete();
  }

  protected SOADeleteUseCase getUseCase()
  {
    return SOADeleteUseCase.SOA_DELETE_COMPONENT;
  }
}
