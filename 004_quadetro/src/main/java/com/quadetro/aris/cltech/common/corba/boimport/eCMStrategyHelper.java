/*
 * Marshals the merge strategy enum as a CORBA ulong and packs it into or out of an Any using a
 * TypeCode that is built once and cached.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

public final class eCMStrategyHelper
{
   private static org.omg.CORBA.TypeCode _type = null;
   public static void insert (org.omg.CORBA.Any any, eCMStrategy s)
   {
      // The value is written to a scratch stream and read back into the Any together with the enum
      // TypeCode.
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
      write (out, s);
      any.read_value (out.create_input_stream (), type ());
   }

   public static eCMStrategy extract (org.omg.CORBA.Any any)
   {
      // Only an Any whose type is equivalent to this enum is decoded; any other type throws
      // BAD_OPERATION.
      if (any.type().equivalent (type ()))
         return read (any.create_input_stream ());
      throw new org.omg.CORBA.BAD_OPERATION ();
   }

   public static org.omg.CORBA.TypeCode type ()
   {
      // The TypeCode is built on first use from the singleton ORB; the member names are listed in
      // value order.
      if (_type == null)
      {
         org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
         String[] _members = { "REPLACE", "SOURCE_WIN", "TARGET_WIN" };
         _type = orb.create_enum_tc (id (), "eCMStrategy", _members);
      }
      return _type;
   }

   public static String id ()
   {
      return "IDL:boimport/eCMStrategy:1.0";
   }

   public static eCMStrategy read (org.omg.CORBA.portable.InputStream is)
   {
      // An unknown number, such as 5, makes from_int throw BAD_PARAM.
      return eCMStrategy.from_int (is.read_ulong ());
   }

   public static void write (org.omg.CORBA.portable.OutputStream out, eCMStrategy s)
   {
      out.write_ulong (s.value ());
   }
}
