/*
 * Time-stamp attribute definition whose date is copied from another time-stamp attribute by init;
 * it has no setter.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisAttrTimeStampDef;
import com.quadetro.aris.common.arisobjects.IArisItem;

import java.util.Date;

public class ABPArisAttrTimeStampDef
  extends
    ABPArisAttrDef
  implements
    IArisAttrTimeStampDef
{
  private Date m_date;

  public ABPArisAttrTimeStampDef()
  {
  }
  
  protected void init(IArisItem item, ABPArisItemFactory factory)
  {
    super.init(item, factory);
    // The Date reference is stored as returned by the source item.
    m_date = ((IArisAttrTimeStampDef)item).getDate();
  }  

  public Date getDate()
  {
    return m_date;
  }
}
