/*
 * Builds the same setters as the creator factory, but with a null master GUID, so removeVariant
 * sets the master GUID to null. Other kinds throw.
 */
package com.quadetro.aris.server.bl.logic.variants.logic.executer;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public class AVariantRemoverFactory
{
  public static AVariantSetter getVariantRemover(int itemKind, long sessionID, IOID variantOid, IGUID variantGUID)
  {
    switch (itemKind)
    {
    case 10005: 
      return new AModelVariantSetter(sessionID, variantOid, variantGUID, null);
    case 10009: 
      return new AObjectVariantSetter(sessionID, variantOid, variantGUID, null);
    }
    throw new IllegalArgumentException("unsupported kind specified");
  }
}
