/*
 * Converts VObjDefVariantInfoHolder objects between this CORBA package and the core merge package,
 * in both directions and for single holders, arrays and two-dimensional arrays. A single holder is
 * rebuilt as a new holder of the other kind, and its value is passed through
 * VObjDefVariantInfoConvertor. The array overloads allocate a same-length target and call the
 * overload one dimension lower for each entry. Nothing is cached or shared between calls.
 */
package com.quadetro.aris.cltech.common.corba.merge;

public class VObjDefVariantInfoHolderConvertor
{
   public static com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfoHolder convert( VObjDefVariantInfoHolder source  )
   {
      // A null holder gives null. A holder whose value is null gives a new holder whose value is
      // null, because the struct convertor returns null for null.
      if ( source == null )
         return null;

      com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfoHolder target = new com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfoHolder();
      target.value = VObjDefVariantInfoConvertor.convert( source.value );

      return target;
   }

   /**
    * Reverse direction of the method above, converting a core holder to a CORBA holder.
    */
   public static VObjDefVariantInfoHolder convert( com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfoHolder source  )
   {
      if ( source == null )
         return null;

      VObjDefVariantInfoHolder target = new VObjDefVariantInfoHolder();
      target.value = VObjDefVariantInfoConvertor.convert( source.value );

      return target;
   }

   public static com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfoHolder[] convert( VObjDefVariantInfoHolder[] sourceList )
   {
      // A null array gives an empty array, and null entries stay null in their slots.
      if ( sourceList == null )
         return new com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfoHolder[0];

      com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfoHolder[] targetList = new com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfoHolder[sourceList.length];
      for ( int i=0 ; i<sourceList.length ; i++ )
         targetList[i] = convert( sourceList[i] );

      return targetList;
   }

   public static com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfoHolder[][] convert( VObjDefVariantInfoHolder[][] sourceList )
   {
      if ( sourceList == null )
         return new com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfoHolder[0][];

      com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfoHolder[][] targetList = new com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfoHolder[sourceList.length][];
      // Rows go through the one-dimensional overload, so a null row turns into a zero-length row.
      for ( int i=0 ; i<sourceList.length ; i++ )
         targetList[i] = convert( sourceList[i] );

      return targetList;
   }

   public static VObjDefVariantInfoHolder[] convert( com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfoHolder[] sourceList )
   {
      if ( sourceList == null )
         return new VObjDefVariantInfoHolder[0];

      VObjDefVariantInfoHolder[] targetList = new VObjDefVariantInfoHolder[sourceList.length];
      for ( int i=0 ; i<sourceList.length ; i++ )
         targetList[i] = convert( sourceList[i] );

      return targetList;
   }

   public static VObjDefVariantInfoHolder[][] convert( com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfoHolder[][] sourceList )
   {
      if ( sourceList == null )
         return new VObjDefVariantInfoHolder[0][];

      VObjDefVariantInfoHolder[][] targetList = new VObjDefVariantInfoHolder[sourceList.length][];
      for ( int i=0 ; i<sourceList.length ; i++ )
         targetList[i] = convert( sourceList[i] );

      return targetList;
   }
}
