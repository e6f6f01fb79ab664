/*
 * Holds one row of table 10, with two int colors, a short orientation and an ALogfont, exposed
 * through getters and setters. The static block resolves the five column names to reflected
 * fields, and getField serves them to the inherited column-based record code. Setters assign, then
 * call onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IStyleRec;

import java.lang.reflect.Field;

public class AStyleRec extends AArisRecord implements IStyleRec {
  /**
   * direct variable access fields
   */
  public int m_Color;
  public int m_BackgroundColor;
  public short m_Orientation;
  public ALogfont m_Font;
  private static Field[] g_arrayField = null;

  static {
    try {
      String[] arrayName = new String[] {
          "ID", "Color", "BackgroundColor", "Orientation", "Font" };
      // The array is sized from the name list, so its length equals the column count, five here.
      g_arrayField = new Field[arrayName.length];
      for (int i = 0; i < arrayName.length; i++) {
        g_arrayField[i] = AStyleRec.class.getField("m_" + arrayName[i]);
      }
    }
    catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
  }

  // columns are numbered from 1
  @Override
  protected Field getField(int column) {
    // Columns run 1 to 5. Column 5 reads index 4, which is m_Font, and any column outside that
    // range throws.
    return g_arrayField[column - 1];
  }

  public int getTableID() {
    return 10;
  }

  @Override
  public void initializeIfNew() {
    // Only delegates to the superclass and adds no defaults for this table.
    super.initializeIfNew();
  }

  public int getColor() {
    return m_Color;
  }

  public void setColor(int value) {
    m_Color = value;
    onSetValue();
  }

  public int getBackgroundColor() {
    return m_BackgroundColor;
  }

  public void setBackgroundColor(int value) {
    m_BackgroundColor = value;
    onSetValue();
  }

  public short getOrientation() {
    return m_Orientation;
  }

  public void setOrientation(short value) {
    m_Orientation = value;
    onSetValue();
  }

  public ALogfont getFont() {
    return m_Font;
  }

  public void setFont(ALogfont value) {
    m_Font = value;
    onSetValue();
  }

}
