/*
 * Marshals VImportMergeOptions structs to and from CORBA streams and Any values. write puts the
 * ten booleans and then the short on the stream in field order, and read pulls them back in that
 * same order into a new struct. insert and extract wrap those two methods around an Any. type()
 * builds the struct TypeCode that describes the same eleven members.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VImportMergeOptionsHelper {
  private static TypeCode typeCode_ = null;

  public static void insert(Any any, VImportMergeOptions that) {
    OutputStream out = any.create_output_stream();
    write(out, that);
    // The struct is written to a scratch stream and then loaded into the Any together with its
    // TypeCode, so the Any's type and contents agree.
    any.read_value(out.create_input_stream(), type());
  }

  public static VImportMergeOptions extract(Any any) {
    // This compares TypeCodes, not Java classes; an Any holding anything else raises BAD_OPERATION
    // instead of having its bytes misread.
    if (any.type().equivalent(type())) {
      return read(any.create_input_stream());
    } else
      throw new BAD_OPERATION();
  }

  public static TypeCode type() {
    // The TypeCode is built on the first call and cached in typeCode_ for later calls.
    if (typeCode_ == null) {
      ORB $orb = ORB.init();

      // The member order here must match the order in read and write, because the TypeCode
      // describes the wire layout those methods produce.
      StructMember[] _members0 = new StructMember[11];
      _members0[0] = new StructMember("m_bFontsSourceWins", $orb.get_primitive_tc(TCKind.tk_boolean), null);
      _members0[1] = new StructMember("m_bMergeAttributes", $orb.get_primitive_tc(TCKind.tk_boolean), null);
      _members0[2] = new StructMember("m_bMixUserRelations", $orb.get_primitive_tc(TCKind.tk_boolean), null);
      _members0[3] = new StructMember("m_bModelSourceWins", $orb.get_primitive_tc(TCKind.tk_boolean), null);
      _members0[4] = new StructMember("m_bObjDefSourceWins", $orb.get_primitive_tc(TCKind.tk_boolean), null);
      _members0[5] = new StructMember("m_bCxnDefSourceWins", $orb.get_primitive_tc(TCKind.tk_boolean), null);
      _members0[6] = new StructMember("m_bUserGroupSourceWins", $orb.get_primitive_tc(TCKind.tk_boolean), null);
      _members0[7] = new StructMember("m_bUserSourceWins", $orb.get_primitive_tc(TCKind.tk_boolean), null);
      _members0[8] = new StructMember("m_bConsiderGroupPath", $orb.get_primitive_tc(TCKind.tk_boolean), null);
      _members0[9] = new StructMember("m_bResolveGroupByGUID", $orb.get_primitive_tc(TCKind.tk_boolean), null);
      _members0[10] = new StructMember("m_shModelDepth", $orb.get_primitive_tc(TCKind.tk_short), null);

      typeCode_ = $orb.create_struct_tc(id(), "VImportMergeOptions", _members0);
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:xmlimport/VImportMergeOptions:1.0";
  }

  public static VImportMergeOptions read(InputStream istream) {
    // Fields are read strictly in write's order. Reordering only one side shifts every later
    // value, so the byte meant for one flag is read as the next flag.
    VImportMergeOptions value = new VImportMergeOptions();
    value.m_bFontsSourceWins = istream.read_boolean();
    value.m_bMergeAttributes = istream.read_boolean();
    value.m_bMixUserRelations = istream.read_boolean();
    value.m_bModelSourceWins = istream.read_boolean();
    value.m_bObjDefSourceWins = istream.read_boolean();
    value.m_bCxnDefSourceWins = istream.read_boolean();
    value.m_bUserGroupSourceWins = istream.read_boolean();
    value.m_bUserSourceWins = istream.read_boolean();
    value.m_bConsiderGroupPath = istream.read_boolean();
    value.m_bResolveGroupByGUID = istream.read_boolean();
    value.m_shModelDepth = istream.read_short();
    return value;
  }

  public static void write(OutputStream ostream, VImportMergeOptions value) {
    // value must not be null, because its fields are dereferenced directly.
    ostream.write_boolean(value.m_bFontsSourceWins);
    ostream.write_boolean(value.m_bMergeAttributes);
    ostream.write_boolean(value.m_bMixUserRelations);
    ostream.write_boolean(value.m_bModelSourceWins);
    ostream.write_boolean(value.m_bObjDefSourceWins);
    ostream.write_boolean(value.m_bCxnDefSourceWins);
    ostream.write_boolean(value.m_bUserGroupSourceWins);
    ostream.write_boolean(value.m_bUserSourceWins);
    ostream.write_boolean(value.m_bConsiderGroupPath);
    ostream.write_boolean(value.m_bResolveGroupByGUID);
    ostream.write_short(value.m_shModelDepth);
  }

}
