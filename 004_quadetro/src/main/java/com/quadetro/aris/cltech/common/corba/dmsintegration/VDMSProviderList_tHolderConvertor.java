/*
 * Converts VDMSProviderList_tHolder objects between this package's holder and the core package's
 * holder of the same name, in both directions, singly and as one- and two-dimensional arrays. A
 * single holder is rebuilt, and its VDMSProvider array is passed whole to the array overload of
 * VDMSProviderConvertor. The array overloads loop down to the single-holder form.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public class VDMSProviderList_tHolderConvertor
{
   public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderList_tHolder
      convert( VDMSProviderList_tHolder cobj )
   {
      // A null holder stays null; only non-null holders get a new holder object.
      if( cobj == null ) return null;

      com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderList_tHolder out = new
         com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderList_tHolder();

      // cobj.value is an array, so the array overload of VDMSProviderConvertor is chosen.
      out.value = VDMSProviderConvertor.convert( cobj.value );

      return out;

   }

   public static VDMSProviderList_tHolder
      convert( com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderList_tHolder jobj )
   {
      if( jobj == null ) return null;

      VDMSProviderList_tHolder out = new VDMSProviderList_tHolder();
      out.value = VDMSProviderConvertor.convert( jobj.value );
      return out;

   }

   public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderList_tHolder[]
      convert( VDMSProviderList_tHolder[] in )
   {
      // Null input gives an empty array, and null elements come out as null.
      if( in == null ) return new
         com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderList_tHolder[0];
      com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderList_tHolder[] out = new
         com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderList_tHolder[in.length];
      for( int i = 0; i < in.length; i++ )
         out[i] = VDMSProviderList_tHolderConvertor.convert( in[i] );

      return out;
   }

   public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderList_tHolder[][]
      convert( VDMSProviderList_tHolder[][] in )
   {
      // Each row passes through the one-dimensional overload above, so a null row turns into a
      // length-0 row instead of null.
      if( in == null ) return new
         com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderList_tHolder[0][];
      com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderList_tHolder[][] out = new
         com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderList_tHolder[in.length][];
      for( int i = 0; i < in.length; i++ )
      {
         out[i] = VDMSProviderList_tHolderConvertor.convert( in[i] );
      }
      return out;
   }

   public static VDMSProviderList_tHolder[] convert( 
         com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderList_tHolder[] in )
   {
      if( in == null ) return new VDMSProviderList_tHolder[0];
      VDMSProviderList_tHolder[] out = new VDMSProviderList_tHolder[in.length];
      for( int i = 0; i < in.length; i++ )
      {
         out[i] = VDMSProviderList_tHolderConvertor.convert( in[i] );
      }
      return out;
   }

   public static VDMSProviderList_tHolder[][] convert( 
         com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderList_tHolder[][] in )
   {
      // Same rules for the core-to-CORBA direction: a null outer array gives length 0, null rows
      // give empty rows and null holders stay null.
      if( in == null ) return new VDMSProviderList_tHolder[0][];
      VDMSProviderList_tHolder[][] out = new VDMSProviderList_tHolder[in.length][];
      for( int i = 0; i < in.length; i++ )
      {
         out[i] = VDMSProviderList_tHolderConvertor.convert( in[i] );
      }
      return out;
   }
}
