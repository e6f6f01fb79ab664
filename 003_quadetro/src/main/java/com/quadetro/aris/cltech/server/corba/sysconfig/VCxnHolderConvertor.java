/*
 * Converts holder objects between the CORBA and core sysconfig forms, in both directions, by
 * creating a new holder and converting its wrapped value with the connection convertor. Null
 * holders map to null. The array overloads map a null array to an empty one and convert each
 * element or row through the smaller overload.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VCxnHolderConvertor
{
   public static com.quadetro.aris.cltech.server.core.sysconfig.VCxnHolder convert( VCxnHolder value )
   {
      if ( value == null )
         return null;

      com.quadetro.aris.cltech.server.core.sysconfig.VCxnHolder generated = new com.quadetro.aris.cltech.server.core.sysconfig.VCxnHolder();

      // A holder whose value is null yields a new holder with a null value, since the connection
      // convertor maps null to null.
      generated.value = VCxnConvertor.convert( value.value );

      return generated;

   }
   public static VCxnHolder convert( com.quadetro.aris.cltech.server.core.sysconfig.VCxnHolder value )
   {
      if ( value == null )
         return null;

      VCxnHolder generated = new VCxnHolder();

      generated.value = VCxnConvertor.convert( value.value );

      return generated;

   }
   public static com.quadetro.aris.cltech.server.core.sysconfig.VCxnHolder[] convert( VCxnHolder[] values )
   {
      if ( values == null )
         return new com.quadetro.aris.cltech.server.core.sysconfig.VCxnHolder[0];

      com.quadetro.aris.cltech.server.core.sysconfig.VCxnHolder[] generated = new com.quadetro.aris.cltech.server.core.sysconfig.VCxnHolder[values.length];
      for ( int i = 0; i < values.length; i++ )
         generated[i] = VCxnHolderConvertor.convert( values[i] );
      return generated;
   }
   public static com.quadetro.aris.cltech.server.core.sysconfig.VCxnHolder[][] convert( VCxnHolder[][] values )
   {
      if ( values == null )
         return new com.quadetro.aris.cltech.server.core.sysconfig.VCxnHolder[0][];

      // Rows are left unallocated here and filled by the one-dimensional overload, so a null row
      // comes back as an empty row rather than null.
      com.quadetro.aris.cltech.server.core.sysconfig.VCxnHolder[][] generated =  new com.quadetro.aris.cltech.server.core.sysconfig.VCxnHolder[values.length][];
      for ( int i = 0; i < values.length; i++ )
         generated[i] = VCxnHolderConvertor.convert( values[i] );
      return generated;
   }
   public static VCxnHolder[] convert( com.quadetro.aris.cltech.server.core.sysconfig.VCxnHolder[] values )
   {
      if ( values == null )
         return new VCxnHolder[0];

      VCxnHolder[] generated = new VCxnHolder[values.length];
      for ( int i = 0; i < values.length; i++ )
         generated[i] = VCxnHolderConvertor.convert( values[i] );
      return generated;
   }
   public static VCxnHolder[][] convert( com.quadetro.aris.cltech.server.core.sysconfig.VCxnHolder[][] values )
   {
      if ( values == null )
         return new VCxnHolder[0][];

      VCxnHolder[][] generated =  new VCxnHolder[values.length][];
      for ( int i = 0; i < values.length; i++ )
         generated[i] = VCxnHolderConvertor.convert( values[i] );
      return generated;
   }
}
