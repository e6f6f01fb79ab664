/*
 * CORBA value struct that pairs a VSOID object identifier with a function name. The public fields
 * are set directly or through the two-argument constructor.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

public final class SAPFunction implements org.omg.CORBA.portable.IDLEntity {  
  private static final String _ob_id = "IDL:webconnectivity/SAPFunction:1.0";  
public VSOID oid;  
public String functionName;  

public SAPFunction() {}  
public SAPFunction(VSOID oid, String functionName) {  
this.oid = oid;  
this.functionName = functionName;  
}  
}
