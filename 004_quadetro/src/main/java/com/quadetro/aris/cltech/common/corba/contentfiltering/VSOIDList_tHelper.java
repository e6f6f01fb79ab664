/*
 * Defines the contentfiltering alias VSOIDList_t over the ariscommon VSOID list type, with read
 * and write going to the ariscommon helper so the encoding is identical. Unlike VSOIDHelper,
 * insert and extract move the array through the Any's own streams instead of the value-type calls.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSOIDList_tHelper
{
  private static TypeCode typeCode_ = null;
  
  public static void insert(Any a, VSOID[] that)
  {
    // The array is marshalled into a scratch stream taken from the Any and read back tagged with
    // the alias type code, so the Any holds an encoded copy, not a reference to that.
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  
  public static VSOID[] extract(Any a)
  {
    // Each extract decodes a new array; a type code that is not equivalent throws BAD_OPERATION.
    if (a.type().equivalent(type())) {
      return read(a.create_input_stream());
    }
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      
      typeCode_ = orb.create_alias_tc(id(), "VSOIDList_t", com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.type());
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:contentfiltering/VSOIDList_t:1.0";
  }
  
  public static VSOID[] read(InputStream in)
  {
    return com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.read(in);
  }
  
  public static void write(OutputStream out, VSOID[] val)
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write(out, val);
  }
}
