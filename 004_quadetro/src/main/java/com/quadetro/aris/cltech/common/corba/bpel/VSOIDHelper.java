/*
 * Exposes the identifier type under a bpel repository id as an alias of the ariscommon identifier
 * type. Stream reading and writing go unchanged through the ariscommon helper. Any values use
 * value-type insertion and extraction rather than the stream round trip used by the struct
 * helpers.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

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

  public static void insert (Any a, VSOID that)
  {
    a.insert_Value (that, type());
  }

  public static VSOID extract (Any a)
  {
    if ( a.type().equivalent( type() ))
    {
      Serializable obj = a.extract_Value ();
      // A null value passes through as null, while a non-null object of another class falls
      // through to BAD_OPERATION, the same as a TypeCode mismatch.
      if ( obj == null || obj instanceof VSOID )
        return (VSOID) obj;
    }
    throw new BAD_OPERATION ();
  }

  public static TypeCode type ()
  {
    if (typeCode_ == null)
    {
      // The alias wraps the ariscommon TypeCode, so both ids describe the same content; the result
      // is cached after the first call.
      typeCode_ = ORB.init().create_alias_tc( 
        id(),
        "VSOID",
        com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type());
    }
    return typeCode_;
  }

  public static java.lang.String id ()
  {
    return "IDL:bpel/VSOID:1.0";
  }

  public static VSOID read (InputStream istream)
  {
    return com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read(istream);
  }

  public static void write (OutputStream ostream, VSOID value)
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write(ostream, value);
  }

}
