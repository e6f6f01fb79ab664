package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferOperations;

/**
 * An {@code IWSDLImportResultProgress} holds (refers to) the result of the WSDL import process.
 *
 */

public interface IWSDLImportResultProgressOperations
  extends IProgressResultsFileTransferOperations {

  /**
   * Returns a container with the imported WSDL elements.
   *
   * @return A container with the imported WSDL elements.
   */
  VWSDLImportedElements getImportedElements();
}
