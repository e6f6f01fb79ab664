/*
 * Progress returned by startWsdlImport; beyond the file-transfer progress it also exposes the
 * elements the WSDL import yielded.
 */
package com.quadetro.aris.cltech.common.core.wsdlimport;

import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

public interface IWSDLImportResultProgressBI extends IProgressResultsFileTransferBI
{
   VWSDLImportedElements getImportedElements();
}
