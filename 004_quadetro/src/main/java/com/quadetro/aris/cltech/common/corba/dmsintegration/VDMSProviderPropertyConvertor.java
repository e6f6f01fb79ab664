/*
 * Converts VDMSProviderProperty between this package's IDL struct and the core package's class of
 * the same name, in both directions, for single objects and for one- and two-dimensional arrays.
 * The single-object overloads copy the three string fields across one by one. The array overloads
 * allocate an output of the same length and call the next-lower overload for each slot.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public class VDMSProviderPropertyConvertor
{
   public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty
      convert(
         VDMSProviderProperty cobj )
   {
      // Null maps to null.
      if(cobj==null) return null;

      com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty out = 
         new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty(); 

      // Only references are copied; Java strings are immutable, so sharing them between the two
      // objects is enough. A field added to either class must also be copied here and in the
      // reverse overload.
      out.m_connectionParamter = cobj.m_connectionParamter;
      out.m_localizedParamerter = cobj.m_localizedParamerter;
      out.m_toolTip = cobj.m_toolTip;

      return out;

   }

   public static VDMSProviderProperty convert(
         com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty jobj )
   {
      if(jobj==null) return null;

      VDMSProviderProperty out = 
         new VDMSProviderProperty();
      out.m_connectionParamter = jobj.m_connectionParamter;
      out.m_localizedParamerter = jobj.m_localizedParamerter;
      out.m_toolTip = jobj.m_toolTip;
      return out;

   }

   public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty[]
      convert(
                  VDMSProviderProperty[] in )
   {
      // Null input returns an empty array, while a null element is kept as null in the same slot.
      if(in==null) return new
         com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty[0];
      com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty[] out = new
         com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty[in.length];
      for(int i=0;i<in.length;i++)
      {
         out[i] = VDMSProviderPropertyConvertor.convert(in[i]);
      }
      return out;

   }

   public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty[][]
      convert(
                  VDMSProviderProperty[][] in )
   {
      // Rows use the one-dimensional overload, so {{p}, null} becomes {{p'}, {}}: a null row turns
      // into an empty row.
      if( in == null ) return new
         com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty[0][];
      com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty[][] out = new
         com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty[in.length][];
      for( int i = 0; i < in.length; i++ )
      {
         out[i] = VDMSProviderPropertyConvertor.convert( in[i] );
      }
      return out;
   }

   public static VDMSProviderProperty[] convert(
         final com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty[] in )
   {
      if( in == null ) return new VDMSProviderProperty[0];
      VDMSProviderProperty[] out = new VDMSProviderProperty[in.length];
      for( int i = 0; i < in.length; i++ )
      {
         out[i] = VDMSProviderPropertyConvertor.convert( in[i] );
      }
      return out;
   }

   public static
   VDMSProviderProperty[][] convert(
         final com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty[][] in )
   {
      // Core-to-CORBA mirror with the same rules: a null outer array gives length 0 and null rows
      // give empty rows.
      if( in == null ) return new VDMSProviderProperty[0][];
      VDMSProviderProperty[][] out = new VDMSProviderProperty[in.length][];
      for( int i = 0; i < in.length; i++ )
      {
         out[i] = VDMSProviderPropertyConvertor.convert( in[i] );
      }
      return out;
   }
}
