/*
 * Carries a SAPFunction as a CORBA out or inout argument, handing stream reading, writing and its
 * TypeCode to SAPFunctionHelper.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public final class SAPFunctionHolder implements org.omg.CORBA.portable.Streamable {  
public SAPFunction value;  

public SAPFunctionHolder() {}  
public SAPFunctionHolder(SAPFunction initialValue) {  
value = initialValue;  
}  
/**
 * Replaces value with a newly read object.
 */
public void _read(org.omg.CORBA.portable.InputStream i) {  
value = SAPFunctionHelper.read(i);  
}  
public void _write(org.omg.CORBA.portable.OutputStream o) {  
SAPFunctionHelper.write(o, value);  
}  
public org.omg.CORBA.TypeCode _type() {  
return SAPFunctionHelper.type();  
}  
}
