/*
 * Encodes and decodes the VExportOptionsWithReferencedXMLSchemas struct for CORBA streams and Any
 * values. write emits a boolean, the EPSA ID list, a short and a second boolean. read consumes
 * them in that order, and type() lists the same four members, so all three must stay aligned.
 * insert writes into a stream and has the Any read it back under type(). extract reads only after
 * confirming that the Any's TypeCode is equivalent.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

/**
 * Helper for inserting, extracting, reading and writing the VExportOptionsWithReferencedXMLSchemas
 * IDL struct.
 */

public final class VExportOptionsWithReferencedXMLSchemasHelper {
  /**
   * Cached TypeCode. It is null until type() first builds it and is then reused on every later
   * call.
   */
  private static org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert(final org.omg.CORBA.Any a, final VExportOptionsWithReferencedXMLSchemas that) {
    final org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VExportOptionsWithReferencedXMLSchemas extract(final org.omg.CORBA.Any a) {
    // An Any holding another type fails with BAD_OPERATION. That includes the three-member
    // VExportOptions struct, whose repository id and member list differ.
    if (a.type().equivalent(type())) return read(a.create_input_stream());
    else throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ != null) ;
    else {
      final org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init();
      // Four members in wire order. The repository id comes from id(), so the TypeCode and id()
      // cannot drift apart.
      final org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[4];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _members0[0] = new org.omg.CORBA.StructMember();
      _members0[0].name = "isARISAttributesToExport";
      _tcOf_members0 = _orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      _members0[0].type = _tcOf_members0;
      _members0[1] = new org.omg.CORBA.StructMember();
      _members0[1].name = "epsaIDs";
      _tcOf_members0 = com.quadetro.aris.cltech.common.corba.bpelexport.VEPSAIDListHelper.type();
      _members0[1].type = _tcOf_members0;
      _members0[2] = new org.omg.CORBA.StructMember();
      _members0[2].name = "profileID";
      _tcOf_members0 = _orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
      _members0[2].type = _tcOf_members0;
      // This fourth member is the one added to the three that VExportOptions has, and it is last
      // on the wire as well.
      _members0[3] = new org.omg.CORBA.StructMember();
      _members0[3].name = "exportReferencedXMLSchemas";
      _tcOf_members0 = _orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      _members0[3].type = _tcOf_members0;
      typeCode_ = _orb.create_struct_tc(VExportOptionsWithReferencedXMLSchemasHelper.id(), "VExportOptionsWithReferencedXMLSchemas", _members0);
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:bpelexport/VExportOptionsWithReferencedXMLSchemas:1.0";
  }

  public static VExportOptionsWithReferencedXMLSchemas read(final org.omg.CORBA.portable.InputStream istream) {
    final VExportOptionsWithReferencedXMLSchemas value = new VExportOptionsWithReferencedXMLSchemas();
    value.isARISAttributesToExport = istream.read_boolean();
    value.epsaIDs = com.quadetro.aris.cltech.common.corba.bpelexport.VEPSAIDListHelper.read(istream);
    value.profileID = istream.read_short();
    // Read last because write emits it last. A reader expecting only the three VExportOptions
    // fields would stop before this boolean.
    value.exportReferencedXMLSchemas = istream.read_boolean();
    return value;
  }

  public static void write(final org.omg.CORBA.portable.OutputStream ostream, final VExportOptionsWithReferencedXMLSchemas value) {
    ostream.write_boolean(value.isARISAttributesToExport);
    com.quadetro.aris.cltech.common.corba.bpelexport.VEPSAIDListHelper.write(ostream, value.epsaIDs);
    ostream.write_short(value.profileID);
    ostream.write_boolean(value.exportReferencedXMLSchemas);
  }

}
