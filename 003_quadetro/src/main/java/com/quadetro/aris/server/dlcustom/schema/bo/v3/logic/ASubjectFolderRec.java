/*
 * Holds a record of the m_UserTypeID object ID, two int type numbers, a name, an FID string, a
 * visibility flag and an int folder kind. The object ID is held as IDLOID and exchanged as IOID
 * through ADLOIDConversion, while every other column is stored as given. Each setter calls
 * onSetValue after writing its field. A static reflection table maps numbers 1 to 8 to the public
 * fields for getField.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.ISubjectFolderRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ASubjectFolderRec
  extends AArisRecord
  implements ISubjectFolderRec
{
  public IDLOID m_UserTypeID;
  public int m_BOTypeNum;
  public int m_UserTypeNum;
  public String m_Name;
  public String m_FID;
  public boolean m_IsVisible;
  public int m_FolderKind;
  private static Field[] g_arrayField = null;
  
  protected Field getField(int p_nFieldNumber)
  {
    // Number 6 becomes index 5, the Field for m_FID; numbers outside 1 to 8 throw
    // ArrayIndexOutOfBoundsException.
    return g_arrayField[(p_nFieldNumber - 1)];
  }
  
  public int getTableID()
  {
    return 20;
  }
  
  public void initializeIfNew()
  {
    super.initializeIfNew();
  }
  
  public IOID getUserTypeID()
  {
    return ADLOIDConversion.toARIS(this.m_UserTypeID);
  }
  
  public void setUserTypeID(IOID p_sValue)
  {
    // The IOID is converted here, so m_UserTypeID holds only the DL form.
    this.m_UserTypeID = ADLOIDConversion.toDL(p_sValue);
    onSetValue();
  }
  
  public int getBOTypeNum()
  {
    return this.m_BOTypeNum;
  }
  
  public void setBOTypeNum(int p_sValue)
  {
    this.m_BOTypeNum = p_sValue;
    onSetValue();
  }
  
  public int getUserTypeNum()
  {
    return this.m_UserTypeNum;
  }
  
  public void setUserTypeNum(int p_sValue)
  {
    this.m_UserTypeNum = p_sValue;
    onSetValue();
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
  
  public String getFID()
  {
    return this.m_FID;
  }
  
  public void setFID(String p_sValue)
  {
    this.m_FID = p_sValue;
    onSetValue();
  }
  
  public boolean isIsVisible()
  {
    return this.m_IsVisible;
  }
  
  public void setIsVisible(boolean p_sValue)
  {
    this.m_IsVisible = p_sValue;
    onSetValue();
  }
  
  public int getFolderKind()
  {
    return this.m_FolderKind;
  }
  
  public void setFolderKind(int p_sValue)
  {
    this.m_FolderKind = p_sValue;
    onSetValue();
  }
  
  static
  {
    try
    {
      // These are eight names in number order, starting with the inherited ID; each is looked up
      // as m_ plus the name.
      String[] arrayFieldNames = { "ID", "UserTypeID", "BOTypeNum", "UserTypeNum", "Name", "FID", "IsVisible", "FolderKind" };
      
      g_arrayField = new Field[arrayFieldNames.length];
      for (int i = 0; i < arrayFieldNames.length; i++) {
        g_arrayField[i] = ASubjectFolderRec.class.getField("m_" + arrayFieldNames[i]);
      }
    }
    catch (NoSuchFieldException e)
    {
      e.printStackTrace();
    }
  }
}
