/*
 * Marshals informationSystemFunctionInfo to and from CORBA streams and Any values. write and read
 * must stay in step, sending isfName, then isfDescription, then isfId, which is the same order as
 * the struct type code built in type(). insert and extract go through write and read, so an Any
 * carries that same layout.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

public final class informationSystemFunctionInfoHelper
{
  /**
   * Built by type() on its first call and reused after that; null until then.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, that);
    // The Any is loaded from the stream just written and tagged with this struct's type code,
    // which is what extract later checks.
    any.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfo extract (org.omg.CORBA.Any any)
  {
    // An Any holding any other type raises BAD_OPERATION rather than being read with the wrong
    // layout.
    if (any.type ().equivalent (type ()))
      return read (any.create_input_stream ());
    else
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // The no-argument init returns the singleton ORB, which is enough for building type codes.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
      _members0[0] = new org.omg.CORBA.StructMember (
            "isfName",
            orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
            null);
      _members0[1] = new org.omg.CORBA.StructMember (
            "isfDescription",
            orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
            null);
      _members0[2] = new org.omg.CORBA.StructMember (
            "isfId",
            com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.type (),
            null);
      _type = orb.create_struct_tc (com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfoHelper.id (), "informationSystemFunctionInfo", _members0);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:soadesigner/informationSystemFunctionInfo:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfo value = new com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfo ();
    // The fields are read in the order write sends them: name, description, then id.
    value.isfName = istream.read_wstring ();
    value.isfDescription = istream.read_wstring ();
    value.isfId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfo value)
  {
    ostream.write_wstring (value.isfName);
    ostream.write_wstring (value.isfDescription);
    com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write (ostream, value.isfId);
  }

}
