/*
 * Translates name collision exceptions between the CORBA and core packages, field by field, one at
 * a time or in one- and two-dimensional arrays. Each single conversion builds a new exception with
 * the no-argument constructor and copies the message, the code and the duplicated names. The array
 * overloads call the single conversion for each element.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

public class NameCollisionExceptionConvertor
{
  public static com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException convert( com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionException in )
  {
    if ( in == null)
      return null;
    com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException out = new com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException();
    // Only these three fields are copied from the source.
    out.m_sErrorMessage = in.m_sErrorMessage;
  
    out.m_shErrorCode = in.m_shErrorCode;
  
    // The names array is shared by reference, not copied, so changing an entry through one
    // exception changes it in the other.
    out.m_duplicatedNames = in.m_duplicatedNames;
  
    return out;
  }
  public static com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionException convert( com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException in )
  {
    if ( in == null)
      return null;
    // Built with the no-argument constructor, so its UserException message is only the repository
    // id, whatever message the source carried.
    com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionException out = new com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionException();
    out.m_sErrorMessage = in.m_sErrorMessage;
  
    out.m_shErrorCode = in.m_shErrorCode;
  
    out.m_duplicatedNames = in.m_duplicatedNames;
  
    return out;
  }
  public static com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException[] convert( com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionException in[] )
  {
    // A null array yields an empty array, and null elements map to null elements.
    if ( in == null)
      return new com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException[ 0];
    com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException[] out = new com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException[ in.length];
	for ( int i=0;i<in.length;i++)
      out[ i] = convert( in[ i]);
    return out; 
  }
  public static com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException[][] convert( com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionException in[][] )
  {
    if ( in == null)
      return new com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException[ 0][];
    com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException[][] out = new com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException[ in.length][];
	for ( int i=0;i<in.length;i++)
      out[ i] = convert( in[ i]);
    return out; 
  }
  public static com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionException[] convert( com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException in[] )
  {
    if ( in == null)
      return new com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionException[ 0];
    com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionException[] out = new com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionException[ in.length];
	for ( int i=0;i<in.length;i++)
      out[ i] = convert( in[ i]);
    return out; 
  }
  public static com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionException[][] convert( com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException in[][] )
  {
    if ( in == null)
      return new com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionException[ 0][];
    com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionException[][] out = new com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionException[ in.length][];
	for ( int i=0;i<in.length;i++)
      out[ i] = convert( in[ i]);
    return out; 
  }
}
