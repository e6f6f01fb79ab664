/*
 * Marshals VOISAttributeSettings structs to and from CORBA streams and Any values. write sends the
 * attribute config and then the attribute mapping, each through its own helper. read takes them
 * back in the same order, so the two methods must change together. insert and extract wrap an Any
 * around write and read. type() builds the struct TypeCode on first use and keeps it in a static
 * field.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

import com.quadetro.aris.cltech.common.corba.webuseradministrator.ARISToLDAPAttrMapping_tHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VOISAttributeSettingsHelper
{
  /**
   * Null until the first type() call, then reused by insert, extract and the holder.
   */
  private static TypeCode typeCode_;

  public static void insert(Any any, VOISAttributeSettings that)
  {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static VOISAttributeSettings extract(Any any)
  {
    // A mismatched Any raises BAD_OPERATION instead of reading bytes under the wrong layout.
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      StructMember[] _members = new StructMember[2];
      _members[0] = new StructMember();
      _members[1] = new StructMember();

      ORB orb = ORB.init();

      _members[0].name = "m_attrConfig";
      _members[0].type = VOISAttributeConfigHelper.type();
      _members[1].name = "m_attrMapping";
      _members[1].type = ARISToLDAPAttrMapping_tHelper.type();

      typeCode_ = orb.create_struct_tc(id(), "VOISAttributeSettings", _members);
    }

    return typeCode_;
  }

  public static String id()
  {
    return "IDL:oracleidentityservice/VOISAttributeSettings:1.0";
  }

  public static VOISAttributeSettings read(InputStream in)
  {
    VOISAttributeSettings r = new VOISAttributeSettings();

    r.m_attrConfig = VOISAttributeConfigHelper.read(in);
    r.m_attrMapping = ARISToLDAPAttrMapping_tHelper.read(in);
    return r;
  }

  public static void write(OutputStream out, VOISAttributeSettings s)
  {
    VOISAttributeConfigHelper.write(out, s.m_attrConfig);
    ARISToLDAPAttrMapping_tHelper.write(out, s.m_attrMapping);
  }
}
