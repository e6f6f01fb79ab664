/*
 * Marshals PortMapEntry as a CORBA struct: a signed 32-bit long for m_SymbolNum, followed by
 * m_Ports encoded as a PortList_t sequence. insert and extract wrap an entry in a CORBA Any, and
 * extract rejects any Any whose type code is not equivalent to the cached struct type.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

/**
 *******************************************************************
 * 
 * Corba Type Helper
 * 
 *******************************************************************
 */
public final class PortMapEntryHelper {
  private static org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert(org.omg.CORBA.Any a, PortMapEntry that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static PortMapEntry extract(org.omg.CORBA.Any a) {
    if (!a.type().equivalent(type()))
      throw new org.omg.CORBA.BAD_OPERATION();
    return read(a.create_input_stream());
  }

  /**
   * Built lazily on the first call. The member list must name the fields in the same order that
   * read and write handle them, or the type code and the wire data disagree.
   */
  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[2];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      _members0[0] = new org.omg.CORBA.StructMember("m_SymbolNum",
              _tcOf_members0, null);
      _tcOf_members0 = PortList_tHelper.type();
      _members0[1] = new org.omg.CORBA.StructMember("m_Ports",
              _tcOf_members0, null);
      typeCode_ = orb.create_struct_tc(id(), "PortMapEntry", _members0);
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:configservice/PortMapEntry:1.0";
  }

  public static PortMapEntry read(
          org.omg.CORBA.portable.InputStream istream) {
    // An entry with symbol 7 and two ports is read as long 7, then ulong 2, then both Port
    // encodings.
    PortMapEntry value = new PortMapEntry();
    value.m_SymbolNum = istream.read_long();
    value.m_Ports = PortList_tHelper.read(istream);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream,
          PortMapEntry value) {
    ostream.write_long(value.m_SymbolNum);
    PortList_tHelper.write(ostream, value.m_Ports);
  }

}
