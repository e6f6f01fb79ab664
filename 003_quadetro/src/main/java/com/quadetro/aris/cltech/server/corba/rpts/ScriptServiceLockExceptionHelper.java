/*
 * Marshals ScriptServiceLockException for CORBA. write emits the repository id, then both fields
 * as wide strings, and read expects the same sequence. insert and extract move the exception into
 * and out of an Any through those two methods, and type() describes the same two members as an
 * exception TypeCode.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ScriptServiceLockExceptionHelper
{
  public static void insert (Any a, ScriptServiceLockException that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    // The Any is filled by reading back what write produced, tagged with this type's TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static ScriptServiceLockException extract (Any a)
  {
    // An Any whose type is not equivalent is rejected with BAD_OPERATION.
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    throw new BAD_OPERATION ();
  }

  private static TypeCode __typeCode = null;
  public static TypeCode type ()
  {
    // Built on the first call and kept in the static field, so later calls return the same
    // instance.
    if (__typeCode == null)
    {
      ORB orb = ORB.init ();
      StructMember[] _members0 = new StructMember [2];
      _members0[0] = new StructMember (
        "m_sUser",
        orb.get_primitive_tc (TCKind.tk_wstring),
        null);
      _members0[1] = new StructMember (
        "m_sClientname",
        orb.get_primitive_tc (TCKind.tk_wstring),
        null);
      __typeCode = orb.create_exception_tc (ScriptServiceLockExceptionHelper.id (), "ScriptServiceLockException", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:rpts/ScriptServiceLockException:1.0";
  }

  public static ScriptServiceLockException read (InputStream istream)
  {
    // read and check the repository ID
    if (!id ().equals (istream.read_string ()))
    {
      // The stream must start with exactly this repository id; anything else raises MARSHAL before
      // any field is read.
      throw new MARSHAL ();
    }
    ScriptServiceLockException value = new ScriptServiceLockException ();
    value.m_sUser = istream.read_wstring ();
    value.m_sClientname = istream.read_wstring ();
    return value;
  }

  public static void write (OutputStream ostream, ScriptServiceLockException value)
  {
    // write the repository ID
    ostream.write_string (id ());
    // The field order must match read and the member order in type().
    ostream.write_wstring (value.m_sUser);
    ostream.write_wstring (value.m_sClientname);
  }

}
