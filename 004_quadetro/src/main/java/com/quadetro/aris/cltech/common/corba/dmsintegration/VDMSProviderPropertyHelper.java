/*
 * Marshals VDMSProviderProperty as a CORBA struct of three wide strings. read and write move the
 * fields through a stream in a fixed order. insert and extract wrap that in an Any after checking
 * the type code, and type builds the struct type code once and caches it in typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public final class VDMSProviderPropertyHelper
{
   /**
    * Filled on the first call to type() and reused after that.
    */
   static private org.omg.CORBA.TypeCode typeCode_ = null;
   public static void insert(org.omg.CORBA.Any any, VDMSProviderProperty val)
   {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      write(out, val);
      org.omg.CORBA.portable.InputStream in = out.create_input_stream();
      // The struct is written to a scratch stream and then read back into the Any together with
      // the type code.
      any.read_value(in, type());
   }

   public static VDMSProviderProperty extract(org.omg.CORBA.Any any)
   {
      // An Any whose type code is not equivalent raises BAD_OPERATION instead of being read.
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
         // Member order here must match the order used by read and write, since the stream carries
         // no field names.
         org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[3];
         org.omg.CORBA.TypeCode _tcOf_members0 = null;
         _tcOf_members0 = 
            orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
         _members0[0] = new org.omg.CORBA.StructMember(
            "m_connectionParamter",
            _tcOf_members0,
            null);
         _tcOf_members0 = 
            orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
         _members0[1] = new org.omg.CORBA.StructMember(
            "m_localizedParamerter",
            _tcOf_members0,
            null);
         _tcOf_members0 = 
            orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
         _members0[2] = new org.omg.CORBA.StructMember(
            "m_toolTip",
            _tcOf_members0,
            null);
         typeCode_ = orb.create_struct_tc(id(),"VDMSProviderProperty",_members0);
      }

      return typeCode_;
   }

   public static String id()
   {
      return "IDL:dmsintegration/VDMSProviderProperty:1.0";
   }

   public static VDMSProviderProperty read(org.omg.CORBA.portable.InputStream istream)
   {
      VDMSProviderProperty value = new VDMSProviderProperty();
      // Fields are read in the same order write puts them out: connection parameter, localized
      // parameter, tool tip.
      value.m_connectionParamter = istream.read_wstring();
      value.m_localizedParamerter = istream.read_wstring();
      value.m_toolTip = istream.read_wstring();
      return value;
   }

   public static void write(org.omg.CORBA.portable.OutputStream ostream, VDMSProviderProperty value)
   {
      ostream.write_wstring(value.m_connectionParamter);
      ostream.write_wstring(value.m_localizedParamerter);
      ostream.write_wstring(value.m_toolTip);
   }

}
