/*
 * Checked exception that ASchemaManager throws when no registered or readable schema matches a
 * name and version; the cause is null unless a reader error triggered it.
 */
package com.quadetro.dl.vschema;

//======================================================================
public class ASchemaNotFoundException extends Exception
{
  //--- TYPE CONSTANTS -------------------------------------------------------------

  private static final long serialVersionUID = 1385042534226933344L;


  //--- CONSTRUCTOR ----------------------------------------------------------------

  //---------------------------------------------------------------------
  public ASchemaNotFoundException( String _sErrorMessage, Exception _cause )
  {
    super( _sErrorMessage, _cause );
  }

}
