/*
 * Marshals arrays of VMTTransformationInfo as the mtadmin alias VMTTransformationInfoList_t. read
 * and write pass straight through to the mtcommon list helper, and insert and extract wrap them
 * around a CORBA Any.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfo;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VMTTransformationInfoList_tHelper
{
  private static TypeCode typeCode_;
  
  public static void insert(Any a, VMTTransformationInfo[] that)
  {
    OutputStream out = a.create_output_stream();
    write(out, that);
    // The value is first written to a scratch output stream, then read_value copies those bytes
    // into the Any paired with the alias type code, so later extract calls see this type.
    a.read_value(out.create_input_stream(), type());
  }
  
  public static VMTTransformationInfo[] extract(Any a)
  {
    if (a.type().equivalent(type())) {
      return read(a.create_input_stream());
    }
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    if (typeCode_ == null) {
      // The alias is built once and then cached in typeCode_.
      typeCode_ = ORB.init().create_alias_tc(id(), "VMTTransformationInfoList_t", com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoList_tHelper.type());
    }
    return typeCode_;
  }
  
  public static String id() {
    return "IDL:mtadmin/VMTTransformationInfoList_t:1.0";
  }
  
  public static VMTTransformationInfo[] read(InputStream istream)
  {
    return com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoList_tHelper.read(istream);
  }
  
  public static void write(OutputStream ostream, VMTTransformationInfo[] value)
  {
    com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoList_tHelper.write(ostream, value);
  }
}
