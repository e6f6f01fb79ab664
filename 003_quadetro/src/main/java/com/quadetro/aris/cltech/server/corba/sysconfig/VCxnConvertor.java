/*
 * Translates connection records between the CORBA struct in this package and the core sysconfig
 * class of the same simple name, in both directions, by copying the five fields one by one. The
 * single-value overloads map null to null. The one- and two-dimensional array overloads never
 * return null: a null array becomes an empty one, and each element or row goes through the next
 * smaller overload.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VCxnConvertor
{
   public static com.quadetro.aris.cltech.server.core.sysconfig.VCxn convert( VCxn value )
   {
      if ( value == null )
         return null;

      // Builds a fresh core object; the mirror overload below must copy the same five fields, or a
      // field is lost on a round trip.
      com.quadetro.aris.cltech.server.core.sysconfig.VCxn generated = new com.quadetro.aris.cltech.server.core.sysconfig.VCxn();

      generated.m_shModelType = value.m_shModelType;
      generated.m_shCxnBaseType = value.m_shCxnBaseType;
      generated.m_lSrcSymbolNum = value.m_lSrcSymbolNum;
      generated.m_lDestSymbolNum = value.m_lDestSymbolNum;
      generated.m_shOrderNum = value.m_shOrderNum;

      return generated;

   }
   public static VCxn convert( com.quadetro.aris.cltech.server.core.sysconfig.VCxn value )
   {
      if ( value == null )
         return null;

      VCxn generated = new VCxn();

      generated.m_shModelType = value.m_shModelType;
      generated.m_shCxnBaseType = value.m_shCxnBaseType;
      generated.m_lSrcSymbolNum = value.m_lSrcSymbolNum;
      generated.m_lDestSymbolNum = value.m_lDestSymbolNum;
      generated.m_shOrderNum = value.m_shOrderNum;

      return generated;

   }
   public static com.quadetro.aris.cltech.server.core.sysconfig.VCxn[] convert( VCxn[] values )
   {
      // A null array yields an empty array rather than null, so converting there and back turns
      // null into length zero.
      if ( values == null )
         return new com.quadetro.aris.cltech.server.core.sysconfig.VCxn[0];

      // Each element is converted by the single-value overload, so a null element stays null in
      // the same slot.
      com.quadetro.aris.cltech.server.core.sysconfig.VCxn[] generated = new com.quadetro.aris.cltech.server.core.sysconfig.VCxn[values.length];
      for ( int i = 0; i < values.length; i++ )
         generated[i] = VCxnConvertor.convert( values[i] );
      return generated;
   }
   public static com.quadetro.aris.cltech.server.core.sysconfig.VCxn[][] convert( VCxn[][] values )
   {
      if ( values == null )
         return new com.quadetro.aris.cltech.server.core.sysconfig.VCxn[0][];

      // Only the outer dimension is allocated here; each row is filled by the one-dimensional
      // overload, so a null row becomes an empty row, e.g. {{a}, null} becomes {{a'}, {}}.
      com.quadetro.aris.cltech.server.core.sysconfig.VCxn[][] generated =  new com.quadetro.aris.cltech.server.core.sysconfig.VCxn[values.length][];
      for ( int i = 0; i < values.length; i++ )
         generated[i] = VCxnConvertor.convert( values[i] );
      return generated;
   }
   public static VCxn[] convert( com.quadetro.aris.cltech.server.core.sysconfig.VCxn[] values )
   {
      if ( values == null )
         return new VCxn[0];

      VCxn[] generated = new VCxn[values.length];
      for ( int i = 0; i < values.length; i++ )
         generated[i] = VCxnConvertor.convert( values[i] );
      return generated;
   }
   public static VCxn[][] convert( com.quadetro.aris.cltech.server.core.sysconfig.VCxn[][] values )
   {
      if ( values == null )
         return new VCxn[0][];

      VCxn[][] generated =  new VCxn[values.length][];
      for ( int i = 0; i < values.length; i++ )
         generated[i] = VCxnConvertor.convert( values[i] );
      return generated;
   }
}
