/*
 * Marshals SAPFunction to and from CORBA streams and Any values, and supplies its TypeCode and
 * repository id. write and read must handle the fields in the same order, oid then functionName,
 * because the stream carries no field names.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public final class SAPFunctionHelper  {
  /**
   * Built on the first call to type() and reused after that.
   */
  private static org.omg.CORBA.TypeCode typeCode_;  
public static void insert(org.omg.CORBA.Any any, SAPFunction newValue) {  
org.omg.CORBA.portable.OutputStream os = any.create_output_stream();  
write(os, newValue);  
// The value is first marshalled into a scratch stream. It is then loaded into the Any together
// with the struct TypeCode, so the Any records its type.
any.read_value(os.create_input_stream(), type());  
}  
public static com.quadetro.aris.cltech.common.corba.webconnectivity.SAPFunction extract(org.omg.CORBA.Any any) {  
// Extraction throws BAD_OPERATION unless the Any carries an equivalent TypeCode.
if (!any.type().equivalent(type()))  
throw new org.omg.CORBA.BAD_OPERATION();  
return read(any.create_input_stream());  
}  
public static org.omg.CORBA.TypeCode type() {  
if (typeCode_ == null) {  
org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();  
org.omg.CORBA.StructMember _members[] = null;  
_members = new org.omg.CORBA.StructMember[2];  
_members[0] = new org.omg.CORBA.StructMember();  
_members[0].name = "oid";  
_members[0].type = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type();  
_members[1] = new org.omg.CORBA.StructMember();  
_members[1].name = "functionName";  
// functionName is declared as a wide string, matching the write_wstring and read_wstring calls
// below.
_members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);  
typeCode_ = orb.create_struct_tc(id(), "SAPFunction", _members);  
}  
return typeCode_;  
}  
public static String id() {  
return "IDL:webconnectivity/SAPFunction:1.0";  
}  
public static com.quadetro.aris.cltech.common.corba.webconnectivity.SAPFunction read(org.omg.CORBA.portable.InputStream is) {  
SAPFunction result = new SAPFunction();  
result.oid = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read(is);  
result.functionName = is.read_wstring();  
return result;  
}  
/**
 * value must be non-null, because value.oid is read before anything is written.
 */
public static void write(org.omg.CORBA.portable.OutputStream os, com.quadetro.aris.cltech.common.corba.webconnectivity.SAPFunction value) {  
com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write(os, value.oid);  
os.write_wstring(value.functionName);  
}  
}
