/*
 * Marshals a VSimStatisticInfo struct to and from CORBA streams and Any values, and describes it
 * with a struct TypeCode. insert and extract go through write and read, and both tag or check the
 * Any against type(). The six fields go on the wire in one fixed order: m_Id, m_Name, m_Head,
 * m_ColumnCount, m_OIDColumnPosition, m_ResourceCurrentlyNotInUseColumnPosition. read, write and
 * the StructMember array in type() must keep that same order.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSimStatisticInfoHelper
{
  /**
   * Built on the first call to type() and reused for every later call.
   */
  private static TypeCode typeCode_;

  public static void insert(Any any, VSimStatisticInfo s)
  {
    OutputStream os = any.create_output_stream();
    write(os, s);
    // The value is written to a scratch stream and then read back into the Any together with the
    // struct TypeCode, so the Any ends up holding both the data and its type.
    any.read_value(os.create_input_stream(), type());
  }

  public static VSimStatisticInfo extract(Any any)
  {
    // Only an Any whose TypeCode is equivalent to this struct's is decoded; any other type raises
    // BAD_OPERATION before anything is read.
    if(any.type().equivalent(type()))
      return read(any.create_input_stream());
    else
      throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if(typeCode_ == null)
    {
      // The argument-less ORB.init() returns the singleton ORB, which is used here only to build
      // TypeCodes.
      ORB orb = ORB.init();
      StructMember s[] = new StructMember[6];
      s[0] = new StructMember();
      s[0].name = "m_Id";
      s[0].type = orb.get_primitive_tc(TCKind.tk_long);
      s[1] = new StructMember();
      s[1].name = "m_Name";
      s[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
      s[2] = new StructMember();
      s[2].name = "m_Head";
      s[2].type = StringListHelper.type();
      s[3] = new StructMember();
      s[3].name = "m_ColumnCount";
      s[3].type = orb.get_primitive_tc(TCKind.tk_long);
      s[4] = new StructMember();
      s[4].name = "m_OIDColumnPosition";
      s[4].type = orb.get_primitive_tc(TCKind.tk_long);
      s[5] = new StructMember();
      s[5].name = "m_ResourceCurrentlyNotInUseColumnPosition";
      s[5].type = orb.get_primitive_tc(TCKind.tk_long);
      typeCode_ = orb.create_struct_tc(id(), "VSimStatisticInfo", s);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:simulation/VSimStatisticInfo:1.0";
  }

  /**
   * Fields are read in exactly the order write emits them, so one field out of place would shift
   * every field after it.
   */
  public static VSimStatisticInfo read(InputStream is)
  {
    VSimStatisticInfo s = new VSimStatisticInfo();
    s.m_Id = is.read_long();
    s.m_Name = is.read_wstring();
    s.m_Head = StringListHelper.read(is);
    s.m_ColumnCount = is.read_long();
    s.m_OIDColumnPosition = is.read_long();
    s.m_ResourceCurrentlyNotInUseColumnPosition = is.read_long();
    return s;
  }

  public static void write(OutputStream os, VSimStatisticInfo s)
  {
    os.write_long(s.m_Id);
    os.write_wstring(s.m_Name);
    StringListHelper.write(os, s.m_Head);
    os.write_long(s.m_ColumnCount);
    os.write_long(s.m_OIDColumnPosition);
    os.write_long(s.m_ResourceCurrentlyNotInUseColumnPosition);
  }
}
