/*
 * Converts VObjDefVariantInfoList_tHolder objects between this CORBA package and the core merge
 * package, both ways, for single holders, arrays and two-dimensional arrays. A single holder
 * becomes a new holder of the other kind, and its array value is converted element by element by
 * the array overloads of VObjDefVariantInfoConvertor. The holder array overloads allocate a
 * same-length target and call the overload one level lower per entry. The class holds no state.
 */
package com.quadetro.aris.cltech.common.corba.merge;

public class VObjDefVariantInfoList_tHolderConvertor
{
   public static com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfoList_tHolder convert( VObjDefVariantInfoList_tHolder source  )
   {
      // Only a null holder itself maps to null.
      if ( source == null )
         return null;

      com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfoList_tHolder target = new com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfoList_tHolder();
      // The array convertor maps null to an empty array, so a holder with a null value comes out
      // holding a zero-length array, not null. In VObjDefVariantInfoHolderConvertor, by contrast,
      // a null value stays null.
      target.value = VObjDefVariantInfoConvertor.convert( source.value );

      return target;
   }

   public static VObjDefVariantInfoList_tHolder convert( com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfoList_tHolder source  )
   {
      if ( source == null )
         return null;

      VObjDefVariantInfoList_tHolder target = new VObjDefVariantInfoList_tHolder();
      target.value = VObjDefVariantInfoConvertor.convert( source.value );

      return target;
   }

   public static com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfoList_tHolder[] convert( VObjDefVariantInfoList_tHolder[] sourceList )
   {
      // A null holder array gives an empty array, and null holders inside it remain null.
      if ( sourceList == null )
         return new com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfoList_tHolder[0];

      com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfoList_tHolder[] targetList = new com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfoList_tHolder[sourceList.length];
      for ( int i=0 ; i<sourceList.length ; i++ )
         targetList[i] = convert( sourceList[i] );

      return targetList;
   }

   public static com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfoList_tHolder[][] convert( VObjDefVariantInfoList_tHolder[][] sourceList )
   {
      if ( sourceList == null )
         return new com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfoList_tHolder[0][];

      com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfoList_tHolder[][] targetList = new com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfoList_tHolder[sourceList.length][];
      // Each row is converted by the one-dimensional overload, so a null row becomes an empty row.
      for ( int i=0 ; i<sourceList.length ; i++ )
         targetList[i] = convert( sourceList[i] );

      return targetList;
   }

   public static VObjDefVariantInfoList_tHolder[] convert( com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfoList_tHolder[] sourceList )
   {
      if ( sourceList == null )
         return new VObjDefVariantInfoList_tHolder[0];

      VObjDefVariantInfoList_tHolder[] targetList = new VObjDefVariantInfoList_tHolder[sourceList.length];
      for ( int i=0 ; i<sourceList.length ; i++ )
         targetList[i] = convert( sourceList[i] );

      return targetList;
   }

   public static VObjDefVariantInfoList_tHolder[][] convert( com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfoList_tHolder[][] sourceList )
   {
      if ( sourceList == null )
         return new VObjDefVariantInfoList_tHolder[0][];

      VObjDefVariantInfoList_tHolder[][] targetList = new VObjDefVariantInfoList_tHolder[sourceList.length][];
      for ( int i=0 ; i<sourceList.length ; i++ )
         targetList[i] = convert( sourceList[i] );

      return targetList;
   }
}
