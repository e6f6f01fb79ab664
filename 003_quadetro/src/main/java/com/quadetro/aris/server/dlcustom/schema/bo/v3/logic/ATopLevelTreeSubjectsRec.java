/*
 * Holds a record of the m_TreeSubjectID object ID and two boolean flags. The ID is held as IDLOID
 * and passed through ADLOIDConversion on every get and set, while the flags are stored directly.
 * Each setter notifies through onSetValue after storing. A static reflection table gives getField
 * the public fields for numbers 1 to 4.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.ITopLevelTreeSubjectsRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ATopLevelTreeSubjectsRec
  extends AArisRecord
  implements ITopLevelTreeSubjectsRec
{
  public IDLOID m_TreeSubjectID;
  public boolean m_Active;
  public boolean m_Visible;
  private static Field[] g_arrayField = null;
  
  protected Field getField(int p_nFieldNumber)
  {
    // Number 2 maps to m_TreeSubjectID and number 4 to m_Visible.
    return g_arrayField[(p_nFieldNumber - 1)];
  }
  
  public int getTableID()
  {
    return 94;
  }
  
  public void initializeIfNew()
  {
    super.initializeIfNew();
  }
  
  public IOID getTreeSubjectID()
  {
    return ADLOIDConversion.toARIS(this.m_TreeSubjectID);
  }
  
  public void setTreeSubjectID(IOID p_sValue)
  {
    this.m_TreeSubjectID = ADLOIDConversion.toDL(p_sValue);
    onSetValue();
  }
  
  public boolean isActive()
  {
    return this.m_Active;
  }
  
  public void setActive(boolean p_sValue)
  {
    this.m_Active = p_sValue;
    onSetValue();
  }
  
  public boolean isVisible()
  {
    return this.m_Visible;
  }
  
  public void setVisible(boolean p_sValue)
  {
    this.m_Visible = p_sValue;
    onSetValue();
  }
  
  static
  {
    try
    {
      // These names carry no Is prefix, so the fields looked up are m_Active and m_Visible.
      String[] arrayFieldNames = { "ID", "TreeSubjectID", "Active", "Visible" };
      
      g_arrayField = new Field[arrayFieldNames.length];
      for (int i = 0; i < arrayFieldNames.length; i++) {
        g_arrayField[i] = ATopLevelTreeSubjectsRec.class.getField("m_" + arrayFieldNames[i]);
      }
    }
    catch (NoSuchFieldException e)
    {
      e.printStackTrace();
    }
  }
}
