/*
 * Deletes software service types through the base action's shared run. getUseCase tags the
 * environment with the software-service-type use case, and doAction builds the matching engine
 * from that environment and returns its doDelete result.
 */
package com.quadetro.aris.server.tl.soadesigner.delete;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteFactory;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteUseCase;

public class SOADeleteSoftwareServiceTypeAction extends SOADeleteAction
{
  public SOADeleteSoftwareServiceTypeAction(IArisDbSession dbSessionId, String cmd, ASOADeleteServiceResult deleteResult, VNodeId[] nodeIds, boolean safeDelete, boolean deleteModels, boolean safeDeleteModels, boolean deleteReferencedObjects)
  {
    // Forwards deleteReferencedObjects, so a caller can ask for referenced objects to be deleted
    // too.
    super(dbSessionId, cmd, deleteResult, nodeIds, safeDelete, deleteModels, safeDeleteModels, deleteReferencedObjects);
  }

  protected boolean doAction()
    throws Exception
  {
    return SOADeleteFactory.createSoftwareServiceTypeDeleteEngine(getDeleteEnvironment()).doDelete();
  }

  protected SOADeleteUseCase getUseCase()
  {
    return SOADeleteUseCase.SOA_DELETE_SOFTWARE_SERVICE_TYPE;
  }
}
