/*
 * Reads the GUID and reference GUID of a model looked up by the source OID in the user object net.
 * It differs from the object getter only in the cast to IModel and the use-case id 40001.
 */
package com.quadetro.aris.server.bl.logic.variants.logic.executer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.variants.logic.container.AGUIDs;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

public class AModelGUIDsGetter
  extends AGUIDsGetter
{
  public AModelGUIDsGetter(long sessionID, IOID sourceID)
  {
    super(sessionID, sourceID);
  }
  
  protected AGUIDs getGUIDs(IUserObjectNet un)
    throws AULException
  {
    IModel source = (IModel)un.getArisObject(getSourceID());
    return new AGUIDs(source.getGUID(), source.getReferenceGUID());
  }
  
  protected int getUseCaseID()
    throws AException
  {
    return 40001;
  }
}
