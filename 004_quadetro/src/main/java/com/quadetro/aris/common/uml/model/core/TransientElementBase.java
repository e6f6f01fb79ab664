/*
 * Supplies default UmlElementBase answers for elements that live only in memory. They are never
 * deleted, always fully loaded, readable and writable, and have no OID or GUID. toString serves as
 * their id string, and delete and undelete do nothing.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

public abstract class TransientElementBase implements UmlElementBase
{
  // Override
  public final boolean isDeleted()
  {
    return false;
  }

  // Override
  public final void delete()
  {
  }

  // Override
  public final void undelete()
  {
  }

  // Override
  public boolean hasWriteAccess()
  {
    // Not final, unlike hasReadAccess, so a subclass can refuse write access.
    return true;
  }

  // Override
  public final boolean hasReadAccess()
  {
    return true;
  }

  // Override
  public IOID getOID()
  {
    return null;
  }

  // Override
  public IGUID getGUID()
  {
    return null;
  }

  // Override
  public String getIdString()
  {
    return toString();
  }
  
  // Override
  public String getUuidString()
  {
      return "";
  }

  // Override
  public boolean isCompletelyLoaded()
  {
    return true;
  }

}
