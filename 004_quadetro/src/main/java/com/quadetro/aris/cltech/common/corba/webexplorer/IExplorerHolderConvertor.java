/*
 * Converts explorer holders between the CORBA and core packages by creating a fresh holder of the
 * target kind and converting its value with IExplorerConvertor. The array overloads map each
 * element through the single-holder overload, so null holders and null values follow the same
 * rules at every depth.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

public class IExplorerHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHolder convert( com.quadetro.aris.cltech.common.corba.webexplorer.IExplorerHolder in )
  {
    if ( in == null)
      return null;
    // The input holder is never changed. A null value inside it converts to null, so the new
    // holder also holds null.
    com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHolder out = new com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHolder();
    out.value = IExplorerConvertor.convert( in.value);
    return out;
  }
  public static com.quadetro.aris.cltech.common.corba.webexplorer.IExplorerHolder convert( com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHolder in )
  {
    if ( in == null)
      return null;
    com.quadetro.aris.cltech.common.corba.webexplorer.IExplorerHolder out = new com.quadetro.aris.cltech.common.corba.webexplorer.IExplorerHolder();
    // This direction needs the core value to be an AAdapter, because IExplorerConvertor casts it
    // before taking its stub.
    out.value = IExplorerConvertor.convert( in.value);
    return out;
  }
  public static com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHolder[] convert( com.quadetro.aris.cltech.common.corba.webexplorer.IExplorerHolder in[] )
  {
    // A null array becomes a zero-length array, while null entries stay null in the result.
    if ( in == null)
      return new com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHolder[ 0];
    com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHolder[] out = new com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHolder[ in.length];
	for ( int i=0;i<in.length;i++)
      out[ i] = convert( in[ i]);
    return out; 
  }
  public static com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHolder[][] convert( com.quadetro.aris.cltech.common.corba.webexplorer.IExplorerHolder in[][] )
  {
    if ( in == null)
      return new com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHolder[ 0][];
    com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHolder[][] out = new com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHolder[ in.length][];
	for ( int i=0;i<in.length;i++)
      out[ i] = convert( in[ i]);
    return out; 
  }
  public static com.quadetro.aris.cltech.common.corba.webexplorer.IExplorerHolder[] convert( com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHolder in[] )
  {
    if ( in == null)
      return new com.quadetro.aris.cltech.common.corba.webexplorer.IExplorerHolder[ 0];
    com.quadetro.aris.cltech.common.corba.webexplorer.IExplorerHolder[] out = new com.quadetro.aris.cltech.common.corba.webexplorer.IExplorerHolder[ in.length];
	for ( int i=0;i<in.length;i++)
      out[ i] = convert( in[ i]);
    return out; 
  }
  public static com.quadetro.aris.cltech.common.corba.webexplorer.IExplorerHolder[][] convert( com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHolder in[][] )
  {
    if ( in == null)
      return new com.quadetro.aris.cltech.common.corba.webexplorer.IExplorerHolder[ 0][];
    // Every row is a new array, so the result shares no array with the input.
    com.quadetro.aris.cltech.common.corba.webexplorer.IExplorerHolder[][] out = new com.quadetro.aris.cltech.common.corba.webexplorer.IExplorerHolder[ in.length][];
	for ( int i=0;i<in.length;i++)
      out[ i] = convert( in[ i]);
    return out; 
  }
}
