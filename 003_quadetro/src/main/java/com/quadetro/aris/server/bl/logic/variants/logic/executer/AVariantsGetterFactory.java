/*
 * Chooses the variants getter for an item kind: 10005 gives the model getter and 10009 the object
 * getter. Other kinds throw IllegalArgumentException without further detail.
 */
package com.quadetro.aris.server.bl.logic.variants.logic.executer;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public class AVariantsGetterFactory
{
  public static AVariantsGetter getVariantsGetter(int iItemKind, long sessionID, IOID oid, IGUID guid, IGUID refGUID)
  {
    switch (iItemKind)
    {
    case 10005: 
      return new AModelVariantsGetter(sessionID, oid, guid, refGUID);
    case 10009: 
      return new AObjectVariantsGetter(sessionID, oid, guid, refGUID);
    }
    throw new IllegalArgumentException("unsupported kind specified");
  }
}
