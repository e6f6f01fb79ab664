/*
 * Import exception with neither code nor message, using AImportException's no-argument
 * constructor.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtimport.exceptions;

public class AGroupNotEmptyException extends AImportException {
  public AGroupNotEmptyException() {
    super();
  }
}
