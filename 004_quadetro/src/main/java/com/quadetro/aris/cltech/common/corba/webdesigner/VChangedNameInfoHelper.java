/*
 * Marshals a two-field struct, an int language and a wide string newName, to and from CORBA
 * streams and Any values. write and read always handle the fields in the same order: the long
 * first, then the wstring. insert and extract reuse those two methods by passing the value through
 * the Any's own streams. type() builds the struct TypeCode on first use and caches it in a static
 * field, and extract compares the Any's type against it before reading.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VChangedNameInfoHelper
{
  public VChangedNameInfoHelper()
  {
  }

  public static void insert(Any any, VChangedNameInfo val)
  {
    OutputStream out = any.create_output_stream();
    write(out, val);
    // Writing into a scratch stream and reading it back with type() is what stores both the bytes
    // and the TypeCode in the Any.
    any.read_value(out.create_input_stream(), type());
  }

  public static VChangedNameInfo extract(Any any)
  {
    // If the types differ, for example when the Any holds a plain long, BAD_OPERATION is thrown
    // and nothing is read.
    if(any.type().equivalent(type()))
      return read(any.create_input_stream());
    else
      throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    // The TypeCode is built on the first call and reused after that. The no-argument ORB.init()
    // returns the singleton ORB, which is enough for creating TypeCodes.
    if(typeCode_ == null)
    {
      ORB orb = ORB.init();
      StructMember members[] = new StructMember[2];
      members[0] = new StructMember();
      members[0].name = "language";
      members[0].type = orb.get_primitive_tc(TCKind.tk_long);
      members[1] = new StructMember();
      members[1].name = "newName";
      members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
      typeCode_ = orb.create_struct_tc(id(), "VChangedNameInfo", members);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:webdesigner/VChangedNameInfo:1.0";
  }

  public static VChangedNameInfo read(InputStream in)
  {
    VChangedNameInfo result = new VChangedNameInfo();
    // The field order must match write: the long is read before the wstring.
    result.language = in.read_long();
    result.newName = in.read_wstring();
    return result;
  }

  public static void write(OutputStream out, VChangedNameInfo val)
  {
    out.write_long(val.language);
    out.write_wstring(val.newName);
  }

  private static TypeCode typeCode_ = null;
}
