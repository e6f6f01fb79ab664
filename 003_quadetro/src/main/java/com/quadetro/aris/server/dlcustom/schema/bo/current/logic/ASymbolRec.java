/*
 * Holds one row of table 18: a name, a symbol number, edge and fill colors, an edge style, three
 * ordering values, a node flag and a short width. Each lives in a public field so the static block
 * can resolve it by name through Class.getField. getField(column) then hands the matching Field to
 * the inherited record logic. Setters assign and then call onSetValue, and getters return the
 * stored value unchanged.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISymbolRec;

import java.lang.reflect.Field;

public class ASymbolRec extends AArisRecord implements ISymbolRec {
  /**
   * direct variable access fields
   */
  public String m_Name;
  public int m_SymbolNum;
  public int m_EdgeColor;
  public int m_FillColor;
  public int m_EdgeStyle;
  public int m_Priority;
  public int m_RootOrder;
  public int m_PrioOrder;
  public boolean m_IsNode;
  public short m_Width;
  private static Field[] g_arrayField = null;

  static {
    try {
      String[] arrayName = new String[] {
          "ID", "Name", "SymbolNum", "EdgeColor", "FillColor", "EdgeStyle", "Priority", "RootOrder", "PrioOrder", "IsNode", "Width" };
      g_arrayField = new Field[arrayName.length];
      for (int i = 0; i < arrayName.length; i++) {
        g_arrayField[i] = ASymbolRec.class.getField("m_" + arrayName[i]);
      }
    }
    catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
  }

  // columns are numbered from 1
  @Override
  protected Field getField(int column) {
    // Example: column 10 gives index 9, the IsNode entry, so m_IsNode.
    return g_arrayField[column - 1];
  }

  public int getTableID() {
    return 18;
  }

  @Override
  public void initializeIfNew() {
    super.initializeIfNew();
  }

  public String getName() {
    return m_Name;
  }

  public void setName(String value) {
    m_Name = value;
    onSetValue();
  }

  public int getSymbolNum() {
    return m_SymbolNum;
  }

  public void setSymbolNum(int value) {
    m_SymbolNum = value;
    onSetValue();
  }

  public int getEdgeColor() {
    return m_EdgeColor;
  }

  public void setEdgeColor(int value) {
    m_EdgeColor = value;
    onSetValue();
  }

  public int getFillColor() {
    return m_FillColor;
  }

  public void setFillColor(int value) {
    m_FillColor = value;
    onSetValue();
  }

  public int getEdgeStyle() {
    return m_EdgeStyle;
  }

  public void setEdgeStyle(int value) {
    m_EdgeStyle = value;
    onSetValue();
  }

  public int getPriority() {
    return m_Priority;
  }

  public void setPriority(int value) {
    m_Priority = value;
    onSetValue();
  }

  public int getRootOrder() {
    return m_RootOrder;
  }

  public void setRootOrder(int value) {
    m_RootOrder = value;
    onSetValue();
  }

  public int getPrioOrder() {
    return m_PrioOrder;
  }

  public void setPrioOrder(int value) {
    m_PrioOrder = value;
    onSetValue();
  }

  public boolean isIsNode() {
    return m_IsNode;
  }

  public void setIsNode(boolean value) {
    m_IsNode = value;
    onSetValue();
  }

  public short getWidth() {
    return m_Width;
  }

  /**
   * Width is a short, so callers passing an int must cast it, and values outside -32768 to 32767
   * wrap.
   */
  public void setWidth(short value) {
    m_Width = value;
    onSetValue();
  }

}
