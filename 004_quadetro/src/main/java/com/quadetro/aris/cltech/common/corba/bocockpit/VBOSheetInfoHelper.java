/*
 * Marshals VBOSheetInfo to and from CORBA streams and Any values as a struct of two wide strings.
 * insert writes the value to a scratch output stream and loads it back into the Any together with
 * type(). extract checks the Any's type code before reading. read and write fix the field order,
 * and the holder and list helper reuse them.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOSheetInfoHelper
{
  public static void insert (Any a, VBOSheetInfo that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Throws BAD_OPERATION when the Any holds a type that is not equivalent to this struct's type
   * code.
   */
  public static VBOSheetInfo extract (Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  private static TypeCode __typeCode;
  public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      ORB orb = ORB.init ();
      StructMember[] members = new StructMember[2];
      members[0] = new StructMember ();
      members[0].name = "m_SheetId";
      members[0].type = orb.get_primitive_tc (TCKind.tk_wstring);
      members[1] = new StructMember ();
      members[1].name = "m_Name";
      members[1].type = orb.get_primitive_tc (TCKind.tk_wstring);
      // Built on the first call through the ORB singleton and cached in __typeCode afterwards; the
      // member names and their order must match read and write.
      __typeCode = orb.create_struct_tc (VBOSheetInfoHelper.id (), "VBOSheetInfo", members);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:bocockpit/VBOSheetInfo:1.0";
  }

  public static VBOSheetInfo read (InputStream istream)
  {
    VBOSheetInfo value = new VBOSheetInfo ();
    value.m_SheetId = istream.read_wstring ();
    value.m_Name = istream.read_wstring ();
    return value;
  }

  public static void write (OutputStream ostream, VBOSheetInfo value)
  {
    ostream.write_wstring (value.m_SheetId);
    ostream.write_wstring (value.m_Name);
  }

}
