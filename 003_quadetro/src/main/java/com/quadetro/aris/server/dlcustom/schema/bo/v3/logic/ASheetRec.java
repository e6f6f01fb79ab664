/*
 * Holds one record's column values in public fields, each with a getter and a setter. The
 * object-ID columns are kept as IDLOID and are converted to and from IOID through ADLOIDConversion
 * on every access. Each setter assigns its field and then calls the inherited onSetValue. A static
 * initializer maps 1-based field numbers to reflected Field objects, and getField hands those to
 * the superclass.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.ISheetRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ASheetRec
  extends AArisRecord
  implements ISheetRec
{
  public String m_Name;
  public IDLOID m_SubCategoryID1;
  public IDLOID m_SubCategoryID2;
  public IDLOID m_RulesID;
  public boolean m_IsEnabled;
  private static Field[] g_arrayField = null;
  
  /**
   * Field numbers start at 1, so number 2 gives index 1, which is m_Name; 0 or anything above 6
   * throws ArrayIndexOutOfBoundsException.
   */
  protected Field getField(int p_nFieldNumber)
  {
    return g_arrayField[(p_nFieldNumber - 1)];
  }
  
  public int getTableID()
  {
    return 62;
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
    // This runs after the assignment, so it sees the new value.
    onSetValue();
  }
  
  public IOID getSubCategoryID1()
  {
    return ADLOIDConversion.toARIS(this.m_SubCategoryID1);
  }
  
  public void setSubCategoryID1(IOID p_sValue)
  {
    this.m_SubCategoryID1 = ADLOIDConversion.toDL(p_sValue);
    onSetValue();
  }
  
  public IOID getSubCategoryID2()
  {
    return ADLOIDConversion.toARIS(this.m_SubCategoryID2);
  }
  
  public void setSubCategoryID2(IOID p_sValue)
  {
    this.m_SubCategoryID2 = ADLOIDConversion.toDL(p_sValue);
    onSetValue();
  }
  
  public IOID getRulesID()
  {
    return ADLOIDConversion.toARIS(this.m_RulesID);
  }
  
  public void setRulesID(IOID p_sValue)
  {
    this.m_RulesID = ADLOIDConversion.toDL(p_sValue);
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
      // The order here sets the numbering: ID is 1 and IsEnabled is 6. m_ID is not declared in
      // this class, and Class.getField also searches inherited public fields.
      String[] arrayFieldNames = { "ID", "Name", "SubCategoryID1", "SubCategoryID2", "RulesID", "IsEnabled" };
      
      g_arrayField = new Field[arrayFieldNames.length];
      for (int i = 0; i < arrayFieldNames.length; i++) {
        g_arrayField[i] = ASheetRec.class.getField("m_" + arrayFieldNames[i]);
      }
    }
    catch (NoSuchFieldException e)
    {
      e.printStackTrace();
    }
  }
}
