package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;

import org.omg.CORBA.portable.IDLEntity;

/**
 * An {@code IXMLSchemaResultProgress} holds (refers to) the XML schema import result of an XML schema import.
 *
 */

public interface IXMLSchemaResultProgress
  extends IXMLSchemaResultProgressOperations,
          IProgressResultsFileTransfer,
          IDLEntity {
}
