/*
 * Converts VDMSProviderHolder objects between this package's type and the same-named type in the
 * core dmsintegration package, in both directions, for single objects, arrays and two-dimensional
 * arrays. Each single-object overload builds a fresh holder and hands the wrapped value to
 * VDMSProviderConvertor. Each array overload loops and calls the next-lower overload, so the work
 * always ends in the single-object form.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public class VDMSProviderHolderConvertor
{
   public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderHolder convert(
         VDMSProviderHolder cobj )
   {
      // A null holder maps to null, not to a holder with a null value.
      if(cobj==null) return null;

      com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderHolder out = 
         new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderHolder(); 

      out.value = VDMSProviderConvertor.convert(cobj.value);

      return out;

   }

   public static VDMSProviderHolder convert(
         com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderHolder jobj )
   {
      if(jobj==null) return null;

      VDMSProviderHolder out = 
         new VDMSProviderHolder();
      out.value = VDMSProviderConvertor.convert(jobj.value);
      return out;

   }

   public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderHolder[]
      convert(
                  VDMSProviderHolder[] in )
   {
      // A null array yields an empty array rather than null, while null elements stay null through
      // the single-object overload.
      if(in==null) return new
         com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderHolder[0];
      com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderHolder[] out = new
         com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderHolder[in.length];
      for(int i=0;i<in.length;i++)
      {
         out[i] = VDMSProviderHolderConvertor.convert(in[i]);
      }
      return out;

   }

   public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderHolder[][]
      convert(
                  VDMSProviderHolder[][] in )
   {
      // Rows go through the one-dimensional overload, so a null row becomes an empty row: {{h1},
      // null} converts to {{h1'}, {}}.
      if( in == null ) return new
         com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderHolder[0][];
      com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderHolder[][] out = new
         com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderHolder[in.length][];
      for( int i = 0; i < in.length; i++ )
      {
         out[i] = VDMSProviderHolderConvertor.convert( in[i] );
      }
      return out;
   }

   public static VDMSProviderHolder[] convert(
         final com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderHolder[] in )
   {
      if( in == null ) return new VDMSProviderHolder[0];
      VDMSProviderHolder[] out = new VDMSProviderHolder[in.length];
      for( int i = 0; i < in.length; i++ )
      {
         out[i] = VDMSProviderHolderConvertor.convert( in[i] );
      }
      return out;
   }

   public static
   VDMSProviderHolder[][] convert(
         final com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderHolder[][] in )
   {
      // Mirrors the core-to-CORBA direction with the same null handling: a null outer array gives
      // a length-0 array and null rows give empty rows.
      if( in == null ) return new VDMSProviderHolder[0][];
      VDMSProviderHolder[][] out = new VDMSProviderHolder[in.length][];
      for( int i = 0; i < in.length; i++ )
      {
         out[i] = VDMSProviderHolderConvertor.convert( in[i] );
      }
      return out;
   }
}
