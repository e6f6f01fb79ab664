/*
 * Maps remote ILockInfoIteratorHolder boxes to the core ILockInfoIteratorHolder type and back,
 * singly and as one- or two-dimensional arrays. A single holder is copied into a new holder whose
 * value passes through ILockInfoIteratorConvertor, so a StubHolder becomes an ILockInfoIteratorBI
 * and the reverse. A null holder gives null, a null array gives an empty array, and a null row of
 * a two-dimensional array gives an empty row.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

public class ILockInfoIteratorHolderConvertor
{

   public static com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorHolder convert( ILockInfoIteratorHolder vFrom )
   {
      if( vFrom == null )
      {
         return ( null );
      }
      else
      {
         com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorHolder vTo = new com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorHolder(); 
         // A non-null holder with a null value gives a new holder whose value is also null,
         // because the stub convertor returns null for null.
         vTo.value = ILockInfoIteratorConvertor.convert(vFrom.value);
         return vTo;
      }
   }


   public static ILockInfoIteratorHolder convert( com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorHolder vFrom )
   {
      if( vFrom == null )
      {
         return ( null );
      }
      else
      {
         ILockInfoIteratorHolder vTo = new ILockInfoIteratorHolder(); 
         // Unless a user-defined convertor is registered, this direction needs the core value to
         // be an AAdapter, or the cast inside the stub convertor fails.
         vTo.value = ILockInfoIteratorConvertor.convert(vFrom.value);
         return vTo;
      }
   }


   public static com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorHolder[] convert( ILockInfoIteratorHolder vFrom[] )
   {
      if( vFrom == null )
      {
         return new com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorHolder[0];
      }
      else
      {
         com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorHolder vTo[] = new com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorHolder[vFrom.length];
         for( int i = 0; i < vFrom.length; i++ )
            vTo[i] = convert( vFrom[i] );
         return vTo;
      }
   }


   public static com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorHolder[][] convert( ILockInfoIteratorHolder vFrom[][] )
   {
      if( vFrom == null )
      {
         return new com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorHolder[0][];
      }
      else
      {
         // Only the outer array is allocated here. The rows come from the one-dimensional
         // overload, so a row of length 3 yields a new row of length 3.
         com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorHolder vTo[][] = new com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorHolder[vFrom.length][];
         for( int i = 0; i < vFrom.length; i++ )
            vTo[i] = convert( vFrom[i] );
         return vTo;
      }
   }


   public static ILockInfoIteratorHolder[] convert( com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorHolder vFrom[] )
   {
      if( vFrom == null )
      {
         return new ILockInfoIteratorHolder[0];
      }
      else
      {
         ILockInfoIteratorHolder vTo[] = new ILockInfoIteratorHolder[vFrom.length];
         for( int i = 0; i < vFrom.length; i++ )
            vTo[i] = convert( vFrom[i] );
         return vTo;
      }
   }


   public static ILockInfoIteratorHolder[][] convert( com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorHolder vFrom[][] )
   {
      if( vFrom == null )
      {
         return new ILockInfoIteratorHolder[0][];
      }
      else
      {
         ILockInfoIteratorHolder vTo[][] = new ILockInfoIteratorHolder[vFrom.length][];
         for( int i = 0; i < vFrom.length; i++ )
            vTo[i] = convert( vFrom[i] );
         return vTo;
      }
   }
}
