/*
 * Holds a record of a name, a short order number, the m_StructuralCategoryID object ID and an
 * enabled flag. The object ID is kept as IDLOID and converted with ADLOIDConversion in both
 * directions. Every setter stores its value and then calls onSetValue. Field numbers 1 to 5 index
 * a static array of reflected public fields.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.ISubCategoryRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ASubCategoryRec
  extends AArisRecord
  implements ISubCategoryRec
{
  public String m_Name;
  public short m_OrderNum;
  public IDLOID m_StructuralCategoryID;
  public boolean m_IsEnabled;
  private static Field[] g_arrayField = null;
  
  protected Field getField(int p_nFieldNumber)
  {
    // The index is the number minus 1, so number 4 gives m_StructuralCategoryID.
    return g_arrayField[(p_nFieldNumber - 1)];
  }
  
  public int getTableID()
  {
    return 13;
  }
  
  public void initializeIfNew()
  {
    super.initializeIfNew();
  }
  
  public String getName()
  {
    return this.m_Name;
  }
  
  public void setName(String p_sValue)
  {
    this.m_Name = p_sValue;
    onSetValue();
  }
  
  public short getOrderNum()
  {
    return this.m_OrderNum;
  }
  
  public void setOrderNum(short p_sValue)
  {
    this.m_OrderNum = p_sValue;
    onSetValue();
  }
  
  public IOID getStructuralCategoryID()
  {
    return ADLOIDConversion.toARIS(this.m_StructuralCategoryID);
  }
  
  public void setStructuralCategoryID(IOID p_sValue)
  {
    // This stores the converted DL form. The getter converts back on each call instead of keeping
    // an IOID.
    this.m_StructuralCategoryID = ADLOIDConversion.toDL(p_sValue);
    onSetValue();
  }
  
  public boolean isIsEnabled()
  {
    return this.m_IsEnabled;
  }
  
  public void setIsEnabled(boolean p_sValue)
  {
    this.m_IsEnabled = p_sValue;
    onSetValue();
  }
  
  static
  {
    try
    {
      // Moving a name in this array shifts the Field returned for every later number.
      String[] arrayFieldNames = { "ID", "Name", "OrderNum", "StructuralCategoryID", "IsEnabled" };
      
      g_arrayField = new Field[arrayFieldNames.length];
      for (int i = 0; i < arrayFieldNames.length; i++) {
        g_arrayField[i] = ASubCategoryRec.class.getField("m_" + arrayFieldNames[i]);
      }
    }
    catch (NoSuchFieldException e)
    {
      e.printStackTrace();
    }
  }
}
