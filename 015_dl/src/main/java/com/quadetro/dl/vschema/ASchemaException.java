/*
 * Common checked base for the field, object-metadata and relation-metadata lookup errors, so
 * callers can catch them with one clause.
 */
package com.quadetro.dl.vschema;

//======================================================================
public class ASchemaException extends Exception
{
  //--- TYPE CONSTANTS -------------------------------------------------------------

  private static final long serialVersionUID = -465338079107535386L;


  //--- CONSTRUCTOR ----------------------------------------------------------------

  //---------------------------------------------------------------------
  public ASchemaException( String _sErrorMessage, Exception _except )
  {
    // A null cause is allowed and leaves getCause returning null.
    super( _sErrorMessage, _except );
  }

}
