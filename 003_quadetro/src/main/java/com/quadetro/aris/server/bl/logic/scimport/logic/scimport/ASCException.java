/*
 * Exception carrying an int error code and message to AException; the two-argument constructor
 * passes a null cause.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.scimport;

import com.quadetro.aris.common.AException;

public class ASCException extends AException {
  public ASCException(int error, String message) {
    super(error, message, null);
  }
  public ASCException(int error, String message, AException cause) {
    super(error, message, cause);
  }
}
