/*
 * Marshals a string list as a ulong count followed by that many wide strings, and packs it into or
 * out of an Any under a cached alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

public final class stringlistHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  public static void insert(org.omg.CORBA.Any any, java.lang.String[] s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    any.read_value (out.create_input_stream (), type ());
  }

  public static java.lang.String[] extract(org.omg.CORBA.Any any)
  {
    // Decodes only an Any whose type is equivalent to the alias; any other type throws
    // BAD_OPERATION.
    if (any.type().equivalent (type ()))
      return read (any.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // The alias names an unbounded sequence (bound 0) of wstring, which matches the read_wstring
      // and write_wstring calls below.
      _type = orb.create_alias_tc(id(), "stringlist", orb.create_sequence_tc(0,
          orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)));
    }
    return _type;
  }

  public static java.lang.String id()
  {
    return "IDL:boimport/stringlist:1.0";
  }

  public static java.lang.String[] read(org.omg.CORBA.portable.InputStream is)
  {
    java.lang.String result[];
    // The count comes first and sets the array size; for example, a count of 2 reads two wide
    // strings into a new two-element array.
    int _len5 = is.read_ulong();
    result = new java.lang.String[_len5];
    for (int _o5 = 0; _o5 < result.length; ++_o5)
      result[_o5] = is.read_wstring();
    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream os,
      java.lang.String[] s)
  {
    // Writes the length before the elements, the same layout that read expects.
    os.write_ulong(s.length);
    for (int _i5 = 0; _i5 < s.length; ++_i5)
      os.write_wstring(s[_i5]);
  }
}
