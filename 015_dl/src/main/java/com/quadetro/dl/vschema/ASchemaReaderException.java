/*
 * Checked exception for a failed schema read, raised by ASchemaManager for a null URL or to wrap
 * any error from the schema reader.
 */
package com.quadetro.dl.vschema;

//======================================================================
public class ASchemaReaderException extends Exception
{
  //--- TYPE CONSTANTS -------------------------------------------------------------

  private static final long serialVersionUID = 190158413535738711L;


  //--- CONSTRUCTOR ----------------------------------------------------------------

  //---------------------------------------------------------------------
  public ASchemaReaderException( String _sErrorMessage, Exception _except )
  {
    // The wrapped error is kept as the cause.
    super( _sErrorMessage, _except );
  }

}
