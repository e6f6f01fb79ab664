/*
 * Creates IOID values, choosing between AOID and AXiOID by the swcv value or the string length. A
 * shared NULL_OID is built once when the class loads.
 */
package com.quadetro.aris.cscommon.ariscommon;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;

public class AArisOIDFactory implements IOIDFactory
{
  private static IOID NULL_OID;
  
  static 
  {
    try
    {
      NULL_OID = new AOID(0, 0, 0);
    }
    catch(AOIDCreationException e)
    {
      // A failure to build NULL_OID is rethrown unchecked, so class initialization fails rather
      // than leaving the field null.
      throw new RuntimeException(e.getLocalizedMessage(), e);
    }    
  }
  
  public IOID createOID(String string) throws AOIDCreationException
  {
    // Strings longer than 15 characters parse as AXiOID. One whose swcv is -2 is rebuilt through
    // the int overload, which returns a plain AOID instead.
    if (string.length()>15)
    {
      AXiOID id = AXiOID.fromString(string);
      if (id.getSwcv() == -2)
      {
        return createOID(id.getLVal(),id.getHVal(),id.getTableID(),(short) -2);
      }
      return id;
    }
    else
    {
      return AOID.fromString(string);
    }
  }
  
  public IOID createOID(int lVal, int hVal, int tableID, short swcv) throws AOIDCreationException
  {
    if (swcv != -2)
    {
      return new AXiOID(lVal, hVal, tableID, swcv);
    }
    else
    {
      return new AOID(lVal, hVal, tableID);
    }
  }
  
  public IOID createOID(VSOID _vOID) throws AOIDCreationException
  {
    return AConvertor.toAOID(_vOID, this);
  }

  public IOID createOID(VNodeId vNodeId) throws AOIDCreationException
  {
    return createOID(vNodeId.m_OID); 
  }

  public IOID createOID(int lVal, int hVal, int tableID, short swcv, Object enhancement) throws AOIDCreationException
  {
    if (enhancement == null)
    {
      return createOID(lVal, hVal, tableID, swcv);
    }
    else
    {
      // Only an AXiOID can take an enhancement, so swcv -2, which yields an AOID, would fail the
      // cast below.
      assert(swcv != -2);
      AXiOID oid = (AXiOID)createOID(lVal, hVal, tableID, swcv);
      oid.setOIDEnhancement((AXIOIDEnhancement) enhancement);
      return oid;
    }
  }

  public IOID getNULLOID()
  {
    return NULL_OID;
  }

}
