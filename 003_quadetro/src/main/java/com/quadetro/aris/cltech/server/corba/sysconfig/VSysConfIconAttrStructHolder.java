/*
 * Streamable wrapper that lets a VSysConfIconAttrStruct travel as an out or inout CORBA argument,
 * with reading, writing and the type code all going through VSysConfIconAttrStructHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VSysConfIconAttrStructHolder implements org.omg.CORBA.portable.Streamable{
   public VSysConfIconAttrStruct value;

   public VSysConfIconAttrStructHolder() {
   }

   public VSysConfIconAttrStructHolder(VSysConfIconAttrStruct initial) {
      this.value = initial;
   }

   /**
    * Replaces value with a newly read struct.
    */
   public void _read(org.omg.CORBA.portable.InputStream in) {
      value = VSysConfIconAttrStructHelper.read(in);
   }

   public void _write(org.omg.CORBA.portable.OutputStream out) {
      VSysConfIconAttrStructHelper.write(out, value);
   }

   public org.omg.CORBA.TypeCode _type() {
      return VSysConfIconAttrStructHelper.type();
   }
}
