/*
 * Marshals SBOSearchResultNode for CORBA as a struct of three members: a tree node, a KPI list and
 * an item, each delegated to its own boexplorer helper. read and write must walk the members in
 * the same order as the typecode built in type, because the stream carries no field names. insert
 * and extract wrap the same encoding in an Any.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

import com.quadetro.aris.cltech.common.corba.boexplorer.VBOItemDataHelper;
import com.quadetro.aris.cltech.common.corba.boexplorer.VBOKPIListHelper;
import com.quadetro.aris.cltech.common.corba.boexplorer.VBOTreeNodeHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SBOSearchResultNodeHelper {

  private static TypeCode typeCode_;

  public static void insert(Any anAny, SBOSearchResultNode that) {
    OutputStream out = anAny.create_output_stream();
    write(out,that);
    anAny.read_value(out.create_input_stream(),type());
  }

  public static SBOSearchResultNode extract(Any a) {
    if (a.type().equivalent(SBOSearchResultNodeHelper.type()))
      return read(a.create_input_stream());
    throw new BAD_OPERATION();
  }

  public static TypeCode type() {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      // The struct typecode is assembled from the member helpers' typecodes on the first call only
      // and then cached; the member order here mirrors read and write below.
      StructMember [] _members = new StructMember[3];
      _members[0] = new StructMember();
      _members[0].name = "m_TreeSubject";
      _members[0].type = VBOTreeNodeHelper.type();
      _members[1] = new StructMember();
      _members[1].name = "m_kpidata";
      _members[1].type = VBOKPIListHelper.type();
      _members[2] = new StructMember();
      _members[2].name = "m_AnalisysGroup";
      _members[2].type = VBOItemDataHelper.type();
      typeCode_ = orb.create_struct_tc(SBOSearchResultNodeHelper.id(),"SBOSearchResultNode",_members);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:bosearch/SBOSearchResultNode:1.0";
  }

  public static SBOSearchResultNode read(InputStream istream)
  {
    // A fresh struct is filled field by field in stream order; changing this order without also
    // changing write and the typecode would misalign every later member.
    SBOSearchResultNode value = new SBOSearchResultNode();
    value.m_TreeSubject = VBOTreeNodeHelper.read(istream);
    value.m_kpidata = VBOKPIListHelper.read(istream);
    value.m_AnalisysGroup = VBOItemDataHelper.read(istream);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out,SBOSearchResultNode value)
  {
    VBOTreeNodeHelper.write(_out, value.m_TreeSubject);
    VBOKPIListHelper.write(_out, value.m_kpidata);
    VBOItemDataHelper.write(_out, value.m_AnalisysGroup);
  }

}
