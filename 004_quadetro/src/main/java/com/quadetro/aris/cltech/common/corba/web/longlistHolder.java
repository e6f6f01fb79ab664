/*
 * Lets an int array be passed as an out or inout longlist parameter. Reading, writing and the
 * TypeCode lookup all delegate to longlistHelper.
 */
package com.quadetro.aris.cltech.common.corba.web;

public final class longlistHolder implements org.omg.CORBA.portable.Streamable {

   public int[] value;

   public longlistHolder() {
   }

   public longlistHolder(int[] value) {
      this.value = value;
   }

   public void _read(org.omg.CORBA.portable.InputStream in) {
      value = longlistHelper.read(in);
   }

   public void _write(org.omg.CORBA.portable.OutputStream out) {
      longlistHelper.write(out, value);
   }

   public org.omg.CORBA.TypeCode _type() {
      return longlistHelper.type();
   }

}
