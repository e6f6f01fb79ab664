/*
 * Marshals arrays of VMTProfileInfo under the mtadmin repository id, and hands the actual encoding
 * to the mtcommon helper of the same name. insert and extract move values into and out of a CORBA
 * Any, and extract checks the Any's type code against type() first.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfo;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VMTProfileInfoList_tHelper
{
  private static TypeCode typeCode_;
  
  public static void insert(Any a, VMTProfileInfo[] that)
  {
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  
  public static VMTProfileInfo[] extract(Any a)
  {
    if (a.type().equivalent(type())) {
      return read(a.create_input_stream());
    }
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    if (typeCode_ == null) {
      // The type code is an alias that wraps the mtcommon list type code, so the wire encoding
      // stays identical and only the id and name differ; it is built on first use and then cached
      // in typeCode_.
      typeCode_ = ORB.init().create_alias_tc(id(), "VMTProfileInfoList_t", com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoList_tHelper.type());
    }
    return typeCode_;
  }
  
  public static String id() {
    return "IDL:mtadmin/VMTProfileInfoList_t:1.0";
  }
  
  public static VMTProfileInfo[] read(InputStream istream)
  {
    return com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoList_tHelper.read(istream);
  }
  
  public static void write(OutputStream ostream, VMTProfileInfo[] value)
  {
    com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoList_tHelper.write(ostream, value);
  }
}
