/*
 * Provides the CORBA support for the VObjDefItemData valuetype: its repository id, a lazily built
 * value type code, Any insertion and extraction, and stream read and write. Reading and writing
 * need CORBA 2.3 streams and use valuetype marshalling keyed by id(), not direct field access.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

public final class VObjDefItemDataHelper
{

   private static org.omg.CORBA.TypeCode typeCode_;

   public static void insert (org.omg.CORBA.Any a, VObjDefItemData that)
   {
      a.insert_Value (that, type ());
   }

   public static VObjDefItemData extract (org.omg.CORBA.Any a)
   {
      if (a.type ().equivalent (type ()))
      {
         java.io.Serializable s = a.extract_Value ();
         // A null value passes through; an object of any other class falls through to
         // BAD_OPERATION.
         if (s == null || s instanceof VObjDefItemData)
            return (VObjDefItemData) s;
      }
      throw new org.omg.CORBA.BAD_OPERATION ();
   }

   public static org.omg.CORBA.TypeCode type ()
   {
      if (typeCode_ == null)
      {
         org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
         // Members are listed in the order _read and _write stream them, after the VItemData type
         // code given as concrete base.
         org.omg.CORBA.ValueMember[] members_ = new org.omg.CORBA.ValueMember[3];
         members_[0] = new org.omg.CORBA.ValueMember ();
         members_[0].name = "m_SubtypeNum";
         members_[0].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
         members_[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
         members_[1] = new org.omg.CORBA.ValueMember ();
         members_[1].name = "m_DefaultSymbolNum";
         members_[1].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
         members_[1].access = org.omg.CORBA.PUBLIC_MEMBER.value;
         members_[2] = new org.omg.CORBA.ValueMember ();
         members_[2].name = "m_ReorgFlags";
         members_[2].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
         members_[2].access = org.omg.CORBA.PUBLIC_MEMBER.value;
         org.omg.CORBA.TypeCode type_ = VItemDataHelper.type ();
         // VM_NONE marks a plain valuetype, neither custom, abstract nor truncatable.
         typeCode_ = orb.create_value_tc (id (), "VObjDefItemData",
               org.omg.CORBA.VM_NONE.value, type_, members_);
      }
      return typeCode_;
   }

   public static String id ()
   {
      return "IDL:webexplorer/VObjDefItemData:1.0";
   }

   public static VObjDefItemData read (org.omg.CORBA.portable.InputStream istream)
   {
      // Streams without valuetype support are rejected with BAD_PARAM.
      if (! (istream instanceof org.omg.CORBA_2_3.portable.InputStream))
         throw new org.omg.CORBA.BAD_PARAM ();
      // The repository id lets the stream choose the value factory that creates the instance.
      return (VObjDefItemData) (
            (org.omg.CORBA_2_3.portable.InputStream) istream)
            .read_value (id ());
   }

   public static void write (org.omg.CORBA.portable.OutputStream ostream, VObjDefItemData value)
   {
      if (! (ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
         throw new org.omg.CORBA.BAD_PARAM ();
      ((org.omg.CORBA_2_3.portable.OutputStream) ostream).write_value (value,
            id ());
   }

}
