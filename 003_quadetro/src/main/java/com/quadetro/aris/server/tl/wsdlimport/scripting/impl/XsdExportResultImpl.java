/*
 * Passes both constructor forms straight to the shared result base, giving exportXsd its result
 * type.
 */
package com.quadetro.aris.server.tl.wsdlimport.scripting.impl;

import com.quadetro.aris.common.IWritableProgressWithResult;
import com.quadetro.aris.server.tl.wsdlimport.scripting.iface.IXsdExportResult;

class XsdExportResultImpl extends ExportResultBaseImpl implements IXsdExportResult {

   XsdExportResultImpl(boolean success, byte[] zipArchiveContent, IWritableProgressWithResult progress) {
      super(success, zipArchiveContent, progress);
   }

   XsdExportResultImpl(String errorMessage) {
      super(errorMessage);
   }

}
