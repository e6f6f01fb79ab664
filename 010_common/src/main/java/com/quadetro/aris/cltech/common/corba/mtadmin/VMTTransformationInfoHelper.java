/*
 * Marshals VMTTransformationInfo values for the mtadmin module by handing the encoding to the
 * mtcommon VMTTransformationInfoHelper. insert and extract pack values into and out of a CORBA
 * Any, and type() supplies an alias type code.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfo;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VMTTransformationInfoHelper
{
  private static TypeCode typeCode_;
  
  public static void insert(Any a, VMTTransformationInfo that)
  {
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  
  public static VMTTransformationInfo extract(Any a)
  {
    // Under the CORBA rules for equivalent, aliases are ignored, so an Any typed with the mtcommon
    // type code also passes this check.
    if (a.type().equivalent(type())) {
      return read(a.create_input_stream());
    }
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    if (typeCode_ == null) {
      typeCode_ = ORB.init().create_alias_tc(id(), "VMTTransformationInfo", com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoHelper.type());
    }
    return typeCode_;
  }
  
  public static String id() {
    return "IDL:mtadmin/VMTTransformationInfo:1.0";
  }
  
  public static VMTTransformationInfo read(InputStream istream)
  {
    return com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoHelper.read(istream);
  }
  
  public static void write(OutputStream ostream, VMTTransformationInfo value)
  {
    com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoHelper.write(ostream, value);
  }
}
