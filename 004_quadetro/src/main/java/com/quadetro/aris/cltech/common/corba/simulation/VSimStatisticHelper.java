/*
 * Marshals VSimStatistic to and from CORBA streams and Any values, and supplies its TypeCode and
 * repository id. On the wire, m_Id is a long followed by m_Name as a wide string, and read and
 * write must keep that order.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public final class VSimStatisticHelper{
  /**
   * Built on the first call to type() and then reused for every later call.
   */
  private static org.omg.CORBA.TypeCode typeCode_=null;

  public static void insert(org.omg.CORBA.Any any,VSimStatistic that){
    org.omg.CORBA.portable.OutputStream outputStream=any.create_output_stream();
    write(outputStream,that);
    // The value is written to a scratch stream, then read back into the Any together with this
    // struct's TypeCode.
    any.read_value(
      outputStream.create_input_stream(),
      type());
  }

  public static VSimStatistic extract(org.omg.CORBA.Any any){
    // An Any whose TypeCode is not equivalent to this struct's gets BAD_OPERATION instead of a
    // misread.
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    else
      throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type(){
    if (typeCode_ == null){
      org.omg.CORBA.ORB orb=org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember[] members=new org.omg.CORBA.StructMember[2];
      members[0]=new org.omg.CORBA.StructMember();
      members[0].name="m_Id";
      members[0].type=orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      members[1]=new org.omg.CORBA.StructMember();
      members[1].name="m_Name";
      members[1].type=orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      typeCode_=orb.create_struct_tc(id(),"VSimStatistic", members);
    }
    return typeCode_;
  }

  public static String id(){
    return "IDL:simulation/VSimStatistic:1.0";
  }

  public static VSimStatistic read(org.omg.CORBA.portable.InputStream inputStream){
    VSimStatistic value=new VSimStatistic();
    value.m_Id=inputStream.read_long();
    value.m_Name=inputStream.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream outputStream, VSimStatistic value){
    outputStream.write_long(value.m_Id);
    outputStream.write_wstring(value.m_Name);
  }

}
