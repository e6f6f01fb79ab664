/*
 * Checked ASchemaException subtype for object metadata that cannot be found, carrying a message
 * and an optional cause.
 */
package com.quadetro.dl.vschema;

//======================================================================
public class AObjectMetadataNotFoundException extends ASchemaException
{
  //--- TYPE CONSTANTS -------------------------------------------------------------

  private static final long serialVersionUID = -2680908809438777832L;


  //--- CONSTRUCTOR ----------------------------------------------------------------

  //---------------------------------------------------------------------
  public AObjectMetadataNotFoundException( String _sErrorMessage, Exception _except )
  {
    // The message and cause are passed unchanged to ASchemaException.
    super( _sErrorMessage, _except );
  }

}
