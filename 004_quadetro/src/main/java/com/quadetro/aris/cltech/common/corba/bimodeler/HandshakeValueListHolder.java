/*
 * Streamable holder for a HandshakeValue array, passing reading, writing and type lookup to
 * HandshakeValueListHelper.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

// *********************************************************************
//
//   Holder: HandshakeValueListHolder
//
// *********************************************************************
public final class HandshakeValueListHolder implements org.omg.CORBA.portable.Streamable {

   /**
    * Null until set by a constructor, by _read or by direct assignment.
    */
   public HandshakeValue[] value;

   // ---------------------------------------------------------------------

   public HandshakeValueListHolder() {
   }

   // ---------------------------------------------------------------------

   public HandshakeValueListHolder(HandshakeValue[] val) {
      value = val;
   }

   // ---------------------------------------------------------------------

   public void _read(org.omg.CORBA.portable.InputStream in) {
      // Replaces the reference with a new array sized from the count read off the stream.
      value = HandshakeValueListHelper.read(in);
   }

   // ---------------------------------------------------------------------

   public void _write(org.omg.CORBA.portable.OutputStream out) {
      // Writes value.length as the count, then each struct in turn.
      HandshakeValueListHelper.write(out, value);
   }

   // ---------------------------------------------------------------------

   public org.omg.CORBA.TypeCode _type() {
      return HandshakeValueListHelper.type();
   }

}
