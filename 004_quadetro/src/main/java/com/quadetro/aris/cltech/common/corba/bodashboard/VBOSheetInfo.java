/*
 * A plain CORBA struct value carrying a sheet identifier and a name as public strings, filled
 * directly or via the two-argument constructor.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

import org.omg.CORBA.portable.IDLEntity;

public final class VBOSheetInfo
    implements IDLEntity
{
  private static final String _ob_id = "IDL:bodashboard/VBOSheetInfo:1.0";

  public String m_SheetId;
  public String m_Name;

  public VBOSheetInfo()
  { super();}

  public VBOSheetInfo(
      String aSheetId,
      String aName)
  { super();
    m_SheetId = aSheetId;
    m_Name = aName;
  }
}
