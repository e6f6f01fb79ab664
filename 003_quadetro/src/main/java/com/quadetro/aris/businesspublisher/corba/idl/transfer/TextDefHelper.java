/*
 * Converts a TextDef, whose stream form is just its Id as one IDL long long. type() caches a
 * struct TypeCode with one tk_longlong member named Id, so the TypeCode, read() and write() all
 * describe the same single field. insert() and extract() use that TypeCode to tag and check Any
 * values.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

//   ***********  Text definition ***************
public final class TextDefHelper
{
  private static String  _id = "IDL:transfer/TextDef:1.0";

  public static void insert (org.omg.CORBA.Any a, TextDef that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static TextDef extract (org.omg.CORBA.Any a)
  {
    if ( a.type().equivalent( type() ) ) {
        return read( a.create_input_stream() );
    } else {
        throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [1];
      _members0[0] = new org.omg.CORBA.StructMember (
            "Id",
            orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong),
            null);
      __typeCode = orb.create_struct_tc (id (), "TextDef", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static TextDef read (org.omg.CORBA.portable.InputStream istream)
  {
    TextDef value = new TextDef ();
    // The only field is read as a long long, matching the single member declared in type().
    value.Id = istream.read_longlong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, TextDef value)
  {
    // A null value throws NullPointerException here, since nothing guards against it.
    ostream.write_longlong (value.Id);
  }

}
