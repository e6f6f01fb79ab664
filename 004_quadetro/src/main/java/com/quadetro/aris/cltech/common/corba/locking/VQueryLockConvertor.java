/*
 * Translates VQueryLock values between this package and the core locking package in both
 * directions, for single values, arrays and two-dimensional arrays. The single-value methods
 * create a new struct, copy the session id and recursion flag and convert both identifiers with
 * VSOIDConvertor; the array methods call them per element and the 2-D methods call the 1-D ones
 * per row.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VQueryLockConvertor
{
   public static com.quadetro.aris.cltech.common.core.locking.VQueryLock convert( VQueryLock param )
   {
      // Null gives null, which lets the array overloads keep null elements in place.
      if( param == null ) return null;
      com.quadetro.aris.cltech.common.core.locking.VQueryLock result = new com.quadetro.aris.cltech.common.core.locking.VQueryLock();
      result.m_DbSessionID = param.m_DbSessionID;
      result.m_UserOID = VSOIDConvertor.convert( param.m_UserOID );
      result.m_GroupOID = VSOIDConvertor.convert( param.m_GroupOID );
      result.m_bRecursive = param.m_bRecursive;
      return result;
   }
   
   /**
    * Reverse of the method above with the same four fields; a field added to VQueryLock has to be
    * mapped in both to survive a round trip.
    */
   public static VQueryLock convert( com.quadetro.aris.cltech.common.core.locking.VQueryLock param )
   {
      if( param == null ) return null;
      VQueryLock result = new VQueryLock();
      result.m_DbSessionID = param.m_DbSessionID;
      result.m_UserOID = VSOIDConvertor.convert( param.m_UserOID );
      result.m_GroupOID = VSOIDConvertor.convert( param.m_GroupOID );
      result.m_bRecursive = param.m_bRecursive;
      return result;
   }
   
   public static com.quadetro.aris.cltech.common.core.locking.VQueryLock[] convert( VQueryLock[] param )
   {
      // A null array becomes a zero-length array, never null.
      if( param == null ) return new com.quadetro.aris.cltech.common.core.locking.VQueryLock[0];
      com.quadetro.aris.cltech.common.core.locking.VQueryLock[] result = new com.quadetro.aris.cltech.common.core.locking.VQueryLock[ param.length ];
      for( int i=0; i<param.length; i++ )
      {
         result[i] = VQueryLockConvertor.convert( param[i] );
      }
      return result;
   }
   
   public static com.quadetro.aris.cltech.common.core.locking.VQueryLock[][] convert( VQueryLock[][] param )
   {
      if( param == null ) return new com.quadetro.aris.cltech.common.core.locking.VQueryLock[0][];
      // Each row is converted through the 1-D overload, so a null row comes back as an empty row:
      // [[q], null] gives [[q'], []].
      com.quadetro.aris.cltech.common.core.locking.VQueryLock[][] result = new com.quadetro.aris.cltech.common.core.locking.VQueryLock[ param.length ][];
      for( int i=0; i<param.length; i++ )
      {
         result[i] = VQueryLockConvertor.convert( param[i] );
      }
      return result;
   }
   
   public static VQueryLock[] convert( com.quadetro.aris.cltech.common.core.locking.VQueryLock[] param )
   {
      if( param == null ) return new VQueryLock[0];
      VQueryLock[] result = new VQueryLock[ param.length ];
      for( int i=0; i<param.length; i++ )
      {
         result[i] = VQueryLockConvertor.convert( param[i] );
      }
      return result;
   }
   
   public static VQueryLock[][] convert( com.quadetro.aris.cltech.common.core.locking.VQueryLock[][] param )
   {
      if( param == null ) return new VQueryLock[0][];
      VQueryLock[][] result = new VQueryLock[ param.length ][];
      for( int i=0; i<param.length; i++ )
      {
         result[i] = VQueryLockConvertor.convert( param[i] );
      }
      return result;
   }

}
