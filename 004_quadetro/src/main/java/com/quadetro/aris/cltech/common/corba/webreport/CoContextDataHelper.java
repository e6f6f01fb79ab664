/*
 * Marshals the CoContextData struct to and from CORBA streams and Any values and describes it with
 * a struct TypeCode. read and write handle the seven fields in one fixed order: a 64-bit report ID
 * first, then nested values, each passed to its own helper. The TypeCode member list follows that
 * same order. insert serializes into a scratch stream and loads the Any from it, and extract
 * checks the Any's type before reading. The TypeCode is built lazily and cached in a static field.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public final class CoContextDataHelper
{
  /**
   * Cached struct TypeCode, null until type() first runs; building it also pulls in the TypeCode
   * of each nested helper.
   */
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.webreport.CoContextData that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static com.quadetro.aris.cltech.common.corba.webreport.CoContextData extract(org.omg.CORBA.Any a) {
    // The test is for equivalence, not identity, so an Any carrying a structurally matching
    // TypeCode built elsewhere is accepted.
    if (!a.type().equivalent(type()))
      throw new org.omg.CORBA.BAD_OPERATION();
    org.omg.CORBA.portable.InputStream in = a.create_input_stream();
    return read(in);
  }
  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Member order here must match read and write, because an Any uses this TypeCode to
      // interpret the bytes that insert produced.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[7];
        _members0[0] = new org.omg.CORBA.StructMember();
        _members0[0].name = "m_nReportID";
        // tk_longlong matches the Java long field and the read_longlong and write_longlong calls
        // below.
        _members0[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
        _members0[1] = new org.omg.CORBA.StructMember();
        _members0[1].name = "sourceAndPosition";
        _members0[1].type = com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPositionHelper.type();
        _members0[2] = new org.omg.CORBA.StructMember();
        _members0[2].name = "frameItems";
        // The list members take the alias TypeCodes of their list helpers, so the nested alias
        // names are kept in the description.
        _members0[2].type = com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemListHelper.type();
        _members0[3] = new org.omg.CORBA.StructMember();
        _members0[3].name = "dataThisContext";
        _members0[3].type = com.quadetro.aris.cltech.common.corba.webreport.CoTableDataHelper.type();
        _members0[4] = new org.omg.CORBA.StructMember();
        _members0[4].name = "dataLocalContext";
        _members0[4].type = com.quadetro.aris.cltech.common.corba.webreport.CoTableDataHelper.type();
        _members0[5] = new org.omg.CORBA.StructMember();
        _members0[5].name = "errors";
        _members0[5].type = com.quadetro.aris.cltech.common.corba.webreport.CoErrorEntryListHelper.type();
        _members0[6] = new org.omg.CORBA.StructMember();
        _members0[6].name = "loadedFiles";
        _members0[6].type = com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPositionListHelper.type();
      typeCode_ = orb.create_struct_tc(com.quadetro.aris.cltech.common.corba.webreport.CoContextDataHelper.id(), "CoContextData", _members0);
    }
    return typeCode_;
  }
  public static String id() {
    return _id;
  }
  private static final String _id = "IDL:webreport/CoContextData:1.0";
  public static com.quadetro.aris.cltech.common.corba.webreport.CoContextData read(org.omg.CORBA.portable.InputStream in)
  {
    com.quadetro.aris.cltech.common.corba.webreport.CoContextData s = new com.quadetro.aris.cltech.common.corba.webreport.CoContextData();
    // Fields are read in declaration order; changing the order here without the same change in
    // write and type() would shift every later field on the wire.
    s.m_nReportID = in.read_longlong();
    s.sourceAndPosition = com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPositionHelper.read(in);
    s.frameItems = com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemListHelper.read(in);
    s.dataThisContext = com.quadetro.aris.cltech.common.corba.webreport.CoTableDataHelper.read(in);
    s.dataLocalContext = com.quadetro.aris.cltech.common.corba.webreport.CoTableDataHelper.read(in);
    s.errors = com.quadetro.aris.cltech.common.corba.webreport.CoErrorEntryListHelper.read(in);
    s.loadedFiles = com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPositionListHelper.read(in);
    return s;
  }
  public static void write(org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.webreport.CoContextData s)
  {
    // write emits the ID first, then the position, frame items, both table blocks, errors and
    // loaded files, which is exactly the order read consumes them.
    out.write_longlong(s.m_nReportID);
    com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPositionHelper.write(out, s.sourceAndPosition);
    com.quadetro.aris.cltech.common.corba.webreport.CoFrameItemListHelper.write(out, s.frameItems);
    com.quadetro.aris.cltech.common.corba.webreport.CoTableDataHelper.write(out, s.dataThisContext);
    com.quadetro.aris.cltech.common.corba.webreport.CoTableDataHelper.write(out, s.dataLocalContext);
    com.quadetro.aris.cltech.common.corba.webreport.CoErrorEntryListHelper.write(out, s.errors);
    com.quadetro.aris.cltech.common.corba.webreport.CoFunctionPositionListHelper.write(out, s.loadedFiles);
  }
}
