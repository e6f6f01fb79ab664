/*
 * Import exception for a bad portal content file, built only from an error code and message.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtimport.exceptions;

public class ABadPortalContentFileException extends AImportException {
  public ABadPortalContentFileException(long errCode, String msg) {
    super(errCode, msg);
  }
}
