/*
 * Sets the master GUID of an object definition found by its variant OID. The same class links and
 * unlinks, depending on whether its factory passes a master GUID or null.
 */
package com.quadetro.aris.server.bl.logic.variants.logic.executer;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

public class AObjectVariantSetter
  extends AVariantSetter
{
  public AObjectVariantSetter(long sessionID, IOID variantOID, IGUID variantGUID, IGUID masterGUID)
  {
    super(sessionID, variantOID, variantGUID, masterGUID);
  }
  
  protected int getUseCaseID()
  {
    return 40006;
  }
  
  protected void removeVariant(IUserObjectNet un)
    throws AULException
  {
    IObjDef variant = (IObjDef)un.getArisObject(getVariantOID());
    variant.setMasterGUID(getMasterGUID());
  }
}
