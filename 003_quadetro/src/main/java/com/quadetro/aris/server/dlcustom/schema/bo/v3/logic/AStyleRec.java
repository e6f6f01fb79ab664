/*
 * Holds a record of two int colour values, a short orientation and an ALogfont font. Each has a
 * getter and a setter, and the setter calls onSetValue once the field is written. Field numbers 1
 * to 5 are resolved to reflected public fields in a static initializer and served through
 * getField.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.IStyleRec;

import java.lang.reflect.Field;

public class AStyleRec
  extends AArisRecord
  implements IStyleRec
{
  public int m_Color;
  public int m_BackgroundColor;
  public short m_Orientation;
  /**
   * The setter stores the passed ALogfont reference and the getter returns that same reference;
   * this class makes no copy.
   */
  public ALogfont m_Font;
  private static Field[] g_arrayField = null;
  
  protected Field getField(int p_nFieldNumber)
  {
    return g_arrayField[(p_nFieldNumber - 1)];
  }
  
  public int getTableID()
  {
    return 10;
  }
  
  public void initializeIfNew()
  {
    super.initializeIfNew();
  }
  
  public int getColor()
  {
    return this.m_Color;
  }
  
  public void setColor(int p_sValue)
  {
    this.m_Color = p_sValue;
    onSetValue();
  }
  
  public int getBackgroundColor()
  {
    return this.m_BackgroundColor;
  }
  
  public void setBackgroundColor(int p_sValue)
  {
    this.m_BackgroundColor = p_sValue;
    onSetValue();
  }
  
  public short getOrientation()
  {
    return this.m_Orientation;
  }
  
  public void setOrientation(short p_sValue)
  {
    this.m_Orientation = p_sValue;
    onSetValue();
  }
  
  public ALogfont getFont()
  {
    return this.m_Font;
  }
  
  public void setFont(ALogfont p_sValue)
  {
    this.m_Font = p_sValue;
    // Later changes made inside the same ALogfont object do not pass through this setter, so
    // onSetValue is not called for them.
    onSetValue();
  }
  
  static
  {
    try
    {
      String[] arrayFieldNames = { "ID", "Color", "BackgroundColor", "Orientation", "Font" };
      
      g_arrayField = new Field[arrayFieldNames.length];
      for (int i = 0; i < arrayFieldNames.length; i++) {
        g_arrayField[i] = AStyleRec.class.getField("m_" + arrayFieldNames[i]);
      }
    }
    catch (NoSuchFieldException e)
    {
      e.printStackTrace();
    }
  }
}
