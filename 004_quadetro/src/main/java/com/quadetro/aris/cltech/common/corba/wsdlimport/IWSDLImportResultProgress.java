/*
 * Merges the WSDL result-progress operations and the file-transfer progress type into one
 * IDLEntity interface for the CORBA reference.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;

import org.omg.CORBA.portable.IDLEntity;

public interface IWSDLImportResultProgress extends IWSDLImportResultProgressOperations, IProgressResultsFileTransfer, IDLEntity {

}
