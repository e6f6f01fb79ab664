/*
 * Describes one schema for startXMLSchemaImport: a location string, the document that contains it,
 * its target namespace, and an IFileTransferBI carrying the schema document itself.
 */
package com.quadetro.aris.cltech.common.core.wsdlimport;

import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VXMLSchemaData implements Serializable,ICLObject {

   static final long serialVersionUID = 6286041730124890598L;

   public VXMLSchemaData() {
   }

   /**
    * The three strings come first, in field order; being all String, a swapped argument is not
    * caught by the compiler.
    */
   public VXMLSchemaData(String loactionURL,String containerDocument,String targetNamespace,IFileTransferBI schemaDocument) {
      this.loactionURL = loactionURL;
      this.containerDocument = containerDocument;
      this.targetNamespace = targetNamespace;
      this.schemaDocument = schemaDocument;
   }

   public String _getCLID() {
      return "IDL:wsdlimport/VXMLSchemaData:1.0";
   }

   public String loactionURL;
   public String containerDocument;
   public String targetNamespace;
   /**
    * The schema content travels through this transfer rather than as inline bytes.
    */
   public IFileTransferBI schemaDocument;
}
