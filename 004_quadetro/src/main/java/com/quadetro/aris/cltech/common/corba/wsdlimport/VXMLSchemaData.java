/*
 * Plain CORBA struct for one XML schema: three wide strings and a file-transfer reference.
 * VXMLSchemaDataHelper marshals it field by field in declaration order.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;

public final class VXMLSchemaData implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Repository ID; it is the same string that VXMLSchemaDataHelper.id() returns.
   */
  private final static String _ob_id = "IDL:wsdlimport/VXMLSchemaData:1.0";

  public String loactionURL = null;
  public String containerDocument = null;
  public String targetNamespace = null;
  public IFileTransfer schemaDocument = null;

  public VXMLSchemaData()
  {
  }

  public VXMLSchemaData(String loactionURL, String containerDocument, String targetNamespace, IFileTransfer schemaDocument)
  {
    this.loactionURL = loactionURL;
    this.containerDocument = containerDocument;
    this.targetNamespace = targetNamespace;
    this.schemaDocument = schemaDocument;
  }
}
