/*
 * Copies VObjDefVariantInfo records between the CORBA struct in this package and the same-named
 * class in the core merge package. It works in both directions and for single objects, arrays and
 * two-dimensional arrays. Each array overload allocates a target of the same length and fills it
 * by calling the overload one dimension lower, so every element ends up in a single-object
 * convert. Both ID fields go through VSOIDConvertor, while the name string reference and the two
 * int fields are assigned directly. The methods are static and keep no state.
 */
package com.quadetro.aris.cltech.common.corba.merge;

public class VObjDefVariantInfoConvertor
{
   /**
    * A null source yields null, so null elements inside arrays stay null in the result.
    */
   public static com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo convert( VObjDefVariantInfo source  )
   {
      if ( source == null )
         return null;

      com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo target = new com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo();
      target.m_objDefID = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert( source.m_objDefID );
      target.m_parentGroupID = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert( source.m_parentGroupID );
      target.m_sName = source.m_sName;
      target.m_nTypeNum = source.m_nTypeNum;
      target.m_nNumberOfVariants = source.m_nNumberOfVariants;

      return target;
   }

   /**
    * Mirror of the first method: the same five fields are copied from the core object into a new
    * CORBA struct.
    */
   public static VObjDefVariantInfo convert( com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo source  )
   {
      if ( source == null )
         return null;

      VObjDefVariantInfo target = new VObjDefVariantInfo();
      target.m_objDefID = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert( source.m_objDefID );
      target.m_parentGroupID = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert( source.m_parentGroupID );
      target.m_sName = source.m_sName;
      target.m_nTypeNum = source.m_nTypeNum;
      target.m_nNumberOfVariants = source.m_nNumberOfVariants;

      return target;
   }

   /**
    * A null array yields a zero-length array rather than null.
    */
   public static com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo[] convert( VObjDefVariantInfo[] sourceList )
   {
      if ( sourceList == null )
         return new com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo[0];

      com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo[] targetList = new com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo[sourceList.length];
      for ( int i=0 ; i<sourceList.length ; i++ )
         targetList[i] = convert( sourceList[i] );

      return targetList;
   }

   /**
    * Each row goes through the one-dimensional overload, so a null row becomes an empty row: {{a,
    * null}, null} converts to {{a', null}, {}}.
    */
   public static com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo[][] convert( VObjDefVariantInfo[][] sourceList )
   {
      if ( sourceList == null )
         return new com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo[0][];

      com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo[][] targetList = new com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo[sourceList.length][];
      for ( int i=0 ; i<sourceList.length ; i++ )
         targetList[i] = convert( sourceList[i] );

      return targetList;
   }

   public static VObjDefVariantInfo[] convert( com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo[] sourceList )
   {
      if ( sourceList == null )
         return new VObjDefVariantInfo[0];

      VObjDefVariantInfo[] targetList = new VObjDefVariantInfo[sourceList.length];
      for ( int i=0 ; i<sourceList.length ; i++ )
         targetList[i] = convert( sourceList[i] );

      return targetList;
   }

   public static VObjDefVariantInfo[][] convert( com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo[][] sourceList )
   {
      if ( sourceList == null )
         return new VObjDefVariantInfo[0][];

      VObjDefVariantInfo[][] targetList = new VObjDefVariantInfo[sourceList.length][];
      for ( int i=0 ; i<sourceList.length ; i++ )
         targetList[i] = convert( sourceList[i] );

      return targetList;
   }
}
