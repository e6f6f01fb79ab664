/*
 * Marshals a sequence of VGUID values for CORBA: write sends the element count as an unsigned long
 * followed by each element via VGUIDHelper, and read consumes them in that same order. insert and
 * extract carry such an array through an Any, checked against the alias TypeCode from type.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

/**
 * GUID-Liste
 */
public final class VGUIDList_tHelper
{
  /**
   * Cached alias TypeCode; null until type() first builds it, then reused by every later call.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.write(out,s);
    any.read_value(out.create_input_stream(), com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.type());
  }
  public static com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] extract (org.omg.CORBA.Any any)
  {
    // TypeCode.equivalent ignores aliases, so an Any typed as a plain VGUID sequence also passes;
    // any other type raises BAD_OPERATION before reading.
    if ( !any.type().equivalent(com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.type()) ) throw new org.omg.CORBA.BAD_OPERATION();
    return com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.read(any.create_input_stream());
  }
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Wraps an unbounded sequence (bound 0) of the VGUID TypeCode in an alias that carries this
      // list's repository id.
      _type = orb.create_alias_tc(com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.id(), "VGUIDList_t", orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.type()));
    }
    return _type;
  }
  public static String id()
  {
    return "IDL:ariscommon/VGUIDList_t:1.0";
  }
  public static com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.VGUID value[] = null;
    int _len0 = istream.read_ulong();
    value = new com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(istream);
    return value;
  }
  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] value)
  {
    // A null array throws NullPointerException here; three VGUIDs go out as the count 3 followed
    // by three VGUIDHelper encodings.
    ostream.write_ulong(value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write(ostream, value[_i0]);
  }
}
