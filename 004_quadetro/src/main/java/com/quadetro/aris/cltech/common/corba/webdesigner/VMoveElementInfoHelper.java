/*
 * Marshals VMoveElementInfo to and from CORBA streams and Any values, and supplies its type code
 * and repository id. read and write walk the two fields in the fixed order targetGroup then
 * elementsToMove, using the VSOID helpers. insert and extract are built on read and write, so the
 * field order in both methods, and in the type code's member list, must stay the same.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public final class VMoveElementInfoHelper
{
  private static String  _id = "IDL:webdesigner/VMoveElementInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfo that)
  {
    // Writes the struct into a stream made by the Any, then loads the Any from that stream
    // together with this struct's type code.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfo extract (org.omg.CORBA.Any a)
  {
    // Only an Any whose type code is equivalent to this struct's is decoded; any other raises
    // BAD_OPERATION.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // The type code is built on the first call and cached in the static field; its member list
    // names the two fields in marshalling order.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoHelper.id (), "VMoveElementInfo", new org.omg.CORBA.StructMember[]{                                                        new org.omg.CORBA.StructMember (                                        "targetGroup",                                                        com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type (),                                                        null),                                                        new org.omg.CORBA.StructMember (                                        "elementsToMove",                                                        com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.type (),                                                        null)              });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfo value = new com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfo ();
    value.targetGroup = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read (istream);
    value.elementsToMove = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.read (istream);
    return value;
  }

  /**
   * Passing a null struct throws NullPointerException on the first field access.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfo value)
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write (ostream, value.targetGroup);
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write (ostream, value.elementsToMove);
  }

}
