/*
 * Holds a record of a name, seven int columns and a boolean flag, each stored directly in a public
 * field with its own getter and setter. Setters write the field first and then call onSetValue. No
 * value here passes through ADLOIDConversion. A static block resolves ten 1-based field numbers,
 * with ID first, to the reflected Field objects that getField returns.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.ISymbolRec;

import java.lang.reflect.Field;

public class ASymbolRec
  extends AArisRecord
  implements ISymbolRec
{
  public String m_Name;
  public int m_SymbolNum;
  public int m_EdgeColor;
  public int m_FillColor;
  public int m_EdgeStyle;
  public int m_Priority;
  public int m_RootOrder;
  public int m_PrioOrder;
  public boolean m_IsNode;
  private static Field[] g_arrayField = null;
  
  protected Field getField(int p_nFieldNumber)
  {
    // With ten entries, valid numbers are 1 to 10; number 10 returns the Field for m_IsNode.
    return g_arrayField[(p_nFieldNumber - 1)];
  }
  
  public int getTableID()
  {
    return 18;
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
    // This is called after the assignment, so it observes the updated field.
    onSetValue();
  }
  
  public int getSymbolNum()
  {
    return this.m_SymbolNum;
  }
  
  public void setSymbolNum(int p_sValue)
  {
    this.m_SymbolNum = p_sValue;
    onSetValue();
  }
  
  public int getEdgeColor()
  {
    return this.m_EdgeColor;
  }
  
  public void setEdgeColor(int p_sValue)
  {
    this.m_EdgeColor = p_sValue;
    onSetValue();
  }
  
  public int getFillColor()
  {
    return this.m_FillColor;
  }
  
  public void setFillColor(int p_sValue)
  {
    this.m_FillColor = p_sValue;
    onSetValue();
  }
  
  public int getEdgeStyle()
  {
    return this.m_EdgeStyle;
  }
  
  public void setEdgeStyle(int p_sValue)
  {
    this.m_EdgeStyle = p_sValue;
    onSetValue();
  }
  
  public int getPriority()
  {
    return this.m_Priority;
  }
  
  public void setPriority(int p_sValue)
  {
    this.m_Priority = p_sValue;
    onSetValue();
  }
  
  public int getRootOrder()
  {
    return this.m_RootOrder;
  }
  
  public void setRootOrder(int p_sValue)
  {
    this.m_RootOrder = p_sValue;
    onSetValue();
  }
  
  public int getPrioOrder()
  {
    return this.m_PrioOrder;
  }
  
  public void setPrioOrder(int p_sValue)
  {
    this.m_PrioOrder = p_sValue;
    onSetValue();
  }
  
  public boolean isIsNode()
  {
    return this.m_IsNode;
  }
  
  public void setIsNode(boolean p_sValue)
  {
    this.m_IsNode = p_sValue;
    onSetValue();
  }
  
  static
  {
    try
    {
      // Position defines the number: Name is 2, EdgeColor is 4 and PrioOrder is 9. m_ID is found
      // among inherited public fields, because Class.getField searches superclasses too.
      String[] arrayFieldNames = { "ID", "Name", "SymbolNum", "EdgeColor", "FillColor", "EdgeStyle", "Priority", "RootOrder", "PrioOrder", "IsNode" };
      
      g_arrayField = new Field[arrayFieldNames.length];
      for (int i = 0; i < arrayFieldNames.length; i++) {
        g_arrayField[i] = ASymbolRec.class.getField("m_" + arrayFieldNames[i]);
      }
    }
    catch (NoSuchFieldException e)
    {
      // If a lookup fails, the exception is printed and class loading continues, leaving that
      // name's slot and all later slots null.
      e.printStackTrace();
    }
  }
}
