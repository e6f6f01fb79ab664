/*
 * Maps remote ILockProgressResultHolder boxes to the core ILockProgressResultHolder type and back,
 * singly and as one- or two-dimensional arrays. Each holder is copied into a new holder whose
 * value passes through ILockProgressResultConvertor, so a StubHolder becomes an
 * ILockProgressResultBI and the reverse. A null holder gives null, a null array gives an empty
 * array, and a null row of a two-dimensional array gives an empty row.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

public class ILockProgressResultHolderConvertor
{

   public static com.quadetro.aris.cltech.common.core.locking.ILockProgressResultHolder convert( ILockProgressResultHolder vFrom )
   {
      if( vFrom == null )
      {
         return ( null );
      }
      else
      {
         com.quadetro.aris.cltech.common.core.locking.ILockProgressResultHolder vTo = new com.quadetro.aris.cltech.common.core.locking.ILockProgressResultHolder(); 
         // A non-null holder with a null value gives a new holder whose value is also null,
         // because the stub convertor returns null for null.
         vTo.value = ILockProgressResultConvertor.convert(vFrom.value);
         return vTo;
      }
   }


   public static ILockProgressResultHolder convert( com.quadetro.aris.cltech.common.core.locking.ILockProgressResultHolder vFrom )
   {
      if( vFrom == null )
      {
         return ( null );
      }
      else
      {
         ILockProgressResultHolder vTo = new ILockProgressResultHolder(); 
         // Unless a user-defined convertor is registered, this direction needs the core value to
         // be an AAdapter, or the cast in the stub convertor fails.
         vTo.value = ILockProgressResultConvertor.convert(vFrom.value);
         return vTo;
      }
   }


   public static com.quadetro.aris.cltech.common.core.locking.ILockProgressResultHolder[] convert( ILockProgressResultHolder vFrom[] )
   {
      if( vFrom == null )
      {
         return new com.quadetro.aris.cltech.common.core.locking.ILockProgressResultHolder[0];
      }
      else
      {
         com.quadetro.aris.cltech.common.core.locking.ILockProgressResultHolder vTo[] = new com.quadetro.aris.cltech.common.core.locking.ILockProgressResultHolder[vFrom.length];
         for( int i = 0; i < vFrom.length; i++ )
            vTo[i] = convert( vFrom[i] );
         return vTo;
      }
   }


   public static com.quadetro.aris.cltech.common.core.locking.ILockProgressResultHolder[][] convert( ILockProgressResultHolder vFrom[][] )
   {
      if( vFrom == null )
      {
         return new com.quadetro.aris.cltech.common.core.locking.ILockProgressResultHolder[0][];
      }
      else
      {
         // Only the outer array is allocated here. The rows come from the one-dimensional
         // overload, so a row of length 2 yields a new row of length 2.
         com.quadetro.aris.cltech.common.core.locking.ILockProgressResultHolder vTo[][] = new com.quadetro.aris.cltech.common.core.locking.ILockProgressResultHolder[vFrom.length][];
         for( int i = 0; i < vFrom.length; i++ )
            vTo[i] = convert( vFrom[i] );
         return vTo;
      }
   }


   public static ILockProgressResultHolder[] convert( com.quadetro.aris.cltech.common.core.locking.ILockProgressResultHolder vFrom[] )
   {
      if( vFrom == null )
      {
         return new ILockProgressResultHolder[0];
      }
      else
      {
         ILockProgressResultHolder vTo[] = new ILockProgressResultHolder[vFrom.length];
         for( int i = 0; i < vFrom.length; i++ )
            vTo[i] = convert( vFrom[i] );
         return vTo;
      }
   }


   public static ILockProgressResultHolder[][] convert( com.quadetro.aris.cltech.common.core.locking.ILockProgressResultHolder vFrom[][] )
   {
      if( vFrom == null )
      {
         return new ILockProgressResultHolder[0][];
      }
      else
      {
         ILockProgressResultHolder vTo[][] = new ILockProgressResultHolder[vFrom.length][];
         for( int i = 0; i < vFrom.length; i++ )
            vTo[i] = convert( vFrom[i] );
         return vTo;
      }
   }
}
