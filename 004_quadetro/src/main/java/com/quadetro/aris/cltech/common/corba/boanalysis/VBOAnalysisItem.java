/*
 * Abstract CORBA value type for a node in an analysis item tree, holding a name, an action object
 * id, child items and several integer settings. _read and _write handle the fields in the same
 * fixed order: wstring, id, child list, then six longs. Reordering either method alone breaks the
 * wire format. Children are marshalled through VBOAnalysisItemListHelper, which makes the
 * structure recursive.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper;

abstract public class VBOAnalysisItem implements org.omg.CORBA.portable.StreamableValue
{
  public String m_Name = null;
  public VActionObjectId m_ItemId = null;
  public VBOAnalysisItem[] m_Children = null;
  public int m_iGroup = 0;
  public int m_iStyleId = 0;
  public int m_iOrderNumX = 0;
  public int m_iOrderNumY = 0;
  public int m_iColumnWidth = 0;
  public int m_accessRights = 0;
  /**
   * Only this type's own repository id is listed, so a receiver can truncate to this type and no
   * further.
   */
  private static String[] _truncatable_ids = {
    VBOAnalysisItemHelper.id ()
  };

  public String[] _truncatable_ids() {
    return _truncatable_ids;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    m_Name = istream.read_wstring ();
    m_ItemId = VActionObjectIdHelper.read (istream);
    // Children are decoded before the integer fields, matching the order used in _write.
    m_Children = VBOAnalysisItemListHelper.read (istream);
    m_iGroup = istream.read_long ();
    m_iStyleId = istream.read_long ();
    m_iOrderNumX = istream.read_long ();
    m_iOrderNumY = istream.read_long ();
    m_iColumnWidth = istream.read_long ();
    m_accessRights = istream.read_long ();
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    ostream.write_wstring (m_Name);
    VActionObjectIdHelper.write (ostream, m_ItemId);
    VBOAnalysisItemListHelper.write (ostream, m_Children);
    ostream.write_long (m_iGroup);
    ostream.write_long (m_iStyleId);
    ostream.write_long (m_iOrderNumX);
    ostream.write_long (m_iOrderNumY);
    ostream.write_long (m_iColumnWidth);
    ostream.write_long (m_accessRights);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VBOAnalysisItemHelper.type ();
  }

}
