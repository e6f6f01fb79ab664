/*
 * Streamable holder that wraps one HandshakeValue for out and inout parameters, passing reading,
 * writing and type lookup to HandshakeValueHelper.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

// *********************************************************************
//
//   Holder: HandshakeValueHolder
//
// *********************************************************************
public final class HandshakeValueHolder implements org.omg.CORBA.portable.Streamable {

   /**
    * Null until set by a constructor, by _read or by direct assignment.
    */
   public HandshakeValue value;

   // ---------------------------------------------------------------------

   public HandshakeValueHolder() {
   }

   // ---------------------------------------------------------------------

   public HandshakeValueHolder(HandshakeValue val) {
      value = val;
   }

   // ---------------------------------------------------------------------

   public void _read(org.omg.CORBA.portable.InputStream in) {
      // Replaces the held value with a newly read struct instead of filling the existing one.
      value = HandshakeValueHelper.read(in);
   }

   // ---------------------------------------------------------------------

   public void _write(org.omg.CORBA.portable.OutputStream out) {
      // Writes both sequence fields of the held struct, in the order HandshakeValueHelper.read
      // expects.
      HandshakeValueHelper.write(out, value);
   }

   // ---------------------------------------------------------------------

   public org.omg.CORBA.TypeCode _type() {
      return HandshakeValueHelper.type();
   }

}
