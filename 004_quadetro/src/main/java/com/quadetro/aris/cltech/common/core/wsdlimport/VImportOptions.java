/*
 * Carries the import context passed to startWsdlImport and startXMLSchemaImport: a group, a
 * service type and a software service, each given as a VSOID.
 */
package com.quadetro.aris.cltech.common.core.wsdlimport;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VImportOptions implements Serializable,ICLObject {

   static final long serialVersionUID = 6643088720202933794L;

   public VImportOptions() {
   }

   /**
    * All three parameters share one type, so arguments in the wrong order still compile; keep the
    * group, service type, software service order.
    */
   public VImportOptions(VSOID groupOID,VSOID serviceTypeOID,VSOID softwareServiceOID) {
      this.groupOID = groupOID;
      this.serviceTypeOID = serviceTypeOID;
      this.softwareServiceOID = softwareServiceOID;
   }

   /**
    * Returns a literal rather than a static field, so this identifier can't be changed at run
    * time.
    */
   public String _getCLID() {
      return "IDL:wsdlimport/VImportOptions:1.0";
   }

   public VSOID groupOID;
   public VSOID serviceTypeOID;
   public VSOID softwareServiceOID;
}
