package com.quadetro.aris.client.common.gui.controls.aris.listbox;

import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;

import javax.swing.Icon;

/** 
 * Extend from AListBoxItem and include additional information 
 */
public class AListBoxItemType extends AListBoxItem implements IHasAPIName
{
  private int m_iTypeNum;
  private String m_sAPIName;
  private String m_sName;
  private String m_sToolTipText;
  private boolean m_bPrintTypeNum;

  /**
   * Constructor for AListBoxItemType.
   * @param name
   * @param typeNum
   */
  public AListBoxItemType(String name, int typeNum)
  {
    // No icon, an empty tooltip, and the type number is left out of toString().
    this(name, typeNum, null, "", false);
  }
  
  /**
   * Constructor for AListBoxItemType.
   * @param name
   * @param typeNum
   * @param icon
   * @param toolTipText
   */
  public AListBoxItemType(String name, int typeNum, Icon icon, String toolTipText)
  {
    this(name, typeNum, icon, toolTipText, false);
  }
  
  /**
   * Constructor for AListBoxItemType.
   * @param name
   * @param typeNum
   * @param icon
   * @param toolTipText
   * @param printTypeNum - toString() method prints out item type number if this flag is set.
   */
  public AListBoxItemType(String name, int typeNum, Icon icon, String toolTipText, boolean printTypeNum)
  {
    super(name, icon, toolTipText);
    // Name and tooltip are also kept in this class's own fields, and getName() and
    // getToolTipText() return those.
    setName(name);
    setTypeNum(typeNum);
    setIcon(icon);
    setToolTipText(toolTipText);
    setPrintTypeNum(printTypeNum);
  }

  /**
   * @see com.quadetro.aris.client.common.gui.controls.aris.listbox.IHasAPIName#getAPIName()
   */
  public String getAPIName()
  {
    // No constructor sets the API name. It stays null until setAPIName(), and while it is null
    // ATypeCheckListBox builds no help ID for the item.
    return m_sAPIName;
  }

  public String getName()
  {
    return m_sName;
  }

  public String getToolTipText()
  {
    return m_sToolTipText;
  }

  public int getTypeNum()
  {
    return m_iTypeNum;
  }

  /**
   * @param sAPIName
   */
  public void setAPIName(String sAPIName)
  {
    m_sAPIName = sAPIName;
  }

  public void setName(String sName)
  {
    m_sName = sName;
  }
  
   /**
   * @param b flag defining if the method toString() should print item type number
   */
  public void setPrintTypeNum(boolean b)
  {
    m_bPrintTypeNum = b;
  }
  
  /**
   * @return flag defining if the method toString() prints item type number
   */
  public boolean isPrintTypeNum()
  {
    return m_bPrintTypeNum;
  }
   
  public void setToolTipText(String sToolTipText)
  {
    m_sToolTipText = sToolTipText;
  }

  /**
   * @param iTypeNum The iTypeNum to set.
   */
  public void setTypeNum(int iTypeNum)
  {
    m_iTypeNum = iTypeNum;
  }
  
  /**
   * @see java.lang.Object#toString()
   */
  public String toString()
  {
    // Example: name "Function", type number 22 and the flag set give "Function (22)". Without the
    // flag the result is just "Function".
    return m_sName + (m_bPrintTypeNum ? " (" + m_iTypeNum + ")" : "");
  }
}
