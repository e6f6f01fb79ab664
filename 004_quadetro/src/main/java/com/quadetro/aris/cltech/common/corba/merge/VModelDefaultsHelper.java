/*
 * Marshals VModelDefaults to and from CORBA streams and Any values, and describes it with a struct
 * TypeCode. read and write move the eight fields as primitives in declaration order: a short, a
 * boolean, three shorts, a long, a short and a string. insert round-trips the value through a
 * stream into the Any, and extract checks type equivalence before reading. The TypeCode is created
 * on the first call to type() and cached in a static field, and VMergeImportOptionsHelper.type()
 * also uses it for its nested member.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

final public class VModelDefaultsHelper
{
   /**
    * Cached struct TypeCode; it stays null until the first call to type().
    */
   private static TypeCode typeCode_ = null;

   public static void insert(Any any, VModelDefaults that)
   {
       org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
       VModelDefaultsHelper.write(out, that);
       org.omg.CORBA.portable.InputStream in = out.create_input_stream();
       any.read_value(in, type());
   }

   public static VModelDefaults extract(Any any)
   {
       // An Any of a different type is rejected with BAD_OPERATION before anything is read.
       if(!(any.type().equivalent(type()))) throw new org.omg.CORBA.BAD_OPERATION();
       return read(any.create_input_stream());
   }

   public static TypeCode type()
   {
       if(typeCode_ == null)
       {
           ORB orb = ORB.init();
           // The eight members must keep the same names, kinds and order as read and write, or the
           // TypeCode will not describe the bytes actually on the stream.
           StructMember[] members = new StructMember[8];
           members[0] = new StructMember();
           members[0].name = "m_nOrthoCxn";
           members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
           members[1] = new StructMember();
           members[1].name = "m_bUseGrid";
           members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
           members[2] = new StructMember();
           members[2].name = "m_nGridSize";
           members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
           members[3] = new StructMember();
           members[3].name = "m_nPrintScale";
           members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
           members[4] = new StructMember();
           members[4].name = "m_nScale";
           members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
           members[5] = new StructMember();
           members[5].name = "m_lBackColor";
           // The CORBA long kind is 32 bits and matches the Java int field and the read_long and
           // write_long calls below.
           members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
           members[6] = new StructMember();
           members[6].name = "m_nAttrHandling";
           members[6].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
           members[7] = new StructMember();
           members[7].name = "m_sAttrHandling";
           members[7].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
           typeCode_ = orb.create_struct_tc(id(), "VModelDefaults", members);
       }
       return typeCode_;
   }

   public static String id()
   {
       return "IDL:merge/VModelDefaults:1.0";
   }

   public static VModelDefaults read(org.omg.CORBA.portable.InputStream in)
   {
       // The field order must mirror write exactly. For example, swapping the grid size and print
       // scale reads would not raise an error, because both are shorts; it would silently exchange
       // the two values.
       VModelDefaults that = new VModelDefaults();
       that.m_nOrthoCxn = in.read_short();
       that.m_bUseGrid = in.read_boolean();
       that.m_nGridSize = in.read_short();
       that.m_nPrintScale = in.read_short();
       that.m_nScale = in.read_short();
       that.m_lBackColor = in.read_long();
       that.m_nAttrHandling = in.read_short();
       that.m_sAttrHandling = in.read_string();
       return that;
   }

   public static void write(org.omg.CORBA.portable.OutputStream out, VModelDefaults that)
   {
       // The sequence is a short, a boolean, three shorts, a long, a short and a string, and it
       // must match both the read order and the TypeCode members.
       out.write_short(that.m_nOrthoCxn);
       out.write_boolean(that.m_bUseGrid);
       out.write_short(that.m_nGridSize);
       out.write_short(that.m_nPrintScale);
       out.write_short(that.m_nScale);
       out.write_long(that.m_lBackColor);
       out.write_short(that.m_nAttrHandling);
       out.write_string(that.m_sAttrHandling);
   }

}
