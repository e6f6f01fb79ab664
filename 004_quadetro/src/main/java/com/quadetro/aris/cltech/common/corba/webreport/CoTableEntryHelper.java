/*
 * Marshals the two-string table entry struct to and from CORBA streams and Any values. type()
 * builds the struct TypeCode once and caches it; insert and extract use it to tag or check an Any,
 * and both go through write and read, which must agree on field order.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoTableEntryHelper
{
  /**
   * Set on the first type() call and returned unchanged on every later call.
   */
  private static TypeCode typeCode_;
  
  public CoTableEntryHelper() {}
  
  /**
   * Encodes into a stream taken from the Any, then reloads those bytes into the Any under this
   * struct's TypeCode.
   */
  public static void insert(Any any, CoTableEntry coTableEntry)
  {
    OutputStream outputStream = any.create_output_stream();
    write(outputStream, coTableEntry);
    any.read_value(outputStream.create_input_stream(), type());
  }
  
  public static CoTableEntry extract(Any any) {
    // An Any whose TypeCode is not equivalent makes this throw BAD_OPERATION instead of decoding
    // the wrong layout.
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
      members[0].name = "sName";
      members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
      members[1] = new StructMember();
      members[1].name = "sValue";
      members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
      typeCode_ = orb.create_struct_tc(id(), "CoTableEntry", members);
    }
    
    return typeCode_;
  }
  

  public static String id()
  {
    return "IDL:webreport/CoTableEntry:1.0";
  }
  
  /**
   * Reads sName then sValue, the same order write uses and the member order in type().
   */
  public static CoTableEntry read(InputStream inputStream) {
    CoTableEntry coTableEntry = new CoTableEntry();
    coTableEntry.sName = inputStream.read_wstring();
    coTableEntry.sValue = inputStream.read_wstring();
    
    return coTableEntry;
  }
  
  public static void write(OutputStream outputStream, CoTableEntry coTableEntry)
  {
    outputStream.write_wstring(coTableEntry.sName);
    outputStream.write_wstring(coTableEntry.sValue);
  }
}
