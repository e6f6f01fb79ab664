/*
 * Chooses the variant setter that links a variant to the given master: kind 10005 gives the model
 * setter and 10009 the object setter. Other kinds throw IllegalArgumentException.
 */
package com.quadetro.aris.server.bl.logic.variants.logic.executer;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public class AVariantCreatorFactory
{
  public static AVariantSetter getVariantCreator(int itemKind, long sessionID, IOID variantOid, IGUID variantGUID, IGUID masterGUID)
  {
    switch (itemKind)
    {
    case 10005: 
      return new AModelVariantSetter(sessionID, variantOid, variantGUID, masterGUID);
    case 10009: 
      return new AObjectVariantSetter(sessionID, variantOid, variantGUID, masterGUID);
    }
    throw new IllegalArgumentException("unsupported kind specified");
  }
}
