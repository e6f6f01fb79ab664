/*
 * Holds a record of a name and a parent object ID. The ID is stored as IDLOID and converted to and
 * from IOID through ADLOIDConversion, while the name is stored as given. Setters call onSetValue
 * after writing, and a static table maps numbers 1 to 3 to reflected fields.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.ITemplateFolderRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ATemplateFolderRec
  extends AArisRecord
  implements ITemplateFolderRec
{
  public String m_Name;
  public IDLOID m_ParentID;
  private static Field[] g_arrayField = null;
  
  protected Field getField(int p_nFieldNumber)
  {
    // Number 3 gives index 2, which is m_ParentID.
    return g_arrayField[(p_nFieldNumber - 1)];
  }
  
  public int getTableID()
  {
    return 80;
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
  
  public IOID getParentID()
  {
    return ADLOIDConversion.toARIS(this.m_ParentID);
  }
  
  public void setParentID(IOID p_sValue)
  {
    // Each call converts the given IOID afresh; no IOID copy is kept alongside the field.
    this.m_ParentID = ADLOIDConversion.toDL(p_sValue);
    onSetValue();
  }
  
  static
  {
    try
    {
      String[] arrayFieldNames = { "ID", "Name", "ParentID" };
      
      g_arrayField = new Field[arrayFieldNames.length];
      for (int i = 0; i < arrayFieldNames.length; i++) {
        g_arrayField[i] = ATemplateFolderRec.class.getField("m_" + arrayFieldNames[i]);
      }
    }
    catch (NoSuchFieldException e)
    {
      e.printStackTrace();
    }
  }
}
