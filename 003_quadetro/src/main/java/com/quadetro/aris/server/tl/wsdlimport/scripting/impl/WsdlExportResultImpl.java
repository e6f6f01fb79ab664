/*
 * Passes both constructor forms straight to the shared result base, giving exportWsdl its result
 * type.
 */
package com.quadetro.aris.server.tl.wsdlimport.scripting.impl;

import com.quadetro.aris.common.IWritableProgressWithResult;
import com.quadetro.aris.server.tl.wsdlimport.scripting.iface.IWsdlExportResult;

class WsdlExportResultImpl extends ExportResultBaseImpl implements IWsdlExportResult {

   WsdlExportResultImpl(boolean success, byte[] zipArchiveContent, IWritableProgressWithResult progress) {
      super(success, zipArchiveContent, progress);
   }

   WsdlExportResultImpl(String errorMessage) {
      super(errorMessage);
   }

}
