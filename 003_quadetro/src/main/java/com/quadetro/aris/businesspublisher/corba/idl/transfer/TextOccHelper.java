/*
 * Converts TextOcc structs to and from the CORBA wire form and to and from Any containers. write
 * and read stream the nine members in one fixed order, and type builds a struct type code that
 * lists the same members in the same order. insert and extract wrap write and read around an Any,
 * and extract first checks the Any's type code against type. The type code is built on the first
 * call to type and cached in a static field that later calls return.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
* transfer structure: Text occurrence
*/
public final class TextOccHelper
{
  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.businesspublisher.corba.idl.transfer.TextOcc that)
  {
    // insert lets the Any supply its own output stream and encodes the struct into it. read_value
    // then loads those bytes back into the Any together with the TextOcc type code, so the Any
    // holds both the data and its type.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.businesspublisher.corba.idl.transfer.TextOcc extract (org.omg.CORBA.Any a)
  {
    // Equivalence rather than identity is tested, so a type code built by another ORB for the same
    // struct still matches. Any other type raises BAD_OPERATION instead of decoding bytes of a
    // different layout.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The no-argument ORB.init returns the process-wide singleton ORB, which is used here only
      // as a factory for type codes.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [9];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _members0[0] = new org.omg.CORBA.StructMember ();
      _members0[0].name = "Id";
      _members0[0].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
      _members0[1] = new org.omg.CORBA.StructMember ();
      _members0[1].name = "modelId";
      _members0[1].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
      _members0[2] = new org.omg.CORBA.StructMember ();
      _members0[2].name = "zOrder";
      _members0[2].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members0[3] = new org.omg.CORBA.StructMember ();
      _members0[3].name = "definitionId";
      _members0[3].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
      _members0[4] = new org.omg.CORBA.StructMember ();
      _members0[4].name = "unionId";
      _members0[4].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
      _members0[5] = new org.omg.CORBA.StructMember ();
      _members0[5].name = "flags";
      _members0[5].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members0[6] = new org.omg.CORBA.StructMember ();
      _members0[6].name = "aPosition";
      _tcOf_members0 = com.quadetro.aris.businesspublisher.corba.idl.transfer.PositionHelper.type ();
      _members0[6].type = _tcOf_members0;
      _members0[7] = new org.omg.CORBA.StructMember ();
      _members0[7].name = "alignment";
      _members0[7].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
      _members0[8] = new org.omg.CORBA.StructMember ();
      _members0[8].name = "size";
      _tcOf_members0 = com.quadetro.aris.businesspublisher.corba.idl.transfer.DimensionHelper.type ();
      _members0[8].type = _tcOf_members0;
      // The member array order must match the order that read and write use, because the encoded
      // struct carries no field names or tags.
      __typeCode = orb.create_struct_tc (com.quadetro.aris.businesspublisher.corba.idl.transfer.TextOccHelper.id (), "TextOcc", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:transfer/TextOcc:1.0";
  }

  public static com.quadetro.aris.businesspublisher.corba.idl.transfer.TextOcc read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.businesspublisher.corba.idl.transfer.TextOcc value = new com.quadetro.aris.businesspublisher.corba.idl.transfer.TextOcc ();
    // Reads in exactly the order write emits: 64-bit long long and 32-bit long values interleaved,
    // then a nested Position, a 16-bit short and a nested Dimension. Moving a line here without
    // moving it in write and type misaligns every later field.
    value.Id = istream.read_longlong ();
    value.modelId = istream.read_longlong ();
    value.zOrder = istream.read_long ();
    value.definitionId = istream.read_longlong ();
    value.unionId = istream.read_longlong ();
    value.flags = istream.read_long ();
    value.aPosition = PositionHelper.read (istream);
    value.alignment = istream.read_short ();
    value.size = DimensionHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.businesspublisher.corba.idl.transfer.TextOcc value)
  {
    ostream.write_longlong (value.Id);
    ostream.write_longlong (value.modelId);
    ostream.write_long (value.zOrder);
    ostream.write_longlong (value.definitionId);
    ostream.write_longlong (value.unionId);
    ostream.write_long (value.flags);
    PositionHelper.write (ostream, value.aPosition);
    ostream.write_short (value.alignment);
    DimensionHelper.write (ostream, value.size);
  }

}
