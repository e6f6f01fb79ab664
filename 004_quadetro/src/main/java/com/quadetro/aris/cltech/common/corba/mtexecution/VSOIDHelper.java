/*
 * Marshals the mtexecution VSOID alias, which has no encoding of its own: read and write delegate
 * to the ariscommon VSOIDHelper, and type() wraps that helper's TypeCode in an alias carrying this
 * module's repository id. insert and extract move the value into and out of an Any as a value
 * type, and extract checks the Any's TypeCode before reading.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import java.io.Serializable;

public final class VSOIDHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;
  
  public static void insert(org.omg.CORBA.Any a, VSOID extension)
  {
    a.insert_Value(extension, type());
  }
  
  public static VSOID extract(org.omg.CORBA.Any a)
  {
    Serializable s;
    
    if (a.type().equivalent(type()))
    {
      s = a.extract_Value();
      
      // A null value is returned as null, while any other object that is not a VSOID falls through
      // to BAD_OPERATION.
      if ((s == null) || (s instanceof VSOID))
      {
        return (VSOID)s;
      }
    }
    throw new org.omg.CORBA.BAD_OPERATION();
  }
  
  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      
      typeCode_ = orb.create_alias_tc(id(), "VSOID", com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type());
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:mtexecution/VSOID:1.0";
  }
  
  public static VSOID read(org.omg.CORBA.portable.InputStream istream)
  {
    return com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read(istream);
  }
  
  public static void write(org.omg.CORBA.portable.OutputStream ostream, VSOID value)
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write(ostream, value);
  }
}
