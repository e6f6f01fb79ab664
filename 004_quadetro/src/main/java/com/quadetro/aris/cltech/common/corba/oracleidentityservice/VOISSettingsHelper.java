/*
 * Marshals VOISSettings structs to and from CORBA streams and Any values. write sends the two
 * booleans, then the two wide strings, then the nested attribute settings through
 * VOISAllAttributeSettingsHelper. read takes the same fields back in the same order, which must
 * match the member order of the TypeCode built by type(). insert and extract wrap an Any around
 * write and read.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VOISSettingsHelper
{
  /**
   * Built on the first type() call and reused afterwards; the nested helper's type() is called
   * only at that point.
   */
  private static TypeCode typeCode_;

  public static void insert(Any any, VOISSettings that)
  {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static VOISSettings extract(Any any)
  {
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    // An Any holding a different type code makes extract fail with BAD_OPERATION instead of
    // reading the wrong layout.
    throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      StructMember[] _members = new StructMember[5];
      _members[0] = new StructMember();
      _members[1] = new StructMember();
      _members[2] = new StructMember();
      _members[3] = new StructMember();
      _members[4] = new StructMember();

      ORB orb = ORB.init();

      _members[0].name = "m_bIsOISActive";
      _members[0].type = orb.get_primitive_tc(TCKind.tk_boolean);
      _members[1].name = "m_bAutoCreateUser";
      _members[1].type = orb.get_primitive_tc(TCKind.tk_boolean);
      _members[2].name = "m_sDefaultUserGroup";
      // Wide strings here pair with read_wstring and write_wstring below; switching one to a plain
      // string without the others breaks the wire format.
      _members[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
      _members[3].name = "m_sURL";
      _members[3].type = orb.get_primitive_tc(TCKind.tk_wstring);
      _members[4].name = "m_attrSettings";
      _members[4].type = VOISAllAttributeSettingsHelper.type();

      typeCode_ = orb.create_struct_tc(id(), "VOISSettings", _members);
    }

    return typeCode_;
  }

  public static String id()
  {
    return "IDL:oracleidentityservice/VOISSettings:1.0";
  }

  public static VOISSettings read(InputStream in)
  {
    VOISSettings r = new VOISSettings();

    r.m_bIsOISActive = in.read_boolean();
    r.m_bAutoCreateUser = in.read_boolean();
    r.m_sDefaultUserGroup = in.read_wstring();
    r.m_sURL = in.read_wstring();
    r.m_attrSettings = VOISAllAttributeSettingsHelper.read(in);
    return r;
  }

  public static void write(OutputStream out, VOISSettings s)
  {
    out.write_boolean(s.m_bIsOISActive);
    out.write_boolean(s.m_bAutoCreateUser);
    out.write_wstring(s.m_sDefaultUserGroup);
    out.write_wstring(s.m_sURL);
    VOISAllAttributeSettingsHelper.write(out, s.m_attrSettings);
  }
}
