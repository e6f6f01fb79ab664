/*
 * Marshals VFontStyleNodeInfo values for CORBA. It inserts them into Any containers and extracts
 * them, builds their value type code, and reads and writes them as valuetypes under a fixed
 * repository id. The type code is built lazily and cached in a static field. Insert and extract
 * both use it, so its five members fix the wire description of the type.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

import com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontHelper;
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

public final class VFontStyleNodeInfoHelper
{
  private static TypeCode typeCode = null;

  public static void insert(Any any, VFontStyleNodeInfo object)
  {
    any.insert_Value(object, type());
  }

  /**
   * Returns the value only when the Any's type code is equivalent to type() and the held value is
   * null or a VFontStyleNodeInfo. A null value comes back as null, and any other case throws
   * BAD_OPERATION.
   */
  public static VFontStyleNodeInfo extract(Any any)
  {
    if (any.type().equivalent(type())) {
      Serializable serializableValue = any.extract_Value();
      if ((serializableValue == null) || ((serializableValue instanceof VFontStyleNodeInfo))) {
        return (VFontStyleNodeInfo)serializableValue;
      }
    }
    throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode == null) {
      ORB orb = ORB.init();

      // The member order here describes the five fields to the ORB. Access 1 is PUBLIC_MEMBER, and
      // the last member uses the primitive wide-string type code.
      ValueMember[] _members = new ValueMember[5];
      _members[0] = new ValueMember();
      _members[0].name = "m_FontStyleNodeId";
      _members[0].type = VNodeIdHelper.type();
      _members[0].access = 1;

      _members[1] = new ValueMember();
      _members[1].name = "m_FontStyleSheetId";
      _members[1].type = VNodeIdHelper.type();
      _members[1].access = 1;

      _members[2] = new ValueMember();
      _members[2].name = "m_LangId";
      _members[2].type = LocaleId_tHelper.type();
      _members[2].access = 1;

      _members[3] = new ValueMember();
      _members[3].name = "m_LogFont";
      _members[3].type = VLogFontHelper.type();
      _members[3].access = 1;

      _members[4] = new ValueMember();
      _members[4].name = "m_FontStyleSheetName";
      _members[4].type = orb.get_primitive_tc(TCKind.tk_wstring);
      _members[4].access = 1;

      // Modifier 0 is VM_NONE, and the null concrete base means there is no base value type.
      typeCode = orb.create_value_tc(id(), "VFontStyleNodeInfo", (short)0, null, _members);
    }
    return typeCode;
  }

  public static String id()
  {
    return "IDL:webadministrator/VFontStyleNodeInfo:1.0";
  }

  public static VFontStyleNodeInfo read(InputStream istream)
  {
    if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream)) {
      throw new BAD_PARAM();
    }
    return (VFontStyleNodeInfo)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(id());
  }

  public static void write(OutputStream ostream, VFontStyleNodeInfo value)
  {
    if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
      throw new BAD_PARAM();
    }
    ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(value, id());
  }
}
