/*
 * Holds a record with two object-ID columns, both stored as IDLOID. They are converted to IOID on
 * read and back on write through ADLOIDConversion, and each setter then calls onSetValue. A static
 * table maps field numbers 1 to 3 onto the public fields by reflection, for the inherited getField
 * lookups.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.ISheetSetInstanceRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ASheetSetInstanceRec
  extends AArisRecord
  implements ISheetSetInstanceRec
{
  public IDLOID m_SheetID;
  public IDLOID m_SetInstanceID;
  private static Field[] g_arrayField = null;
  
  protected Field getField(int p_nFieldNumber)
  {
    // Subtracts 1 because the numbering is 1-based, so number 3 yields m_SetInstanceID.
    return g_arrayField[(p_nFieldNumber - 1)];
  }
  
  public int getTableID()
  {
    return 64;
  }
  
  public void initializeIfNew()
  {
    super.initializeIfNew();
  }
  
  public IOID getSheetID()
  {
    return ADLOIDConversion.toARIS(this.m_SheetID);
  }
  
  public void setSheetID(IOID p_sValue)
  {
    this.m_SheetID = ADLOIDConversion.toDL(p_sValue);
    onSetValue();
  }
  
  public IOID getSetInstanceID()
  {
    return ADLOIDConversion.toARIS(this.m_SetInstanceID);
  }
  
  public void setSetInstanceID(IOID p_sValue)
  {
    this.m_SetInstanceID = ADLOIDConversion.toDL(p_sValue);
    onSetValue();
  }
  
  static
  {
    try
    {
      // Class.getField sees only public fields, which is why the m_ fields must stay public.
      String[] arrayFieldNames = { "ID", "SheetID", "SetInstanceID" };
      
      g_arrayField = new Field[arrayFieldNames.length];
      for (int i = 0; i < arrayFieldNames.length; i++) {
        g_arrayField[i] = ASheetSetInstanceRec.class.getField("m_" + arrayFieldNames[i]);
      }
    }
    catch (NoSuchFieldException e)
    {
      e.printStackTrace();
    }
  }
}
