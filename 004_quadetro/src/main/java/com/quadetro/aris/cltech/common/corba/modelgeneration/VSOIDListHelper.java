/*
 * Re-exports ariscommon's VSOIDList_t sequence of VSOID under the modelgeneration repository id.
 * Read, write and the aliased TypeCode all delegate to VSOIDList_tHelper, and insert and extract
 * move whole arrays through an Any.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

final public class VSOIDListHelper
{
  private static String  _id = "IDL:modelgeneration/VSOIDList:1.0";

  public static void insert (org.omg.CORBA.Any a, VSOID[] that)
  {
    // The array is marshalled into a stream that the Any creates, then read back into the Any
    // tagged with this alias's TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VSOID[] extract (org.omg.CORBA.Any a)
  {
    // Any other TypeCode is rejected before unmarshalling starts.
    if ( !a.type ().equivalent (type ()) )
      throw new org.omg.CORBA.BAD_OPERATION ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VSOIDListHelper.id (), "VSOIDList", com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.type ());
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VSOID[] read (org.omg.CORBA.portable.InputStream istream)
  {
    return (com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.read (istream));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VSOID[] value)
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write (ostream, value);
  }

}
