/*
 * Static CORBA helper for the VUserActionObject valuetype. It lazily builds and caches the
 * TypeCode, inserts and extracts values through an Any, and marshals them on CORBA 2.3 streams
 * under the repository id from id().
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VUserActionObjectHelper
{
  private static TypeCode _tc;
  public static void insert(Any a, VUserActionObject that) {
    a.insert_Value(that, type());
  }
  public static VUserActionObject extract(Any a) {
    // Extraction requires an equivalent TypeCode, and a null value is returned as null rather than
    // rejected.
    if (!a.type().equivalent(type()))
      throw new BAD_OPERATION();
    Serializable s = a.extract_Value();
    if (s instanceof VUserActionObject || s == null)
    {
      return (VUserActionObject) s;
    }
    else
    {
      throw new BAD_OPERATION();
    }
  }

  public final static TypeCode type() {
    // Created once and cached. The member array is empty because this type declares no fields of
    // its own, and the base type comes from VAttrDefObjectActionObjectHelper.
    if (_tc == null)
    {
      ORB orb = ORB.init();
      ValueMember vm[] = new ValueMember[0];
      TypeCode typecode = VAttrDefObjectActionObjectHelper.type();
      _tc = orb.create_value_tc(id(), "VUserActionObject", (short) 0, typecode, vm);
    }
    return _tc;
  }

  public final static String id() {
    return "IDL:webactionobject/VUserActionObject:1.0";
  }

  public final static VUserActionObject read(InputStream in) {
    // Only CORBA 2.3 streams offer read_value and write_value for valuetypes, so any other stream
    // raises BAD_PARAM.
    if (!(in instanceof org.omg.CORBA_2_3.portable.InputStream))
      throw new org.omg.CORBA.BAD_PARAM();
    return (VUserActionObject)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(id());
  }

  public final static void write(OutputStream out, VUserActionObject value) {
    if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
        throw new org.omg.CORBA.BAD_PARAM();
    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(value, id());
  }
}
