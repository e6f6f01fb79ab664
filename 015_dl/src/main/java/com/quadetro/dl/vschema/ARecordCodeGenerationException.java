/*
 * Checked exception for record code generation failures; its constructors are package-private, so
 * only classes in this package can raise it, with or without a cause.
 */
package com.quadetro.dl.vschema;

//======================================================================
public class ARecordCodeGenerationException extends Exception
{
  private static final long serialVersionUID = -4245293397531676942L;
  
  ARecordCodeGenerationException( String _sErrorMessage, Throwable _cause )
  { super( _sErrorMessage, _cause ); }

  ARecordCodeGenerationException( String _sErrorMessage )
  { super( _sErrorMessage ); }

}
