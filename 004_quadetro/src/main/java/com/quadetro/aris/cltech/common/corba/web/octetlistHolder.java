/*
 * Lets a byte array be passed as an out or inout octetlist parameter. Its Streamable methods and
 * TypeCode lookup delegate to octetlistHelper.
 */
package com.quadetro.aris.cltech.common.corba.web;

public final class octetlistHolder implements org.omg.CORBA.portable.Streamable {

   public byte[] value;

   public octetlistHolder() {
   }

   public octetlistHolder(byte[] value) {
      this.value = value;
   }

   public void _read(org.omg.CORBA.portable.InputStream in) {
      value = octetlistHelper.read(in);
   }

   public void _write(org.omg.CORBA.portable.OutputStream out) {
      octetlistHelper.write(out, value);
   }

   public org.omg.CORBA.TypeCode _type() {
      return octetlistHelper.type();
   }

}
