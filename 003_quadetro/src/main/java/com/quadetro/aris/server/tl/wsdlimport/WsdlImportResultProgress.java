/*
 * Progress and file transfer results for a WSDL import plus the imported elements; startWsdlImport
 * gives one instance to the import action and wraps that same instance in the client adapter.
 */
package com.quadetro.aris.server.tl.wsdlimport;

import com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressBI;
import com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;

final class WsdlImportResultProgress
  extends AProgressResultsFileTransfer
  implements IWSDLImportResultProgressBI
{
  /**
   * Null until setImportedElements is called.
   */
  private VWSDLImportedElements importedElements;
  
  public VWSDLImportedElements getImportedElements()
  {
    return importedElements;
  }
  
  public void setImportedElements(VWSDLImportedElements importedElements)
  {
    this.importedElements = importedElements;
  }
}
