/*
 * Lists the schema IDs that startWsdlImport receives for defining imported data types and elements
 * by hand, as one VSOID array.
 */
package com.quadetro.aris.cltech.common.core.wsdlimport;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VImportedXsdSchemas implements Serializable,ICLObject {

   static final long serialVersionUID = -3680518334075355688L;

   public VImportedXsdSchemas() {
   }

   /**
    * The array is stored by reference; the empty constructor leaves it null.
    */
   public VImportedXsdSchemas(VSOID[] xsdSchemas) {
      this.xsdSchemas = xsdSchemas;
   }

   public String _getCLID() {
      return "IDL:wsdlimport/VImportedXsdSchemas:1.0";
   }

   public VSOID[] xsdSchemas;
}
