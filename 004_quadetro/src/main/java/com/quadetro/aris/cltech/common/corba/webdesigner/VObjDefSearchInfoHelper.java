/*
 * Supports the VObjDefSearchInfo value type for CORBA. It puts values into and takes them out of
 * Any, and builds and caches its TypeCode. It also reads and writes values on CORBA 2.3 streams,
 * keyed by the repository id from id(). VObjDefSearchInfoHolder uses the read, write and type
 * methods of this class.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VObjDefSearchInfoHelper {
  /**
   * Built on the first call to type() and reused after that.
   */
  private static TypeCode typeCode_ = null;

  public static void insert (Any any, 
                VObjDefSearchInfo that) {
    any.insert_Value(that, type());
  }

  public static VObjDefSearchInfo extract (
                Any any) {
    // An Any whose TypeCode is not equivalent to this type is rejected with BAD_OPERATION before
    // anything is extracted.
    if (!any.type().equivalent(type())) throw new BAD_OPERATION ();
    Serializable _executor = any.extract_Value();
    // A null value is accepted and returned as null; any other non-matching value also raises
    // BAD_OPERATION.
    if (_executor == null || _executor instanceof VObjDefSearchInfo) {
      return (VObjDefSearchInfo)_executor;
    }

    throw new BAD_OPERATION ();
  }

  public static TypeCode type () {
    if( typeCode_ == null) {
      ORB _orb = ORB.init ();
      // Only five members are described here; the type code from VArisInfoHelper is attached below
      // as the concrete base.
      ValueMember[] members_ = new ValueMember[5];

      members_[0] = new ValueMember ();
      members_[0].name = "m_iObjDefTypeNum";
      members_[0].type = _orb.get_primitive_tc(TCKind.tk_long);
      // An access value of 1 marks the member as public in the value type code.
      members_[0].access = 1;
      members_[1] = new ValueMember ();
      members_[1].name = "m_iObjDefSubTypeNum";
      members_[1].type = _orb.get_primitive_tc(TCKind.tk_long);
      members_[1].access = 1;
      members_[2] = new ValueMember ();
      members_[2].name = "m_iObjDefDefaultSymbol";
      members_[2].type = _orb.get_primitive_tc(TCKind.tk_long);
      members_[2].access = 1;
      members_[3] = new ValueMember ();
      members_[3].name = "m_sIdentifier";
      // The identifier is a wide string, while the three numeric members above are 32-bit longs.
      members_[3].type = _orb.get_primitive_tc(TCKind.tk_wstring);
      members_[3].access = 1;
      members_[4] = new ValueMember ();
      members_[4].name = "m_attributes";
      members_[4].type = AttributeInfoListHelper.type();
      members_[4].access = 1;

      TypeCode _base = VArisInfoHelper.type();
      // Modifier 0 creates a plain value type, neither custom, abstract nor truncatable.
      typeCode_ = _orb.create_value_tc(id(), "VObjDefSearchInfo", (short)0, _base, members_);
    }

    return typeCode_;
  }

  public static String id() {
    return "IDL:webdesigner/VObjDefSearchInfo:1.0";
  }

  public static VObjDefSearchInfo read (InputStream in) {
    // Value types need read_value and write_value, which only the CORBA 2.3 stream classes
    // provide, so any other stream is refused with BAD_PARAM.
    if(!(in instanceof org.omg.CORBA_2_3.portable.InputStream))
      throw new BAD_PARAM ();

    org.omg.CORBA_2_3.portable.InputStream _in = 
      (org.omg.CORBA_2_3.portable.InputStream)in;
    Serializable _ret = _in.read_value(id());
    return (VObjDefSearchInfo)_ret;
  }

  public static void write (OutputStream out, 
                VObjDefSearchInfo _value) {
    if(!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new BAD_PARAM ();

    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_value, id());
  }
}
