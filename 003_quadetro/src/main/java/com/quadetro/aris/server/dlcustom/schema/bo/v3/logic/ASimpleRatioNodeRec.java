/*
 * Holds a record of a sheet reference plus string, short and int values, with one getter and one
 * setter per column. The sheet reference is held as IDLOID and translated to IOID by
 * ADLOIDConversion on each get and set. Setters assign their field and then notify through
 * onSetValue. Reflected Field objects, built once when the class loads, let the superclass reach
 * columns by 1-based number.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.ISimpleRatioNodeRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ASimpleRatioNodeRec
  extends AArisRecord
  implements ISimpleRatioNodeRec
{
  public IDLOID m_SheetID;
  public String m_StringValue;
  public short m_TypeValue;
  public int m_OpCode;
  public short m_CalcAccuracy;
  private static Field[] g_arrayField = null;
  
  protected Field getField(int p_nFieldNumber)
  {
    // Number 5 maps to index 4, which is m_OpCode; the array has six entries.
    return g_arrayField[(p_nFieldNumber - 1)];
  }
  
  public int getTableID()
  {
    return 79;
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
  
  public String getStringValue()
  {
    return this.m_StringValue;
  }
  
  public void setStringValue(String p_sValue)
  {
    this.m_StringValue = p_sValue;
    onSetValue();
  }
  
  public short getTypeValue()
  {
    return this.m_TypeValue;
  }
  
  public void setTypeValue(short p_sValue)
  {
    // This takes a short, so a caller holding an int must narrow it first, which can drop high
    // bits.
    this.m_TypeValue = p_sValue;
    onSetValue();
  }
  
  public int getOpCode()
  {
    return this.m_OpCode;
  }
  
  public void setOpCode(int p_sValue)
  {
    this.m_OpCode = p_sValue;
    onSetValue();
  }
  
  public short getCalcAccuracy()
  {
    return this.m_CalcAccuracy;
  }
  
  public void setCalcAccuracy(short p_sValue)
  {
    this.m_CalcAccuracy = p_sValue;
    onSetValue();
  }
  
  static
  {
    try
    {
      // Each name gets the m_ prefix before lookup. A name with no matching public field raises
      // NoSuchFieldException, which is only printed, so that slot and every later slot stay null.
      String[] arrayFieldNames = { "ID", "SheetID", "StringValue", "TypeValue", "OpCode", "CalcAccuracy" };
      
      g_arrayField = new Field[arrayFieldNames.length];
      for (int i = 0; i < arrayFieldNames.length; i++) {
        g_arrayField[i] = ASimpleRatioNodeRec.class.getField("m_" + arrayFieldNames[i]);
      }
    }
    catch (NoSuchFieldException e)
    {
      e.printStackTrace();
    }
  }
}
