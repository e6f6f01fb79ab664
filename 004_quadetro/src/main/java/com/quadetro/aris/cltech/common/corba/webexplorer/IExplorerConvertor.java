/*
 * Converts explorer references between the CORBA interface and the core business interface, one at
 * a time or in one- and two-dimensional arrays. A CORBA reference is wrapped in an
 * IExplorerAdapter on its way to the core side. A core reference goes back by unwrapping the stub
 * that its AAdapter holds. The array overloads loop over their input and call the single-element
 * overload for each entry, so null handling lives in one place.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

public class IExplorerConvertor
{
  public static com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI convert( com.quadetro.aris.cltech.common.corba.webexplorer.IExplorer in )
  {
    if ( in == null)
      return null;
 
	// Each call builds a new adapter, so converting the same reference twice gives two distinct
	// wrappers.
	return new com.quadetro.aris.cltech.common.corba.webexplorer.IExplorerAdapter( in );
  }
  public static com.quadetro.aris.cltech.common.corba.webexplorer.IExplorer convert( com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI in )
  {
    if ( in == null)
      return null;
 
	// This direction works only for core objects that are AAdapter instances, and only if the stub
	// they hold implements IExplorer; otherwise the cast throws ClassCastException.
	return (com.quadetro.aris.cltech.common.corba.webexplorer.IExplorer)( ( com.quadetro.aris.common.cl.framework.core.AAdapter)in )._getStub();
  }				 
  public static com.quadetro.aris.cltech.common.corba.webexplorer.IExplorer[] convert( com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI in[] )
  {
    // A null array yields an empty array rather than null, while null elements stay null because
    // the single overload returns null for them.
    if ( in == null)
      return new com.quadetro.aris.cltech.common.corba.webexplorer.IExplorer[ 0];
    com.quadetro.aris.cltech.common.corba.webexplorer.IExplorer[] out = new com.quadetro.aris.cltech.common.corba.webexplorer.IExplorer[ in.length];
	for ( int i=0;i<in.length;i++)
      out[ i] = convert( in[ i]);
    return out; 
  }
  public static com.quadetro.aris.cltech.common.corba.webexplorer.IExplorer[][] convert( com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI in[][] )
  {
    if ( in == null)
      return new com.quadetro.aris.cltech.common.corba.webexplorer.IExplorer[ 0][];
    com.quadetro.aris.cltech.common.corba.webexplorer.IExplorer[][] out = new com.quadetro.aris.cltech.common.corba.webexplorer.IExplorer[ in.length][];
	for ( int i=0;i<in.length;i++)
      out[ i] = convert( in[ i]);
    return out; 
  }
  public static com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI[] convert( com.quadetro.aris.cltech.common.corba.webexplorer.IExplorer in[] )
  {
    if ( in == null)
      return new com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI[ 0];
    com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI[] out = new com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI[ in.length];
	for ( int i=0;i<in.length;i++)
      out[ i] = convert( in[ i]);
    return out; 
  }
  public static com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI[][] convert( com.quadetro.aris.cltech.common.corba.webexplorer.IExplorer in[][] )
  {
    if ( in == null)
      return new com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI[ 0][];
    com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI[][] out = new com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI[ in.length][];
	for ( int i=0;i<in.length;i++)
      out[ i] = convert( in[ i]);
    return out; 
  }
}
