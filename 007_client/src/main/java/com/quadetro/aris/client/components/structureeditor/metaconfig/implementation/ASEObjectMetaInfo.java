/*
 * Object type with a type number, a symbol string, a default name, a symbol number and a drawing
 * brush; type and symbol define its identity.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.implementation;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

public class ASEObjectMetaInfo extends ASEBaseNodeMetaInfo
  implements ISEObjectMetaInfo, Cloneable
{
  /**
   * Not set by either constructor, so it stays 0 until setSymbolNum is called; m_brush likewise
   * stays null until setBrush.
   */
  int m_symbolNum;
  String m_symbol;
  String m_name;
  AGraphicsBrush m_brush;
  
 
  public ASEObjectMetaInfo(int objectTypeNum, String symbol)
  {
    super.m_type = objectTypeNum;
    this.m_symbol = symbol;
  }
  
  public ASEObjectMetaInfo(int objectTypeNum, String symbol, String defaultName)
  {
    super.m_type = objectTypeNum;
    this.m_symbol = symbol;
    this.m_name = defaultName;
  }
  
  @Override
  public AGraphicsBrush getBrush()
  {
    return this.m_brush;
  }
  
  @Override
  public String getSymbol() 
  {
    return this.m_symbol;
  }
  
  @Override
  public int getSymbolNum()
  {
    return this.m_symbolNum;
  }
  
  @Override
  public void setSymbolNum(int symbolNum)
  {
    this.m_symbolNum = symbolNum;
  }

  @Override
  public String getDefaultName()
  {
    return this.m_name;
  }

  @Override
  public void setName(String defaultName)
  {
    this.m_name = defaultName;
  }
  
  @Override
  public void setBrush(AGraphicsBrush brush)
  {
    this.m_brush = brush;
  }
  
  /**
   * Equal to any ISEObjectMetaInfo with the same type number and symbol; name, symbol number and
   * brush are ignored. The other object's symbol must be non-null, since equals is called on it.
   */
  @Override
  public boolean equals(Object obj)
  {
    if(obj instanceof ISEObjectMetaInfo && ((ISEObjectMetaInfo)obj).getSymbol().equals(this.getSymbol()) && 
       ((ISEObjectMetaInfo)obj).getType() == this.getType())
    {
      return true;
    }
    
    return false;
  }
}
