/*
 * Converts VExportOptions values to and from CORBA stream form and Any containers. write emits the
 * three fields in a fixed order: a boolean, then the EPSA ID list, then a short. read consumes
 * them in that same order, and type() describes the same three members, so all three must change
 * together. insert encodes the value and has the Any read it back under type(). extract decodes
 * only after checking that the Any's TypeCode is equivalent.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

/**
* Helper for inserting, extracting, reading and writing the VExportOptions IDL struct.
*/

public final class VExportOptionsHelper
{
  /**
   * Cached struct TypeCode. It stays null until type() first builds it and is then returned by
   * every later call, since nothing resets it.
   */
  private static org.omg.CORBA.TypeCode typeCode_ = null;
  /**
   * Writes the value into a stream created by the Any, then has the Any read it back under this
   * struct's TypeCode, so the Any holds both the encoded fields and their type.
   */
  public static void insert (org.omg.CORBA.Any a, VExportOptions that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * An Any of any other type fails with BAD_OPERATION instead of having its bytes decoded as this
   * struct.
   */
  public static VExportOptions extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
        return read (a.create_input_stream ());
    else
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ != null)
      ;
    else
      {
        // Member names, kinds and order must match read and write: index 0 is a boolean, 1 uses
        // VEPSAIDListHelper's TypeCode, and 2 is a short.
        org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init();
        org.omg.CORBA.StructMember [] _members0 = new org.omg.CORBA.StructMember [3];
        org.omg.CORBA.TypeCode _tcOf_members0 = null;
        _members0[0] = new org.omg.CORBA.StructMember ();
        _members0[0].name = "isARISAttributesToExport";
        _tcOf_members0 = _orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
        _members0[0].type = _tcOf_members0;
        _members0[1] = new org.omg.CORBA.StructMember ();
        _members0[1].name = "epsaIDs";
        _tcOf_members0 = com.quadetro.aris.cltech.common.corba.bpelexport.VEPSAIDListHelper.type ();
        _members0[1].type = _tcOf_members0;
        _members0[2] = new org.omg.CORBA.StructMember ();
        _members0[2].name = "profileID";
        _tcOf_members0 = _orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
        _members0[2].type = _tcOf_members0;
        typeCode_ = _orb.create_struct_tc (VExportOptionsHelper.id (), "VExportOptions", _members0);
      }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:bpelexport/VExportOptions:1.0";
  }

  /**
   * Reading in any other order than write uses would misalign every field after the first.
   */
  public static VExportOptions read (org.omg.CORBA.portable.InputStream istream)
  {
    VExportOptions value = new VExportOptions ();
    value.isARISAttributesToExport = istream.read_boolean ();
    value.epsaIDs = com.quadetro.aris.cltech.common.corba.bpelexport.VEPSAIDListHelper.read (istream);
    value.profileID = istream.read_short ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VExportOptions value)
  {
    ostream.write_boolean (value.isARISAttributesToExport);
    com.quadetro.aris.cltech.common.corba.bpelexport.VEPSAIDListHelper.write (ostream, value.epsaIDs);
    ostream.write_short (value.profileID);
  }

}
