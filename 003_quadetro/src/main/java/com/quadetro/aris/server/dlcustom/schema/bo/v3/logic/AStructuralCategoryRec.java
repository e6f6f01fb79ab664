/*
 * Holds a record with a name and a short ordering value, exposed by paired getters and setters
 * that call onSetValue after storing. A reflection table built at class load gives the superclass
 * Field access by number.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.IStructuralCategoryRec;

import java.lang.reflect.Field;

public class AStructuralCategoryRec
  extends AArisRecord
  implements IStructuralCategoryRec
{
  public String m_Name;
  public short m_OrderNum;
  private static Field[] g_arrayField = null;
  
  protected Field getField(int p_nFieldNumber)
  {
    // Valid numbers are 1 to 3; number 3 returns the Field for m_OrderNum.
    return g_arrayField[(p_nFieldNumber - 1)];
  }
  
  public int getTableID()
  {
    return 12;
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
  
  static
  {
    try
    {
      // The ID entry resolves to a public field inherited from the superclass, because it is not
      // declared in this class.
      String[] arrayFieldNames = { "ID", "Name", "OrderNum" };
      
      g_arrayField = new Field[arrayFieldNames.length];
      for (int i = 0; i < arrayFieldNames.length; i++) {
        g_arrayField[i] = AStructuralCategoryRec.class.getField("m_" + arrayFieldNames[i]);
      }
    }
    catch (NoSuchFieldException e)
    {
      e.printStackTrace();
    }
  }
}
