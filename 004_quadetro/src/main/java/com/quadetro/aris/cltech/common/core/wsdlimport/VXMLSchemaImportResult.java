/*
 * Result of a schema import, read through getImportResult, holding the IDs of schema elements as
 * one VSOID array.
 */
package com.quadetro.aris.cltech.common.core.wsdlimport;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VXMLSchemaImportResult implements Serializable,ICLObject {

   static final long serialVersionUID = -4732211849070244847L;

   public VXMLSchemaImportResult() {
   }

   /**
    * Keeps the array by reference; with the empty constructor schemaElements stays null.
    */
   public VXMLSchemaImportResult(VSOID[] schemaElements) {
      this.schemaElements = schemaElements;
   }

   public String _getCLID() {
      return "IDL:wsdlimport/VXMLSchemaImportResult:1.0";
   }

   public VSOID[] schemaElements;
}
