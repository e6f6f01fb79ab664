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
public final class VBPExportResultHelper {

   private static TypeCode typeCode_;

   /**
    * Inserts a value into an {@link Any}.
    *
    * @param a_Any  any.
    * @param a_Value value.
    */
   public static void insert(Any a_Any, VBPExportResult a_Value) {
      OutputStream l_OutputStream = a_Any.create_output_stream();
      write(l_OutputStream, a_Value);
      // The value is marshalled into a scratch stream and then loaded into the Any with this
      // struct's type code, so the content and type stay consistent.
      a_Any.read_value(l_OutputStream.create_input_stream(), type());
   }

   /**
    * Returns the value from an {@link Any}.
    *
    * @param a_Any  any.
    * @return value.
    */
   public static VBPExportResult extract(Any a_Any) {
      // Only an Any whose type code is equivalent to type() is decoded; any other content raises
      // BAD_OPERATION instead of being misread.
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
      // Built once on first use and reused by every later call.
      if (typeCode_ == null) {
         ORB l_ORB = ORB.init();
         // Member order and kinds must match read() and write(): errors list, 64-bit duration,
         // boolean flag.
         StructMember[] l_Members = new StructMember[3];
         l_Members[0] = new StructMember();
         l_Members[0].name = "m_lstErrors";
         l_Members[0].type = VBPExportErrorMessagesList_tHelper.type();
         l_Members[1] = new StructMember();
         l_Members[1].name = "m_lDuration";
         l_Members[1].type = l_ORB.get_primitive_tc(TCKind.tk_longlong);
         l_Members[2] = new StructMember();
         l_Members[2].name = "m_bSuccess";
         l_Members[2].type = l_ORB.get_primitive_tc(TCKind.tk_boolean);
         typeCode_ = l_ORB.create_struct_tc(id(), "VBPExportResult", l_Members);
      }
      return typeCode_;
   }

   /**
    * Returns the interface repository ID.
    *
    * @return ID.
    */
   public static String id() {
      return "IDL:businesspublisher/VBPExportResult:1.0";
   }

   /**
    * Reads a value from CORBA.
    *
    * @param a_InputStream  input.
    * @return value.
    */
   public static VBPExportResult read(InputStream a_InputStream) {
      VBPExportResult l_Value = new VBPExportResult();
      // Fields are read in the exact order write() emits them, because the stream carries no field
      // names.
      l_Value.m_lstErrors = VBPExportErrorMessagesList_tHelper.read(a_InputStream);
      l_Value.m_lDuration = a_InputStream.read_longlong();
      l_Value.m_bSuccess = a_InputStream.read_boolean();
      return l_Value;
   }

   /**
    * Writes a value to CORBA.
    *
    * @param a_OutputStream  output.
    * @param a_Value value.
    */
   public static void write(OutputStream a_OutputStream, VBPExportResult a_Value) {
      // A null a_Value fails here with a NullPointerException before anything is written.
      VBPExportErrorMessagesList_tHelper.write(a_OutputStream, a_Value.m_lstErrors);
      a_OutputStream.write_longlong(a_Value.m_lDuration);
      a_OutputStream.write_boolean(a_Value.m_bSuccess);
   }

}
