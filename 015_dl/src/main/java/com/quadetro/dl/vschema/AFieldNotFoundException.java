/*
 * Checked ASchemaException subtype raised by object metadata when a field lookup finds nothing,
 * carrying a message and an optional cause.
 */
package com.quadetro.dl.vschema;

//======================================================================
public class AFieldNotFoundException extends ASchemaException
{
  //--- TYPE CONSTANTS -------------------------------------------------------------

  private static final long serialVersionUID = -4677219587379251127L;


  //--- CONSTRUCTOR ----------------------------------------------------------------

  //---------------------------------------------------------------------
  public AFieldNotFoundException( String _sErrorMessage, Exception _except )
  {
    // Both values pass straight to ASchemaException, so callers can catch this as a schema error.
    super( _sErrorMessage, _except );
  }

}
