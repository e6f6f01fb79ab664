/*
 * Lets a VLangInfo array be passed as an out or inout CORBA parameter. Reading, writing and the
 * TypeCode all delegate to VLangInfoListHelper, so the public field is marshalled in place.
 */
package com.quadetro.aris.cltech.common.corba.web;

public final class VLangInfoListHolder implements org.omg.CORBA.portable.Streamable {

   public VLangInfo[] value;

   public VLangInfoListHolder() {
   }

   public VLangInfoListHolder(VLangInfo[] value) {
      this.value = value;
   }

   public void _read(org.omg.CORBA.portable.InputStream in) {
      value = VLangInfoListHelper.read(in);
   }

   public void _write(org.omg.CORBA.portable.OutputStream out) {
      VLangInfoListHelper.write(out, value);
   }

   public org.omg.CORBA.TypeCode _type() {
      return VLangInfoListHelper.type();
   }

}
