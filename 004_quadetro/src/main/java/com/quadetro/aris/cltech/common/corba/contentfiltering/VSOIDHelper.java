/*
 * Gives the VSOID value type a contentfiltering alias name and repository id, while reading and
 * writing go straight to the ariscommon VSOIDHelper, so the wire encoding is the same as that of
 * the aliased type. insert and extract use the Any value-type calls tagged with the alias type
 * code.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSOIDHelper
{
  private static TypeCode typeCode_ = null;
  
  public static void insert(Any a, VSOID that)
  {
    a.insert_Value(that, type());
  }
  
  public static VSOID extract(Any a)
  {
    if (a.type().equivalent(type())) {
      Serializable value = a.extract_Value();
      // A null value is accepted and returned as null; a non-VSOID value or a type code that is
      // not equivalent throws BAD_OPERATION.
      if ((value == null) || ((value instanceof VSOID))) {
        return (VSOID)value;
      }
    }
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    // Built on first call from the ariscommon VSOID type code and cached in typeCode_, so later
    // calls return the same object.
    if (typeCode_ == null) {
      ORB orb = ORB.init();
  
      typeCode_ = orb.create_alias_tc(id(), "VSOID", com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type());
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:contentfiltering/VSOID:1.0";
  }
  
  public static VSOID read(InputStream istream)
  {
    return com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read(istream);
  }
  
  public static void write(OutputStream ostream, VSOID value)
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write(ostream, value);
  }
}
