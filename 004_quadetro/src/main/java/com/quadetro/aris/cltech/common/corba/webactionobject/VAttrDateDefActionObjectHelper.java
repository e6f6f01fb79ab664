/*
 * Static CORBA helper for the VAttrDateDefActionObject value type. It builds and caches the
 * TypeCode and exposes the repository id, and uses both to move values into and out of an Any and
 * onto CORBA 2.3 streams. The TypeCode adds one public member, m_DateValue, typed by VDateHelper.
 * Its concrete base is the VAttrDefActionObject TypeCode, so type() depends on
 * VAttrDefActionObjectHelper.type() as well.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VDateHelper;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
* webactionobject/VAttrDateDefActionObjectHelper.java .
*/
public final class VAttrDateDefActionObjectHelper
{
  /**
   * <BR>
   * @param any Any
   * @param that VAttrDateDefActionObject
   */
  public static void insert (Any any, VAttrDateDefActionObject that)
  {
    any.insert_Value (that, VAttrDateDefActionObjectHelper.type ());
  }
  
  /**
   * <BR>
   * @param any Any
   * @return VAttrDateDefActionObject
   */
  public static VAttrDateDefActionObject extract (Any any)
  {
    // An Any holding any other type is refused with BAD_OPERATION before anything is extracted.
    if (!any.type ().equivalent (VAttrDateDefActionObjectHelper.type ()))
                throw new BAD_OPERATION ();
    Serializable res = any.extract_Value ();
    // A null value extracts as null. A non-null value of another class raises BAD_OPERATION rather
    // than a ClassCastException.
    if (res == null || res instanceof VAttrDateDefActionObject)
      return (VAttrDateDefActionObject)res;
    else
      throw new BAD_OPERATION ();
  }
  
  // It is useful to cache the TypeCode once computed.
  private static TypeCode typeCode_ = null;
  
  /**
   * <BR>
   * @return TypeCode
   */
  public static TypeCode type ()
  {
    // The TypeCode is built on the first call and reused by every later call.
    if (typeCode_ == null)
      {
        ORB orb = ORB.init ();
        ValueMember[] _members = new ValueMember[1];
        _members[0] = new ValueMember ();
        _members[0].name = "m_DateValue";
        // Access 1 is PUBLIC_MEMBER in the CORBA value TypeCode.
        _members[0].type = VDateHelper.type ();  _members[0].access = 1;
        // The concrete base is the VAttrDefActionObject TypeCode, matching the Java class
        // hierarchy.
        TypeCode _type = VAttrDefActionObjectHelper.type ();
        typeCode_ = orb.create_value_tc (VAttrDateDefActionObjectHelper.id (), "VAttrDateDefActionObject", (short)0, _type, _members);
      }
    return typeCode_;
  }
  
  /**
   * <BR>
   * @return id
   */
  public static String id ()
  {
    return "IDL:webactionobject/VAttrDateDefActionObject:1.0";
  }
  
  /**
   * <BR>
   * @param istream istream
   * @return VAttrDateDefActionObject
   */
  public static VAttrDateDefActionObject read (InputStream istream)
  {
    // Value types need the CORBA 2.3 stream API, so any other stream is refused with BAD_PARAM.
    // The repository id lets the ORB find the value factory registered for it.
    if (! (istream instanceof org.omg.CORBA_2_3.portable.InputStream))      throw new BAD_PARAM ();    return (VAttrDateDefActionObject)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value (id ());  }
  
  /**
   * <BR>
   * @param outstream OutputStream
   * @param value VAttrDateDefActionObject
   */
  public static void write (OutputStream outstream, VAttrDateDefActionObject value)
  {
    // Writing follows the same rule: only a CORBA 2.3 output stream can marshal a value type, and
    // the id is passed along with the value.
    if (! (outstream instanceof org.omg.CORBA_2_3.portable.OutputStream))      throw new BAD_PARAM ();    ((org.omg.CORBA_2_3.portable.OutputStream)outstream).write_value (value, id ());
  }
}
