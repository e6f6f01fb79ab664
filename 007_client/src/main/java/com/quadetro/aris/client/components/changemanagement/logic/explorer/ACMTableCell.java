/*
 * Holds one read-only cell of an item row: a value, an optional icon, a tooltip and the collator
 * used for sorting. Only ACMExplorerAccess creates these.
 */
package com.quadetro.aris.client.components.changemanagement.logic.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMDate;
import com.quadetro.utils.text.ATextHelper;

import java.text.Collator;

import javax.swing.Icon;

class ACMTableCell implements ITableCell
{
  private String m_sTooltip;
  private Object m_cellObject;
  private Icon   m_icon;
  private Collator m_collator;

  ACMTableCell( String name, Collator collator, String sTooltip )
  {
    this(name,null, collator, sTooltip);
  }

  ACMTableCell( ACMDate date, Collator collator, String sTooltip )
  {
    this(date,null, collator, sTooltip);
  }

  ACMTableCell( Object object, Icon icon, Collator collator, String sTooltip )
  {
    m_cellObject = object;
    m_collator   = collator;
    m_icon       = icon;
    m_sTooltip   = sTooltip;
  }

  public boolean canEdit()
  {
    return false;
  }

  public Icon getIcon()
  {
    return m_icon;
  }

  public String getText()
  {
    // Needs a non-null value, because its toString is shown with line breaks removed.
    return ATextHelper.removeCrLf( m_cellObject.toString() );
  }

  public String getToolTipText()
  {
    return m_sTooltip;
  }

  public boolean setText( String text )
  {
    return false;
  }

  /**
   * Picks the comparison by the other cell's value type: strings use the locale collator, ACMDate
   * values use their own compareTo, and any other pairing counts as equal (0).
   */
  public int compareTo( Object object )
  {
    if (object instanceof ACMTableCell)
    {
      ACMTableCell thatCell = (ACMTableCell)object;
      if (thatCell.m_cellObject instanceof String)
      {
        return m_collator.compare(m_cellObject, thatCell.m_cellObject);
      }
      else if (thatCell.m_cellObject instanceof ACMDate)
      {
        return ((ACMDate)m_cellObject).compareTo((ACMDate)thatCell.m_cellObject);
      }
    }
    return 0;
  }
}
