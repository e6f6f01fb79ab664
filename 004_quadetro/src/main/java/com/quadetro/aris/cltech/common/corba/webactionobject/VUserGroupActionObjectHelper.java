/*
 * CORBA helper for the VUserGroupActionObject value type. It builds and caches the type's TypeCode
 * and gives its repository id. It moves values into and out of an Any, and reads and writes them
 * by id on CORBA 2.3 streams.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import java.io.Serializable;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.VM_NONE;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VUserGroupActionObjectHelper
{
  /**
   * Built on the first type() call and reused afterwards.
   */
  private static TypeCode typeCode_ = null;


  public static void insert( org.omg.CORBA.Any any, VUserGroupActionObject t )
  {
    any.insert_Value(t, type());
  }


  public static VUserGroupActionObject extract( org.omg.CORBA.Any any )
  {
    // The Any's TypeCode must be equivalent to this type before its value is taken out.
    if (!any.type().equivalent(type()))
      throw new org.omg.CORBA.BAD_OPERATION();
    Serializable obj = any.extract_Value();
    // A null value is returned as null, while a non-null value of another class raises
    // BAD_OPERATION even though the TypeCode matched.
    if (obj == null || obj instanceof VUserGroupActionObject)
      return (VUserGroupActionObject) obj;
    throw new org.omg.CORBA.BAD_OPERATION();
  }


  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      ValueMember[] emptyVMS = new ValueMember[0];
      // The TypeCode has no modifier (VM_NONE) and no members of its own, and it names
      // VAttrDefObjectActionObject's TypeCode as its concrete base, matching the class hierarchy.
      typeCode_ = orb.create_value_tc(id(), "VUserGroupActionObject", VM_NONE.value, VAttrDefObjectActionObjectHelper.type(), emptyVMS);
    } /* endif */
    return typeCode_;
  }


  public static String id()
  {
    return "IDL:webactionobject/VUserGroupActionObject:1.0";
  }


  public static VUserGroupActionObject read( InputStream _in )
  {
    // Value types need the CORBA 2.3 stream API to read and write by id, so a plain stream is
    // rejected with BAD_PARAM.
    if (!(_in instanceof org.omg.CORBA_2_3.portable.InputStream))
      throw new BAD_PARAM();
    return (VUserGroupActionObject) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(id());
  }


  public static void write( OutputStream _out, VUserGroupActionObject t )
  {
    if (!(_out instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new BAD_PARAM();
    ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(t, id());
  }

}
