/*
 * Holds a SAPFunction array so it can be passed as a CORBA out or inout argument, with marshalling
 * and the TypeCode handed to SAPFunctionListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public final class SAPFunctionListHolder implements org.omg.CORBA.portable.Streamable {  
public SAPFunction[] value;  

public SAPFunctionListHolder() {}  
public SAPFunctionListHolder(SAPFunction[] initialValue) {  
value = initialValue;  
}  
/**
 * The whole array is replaced by the one just read.
 */
public void _read(org.omg.CORBA.portable.InputStream i) {  
value = SAPFunctionListHelper.read(i);  
}  
public void _write(org.omg.CORBA.portable.OutputStream o) {  
SAPFunctionListHelper.write(o, value);  
}  
public org.omg.CORBA.TypeCode _type() {  
return SAPFunctionListHelper.type();  
}  
}
