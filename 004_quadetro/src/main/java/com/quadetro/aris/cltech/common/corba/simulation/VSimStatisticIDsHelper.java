/*
 * Marshals the VSimStatisticIDs alias, an int array sent as a CORBA sequence of long, to and from
 * streams and Any values, and supplies its TypeCode and repository id.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public final class VSimStatisticIDsHelper{
  private static org.omg.CORBA.TypeCode typeCode_=null;

  public static void insert(org.omg.CORBA.Any any,int[] that){
    org.omg.CORBA.portable.OutputStream outputStream=any.create_output_stream();
    write(outputStream,that);
    any.read_value(
      outputStream.create_input_stream(),
      type());
  }

  public static int[] extract(org.omg.CORBA.Any any){
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    else
      throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type(){
    if (typeCode_ == null){
      org.omg.CORBA.ORB orb=org.omg.CORBA.ORB.init();
      // A sequence bound of 0 marks the sequence as unbounded; the alias wraps it under its own id
      // and name.
      typeCode_=orb.create_alias_tc(id(),"VSimStatisticIDs",orb.create_sequence_tc(0,orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long)));
    }
    return typeCode_;
  }

  public static String id(){
    return "IDL:simulation/VSimStatisticIDs:1.0";
  }

  public static int[] read(org.omg.CORBA.portable.InputStream inputStream){
    int[] value;
    // The element count comes first, then the elements, so {4, 7} travels as count 2 followed by 4
    // and 7.
    int tmpLen=inputStream.read_ulong();
    value=new int[tmpLen];
    inputStream.read_long_array(value,0,tmpLen);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream outputStream, int[] value){
    outputStream.write_ulong(value.length);
    outputStream.write_long_array(value,0,value.length);
  }

}
