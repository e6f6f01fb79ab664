/*
 * Holds a font style sheet as a CORBA valuetype: an id, an identifier string, a standard flag, a
 * list of style nodes and a GUID. _read and _write stream these fields in one fixed order.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.StreamableValue;

public abstract class VFontStyleSheetInfo
  implements StreamableValue
{
  public VNodeId m_FontStyleSheetId;
  public String m_FontStyleSheetIdentifier;
  public boolean m_IsStandard;
  public VFontStyleNodeInfo[] m_FontStyleNodes;
  public VGUID m_FontGUID;
  private static String[] truncatableIds;

  public String[] _truncatable_ids()
  {
    return truncatableIds;
  }

  /**
   * Reads in the same order that _write writes and that VFontStyleSheetInfoHelper.type() lists the
   * members. Changing one of these orders without the others breaks unmarshalling.
   */
  public void _read(InputStream istream)
  {
    this.m_FontStyleSheetId = VNodeIdHelper.read(istream);
    this.m_FontStyleSheetIdentifier = istream.read_wstring();
    this.m_IsStandard = istream.read_boolean();
    this.m_FontStyleNodes = FontStyleNodeInfoListHelper.read(istream);
    this.m_FontGUID = VGUIDHelper.read(istream);
  }

  public void _write(OutputStream ostream)
  {
    VNodeIdHelper.write(ostream, this.m_FontStyleSheetId);
    ostream.write_wstring(this.m_FontStyleSheetIdentifier);
    ostream.write_boolean(this.m_IsStandard);
    FontStyleNodeInfoListHelper.write(ostream, this.m_FontStyleNodes);
    VGUIDHelper.write(ostream, this.m_FontGUID);
  }

  public TypeCode _type()
  {
    return VFontStyleSheetInfoHelper.type();
  }

  /**
   * Fills the shared truncatable id array with this type's repository id, and the convertor uses
   * its first entry as the registry key.
   */
  static
  {
    VFontStyleSheetInfo.truncatableIds = new String[] { VFontStyleSheetInfoHelper.id() };
  }
}
