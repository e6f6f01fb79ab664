package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper.
 */
public final class VBPInterfaceLanguageInfoHelper {

   private static TypeCode typeCode_;

   /**
    * Inserts a value into an {@link Any}.
    *
    * @param a_Any  any.
    * @param a_Value value.
    */
   public static void insert(Any a_Any, VBPInterfaceLanguageInfo a_Value) {
      OutputStream l_OutputStream = a_Any.create_output_stream();
      write(l_OutputStream, a_Value);
      // Writes into a scratch stream, then loads the bytes into the Any together with this
      // struct's type code.
      a_Any.read_value(l_OutputStream.create_input_stream(), type());
   }

   /**
    * Returns the value from an {@link Any}.
    *
    * @param a_Any  any.
    * @return value.
    */
   public static VBPInterfaceLanguageInfo extract(Any a_Any) {
      // The type code must be equivalent to type(); otherwise BAD_OPERATION is thrown rather than
      // the bytes being decoded as this struct.
      if (a_Any.type().equivalent(type())) {
         return read(a_Any.create_input_stream());
      } else {
         throw new BAD_OPERATION();
      }
   }

   /**
    * Type code of the value.
    *
    * @return type code.
    */
   public static TypeCode type() {
      // Built once on first use and cached for later calls.
      if (typeCode_ == null) {
         ORB l_ORB = ORB.init();
         StructMember[] l_Members = new StructMember[1];
         l_Members[0] = new StructMember();
         l_Members[0].name = "m_LocaleId";
         // IDL long is 32 bits, which matches Java int and the read_long/write_long calls below.
         l_Members[0].type = l_ORB.get_primitive_tc(TCKind.tk_long);
         typeCode_ = l_ORB.create_struct_tc(id(), "VBPInterfaceLanguageInfo", l_Members);
      }
      return typeCode_;
   }

   /**
    * Returns the interface repository ID.
    *
    * @return ID.
    */
   public static String id() {
      return "IDL:businesspublisher/VBPInterfaceLanguageInfo:1.0";
   }

   /**
    * Reads a value from CORBA.
    *
    * @param a_InputStream  input.
    * @return value.
    */
   public static VBPInterfaceLanguageInfo read(InputStream a_InputStream) {
      VBPInterfaceLanguageInfo l_Value = new VBPInterfaceLanguageInfo();
      // Must stay in step with write() and the single member declared in type().
      l_Value.m_LocaleId = a_InputStream.read_long();
      return l_Value;
   }

   /**
    * Writes a value to CORBA.
    *
    * @param a_OutputStream  output.
    * @param a_Value value.
    */
   public static void write(OutputStream a_OutputStream, VBPInterfaceLanguageInfo a_Value) {
      // A null a_Value throws a NullPointerException here.
      a_OutputStream.write_long(a_Value.m_LocaleId);
   }

}
