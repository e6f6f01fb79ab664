/*
 * Marshals a two-field struct to and from CORBA streams and Any containers, and builds its
 * TypeCode on first use. insert writes the struct with write into a fresh output stream, then
 * loads the Any from those bytes tagged with type(). extract checks the type before reading the
 * bytes back with read. read and write must take the fields in the same order, sheet id then rules
 * id, each through VNodeIdHelper.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOSheetIdRulesIdHelper  {

  /**
   * Cached struct TypeCode, built once by type() and then reused by insert, extract and the list
   * helper's sequence TypeCode.
   */
  private static TypeCode typeCode_ = null;

  public static void insert(Any a, VBOSheetIdRulesId that) {
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VBOSheetIdRulesId extract(Any a) {
    // Any holding a TypeCode that is not equivalent to this struct's ends in BAD_OPERATION instead
    // of a misread.
    if (a.type().equivalent(type()))
      return read(a.create_input_stream());
    else
      throw new BAD_OPERATION();
  }

  public static TypeCode type() {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      StructMember[] members = new StructMember[2];
      members[0] = new StructMember();
      members[0].name = "m_SheetId";
      members[0].type = VNodeIdHelper.type();
      members[1] = new StructMember();
      members[1].name = "m_RulesId";
      members[1].type = VNodeIdHelper.type();
      // The repository id from id() and the two members, in wire order, make up the struct
      // TypeCode.
      typeCode_ = orb.create_struct_tc(id(), "VBOSheetIdRulesId", members);
    } 
    return typeCode_;
  }
 
  public static String id() {
    return _id;
  }

  private final static String _id = "IDL:bomerge/VBOSheetIdRulesId:1.0";

  public static VBOSheetIdRulesId read(InputStream in) {
    VBOSheetIdRulesId that = new VBOSheetIdRulesId();
      // Reads in the same order write uses, so swapping these lines would swap the two ids on
      // every read.
      that.m_SheetId = VNodeIdHelper.read(in);
      that.m_RulesId = VNodeIdHelper.read(in);
    return that;
  }

  public static void write(OutputStream out, VBOSheetIdRulesId that) {
    VNodeIdHelper.write(out, that.m_SheetId);
    VNodeIdHelper.write(out, that.m_RulesId);
  }

}
