/*
 * Marshals the user data struct to and from CORBA streams and Any values. The struct TypeCode is
 * built once in type() and cached; its byte member reuses octetlistHelper's TypeCode, and read and
 * write hand the byte array to octetlistHelper after the identifier.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoUserDataHelper
{
  private static TypeCode typeCode_;
  
  public CoUserDataHelper() {}
  
  public static void insert(Any any, CoUserData coUserData)
  {
    OutputStream outputStream = any.create_output_stream();
    write(outputStream, coUserData);
    // Writes the struct, then reloads the encoded stream into the Any under this struct's
    // TypeCode.
    any.read_value(outputStream.create_input_stream(), type());
  }
  
  public static CoUserData extract(Any any) {
    // A mismatched TypeCode throws BAD_OPERATION rather than decoding a different layout.
    if (any.type().equivalent(type())) {
      return read(any.create_input_stream());
    }
    
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      StructMember[] members = new StructMember[2];
      members[0] = new StructMember();
      members[0].name = "sIdentifier";
      members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
      members[1] = new StructMember();
      members[1].name = "data";
      members[1].type = octetlistHelper.type();
      typeCode_ = orb.create_struct_tc(id(), "CoUserData", members);
    }
    
    return typeCode_;
  }
  

  public static String id()
  {
    return "IDL:webreport/CoUserData:1.0";
  }
  
  public static CoUserData read(InputStream inputStream) {
    CoUserData coUserData = new CoUserData();
    // Identifier first, then bytes: this order must match write and the member order in type(), or
    // every later field is decoded from the wrong offset.
    coUserData.sIdentifier = inputStream.read_wstring();
    coUserData.data = octetlistHelper.read(inputStream);
    
    return coUserData;
  }
  
  public static void write(OutputStream outputStream, CoUserData coUserData)
  {
    outputStream.write_wstring(coUserData.sIdentifier);
    octetlistHelper.write(outputStream, coUserData.data);
  }
}
