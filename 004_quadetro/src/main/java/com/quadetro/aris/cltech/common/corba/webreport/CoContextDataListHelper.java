/*
 * Marshals an unbounded sequence of CoContextData structs to and from CORBA streams and Any values
 * under an alias TypeCode. write emits a length followed by each struct through
 * CoContextDataHelper, and read reverses that. insert round-trips through a scratch stream into
 * the Any, and extract rejects a non-equivalent type before reading. The TypeCode is built once on
 * demand and cached statically.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public final class CoContextDataListHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.webreport.CoContextData[] that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static com.quadetro.aris.cltech.common.corba.webreport.CoContextData[] extract(org.omg.CORBA.Any a) {
    if (!a.type().equivalent(type()))
      throw new org.omg.CORBA.BAD_OPERATION();
    org.omg.CORBA.portable.InputStream in = a.create_input_stream();
    return read(in);
  }
  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      typeCode_ = orb.create_alias_tc(id(), "CoContextDataList", orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.webreport.CoContextDataHelper.type()));
    }
    return typeCode_;
  }
  public static String id() {
    return "IDL:webreport/CoContextDataList:1.0";
  }
  public static com.quadetro.aris.cltech.common.corba.webreport.CoContextData[] read(org.omg.CORBA.portable.InputStream in)
  {
    // read_ulong returns the 32-bit count as a Java int. The array is sized from it and then
    // filled by one CoContextDataHelper.read per element; for example, a count of 2 consumes two
    // full structs.
    int size = in.read_ulong();
    com.quadetro.aris.cltech.common.corba.webreport.CoContextData[] list = new com.quadetro.aris.cltech.common.corba.webreport.CoContextData[size];
    for (int i=0;i<size;i++){
      list[i] = com.quadetro.aris.cltech.common.corba.webreport.CoContextDataHelper.read(in);
    }
    return list;
  }
  public static void write(org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.webreport.CoContextData[] s)
  {
    int size = s.length;
    out.write_ulong(size);
    for (int i=0;i<size;i++){
        com.quadetro.aris.cltech.common.corba.webreport.CoContextDataHelper.write(out, s[i]);
      }
  }
}
