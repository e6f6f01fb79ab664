/*
 * Reads the GUID and reference GUID of an object definition looked up by the source OID in the
 * user object net. It differs from the model getter only in the cast to IObjDef and the use-case
 * id 40004.
 */
package com.quadetro.aris.server.bl.logic.variants.logic.executer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.variants.logic.container.AGUIDs;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

public class AObjectGUIDsGetter
  extends AGUIDsGetter
{
  public AObjectGUIDsGetter(long sessionID, IOID sourceID)
  {
    super(sessionID, sourceID);
  }
  
  protected AGUIDs getGUIDs(IUserObjectNet un)
    throws AULException
  {
    IObjDef source = (IObjDef)un.getArisObject(getSourceID());
    return new AGUIDs(source.getGUID(), source.getReferenceGUID());
  }
  
  protected int getUseCaseID()
    throws AException
  {
    return 40004;
  }
}
