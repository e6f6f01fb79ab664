/*
 * Holds how one attribute is shown on an occurrence: its attribute type number, order number, x
 * and y offsets, and font style sheet. init copies these values from another attribute occurrence.
 * The style sheet is resolved through the factory, so it refers to this model's object. Setters
 * change each value except the type number, which only init assigns.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisAttrOcc;
import com.quadetro.aris.common.arisobjects.IArisFontStylesheet;
import com.quadetro.aris.common.arisobjects.IArisItem;

public class ABPArisAttrOcc
	extends
		ABPArisItem
  implements
    IArisAttrOcc
{
	// members
  private int m_attrTypeNum;
  private short m_orderNum;	
	private int m_XOffset;
	private int m_YOffset;
  private IArisFontStylesheet m_fontStyle;

  protected void init(IArisItem item, ABPArisItemFactory factory)
  {
    super.init(item, factory);
    
    IArisAttrOcc attrOcc = (IArisAttrOcc)item;
    
    m_attrTypeNum = attrOcc.getAttrTypeNum();
    m_orderNum = attrOcc.getOrderNum();
    m_XOffset = attrOcc.getXOffset(); 
    m_YOffset = attrOcc.getYOffset();
    // Mapped through the factory instead of keeping the source style sheet.
    m_fontStyle = (IArisFontStylesheet)factory.getOrCreateArisObject(attrOcc.getArisFontStyleSheet());
  }

  public IArisFontStylesheet getArisFontStyleSheet()
  { 
	  return m_fontStyle;		
  }

  public int getAttrTypeNum()
  {
	  return m_attrTypeNum;
  }

  public short getOrderNum()
  {
  	return m_orderNum;
  }

  public int getXOffset()
  {
  	return m_XOffset;
  }

  public int getYOffset()
  {
  	return m_YOffset;
  }

  // set...
   
  public void setArisFontStyleSheet(IArisFontStylesheet fontStyleSheet)
  { 
  	m_fontStyle = fontStyleSheet;
  }
  
	/**
	 * Only the stored field changes; no ordering among other attribute occurrences is enforced
	 * here.
	 */
	public void setOrderNum(short orderNum)
	{
	  m_orderNum = orderNum;	
	}
  
	public void setXOffset(int offset)
	{
	  m_XOffset = offset;		
	}

  public void setYOffset(int offset)
  {
    m_YOffset = offset;
  }
}
