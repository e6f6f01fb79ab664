/*
 * A plain CORBA struct value carrying a colour string and an upper-boundary string as public
 * fields, set directly or through the two-argument constructor.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

import org.omg.CORBA.portable.IDLEntity;

public final class VBORange
    implements IDLEntity
{
  private static final String _ob_id = "IDL:bodashboard/VBORange:1.0";

  public String m_Color;
  public String m_Uppperboundary;
  
  public VBORange()
  { super();}
  
  public VBORange(
      String aColor,
      String anUppperboundary)
  { super();
    m_Color = aColor;
    m_Uppperboundary = anUppperboundary;
  }
}
