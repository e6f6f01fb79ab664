/*
 * Describes the VLogFont struct to CORBA and marshals it: write puts the fifteen fields on the
 * stream in declaration order, read fills a new VLogFont in that same order, and type lists the
 * struct members in that order too. The stream carries no field names, so these three sequences
 * must stay aligned; adding or moving a field means changing all three. insert and extract route a
 * VLogFont through an Any using that TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

/**
 *	Plattformunabhängige Schriftart für Zeichenobjekte
 * 
 */
public final class VLogFontHelper
{
  /**
   * Struct TypeCode, built on the first type() call and shared afterwards by insert, extract and
   * VLogFontHolder.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any any, VLogFont s)
  {
    // The value is encoded into a stream created by the Any, then read back into the Any with the
    // struct TypeCode, so the Any holds both.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontHelper.write(out,s);
    any.read_value(out.create_input_stream(), com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontHelper.type());
  }
  public static VLogFont extract (org.omg.CORBA.Any any)
  {
    // Only an Any whose TypeCode is equivalent to VLogFont's is decoded; anything else raises
    // BAD_OPERATION without touching the stream.
    if ( !any.type().equivalent(com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontHelper.type()) ) throw new org.omg.CORBA.BAD_OPERATION();
    return com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontHelper.read(any.create_input_stream());
  }
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // ORB.init() with no arguments yields the singleton ORB, which is enough for building
      // TypeCodes.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // One slot per field, fifteen in all: five longs, eight octets, one long for the colour and
      // a wide string.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [15];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      // tk_long is a 32-bit signed integer, matching the Java int fields and the read_long and
      // write_long calls below.
      _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      _members0[0] = new org.omg.CORBA.StructMember (
            "m_lHeight",
            _tcOf_members0,
            null);
      _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      _members0[1] = new org.omg.CORBA.StructMember (
            "m_lWidth",
            _tcOf_members0,
            null);
      _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      _members0[2] = new org.omg.CORBA.StructMember (
            "m_lEscapement",
            _tcOf_members0,
            null);
      _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      _members0[3] = new org.omg.CORBA.StructMember (
            "m_lOrientation",
            _tcOf_members0,
            null);
      _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      _members0[4] = new org.omg.CORBA.StructMember (
            "m_lWeight",
            _tcOf_members0,
            null);
      // From here through index 12 the members are octets, mapped to Java byte and marshalled with
      // read_octet and write_octet.
      _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet);
      _members0[5] = new org.omg.CORBA.StructMember (
            "m_byItalic",
            _tcOf_members0,
            null);
      _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet);
      _members0[6] = new org.omg.CORBA.StructMember (
            "m_byUnderline",
            _tcOf_members0,
            null);
      _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet);
      _members0[7] = new org.omg.CORBA.StructMember (
            "m_byStrikeOut",
            _tcOf_members0,
            null);
      _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet);
      _members0[8] = new org.omg.CORBA.StructMember (
            "m_byCharSet",
            _tcOf_members0,
            null);
      _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet);
      _members0[9] = new org.omg.CORBA.StructMember (
            "m_byOutPrec",
            _tcOf_members0,
            null);
      _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet);
      _members0[10] = new org.omg.CORBA.StructMember (
            "m_byClipPrec",
            _tcOf_members0,
            null);
      _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet);
      _members0[11] = new org.omg.CORBA.StructMember (
            "m_byQuality",
            _tcOf_members0,
            null);
      _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet);
      _members0[12] = new org.omg.CORBA.StructMember (
            "m_byPitchAndFam",
            _tcOf_members0,
            null);
      // The colour sits after the eight octets, at index 13, not with the other longs.
      _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      _members0[13] = new org.omg.CORBA.StructMember (
            "m_lColor",
            _tcOf_members0,
            null);
      // The face name is a wide string, so read_wstring and write_wstring carry it.
      _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members0[14] = new org.omg.CORBA.StructMember (
            "m_sFaceName",
            _tcOf_members0,
            null);
      // Struct TypeCode named VLogFont under the repository id from id(), with the members in the
      // order built above.
      _type = orb.create_struct_tc(com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontHelper.id(), "VLogFont", _members0);
    }
    return _type;
  }
  public static String id()
  {
    return "IDL:ariscommon/VLogFont:1.0";
  }
  public static VLogFont read (org.omg.CORBA.portable.InputStream istream)
  {
    // Each field is read in the order write emits it; for example the sixth value on the stream
    // lands in m_byItalic.
    VLogFont value = new VLogFont();
    value.m_lHeight = istream.read_long();
    value.m_lWidth = istream.read_long();
    value.m_lEscapement = istream.read_long();
    value.m_lOrientation = istream.read_long();
    value.m_lWeight = istream.read_long();
    value.m_byItalic = istream.read_octet();
    value.m_byUnderline = istream.read_octet();
    value.m_byStrikeOut = istream.read_octet();
    value.m_byCharSet = istream.read_octet();
    value.m_byOutPrec = istream.read_octet();
    value.m_byClipPrec = istream.read_octet();
    value.m_byQuality = istream.read_octet();
    value.m_byPitchAndFam = istream.read_octet();
    value.m_lColor = istream.read_long();
    value.m_sFaceName = istream.read_wstring();
    return value;
  }
  public static void write (org.omg.CORBA.portable.OutputStream ostream, VLogFont value)
  {
    // A null value fails here with NullPointerException before anything is written.
    ostream.write_long(value.m_lHeight);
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
    // VLogFont leaves m_sFaceName null by default and the Java mapping does not marshal null
    // strings, so the face name must be set before writing.
    ostream.write_wstring(value.m_sFaceName);
  }
}
