/*
 * Marshals SGroupPathElement values to and from CORBA streams and Any values, and builds the
 * struct TypeCode that describes them. insert and extract both go through write, read and type, so
 * read, write and the TypeCode members must keep the same field order: group ID first, then the
 * name.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class SGroupPathElementHelper
{

  /**
   * Built on the first call to type() and reused afterwards.
   */
  private static TypeCode typeCode_ = null;

  /** Inserts a SGroupPathElement into an Any
  @param any an Any
  @param that the SGroupPathElement
  */
  public static void insert(Any any, SGroupPathElement that)  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();

    SGroupPathElementHelper.write(out, that);
    any.read_value(
      out.create_input_stream(),
      SGroupPathElementHelper.type());
  }

  /** Extracts a SGroupPathElement from an Any
  @param any an Any
  @return that the SGroupPathElement
  */
  public static SGroupPathElement extract(org.omg.CORBA.Any any)  {

    // An Any holding any other type is rejected with BAD_OPERATION before anything is read.
    if (!any.type().equivalent(SGroupPathElementHelper.type()))
    {
      throw new org.omg.CORBA.BAD_OPERATION();
    }

    return SGroupPathElementHelper.read(any.create_input_stream());
  }

  public static TypeCode type() {
    if (typeCode_ == null) {
      ORB orb = ORB.init();	  
      final StructMember[] _members = new StructMember[2];
      
      _members[0] = new StructMember();
      _members[0].name = "m_GroupID";
      _members[0].type = VSOIDHelper.type();
      
      _members[1] = new StructMember();
      _members[1].name = "m_GroupName";
      // The name is sent as a wide string, matching read_wstring and write_wstring below.
      _members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
      
      typeCode_ = orb.create_struct_tc(
        SGroupPathElementHelper.id(),
        "SGroupPathElement", _members);
     }
     return typeCode_;
  }

  public static String id()  {
    return "IDL:queryexecution/SGroupPathElement:1.0";
  }

  public static SGroupPathElement read(final org.omg.CORBA.portable.InputStream in) {
    SGroupPathElement that = new SGroupPathElement();
    
    // Fields are read in the order write emits them, and reordering either side garbles the
    // stream.
    that.m_GroupID = VSOIDHelper.read(in);
    that.m_GroupName = in.read_wstring();
    return that;
  }

  public static void write(final org.omg.CORBA.portable.OutputStream out, final SGroupPathElement that) {
	  VSOIDHelper.write(out, that.m_GroupID);
	  out.write_wstring(that.m_GroupName);
  }

}
