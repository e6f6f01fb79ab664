/*
 * Marshals an array of SAPFunction as the CORBA sequence alias SAPFunctionList, in Any values and
 * on streams, and builds its TypeCode and repository id.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public final class SAPFunctionListHelper  {
  private static org.omg.CORBA.TypeCode typeCode_;  
public static void insert(org.omg.CORBA.Any any, SAPFunction[] newValue) {  
org.omg.CORBA.portable.OutputStream os = any.create_output_stream();  
write(os, newValue);  
any.read_value(os.create_input_stream(), type());  
}  
public static SAPFunction[] extract(org.omg.CORBA.Any any) {  
if (!any.type().equivalent(type()))  
throw new org.omg.CORBA.BAD_OPERATION();  
return read(any.create_input_stream());  
}  
public static org.omg.CORBA.TypeCode type() {  
if (typeCode_ == null) {  
org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();  
// A bound of 0 makes the sequence unbounded. The alias wraps a sequence of the SAPFunction struct
// TypeCode.
typeCode_ = orb.create_alias_tc(id(), "SAPFunctionList", orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.webconnectivity.SAPFunctionHelper.type()));  
}  
return typeCode_;  
}  
public static String id() {  
return "IDL:webconnectivity/SAPFunctionList:1.0";  
}  
public static SAPFunction[] read(org.omg.CORBA.portable.InputStream is) {  
SAPFunction result[];  
// The element count comes first on the wire. For example, a stream starting with 2 yields a
// two-element array filled by two SAPFunctionHelper reads.
int _l_result3 = is.read_ulong();  
result = new SAPFunction[_l_result3];  
for (int i = 0; i < result.length; i++)  
result[i] = com.quadetro.aris.cltech.common.corba.webconnectivity.SAPFunctionHelper.read(is);  
return result;  
}  
public static void write(org.omg.CORBA.portable.OutputStream os, SAPFunction[] value) {  
// value must be non-null; a zero-length array writes just the count 0.
os.write_ulong(value.length);  
for (int i = 0; i < value.length; i++)  
com.quadetro.aris.cltech.common.corba.webconnectivity.SAPFunctionHelper.write(os, value[i]);  
}  
}
