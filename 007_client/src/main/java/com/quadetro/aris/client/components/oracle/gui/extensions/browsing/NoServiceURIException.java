package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

/** Used if no service URI is specified */
public class NoServiceURIException extends Exception
{

  /**
   * This is a checked exception, so callers must catch it or declare it.
   */
  public NoServiceURIException( String message )
  {
    super( message );
  }

}
