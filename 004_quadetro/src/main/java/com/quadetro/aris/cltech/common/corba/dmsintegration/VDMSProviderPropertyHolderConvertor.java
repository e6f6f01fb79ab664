/*
 * Converts VDMSProviderPropertyHolder between this package's holder and the core package's holder
 * of the same name, in both directions, for single holders and for one- and two-dimensional
 * arrays. A single holder is replaced by a new one whose value goes through
 * VDMSProviderPropertyConvertor, so the three strings are copied into a fresh struct. The array
 * overloads call the next-lower overload for each slot.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public class VDMSProviderPropertyHolderConvertor
{
   public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderPropertyHolder
      convert( VDMSProviderPropertyHolder cobj )
   {
      // A null holder returns null, not an empty holder.
      if(cobj==null) return null;

      com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderPropertyHolder
         out = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderPropertyHolder(); 

      // Because the struct converter returns null for null, a holder with a null value becomes a
      // new holder with a null value.
      out.value = VDMSProviderPropertyConvertor.convert(cobj.value);

      return out;

   }

   public static VDMSProviderPropertyHolder convert(
         com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderPropertyHolder jobj )
   {
      if(jobj==null) return null;

      VDMSProviderPropertyHolder out = 
         new VDMSProviderPropertyHolder();
      out.value = VDMSProviderPropertyConvertor.convert(jobj.value);
      return out;

   }

   public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderPropertyHolder[]
      convert(
                  VDMSProviderPropertyHolder[] in )
   {
      // Null input gives an empty array, and null holders inside it stay null.
      if(in==null) return new
         com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderPropertyHolder[0];
      com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderPropertyHolder[]
         out = new
            com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderPropertyHolder[in.length];
      for(int i=0;i<in.length;i++)
      {
         out[i] = VDMSProviderPropertyHolderConvertor.convert(in[i]);
      }
      return out;

   }

   public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderPropertyHolder[][]
      convert(
                  VDMSProviderPropertyHolder[][] in )
   {
      // Rows go through the one-dimensional overload, so a null row becomes an empty row; for
      // example, {null} converts to {{}}.
      if( in == null ) return new
         com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderPropertyHolder[0][];
      com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderPropertyHolder[][]
         out = new
               com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderPropertyHolder[in.length][];
      for( int i = 0; i < in.length; i++ )
      {
         out[i] = VDMSProviderPropertyHolderConvertor.convert( in[i] );
      }
      return out;
   }

   public static VDMSProviderPropertyHolder[] convert(
         final com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderPropertyHolder[] in )
   {
      if( in == null ) return new VDMSProviderPropertyHolder[0];
      VDMSProviderPropertyHolder[] out = new VDMSProviderPropertyHolder[in.length];
      for( int i = 0; i < in.length; i++ )
      {
         out[i] = VDMSProviderPropertyHolderConvertor.convert( in[i] );
      }
      return out;
   }

   public static
   VDMSProviderPropertyHolder[][] convert(
         final com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderPropertyHolder[][] in )
   {
      // Same rules for the core-to-CORBA direction: an empty array for null input and empty rows
      // for null rows.
      if( in == null ) return new VDMSProviderPropertyHolder[0][];
      VDMSProviderPropertyHolder[][] out = new VDMSProviderPropertyHolder[in.length][];
      for( int i = 0; i < in.length; i++ )
      {
         out[i] = VDMSProviderPropertyHolderConvertor.convert( in[i] );
      }
      return out;
   }
}
