/*
 * Translates VLockResultList_tHolder objects between this package and the core locking package in
 * both directions, for single holders, arrays and two-dimensional arrays. A single holder's array
 * value goes through the array overload of VLockEntryResultConvertor, while the array methods loop
 * over the single-holder methods and the 2-D methods loop over the 1-D ones.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public class VLockResultList_tHolderConvertor
{
   public static VLockResultList_tHolder convert( com.quadetro.aris.cltech.common.core.locking.VLockResultList_tHolder param )
   {
      // A null holder gives null, but a holder with a null array gives a holder with an empty
      // array, since the array convertor returns a zero-length array for null; null and empty
      // lists both come out empty.
      if( param == null ) return null;
      VLockResultList_tHolder result = new VLockResultList_tHolder();
      result.value = VLockEntryResultConvertor.convert( param.value );
      return result;
   }
   
   public static com.quadetro.aris.cltech.common.core.locking.VLockResultList_tHolder convert( VLockResultList_tHolder param )
   {
      if( param == null ) return null;
      com.quadetro.aris.cltech.common.core.locking.VLockResultList_tHolder result = new com.quadetro.aris.cltech.common.core.locking.VLockResultList_tHolder();
      result.value = VLockEntryResultConvertor.convert( param.value );
      return result;
   }
   
   public static com.quadetro.aris.cltech.common.core.locking.VLockResultList_tHolder[] convert( VLockResultList_tHolder[] param )
   {
      // A null array of holders becomes a zero-length array; a null holder inside it stays null.
      if( param == null ) return new com.quadetro.aris.cltech.common.core.locking.VLockResultList_tHolder[0];
      com.quadetro.aris.cltech.common.core.locking.VLockResultList_tHolder[] result = new com.quadetro.aris.cltech.common.core.locking.VLockResultList_tHolder[ param.length ];
      for( int i=0; i<param.length; i++ )
      {
         result[i] = VLockResultList_tHolderConvertor.convert( param[i] );
      }
      return result;
   }
   
   public static com.quadetro.aris.cltech.common.core.locking.VLockResultList_tHolder[][] convert( VLockResultList_tHolder[][] param )
   {
      if( param == null ) return new com.quadetro.aris.cltech.common.core.locking.VLockResultList_tHolder[0][];
      // Rows are built by the 1-D overload, so a null row becomes an empty row rather than null.
      com.quadetro.aris.cltech.common.core.locking.VLockResultList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.locking.VLockResultList_tHolder[ param.length ][];
      for( int i=0; i<param.length; i++ )
      {
         result[i] = VLockResultList_tHolderConvertor.convert( param[i] );
      }
      return result;
   }
   
   public static VLockResultList_tHolder[] convert( com.quadetro.aris.cltech.common.core.locking.VLockResultList_tHolder[] param )
   {
      if( param == null ) return new VLockResultList_tHolder[0];
      VLockResultList_tHolder[] result = new VLockResultList_tHolder[ param.length ];
      for( int i=0; i<param.length; i++ )
      {
         result[i] = VLockResultList_tHolderConvertor.convert( param[i] );
      }
      return result;
   }
   
   public static VLockResultList_tHolder[][] convert( com.quadetro.aris.cltech.common.core.locking.VLockResultList_tHolder[][] param )
   {
      if( param == null ) return new VLockResultList_tHolder[0][];
      VLockResultList_tHolder[][] result = new VLockResultList_tHolder[ param.length ][];
      for( int i=0; i<param.length; i++ )
      {
         result[i] = VLockResultList_tHolderConvertor.convert( param[i] );
      }
      return result;
   }

}
