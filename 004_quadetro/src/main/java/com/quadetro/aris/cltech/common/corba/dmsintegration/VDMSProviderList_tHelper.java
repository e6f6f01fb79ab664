/*
 * Marshals arrays of VDMSProvider as a CORBA sequence aliased as VDMSProviderList_t. write and
 * read handle the wire form, which is a length followed by each element through
 * VDMSProviderHelper. insert and extract move an array into and out of an Any, and type builds the
 * alias type code once and caches it.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public final class VDMSProviderList_tHelper
{
   /**
    * Built on the first call to type() and reused afterwards.
    */
   static private org.omg.CORBA.TypeCode typeCode_ = null;
   public static void insert(org.omg.CORBA.Any any, VDMSProvider[] val)
   {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      write(out, val);
      org.omg.CORBA.portable.InputStream in = out.create_input_stream();
      // The array is written to a scratch stream, then read back into the Any under the alias type
      // code.
      any.read_value(in, type());
   }

   public static VDMSProvider[] extract(org.omg.CORBA.Any any)
   {
      if (any.type().equivalent(type()))
      {
         org.omg.CORBA.portable.InputStream in = any.create_input_stream();
         return read(in);
      }
      else
      {
         throw new org.omg.CORBA.BAD_OPERATION();
      }
   }

   public static org.omg.CORBA.TypeCode type()
   {
      if (typeCode_ == null)
      {
         org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
         // Bound 0 makes the sequence unbounded.
         typeCode_ = orb.create_alias_tc(id(),"VDMSProviderList_t",
         orb.create_sequence_tc(0,VDMSProviderHelper.type()));
      }

      return typeCode_;
   }

   public static String id()
   {
      return "IDL:dmsintegration/VDMSProviderList_t:1.0";
   }

   public static VDMSProvider[] read(org.omg.CORBA.portable.InputStream istream)
   {
      com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProvider[] _result;
      // The ulong count tells how many elements follow.
      int _length6 = istream.read_ulong();
      _result = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProvider[_length6];
      for (int _i0=0;_i0<_length6;_i0++)
      {
         _result[_i0] = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProviderHelper.read(istream);
      }
      return _result;
   }

   public static void write(org.omg.CORBA.portable.OutputStream _out, VDMSProvider[] _s)
   {
      _out.write_ulong(_s.length);
      for(int _i0=0;_i0<_s.length;_i0++)
      {
         com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProviderHelper.write(_out,_s[_i0]);
      }
   }

}
