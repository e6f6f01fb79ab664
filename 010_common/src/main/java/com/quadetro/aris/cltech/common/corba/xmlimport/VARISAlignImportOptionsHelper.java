/*
 * Marshals VARISAlignImportOptions to and from CORBA streams and Any values, and builds its
 * TypeCode. write and read handle the five fields in one fixed order, which must match the member
 * order declared in type(). insert and extract both go through that same read/write pair.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VARISAlignImportOptionsHelper {

  /**
   * Built lazily by type() on first use and reused on every later call.
   */
  private static TypeCode typeCode;

  public static void insert(Any any,VARISAlignImportOptions _t) {
    OutputStream out = any.create_output_stream();
    write(out,_t);
    // Writing to a temporary stream and reading it back with this TypeCode stores both the encoded
    // value and its type in the Any.
    any.read_value(out.create_input_stream(),VARISAlignImportOptionsHelper.type());
  }

  public static VARISAlignImportOptions extract(Any any) {
    // A TypeCode that does not match raises BAD_OPERATION before any bytes are read as this
    // struct.
    if (any.type().equivalent(VARISAlignImportOptionsHelper.type()) == false) {
      throw new BAD_OPERATION();
    }
    return VARISAlignImportOptionsHelper.read(any.create_input_stream());
  }

  public static TypeCode type() {
    if (typeCode == null) {
      ORB orb = ORB.init();
      StructMember[] members = new StructMember[5];
      members[0] = new StructMember();
      members[0].name = "m_importGroupID";
      members[0].type = VSOIDHelper.type();
      members[1] = new StructMember();
      members[1].name = "m_eARISAlignModelType";
      members[1].type = eARISAlignModelTypeHelper.type();
      members[2] = new StructMember();
      members[2].name = "m_oModelDefaults";
      members[2].type = VModelDefaultsHelper.type();
      members[3] = new StructMember();
      members[3].name = "m_strModelName";
      // tk_wstring must stay in step with the read_wstring and write_wstring calls below. Changing
      // one without the other breaks the encoding.
      members[3].type = orb.get_primitive_tc(TCKind.tk_wstring);
      members[4] = new StructMember();
      members[4].name = "m_strDescription";
      members[4].type = orb.get_primitive_tc(TCKind.tk_wstring);
      typeCode = orb.create_struct_tc(VARISAlignImportOptionsHelper.id(),"VARISAlignImportOptions",members);
    }
    return typeCode;
  }

  public static String id() {
    return "IDL:xmlimport/VARISAlignImportOptions:1.0";
  }

  /**
   * Each nested struct is read by its own helper, and the fields are read in the same order write
   * emits them.
   */
  public static VARISAlignImportOptions read(InputStream in) {
    VARISAlignImportOptions _s = new VARISAlignImportOptions();
    _s.m_importGroupID = VSOIDHelper.read(in);
    _s.m_eARISAlignModelType = eARISAlignModelTypeHelper.read(in);
    _s.m_oModelDefaults = VModelDefaultsHelper.read(in);
    _s.m_strModelName = in.read_wstring();
    _s.m_strDescription = in.read_wstring();
    return _s;
  }

  public static void write(OutputStream out,VARISAlignImportOptions _s) {
    VSOIDHelper.write(out,_s.m_importGroupID);
    eARISAlignModelTypeHelper.write(out,_s.m_eARISAlignModelType);
    VModelDefaultsHelper.write(out,_s.m_oModelDefaults);
    out.write_wstring(_s.m_strModelName);
    out.write_wstring(_s.m_strDescription);
  }
}
