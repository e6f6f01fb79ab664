/*
 * Marshals VBODimension to and from CORBA streams and Any values and describes it with a struct
 * type code. The struct's first member is the sub-category node id, which is delegated to
 * VNodeIdHelper, and its second is the name as a wide string. read, write and the member list in
 * type must keep this same order and these kinds, or values written by one side are misread by the
 * other.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBODimensionHelper {
  private static TypeCode typeCode_ = null;

  public static void insert(Any a, VBODimension that) {
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VBODimension extract(Any a) {
    if (!a.type().equivalent(type())) {
      throw new BAD_OPERATION();
    }
    return read(a.create_input_stream());
  }

  public static TypeCode type() {
    // Built on first use and then cached; the first member's type code comes from
    // VNodeIdHelper.type().
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      StructMember _members[] = new StructMember[2];
      TypeCode _tcOf_members0 = null;
      _tcOf_members0 = VNodeIdHelper.type();
      _members[0] = new StructMember("m_SubCategoryId", _tcOf_members0,
          null);
      TypeCode _tcOf_members1 = null;
      _tcOf_members1 =
          orb.get_primitive_tc(TCKind.tk_wstring);
      _members[1] = new StructMember("m_Name", _tcOf_members1, null);
      typeCode_ = orb.create_struct_tc(VBODimensionHelper.id(),
          "VBODimension", _members);
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:bomerge/VBODimension:1.0";
  }

  public static VBODimension read(InputStream _in) {
    VBODimension _vBODimension = new VBODimension();
    _vBODimension.m_SubCategoryId = VNodeIdHelper.read(_in);
    _vBODimension.m_Name = _in.read_wstring();
    return _vBODimension;
  }

  public static void write(OutputStream _out, VBODimension _s) {
    VNodeIdHelper.write(_out, _s.m_SubCategoryId);
    _out.write_wstring(_s.m_Name);
  }

}
