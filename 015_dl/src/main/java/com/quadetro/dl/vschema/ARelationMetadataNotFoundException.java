/*
 * Checked ASchemaException subtype raised by object metadata when a relation lookup by ID or name
 * finds nothing, carrying a message and an optional cause.
 */
package com.quadetro.dl.vschema;

//======================================================================
public class ARelationMetadataNotFoundException extends ASchemaException
{
  //--- TYPE CONSTANTS -------------------------------------------------------------

  private static final long serialVersionUID = -4089334217722105415L;


  //--- CONSTRUCTOR ----------------------------------------------------------------

  //---------------------------------------------------------------------
  public ARelationMetadataNotFoundException( String _sErrorMessage, Exception _except )
  {
    // The message and cause are passed unchanged to ASchemaException.
    super( _sErrorMessage, _except );
  }

}
