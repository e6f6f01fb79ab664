/*
 * Converts filter structs between the CORBA and core sysconfig forms, in both directions. The
 * scalar fields, the byte array, the three int arrays and the key string are assigned directly.
 * The five lists of nested structs go through their own element convertors. Single values map null
 * to null, and the array overloads map a null array to an empty one, converting each element or
 * row through the smaller overload.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VFilterConvertor
{
   public static com.quadetro.aris.cltech.server.core.sysconfig.VFilter convert( VFilter value )
   {
      if ( value == null )
         return null;

      com.quadetro.aris.cltech.server.core.sysconfig.VFilter generated = new com.quadetro.aris.cltech.server.core.sysconfig.VFilter();

      // m_Guid and the int arrays below are assigned by reference, so the result shares those
      // arrays with the input; changing one changes the other.
      generated.m_Guid = value.m_Guid;
      generated.m_lstInfo = VBaseInfoConvertor.convert( value.m_lstInfo );
      generated.m_bIsFullMethod = value.m_bIsFullMethod;
      generated.m_shGroupId = value.m_shGroupId;
      generated.m_lstModelTypes = value.m_lstModelTypes;
      generated.m_lstObjTypes = value.m_lstObjTypes;
      generated.m_lstCxnDefs = value.m_lstCxnDefs;
      generated.m_lstAssignments = VAssignmentConvertor.convert( value.m_lstAssignments );
      generated.m_lstModelSymbols = VAssignModelToSymbolConvertor.convert( value.m_lstModelSymbols );
      // Through the connection convertor a null connection list becomes an empty array, so a round
      // trip does not preserve null for this field.
      generated.m_lstCxns = VCxnConvertor.convert( value.m_lstCxns );
      generated.m_lstAttrs = VAttrConvertor.convert( value.m_lstAttrs );
      generated.m_lstNotConfAttr = VAttrConvertor.convert( value.m_lstNotConfAttr );
      generated.m_sKey = value.m_sKey;

      return generated;

   }
   public static VFilter convert( com.quadetro.aris.cltech.server.core.sysconfig.VFilter value )
   {
      if ( value == null )
         return null;

      VFilter generated = new VFilter();

      // Same field mapping as the overload above, in reverse; both must change together when a
      // field is added.
      generated.m_Guid = value.m_Guid;
      generated.m_lstInfo = VBaseInfoConvertor.convert( value.m_lstInfo );
      generated.m_bIsFullMethod = value.m_bIsFullMethod;
      generated.m_shGroupId = value.m_shGroupId;
      generated.m_lstModelTypes = value.m_lstModelTypes;
      generated.m_lstObjTypes = value.m_lstObjTypes;
      generated.m_lstCxnDefs = value.m_lstCxnDefs;
      generated.m_lstAssignments = VAssignmentConvertor.convert( value.m_lstAssignments );
      generated.m_lstModelSymbols = VAssignModelToSymbolConvertor.convert( value.m_lstModelSymbols );
      generated.m_lstCxns = VCxnConvertor.convert( value.m_lstCxns );
      generated.m_lstAttrs = VAttrConvertor.convert( value.m_lstAttrs );
      generated.m_lstNotConfAttr = VAttrConvertor.convert( value.m_lstNotConfAttr );
      generated.m_sKey = value.m_sKey;

      return generated;

   }
   public static com.quadetro.aris.cltech.server.core.sysconfig.VFilter[] convert( VFilter[] values )
   {
      if ( values == null )
         return new com.quadetro.aris.cltech.server.core.sysconfig.VFilter[0];

      com.quadetro.aris.cltech.server.core.sysconfig.VFilter[] generated = new com.quadetro.aris.cltech.server.core.sysconfig.VFilter[values.length];
      // Each element goes through the single-value overload, so null elements stay null in place.
      for ( int i = 0; i < values.length; i++ )
         generated[i] = VFilterConvertor.convert( values[i] );
      return generated;
   }
   public static com.quadetro.aris.cltech.server.core.sysconfig.VFilter[][] convert( VFilter[][] values )
   {
      if ( values == null )
         return new com.quadetro.aris.cltech.server.core.sysconfig.VFilter[0][];

      // Only the outer dimension is allocated; each row is converted by the one-dimensional
      // overload, so a null row becomes an empty row.
      com.quadetro.aris.cltech.server.core.sysconfig.VFilter[][] generated =  new com.quadetro.aris.cltech.server.core.sysconfig.VFilter[values.length][];
      for ( int i = 0; i < values.length; i++ )
         generated[i] = VFilterConvertor.convert( values[i] );
      return generated;
   }
   public static VFilter[] convert( com.quadetro.aris.cltech.server.core.sysconfig.VFilter[] values )
   {
      if ( values == null )
         return new VFilter[0];

      VFilter[] generated = new VFilter[values.length];
      for ( int i = 0; i < values.length; i++ )
         generated[i] = VFilterConvertor.convert( values[i] );
      return generated;
   }
   public static VFilter[][] convert( com.quadetro.aris.cltech.server.core.sysconfig.VFilter[][] values )
   {
      if ( values == null )
         return new VFilter[0][];

      VFilter[][] generated =  new VFilter[values.length][];
      for ( int i = 0; i < values.length; i++ )
         generated[i] = VFilterConvertor.convert( values[i] );
      return generated;
   }
}
