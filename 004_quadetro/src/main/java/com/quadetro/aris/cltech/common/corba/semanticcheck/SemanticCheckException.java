/*
 * CORBA user exception carrying an error number and a message. Each constructor passes the
 * repository id to UserException, and the three-argument form appends a space and the given reason
 * to that id.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.UserException;

public final class SemanticCheckException extends UserException
{
  public int nError;
  public String message;

  public SemanticCheckException() {
    super("IDL:semanticcheck/SemanticCheckException:1.0");
  }

  public SemanticCheckException( int nError, String message ) {
    super("IDL:semanticcheck/SemanticCheckException:1.0");
    this.nError = nError;
    this.message = message;
  }

  public SemanticCheckException( String reason, int nError, String message ) {
    super("IDL:semanticcheck/SemanticCheckException:1.0" + " " + reason );
    this.nError = nError;
    this.message = message;
  }

  private static final String _ob_id = "IDL:semanticcheck/SemanticCheckException:1.0";
}
