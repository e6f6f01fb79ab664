/*
 * Translates VLockEntryResultHolder objects between this package and the core locking package,
 * both ways, for single holders, arrays and two-dimensional arrays. Each single-value method makes
 * a fresh holder and fills its value through VLockEntryResultConvertor, which builds a new struct,
 * so the held value is converted rather than shared. The array methods loop over the single-value
 * ones, and the 2-D methods loop over the 1-D ones.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public class VLockEntryResultHolderConvertor
{
   public static VLockEntryResultHolder convert( com.quadetro.aris.cltech.common.core.locking.VLockEntryResultHolder param )
   {
      // A null holder yields null, while a holder whose value is null yields a new holder with a
      // null value, because VLockEntryResultConvertor maps null to null.
      if( param == null ) return null;
      VLockEntryResultHolder result = new VLockEntryResultHolder();
      result.value = VLockEntryResultConvertor.convert( param.value );
      return result;
   }
   
   public static com.quadetro.aris.cltech.common.core.locking.VLockEntryResultHolder convert( VLockEntryResultHolder param )
   {
      if( param == null ) return null;
      com.quadetro.aris.cltech.common.core.locking.VLockEntryResultHolder result = new com.quadetro.aris.cltech.common.core.locking.VLockEntryResultHolder();
      result.value = VLockEntryResultConvertor.convert( param.value );
      return result;
   }
   
   public static com.quadetro.aris.cltech.common.core.locking.VLockEntryResultHolder[] convert( VLockEntryResultHolder[] param )
   {
      // A null array gives a zero-length array; null elements stay null.
      if( param == null ) return new com.quadetro.aris.cltech.common.core.locking.VLockEntryResultHolder[0];
      com.quadetro.aris.cltech.common.core.locking.VLockEntryResultHolder[] result = new com.quadetro.aris.cltech.common.core.locking.VLockEntryResultHolder[ param.length ];
      for( int i=0; i<param.length; i++ )
      {
         result[i] = VLockEntryResultHolderConvertor.convert( param[i] );
      }
      return result;
   }
   
   public static com.quadetro.aris.cltech.common.core.locking.VLockEntryResultHolder[][] convert( VLockEntryResultHolder[][] param )
   {
      if( param == null ) return new com.quadetro.aris.cltech.common.core.locking.VLockEntryResultHolder[0][];
      // Only the outer dimension is allocated here; each row comes from the 1-D overload, which
      // turns a null row into an empty array, so a 2-row input whose second row is null gives rows
      // of lengths n and 0.
      com.quadetro.aris.cltech.common.core.locking.VLockEntryResultHolder[][] result = new com.quadetro.aris.cltech.common.core.locking.VLockEntryResultHolder[ param.length ][];
      for( int i=0; i<param.length; i++ )
      {
         result[i] = VLockEntryResultHolderConvertor.convert( param[i] );
      }
      return result;
   }
   
   public static VLockEntryResultHolder[] convert( com.quadetro.aris.cltech.common.core.locking.VLockEntryResultHolder[] param )
   {
      if( param == null ) return new VLockEntryResultHolder[0];
      VLockEntryResultHolder[] result = new VLockEntryResultHolder[ param.length ];
      for( int i=0; i<param.length; i++ )
      {
         result[i] = VLockEntryResultHolderConvertor.convert( param[i] );
      }
      return result;
   }
   
   public static VLockEntryResultHolder[][] convert( com.quadetro.aris.cltech.common.core.locking.VLockEntryResultHolder[][] param )
   {
      if( param == null ) return new VLockEntryResultHolder[0][];
      VLockEntryResultHolder[][] result = new VLockEntryResultHolder[ param.length ][];
      for( int i=0; i<param.length; i++ )
      {
         result[i] = VLockEntryResultHolderConvertor.convert( param[i] );
      }
      return result;
   }

}
