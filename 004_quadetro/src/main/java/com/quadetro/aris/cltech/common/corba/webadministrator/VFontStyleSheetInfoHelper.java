/*
 * Marshals VFontStyleSheetInfo values for CORBA: it handles Any insertion and extraction, a lazily
 * cached value type code, and valuetype reads and writes under the repository id from id(). The
 * type code lists five members in the order that VFontStyleSheetInfo._read and _write stream them.
 * Its style-node member reuses the type code from FontStyleNodeInfoListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VFontStyleSheetInfoHelper
{
  private static TypeCode typeCode = null;

  public static void insert(Any any, VFontStyleSheetInfo object)
  {
    any.insert_Value(object, type());
  }

  /**
   * Returns null or a VFontStyleSheetInfo only when the Any's type code is equivalent to type(). A
   * failure in either test throws BAD_OPERATION.
   */
  public static VFontStyleSheetInfo extract(Any any)
  {
    if (any.type().equivalent(type())) {
      Serializable serializableValue = any.extract_Value();
      if ((serializableValue == null) || ((serializableValue instanceof VFontStyleSheetInfo))) {
        return (VFontStyleSheetInfo)serializableValue;
      }
    }
    throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    // Built on the first call that finds the cache null. ORB.init() gives the singleton ORB, which
    // is used only to make type codes.
    if (typeCode == null) {
      ORB orb = ORB.init();

      // Access 1 is PUBLIC_MEMBER. The identifier and the flag use the primitive wide-string and
      // boolean type codes.
      ValueMember[] _members = new ValueMember[5];
      _members[0] = new ValueMember();
      _members[0].name = "m_FontStyleSheetId";
      _members[0].type = VNodeIdHelper.type();
      _members[0].access = 1;

      _members[1] = new ValueMember();
      _members[1].name = "m_FontStyleSheetIdentifier";
      _members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
      _members[1].access = 1;

      _members[2] = new ValueMember();
      _members[2].name = "m_IsStandard";
      _members[2].type = orb.get_primitive_tc(TCKind.tk_boolean);
      _members[2].access = 1;

      _members[3] = new ValueMember();
      _members[3].name = "m_FontStyleNodes";
      _members[3].type = FontStyleNodeInfoListHelper.type();
      _members[3].access = 1;

      _members[4] = new ValueMember();
      _members[4].name = "m_FontGUID";
      _members[4].type = VGUIDHelper.type();
      _members[4].access = 1;

      typeCode = orb.create_value_tc(id(), "VFontStyleSheetInfo", (short)0, null, _members);
    }
    return typeCode;
  }

  public static String id()
  {
    return "IDL:webadministrator/VFontStyleSheetInfo:1.0";
  }

  public static VFontStyleSheetInfo read(InputStream istream)
  {
    // read_value with a repository id exists only on CORBA 2.3 streams, so any other stream is
    // rejected with BAD_PARAM.
    if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream)) {
      throw new BAD_PARAM();
    }
    return (VFontStyleSheetInfo)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(id());
  }

  public static void write(OutputStream ostream, VFontStyleSheetInfo value)
  {
    if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
      throw new BAD_PARAM();
    }
    ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(value, id());
  }
}
