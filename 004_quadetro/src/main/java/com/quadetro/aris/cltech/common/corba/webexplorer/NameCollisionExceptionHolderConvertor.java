/*
 * Converts name collision exception holders between the CORBA and core packages by creating a new
 * holder of the target kind and converting its value with NameCollisionExceptionConvertor. The
 * array overloads apply the single-holder overload to each element, and the two-dimensional
 * overloads reuse the one-dimensional ones, so null handling is defined once.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

public class NameCollisionExceptionHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionExceptionHolder convert( com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionExceptionHolder in )
  {
    if ( in == null)
      return null;
    com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionExceptionHolder out = new com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionExceptionHolder();
    // A null value converts to null; otherwise the new exception shares the duplicated names array
    // with the source exception.
    out.value = NameCollisionExceptionConvertor.convert( in.value);
    return out;
  }
  public static com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionExceptionHolder convert( com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionExceptionHolder in )
  {
    if ( in == null)
      return null;
    // The source holder is left as it was, so a caller that needs the converted value in the
    // original holder must copy it over.
    com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionExceptionHolder out = new com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionExceptionHolder();
    out.value = NameCollisionExceptionConvertor.convert( in.value);
    return out;
  }
  public static com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionExceptionHolder[] convert( com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionExceptionHolder in[] )
  {
    // A null array gives a zero-length array, and a null holder entry stays null in the output.
    if ( in == null)
      return new com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionExceptionHolder[ 0];
    com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionExceptionHolder[] out = new com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionExceptionHolder[ in.length];
	for ( int i=0;i<in.length;i++)
      out[ i] = convert( in[ i]);
    return out; 
  }
  public static com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionExceptionHolder[][] convert( com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionExceptionHolder in[][] )
  {
    if ( in == null)
      return new com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionExceptionHolder[ 0][];
    com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionExceptionHolder[][] out = new com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionExceptionHolder[ in.length][];
	for ( int i=0;i<in.length;i++)
      out[ i] = convert( in[ i]);
    return out; 
  }
  public static com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionExceptionHolder[] convert( com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionExceptionHolder in[] )
  {
    if ( in == null)
      return new com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionExceptionHolder[ 0];
    com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionExceptionHolder[] out = new com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionExceptionHolder[ in.length];
	for ( int i=0;i<in.length;i++)
      out[ i] = convert( in[ i]);
    return out; 
  }
  public static com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionExceptionHolder[][] convert( com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionExceptionHolder in[][] )
  {
    if ( in == null)
      return new com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionExceptionHolder[ 0][];
    // The outer and inner arrays are new, and each converted holder is a new object, so no holder
    // is shared with the input.
    com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionExceptionHolder[][] out = new com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionExceptionHolder[ in.length][];
	for ( int i=0;i<in.length;i++)
      out[ i] = convert( in[ i]);
    return out; 
  }
}
