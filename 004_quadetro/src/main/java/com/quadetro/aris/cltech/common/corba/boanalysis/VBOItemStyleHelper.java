/*
 * Marshals the item-style struct to and from CORBA streams and Any values and describes it with a
 * TypeCode. read and write handle the five fields in one fixed order, the same order as the struct
 * members declared in type(), with the font part delegated to VBOFontHelper; insert and extract go
 * through those same methods.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOItemStyleHelper {
   /**
    * Built on the first call to type() and reused afterwards.
    */
   private static TypeCode typeCode_ = null;

   public VBOItemStyleHelper() {
   }

   public static void insert(Any any, VBOItemStyle style) {
      OutputStream stream = any.create_output_stream();
      write(stream, style);
      // Writes into a scratch stream first, then loads the Any from that stream together with the
      // TypeCode, so the Any carries both the data and its type.
      any.read_value(stream.create_input_stream(), type());
   }

   public static VBOItemStyle extract(Any any) {
      // An Any holding any other type is refused with BAD_OPERATION instead of being read field by
      // field.
      if (!any.type().equivalent(type())) {
         throw new BAD_OPERATION();
      } else {
         return read(any.create_input_stream());
      }
   }

   public static TypeCode type() {
      if (typeCode_ == null) {
         ORB orb = ORB.init();
         StructMember[] members = new StructMember[5];
         members[0] = new StructMember();
         members[0].name = "m_iStyleId";
         members[0].type = orb.get_primitive_tc(TCKind.tk_long);
         members[1] = new StructMember();
         members[1].name = "m_Foreground";
         members[1].type = orb.get_primitive_tc(TCKind.tk_long);
         members[2] = new StructMember();
         members[2].name = "m_Background";
         members[2].type = orb.get_primitive_tc(TCKind.tk_long);
         members[3] = new StructMember();
         members[3].name = "m_iAlign";
         members[3].type = orb.get_primitive_tc(TCKind.tk_long);
         members[4] = new StructMember();
         members[4].name = "m_Font";
         members[4].type = VBOFontHelper.type();
         typeCode_ = orb.create_struct_tc(id(), "VBOItemStyle", members);
      }

      return typeCode_;
   }

   public static String id() {
      return "IDL:boanalysis/VBOItemStyle:1.0";
   }

   /**
    * The field order here must match write and the member list in type(); reading in another order
    * would mix up the values.
    */
   public static VBOItemStyle read(InputStream stream) {
      VBOItemStyle style = new VBOItemStyle();
      style.m_iStyleId = stream.read_long();
      style.m_Foreground = stream.read_long();
      style.m_Background = stream.read_long();
      style.m_iAlign = stream.read_long();
      style.m_Font = VBOFontHelper.read(stream);
      return style;
   }

   public static void write(OutputStream stream, VBOItemStyle style) {
      stream.write_long(style.m_iStyleId);
      stream.write_long(style.m_Foreground);
      stream.write_long(style.m_Background);
      stream.write_long(style.m_iAlign);
      VBOFontHelper.write(stream, style.m_Font);
   }
}
