/*
 * Builds and caches the CORBA TypeCode for the VGroupActionObject value type, and moves such
 * values into and out of Any containers and CORBA 2.3 streams. type() builds the TypeCode on first
 * use from three public members plus the base TypeCode from VAttrDefObjectActionObjectHelper;
 * insert and extract both check against it. read and write hand marshalling to the stream's
 * value-type support, keyed by id().
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.PUBLIC_MEMBER;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.VM_NONE;
import org.omg.CORBA.ValueMember;

// ID = IDL:webactionobject/VGroupActionObject:1.0

/**
 * Represent the group in a GroupByRelation or GroupByContainmentRelation. An
 * object of this type can maintain a relation instance lists of a symbol.
 *
 */
public final class VGroupActionObjectHelper {

  /**
   * Null until type() first runs; every later call reuses the same TypeCode.
   */
  private static TypeCode typeCode_;

  public static void insert(Any any, VGroupActionObject that) {

    any.insert_Value(that, type());

  }

  public static VGroupActionObject extract(Any any) {

    // verify any type
    if (any.type().equivalent(type())) {

      Serializable value = any.extract_Value();

      // A null payload passes through as null, but a payload of any other class falls through to
      // BAD_OPERATION.
      if (value == null || value instanceof VGroupActionObject)
        return ((VGroupActionObject) value);

    }

    // Reached when the Any's TypeCode is not equivalent or when its payload has the wrong class.
    throw new BAD_OPERATION();

  }

  public static TypeCode type() {

    // build typecode
    if (typeCode_ == null) {

      // get orb
      ORB orb = ORB.init();

      // empty member list
      ValueMember[] members = new ValueMember[3];

      // populate members	
      members[0] = new ValueMember();   // attribute GroupPath
      // Only these three members are listed; the rest of the value's fields come from the base
      // TypeCode given to create_value_tc.
      members[0].name = "m_GroupPath";
      members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
      members[0].access = PUBLIC_MEMBER.value;

      members[1] = new ValueMember();   // attribute accessRights
      members[1].name = "m_accessRights";
      members[1].type = orb.get_primitive_tc(TCKind.tk_long);
      members[1].access = PUBLIC_MEMBER.value;

      members[2] = new ValueMember();   // attribute parentGroup
      members[2].name = "m_parentGroup";
      members[2].type = VNodeIdHelper.type();
      members[2].access = PUBLIC_MEMBER.value;

      // get base type
			TypeCode base = VAttrDefObjectActionObjectHelper.type();
			
      // create type code
      typeCode_ = orb.create_value_tc(id(), "VGroupActionObject", VM_NONE.value, base, members);

    }

    return typeCode_;

  }

  public static String id() {
    return "IDL:webactionobject/VGroupActionObject:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.webactionobject.VGroupActionObject read(org.omg.CORBA.portable.InputStream is) {

    // read_value(String) exists only on the CORBA 2.3 stream, so older streams are rejected with
    // BAD_PARAM.
    if (!(is instanceof org.omg.CORBA_2_3.portable.InputStream))
      throw new BAD_PARAM();

    return (com.quadetro.aris.cltech.common.corba.webactionobject.VGroupActionObject) ((org.omg.CORBA_2_3.portable.InputStream) is).read_value(id());

  }

  public static void write(org.omg.CORBA.portable.OutputStream os, com.quadetro.aris.cltech.common.corba.webactionobject.VGroupActionObject value) {

    if (!(os instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new BAD_PARAM();

    ((org.omg.CORBA_2_3.portable.OutputStream) os).write_value(value, id());

  }

}
