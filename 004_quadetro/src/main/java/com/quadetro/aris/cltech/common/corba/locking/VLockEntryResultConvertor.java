/*
 * Translates lock entry results between the CORBA-side VLockEntryResult in this package and the
 * core-side VLockEntryResult in the core locking package, in both directions, for single values,
 * arrays and two-dimensional arrays. The array overloads call the single-value overloads element
 * by element, and the 2-D overloads call the 1-D ones row by row, so all field mapping lives in
 * the two single-value methods. Object identifiers go through VSOIDConvertor, and the name, kind,
 * type, error code and message are assigned directly.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VLockEntryResultConvertor
{
   /**
    * Null in gives null out, unlike the array overloads, which turn null into an empty array. The
    * two identifiers are converted, while the strings are assigned by reference, which shares
    * nothing mutable since Java strings are immutable.
    */
   public static VLockEntryResult convert( com.quadetro.aris.cltech.common.core.locking.VLockEntryResult param )
   {
      if( param == null ) return null;
      VLockEntryResult result = new VLockEntryResult();
      result.m_OID = VSOIDConvertor.convert( param.m_OID );
      result.m_groupOID = VSOIDConvertor.convert( param.m_groupOID );
      result.m_Name = param.m_Name;
      result.m_ItemKind = param.m_ItemKind;
      result.m_ItemType = param.m_ItemType;
      result.m_ErrorCode = param.m_ErrorCode;
      result.m_ErrorMessage = param.m_ErrorMessage;
      return result;
   }
   
   /**
    * Mirror of the method above with the same field list; a field added to the struct has to be
    * mapped in both methods to survive a round trip.
    */
   public static com.quadetro.aris.cltech.common.core.locking.VLockEntryResult convert( VLockEntryResult param )
   {
      if( param == null ) return null;
      com.quadetro.aris.cltech.common.core.locking.VLockEntryResult result = new com.quadetro.aris.cltech.common.core.locking.VLockEntryResult();
      result.m_OID = VSOIDConvertor.convert( param.m_OID );
      result.m_groupOID = VSOIDConvertor.convert( param.m_groupOID );
      result.m_Name = param.m_Name;
      result.m_ItemKind = param.m_ItemKind;
      result.m_ItemType = param.m_ItemType;
      result.m_ErrorCode = param.m_ErrorCode;
      result.m_ErrorMessage = param.m_ErrorMessage;
      return result;
   }
   
   public static com.quadetro.aris.cltech.common.core.locking.VLockEntryResult[] convert( VLockEntryResult[] param )
   {
      // A null array becomes a zero-length array, never null, while a null element stays null
      // because the single-value overload returns null for it.
      if( param == null ) return new com.quadetro.aris.cltech.common.core.locking.VLockEntryResult[0];
      com.quadetro.aris.cltech.common.core.locking.VLockEntryResult[] result = new com.quadetro.aris.cltech.common.core.locking.VLockEntryResult[ param.length ];
      for( int i=0; i<param.length; i++ )
      {
         result[i] = VLockEntryResultConvertor.convert( param[i] );
      }
      return result;
   }
   
   public static com.quadetro.aris.cltech.common.core.locking.VLockEntryResult[][] convert( VLockEntryResult[][] param )
   {
      // Rows go through the 1-D overload, so a null row becomes an empty row: for example [[a,
      // null], null] turns into [[a', null], []], with a' the converted a.
      if( param == null ) return new com.quadetro.aris.cltech.common.core.locking.VLockEntryResult[0][];
      com.quadetro.aris.cltech.common.core.locking.VLockEntryResult[][] result = new com.quadetro.aris.cltech.common.core.locking.VLockEntryResult[ param.length ][];
      for( int i=0; i<param.length; i++ )
      {
         result[i] = VLockEntryResultConvertor.convert( param[i] );
      }
      return result;
   }
   
   public static VLockEntryResult[] convert( com.quadetro.aris.cltech.common.core.locking.VLockEntryResult[] param )
   {
      if( param == null ) return new VLockEntryResult[0];
      VLockEntryResult[] result = new VLockEntryResult[ param.length ];
      for( int i=0; i<param.length; i++ )
      {
         result[i] = VLockEntryResultConvertor.convert( param[i] );
      }
      return result;
   }
   
   public static VLockEntryResult[][] convert( com.quadetro.aris.cltech.common.core.locking.VLockEntryResult[][] param )
   {
      if( param == null ) return new VLockEntryResult[0][];
      VLockEntryResult[][] result = new VLockEntryResult[ param.length ][];
      for( int i=0; i<param.length; i++ )
      {
         result[i] = VLockEntryResultConvertor.convert( param[i] );
      }
      return result;
   }

}
