/*
 * CORBA value struct for an operation. It holds a VSOID identifier, an operation name and a
 * technical name as public fields, set directly or through the three-argument constructor.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

public final class SAPOperation implements org.omg.CORBA.portable.IDLEntity {  
  private static final String _ob_id = "IDL:webconnectivity/SAPOperation:1.0";  
public VSOID oid;  
public String SAPOperationName;  
public String technicalName;  

public SAPOperation() {}  
public SAPOperation(VSOID oid, String SAPOperationName, String technicalName) {  
this.oid = oid;  
this.SAPOperationName = SAPOperationName;  
this.technicalName = technicalName;  
}  
}
