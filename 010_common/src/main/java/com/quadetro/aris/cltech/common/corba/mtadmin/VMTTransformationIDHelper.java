/*
 * Marshals VMTTransformationID under the mtadmin repository id by forwarding read and write to the
 * mtcommon helper of the same name; insert and extract move values through a CORBA Any.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationID;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VMTTransformationIDHelper
{
  private static TypeCode typeCode_;
  
  public static void insert(Any a, VMTTransformationID that)
  {
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  
  public static VMTTransformationID extract(Any a)
  {
    if (a.type().equivalent(type())) {
      return read(a.create_input_stream());
    }
    // An Any that holds a different type raises BAD_OPERATION instead of reading mismatched data.
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    if (typeCode_ == null) {
      // An alias type code over the mtcommon type code keeps the encoding identical while giving
      // the value its own mtadmin id and name; it is created on first use and then cached.
      typeCode_ = ORB.init().create_alias_tc(id(), "VMTTransformationID", com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationIDHelper.type());
    }
    return typeCode_;
  }
  
  public static String id() {
    return "IDL:mtadmin/VMTTransformationID:1.0";
  }
  
  public static VMTTransformationID read(InputStream istream)
  {
    return com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationIDHelper.read(istream);
  }
  
  public static void write(OutputStream ostream, VMTTransformationID value)
  {
    com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationIDHelper.write(ostream, value);
  }
}
