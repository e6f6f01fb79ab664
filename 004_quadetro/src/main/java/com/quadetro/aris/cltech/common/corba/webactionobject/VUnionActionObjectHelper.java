/*
 * Static CORBA helper for the VUnionActionObject valuetype. It builds and caches its TypeCode,
 * moves values into and out of an Any, and reads and writes them on CORBA 2.3 streams under the
 * repository id that id() returns.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VUnionActionObjectHelper
{
  private static TypeCode _tc;
  public static void insert(Any a, VUnionActionObject that) {
    a.insert_Value(that, type());
  }
  public static VUnionActionObject extract(Any a) {
    // The Any must carry an equivalent TypeCode; a null value then passes the instanceof test and
    // is returned as null.
    if (!a.type().equivalent(type()))
      throw new BAD_OPERATION();
    Serializable s = a.extract_Value();
    if (s instanceof VUnionActionObject || s == null)
    {
      return (VUnionActionObject) s;
    }
    else
    {
      throw new BAD_OPERATION();
    }
  }

  public final static TypeCode type() {
    // Built on first use and cached. The TypeCode declares one member of its own, m_flags, as an
    // IDL long with access 1, and takes its base type from VHasUnionActionObjectHelper.
    if (_tc == null)
    {
      ORB orb = ORB.init();
      ValueMember vm[] = new ValueMember[1];
      vm[0] = new ValueMember();
      vm[0].name = "m_flags";
      vm[0].type = orb.get_primitive_tc(TCKind.tk_long);
      vm[0].access = 1;
      TypeCode typecode = VHasUnionActionObjectHelper.type();
      _tc = orb.create_value_tc(id(), "VUnionActionObject", (short) 0, typecode, vm);
    }
    return _tc;
  }

  public final static String id() {
    return "IDL:webactionobject/VUnionActionObject:1.0";
  }

  public final static VUnionActionObject read(InputStream in) {
    // Valuetypes need read_value and write_value, which the CORBA 2.3 stream classes provide; any
    // other stream is rejected with BAD_PARAM.
    if (!(in instanceof org.omg.CORBA_2_3.portable.InputStream))
      throw new org.omg.CORBA.BAD_PARAM();
    return (VUnionActionObject)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(id());
  }

  public final static void write(OutputStream out, VUnionActionObject value) {
    if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
        throw new org.omg.CORBA.BAD_PARAM();
    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(value, id());
  }
}
