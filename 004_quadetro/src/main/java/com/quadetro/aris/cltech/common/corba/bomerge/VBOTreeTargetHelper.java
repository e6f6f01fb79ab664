/*
 * Moves VBOTreeTarget values into and out of CORBA Any containers and CORBA 2.3 streams. The value
 * TypeCode is lazily created and kept in a static field. It lists one public member, m_OIDs, with
 * NodeIdListHelper's type, and uses VBOTargetHelper's TypeCode as its base. id() supplies the
 * repository id that the stream methods and TypeCode share.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.PUBLIC_MEMBER;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.VM_NONE;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/*
helper class definition
 */
public final class VBOTreeTargetHelper
{
  //--- helpers
  public static void insert(Any a, VBOTreeTarget that)
  {
    // Pairing the value with type() lets extract check the Any's type later.
    a.insert_Value(that, type());
  }
  public static VBOTreeTarget extract(Any a)
  {
    // If the Any's TypeCode is not equivalent, BAD_OPERATION is thrown before extraction.
    if (!a.type().equivalent(type()))   throw new BAD_OPERATION();
    Serializable s = a.extract_Value();
    // A null value is returned unchanged; a value of any other class raises BAD_OPERATION.
    if (s == null || s instanceof VBOTreeTarget)
      return (VBOTreeTarget) s;
    else
      throw new BAD_OPERATION();
  }

  //--- type definition
  private static TypeCode typeCode_;
  public static TypeCode type()
  {
    // Only the first call builds the TypeCode; subsequent calls reuse the cached one.
    if (typeCode_ == null)//only create type if not already created
    {
      ORB orb = ORB.init();
      ValueMember pm[]=new ValueMember[1];

      pm[0]=new ValueMember();// add value member(s)
      pm[0].name="m_OIDs";
      pm[0].type=NodeIdListHelper.type();
      pm[0].access=PUBLIC_MEMBER.value;

      // The parent TypeCode makes VBOTarget's members part of this description.
      TypeCode tc=VBOTargetHelper.type();// inherits from parent type

      typeCode_ = orb.create_value_tc(id(), "VBOTreeTarget", VM_NONE.value,tc, pm);
    }
    return typeCode_;
  }

  //--- repository identifier
  public static String id()
  {
    return "IDL:bomerge/VBOTreeTarget:1.0";
  }

  //--- read, write operations
 public static VBOTreeTarget read(InputStream istream)
  {
    // A stream that is not a CORBA 2.3 portable stream cannot read values by repository id, so
    // BAD_PARAM is thrown.
    if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
      throw new BAD_PARAM();
    return (VBOTreeTarget) ((org.omg.CORBA_2_3.portable.InputStream) istream).read_value(id() );
  }
  public static void write(OutputStream  ostream, VBOTreeTarget value)
  {
    if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new BAD_PARAM();
    ((org.omg.CORBA_2_3.portable.OutputStream) ostream).write_value(value, id());
  }
}
