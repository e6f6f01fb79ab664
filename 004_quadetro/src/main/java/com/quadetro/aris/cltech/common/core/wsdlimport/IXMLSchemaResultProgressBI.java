/*
 * Progress returned by startXMLSchemaImport; it also gives the schema import result.
 */
package com.quadetro.aris.cltech.common.core.wsdlimport;

import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

public interface IXMLSchemaResultProgressBI extends IProgressResultsFileTransferBI
{
   VXMLSchemaImportResult getImportResult();
}
