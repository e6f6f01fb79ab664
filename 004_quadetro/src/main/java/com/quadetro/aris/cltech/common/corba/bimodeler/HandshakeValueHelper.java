/*
 * Marshals the HandshakeValue struct to and from CORBA streams and Any values, and describes it
 * with a type code. read and write handle the two sequence fields in the same order, passing each
 * to its list helper. insert and extract are built on read, write and type(). The type code is
 * built once and then cached in a static field.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

// *********************************************************************
//
//   Helper: HandshakeValueHelper
//
// *********************************************************************
public final class HandshakeValueHelper {

   /**
    * Cached struct type code, null until type() first runs.
    */
   private static org.omg.CORBA.TypeCode typeCode_;

   // ---------------------------------------------------------------------

   public static void insert(org.omg.CORBA.Any any, HandshakeValue val) {
      // Marshals the struct into a scratch stream created by the Any, then loads those bytes back
      // into the Any, tagged with this struct's type code.
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      write(out, val);
      any.read_value(out.create_input_stream(), type());
   }

   // ---------------------------------------------------------------------

   public static HandshakeValue extract(org.omg.CORBA.Any any) {
      // Only an Any whose type code is equivalent to this struct's type is decoded; any other Any
      // raises BAD_OPERATION.
      if (any.type().equivalent(type())) {
         return read(any.create_input_stream());
      }
      else {
         throw new org.omg.CORBA.BAD_OPERATION();
      }
   }

   // ---------------------------------------------------------------------

   public static org.omg.CORBA.TypeCode type() {
      // The type code is built on the first call; later calls return the cached instance.
      if (typeCode_ == null) {
         org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
         // Member order here must match the wire order used by read and write: software components
         // first, then function modules.
         org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
         members[0] = new org.omg.CORBA.StructMember();
         members[0].name = "m_sapSoftwareComps";
         members[0].type = HandshakeSapSoftwareCompInfoListHelper.type();
         members[1] = new org.omg.CORBA.StructMember();
         members[1].name = "m_sapFunctionModules";
         members[1].type = HandshakeSapFunctionModuleInfoListHelper.type();
         typeCode_ = orb.create_struct_tc(id(), "HandshakeValue", members);
      }
      return typeCode_;
   }

   // ---------------------------------------------------------------------

   public static String id() {
      return "IDL:bimodeler/HandshakeValue:1.0";
   }

   // ---------------------------------------------------------------------

   public static HandshakeValue read(org.omg.CORBA.portable.InputStream in) {
      // Fields are read in the same order that write emits them; swapping these two lines would
      // misread the stream.
      HandshakeValue aux0 = new HandshakeValue();
      aux0.m_sapSoftwareComps = HandshakeSapSoftwareCompInfoListHelper.read(in);
      aux0.m_sapFunctionModules = HandshakeSapFunctionModuleInfoListHelper.read(in);
      return aux0;
   }

   // ---------------------------------------------------------------------

   public static void write(org.omg.CORBA.portable.OutputStream out, HandshakeValue val) {
      HandshakeSapSoftwareCompInfoListHelper.write(out, val.m_sapSoftwareComps);
      HandshakeSapFunctionModuleInfoListHelper.write(out, val.m_sapFunctionModules);
   }

}
