/*
 * Writes and reads the CORBA VLogFont struct on CORBA streams and in Any values, and supplies its
 * TypeCode and repository id. read and write handle the fifteen fields in one fixed order. That
 * order has to match in both methods and in the TypeCode's member list, because the stream carries
 * no field names. insert writes a value and loads the bytes into an Any tagged with type().
 * extract checks that tag before reading.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VLogFontHelper
{
  /**
   * Null until the first call to type() builds the struct TypeCode; later calls return the same
   * object.
   */
  private static org.omg.CORBA.TypeCode typeCode_;

  /**
   * The value is written to a stream obtained from the Any, and read_value then loads those bytes
   * back into the Any together with this struct's TypeCode, so the Any afterwards reports type().
   */
  public static void insert (org.omg.CORBA.Any a, VLogFont that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VLogFont extract (final org.omg.CORBA.Any a) {
    // An Any whose TypeCode is not equivalent to this struct's makes extract throw BAD_OPERATION
    // instead of reading fields of the wrong shape.
    if(a.type().equivalent(type())) {
      return read (a.create_input_stream ());
    } else throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type () {
    if (typeCode_ == null) {
      // ORB.init() with no arguments returns the singleton ORB, used here only as a TypeCode
      // factory. The members are one unsigned long, four longs, eight octets, one long and one
      // wide string, in the order read and write use.
      typeCode_ = org.omg.CORBA.ORB.init().create_struct_tc(id(), "VLogFont", new org.omg.CORBA.StructMember[] {
        new org.omg.CORBA.StructMember("m_lHeight", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong), null),
        new org.omg.CORBA.StructMember("m_lWidth", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null),
        new org.omg.CORBA.StructMember("m_lEscapement", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null),
        new org.omg.CORBA.StructMember("m_lOrientation", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null),
        new org.omg.CORBA.StructMember("m_lWeight", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null),
        new org.omg.CORBA.StructMember("m_byItalic", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet), null),
        new org.omg.CORBA.StructMember("m_byUnderline", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet), null),
        new org.omg.CORBA.StructMember("m_byStrikeOut", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet), null),
        new org.omg.CORBA.StructMember("m_byCharSet", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet), null),
        new org.omg.CORBA.StructMember("m_byOutPrec", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet), null),
        new org.omg.CORBA.StructMember("m_byClipPrec", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet), null),
        new org.omg.CORBA.StructMember("m_byQuality", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet), null),
        new org.omg.CORBA.StructMember("m_byPitchAndFam", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet), null),
        new org.omg.CORBA.StructMember("m_lColor", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null),
        new org.omg.CORBA.StructMember("m_sFaceName", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null)
      });
    }
    return typeCode_;
  }

  /**
   * This string is also passed as the id to create_struct_tc, so type identity in Any values rests
   * on it.
   */
  public static String id () {
    return "IDL:sysconfig/VLogFont:1.0";
  }

  public static VLogFont read (final org.omg.CORBA.portable.InputStream istream)
  {
    VLogFont new_one = new VLogFont();

    // Java maps the unsigned long onto a signed int, so a height of 4294967295 on the wire reads
    // back as -1.
    new_one.m_lHeight = istream.read_ulong();
    new_one.m_lWidth = istream.read_long();
    new_one.m_lEscapement = istream.read_long();
    new_one.m_lOrientation = istream.read_long();
    new_one.m_lWeight = istream.read_long();
    // The eight octet fields are read one byte each, in the same order write emits them.
    new_one.m_byItalic = istream.read_octet();
    new_one.m_byUnderline = istream.read_octet();
    new_one.m_byStrikeOut = istream.read_octet();
    new_one.m_byCharSet = istream.read_octet();
    new_one.m_byOutPrec = istream.read_octet();
    new_one.m_byClipPrec = istream.read_octet();
    new_one.m_byQuality = istream.read_octet();
    new_one.m_byPitchAndFam = istream.read_octet();
    new_one.m_lColor = istream.read_long();
    // The face name comes last as a wide string, after the colour long.
    new_one.m_sFaceName = istream.read_wstring();
    return new_one;
  }

  public static void write (final org.omg.CORBA.portable.OutputStream ostream, final VLogFont value)
  {
    // Dereferences value on this line, so a null value throws NullPointerException before anything
    // is written.
    ostream.write_ulong(value.m_lHeight);
    ostream.write_long(value.m_lWidth);
    ostream.write_long(value.m_lEscapement);
    ostream.write_long(value.m_lOrientation);
    ostream.write_long(value.m_lWeight);
    ostream.write_octet(value.m_byItalic);
    ostream.write_octet(value.m_byUnderline);
    ostream.write_octet(value.m_byStrikeOut);
    ostream.write_octet(value.m_byCharSet);
    ostream.write_octet(value.m_byOutPrec);
    ostream.write_octet(value.m_byClipPrec);
    ostream.write_octet(value.m_byQuality);
    ostream.write_octet(value.m_byPitchAndFam);
    ostream.write_long(value.m_lColor);
    ostream.write_wstring(value.m_sFaceName);
  }

}
