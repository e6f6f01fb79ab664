/*
 * Inherits every operation of IProgressResultsFileTransferOperations and adds getImportResult,
 * which returns a VXMLSchemaImportResult.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

public interface IXMLSchemaResultProgressOperations extends com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferOperations
{
  com.quadetro.aris.cltech.common.corba.wsdlimport.VXMLSchemaImportResult getImportResult ();
} // interface IXMLSchemaResultProgressOperations
