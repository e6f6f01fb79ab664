/*
 * Marshals BpelOperation for CORBA. write and read stream the six fields in one fixed order, and
 * type() builds a matching struct TypeCode once and caches it. insert and extract wrap the same
 * stream methods to move a value in and out of an Any, and the holder and list helper delegate
 * here for each element.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

final public class BpelOperationHelper
{
  /**
   * Filled on the first call to type() and reused after that.
   */
  private static org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert (org.omg.CORBA.Any any, BpelOperation val)
  {
    // The value is first encoded into a stream created by the Any, then read back into the Any
    // together with the struct TypeCode, so the Any holds both the data and its type.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, val);
    org.omg.CORBA.portable.InputStream in = out.create_input_stream();
    any.read_value(in, type());
  }

  public static BpelOperation extract (org.omg.CORBA.Any any)
  {
    // Any whose TypeCode is not equivalent to this struct's is rejected with BAD_OPERATION before
    // any bytes are read.
    if (!any.type().equivalent(type()))
      throw new org.omg.CORBA.BAD_OPERATION();
    return (read(any.create_input_stream()));
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      // The ORB obtained here serves only as a factory for TypeCodes.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[6];

      members[0] =
        new org.omg.CORBA.StructMember();
      members[0].name = "name";
      // Wide-string kind, matching the read_wstring and write_wstring calls used for this field.
      members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

      members[1] = 
        new org.omg.CORBA.StructMember();
      members[1].name = "inputParameterName";
      members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

      members[2] = 
        new org.omg.CORBA.StructMember();
      members[2].name = "inputParameterType";
      members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

      members[3] =
        new org.omg.CORBA.StructMember();
      members[3].name = "outputParameterName";
      members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

      members[4] =
        new org.omg.CORBA.StructMember();
      members[4].name = "outputParameterType";
      members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

      members[5] =
        new org.omg.CORBA.StructMember();
      members[5].name = "opId";
      // The nested id uses VNodeId's own TypeCode, so the two helpers must agree on its layout.
      members[5].type = VNodeIdHelper.type();


      typeCode_ = orb.create_struct_tc(id(), "BpelOperation", members);
    }
    return(typeCode_);
  }

  public static String id ()
  {
    return "IDL:soadesigner/BpelOperation:1.0";
  }

  /**
   * Fields are read in the same order as write sends them and as type() lists the members;
   * changing one order without the others corrupts the decoding.
   */
  public static BpelOperation read (org.omg.CORBA.portable.InputStream in)
  {
    BpelOperation val = new BpelOperation();
    val.name = in.read_wstring();
    val.inputParameterName = in.read_wstring();
    val.inputParameterType = in.read_wstring();
    val.outputParameterName = in.read_wstring();
    val.outputParameterType = in.read_wstring();
    val.opId = VNodeIdHelper.read(in);
    return (val);
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, BpelOperation val)
  {
    out.write_wstring(val.name);
    out.write_wstring(val.inputParameterName);
    out.write_wstring(val.inputParameterType);
    out.write_wstring(val.outputParameterName);
    out.write_wstring(val.outputParameterType);
    // The id is written last, after the five wide strings.
    VNodeIdHelper.write(out, val.opId);
  }
}
