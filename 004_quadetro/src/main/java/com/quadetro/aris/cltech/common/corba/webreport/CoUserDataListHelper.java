/*
 * Marshals a sequence of user data structs. type() caches an alias TypeCode over an unbounded
 * sequence of the CoUserDataHelper struct type; read and write encode a count followed by that
 * many structs, each through CoUserDataHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoUserDataListHelper
{
  private static TypeCode typeCode_;
  
  public CoUserDataListHelper() {}
  
  public static void insert(Any any, CoUserData[] coUserDataList)
  {
    OutputStream outputStream = any.create_output_stream();
    write(outputStream, coUserDataList);
    any.read_value(outputStream.create_input_stream(), type());
  }
  
  public static CoUserData[] extract(Any any) {
    if (any.type().equivalent(type())) {
      return read(any.create_input_stream());
    }
    
    throw new BAD_OPERATION();
  }
  

  public static TypeCode type()
  {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      // Bound 0 in create_sequence_tc means the sequence has no maximum length.
      typeCode_ = orb.create_alias_tc(id(), "CoUserDataList", orb.create_sequence_tc(0, CoUserDataHelper.type()));
    }
    
    return typeCode_;
  }
  

  public static String id()
  {
    return "IDL:webreport/CoUserDataList:1.0";
  }
  
  public static CoUserData[] read(InputStream inputStream) {
    // The unsigned count lands in a Java int, so a value above Integer.MAX_VALUE is negative and
    // the array allocation then throws NegativeArraySizeException.
    int length = inputStream.read_ulong();
    CoUserData[] coUserDataList = new CoUserData[length];
    for (int i = 0; i < coUserDataList.length; i++) {
      coUserDataList[i] = CoUserDataHelper.read(inputStream);
    }
    return coUserDataList;
  }
  
  public static void write(OutputStream outputStream, CoUserData[] coUserDataList)
  {
    // A null list throws NullPointerException here; for two elements the stream holds the count 2,
    // then both structs in index order.
    int length = coUserDataList.length;
    outputStream.write_ulong(length);
    for (int i = 0; i < length; i++) {
      CoUserDataHelper.write(outputStream, coUserDataList[i]);
    }
  }
}
