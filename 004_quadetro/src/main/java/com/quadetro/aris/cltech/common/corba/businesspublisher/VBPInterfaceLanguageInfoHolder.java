/*
 * Wraps a VBPInterfaceLanguageInfo for CORBA out and inout parameters, with marshalling and the
 * type code delegated to VBPInterfaceLanguageInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder.
 */
public final class VBPInterfaceLanguageInfoHolder implements Streamable {
   public VBPInterfaceLanguageInfo value;

   public VBPInterfaceLanguageInfoHolder() {
      // nothing
   }

   public VBPInterfaceLanguageInfoHolder(VBPInterfaceLanguageInfo a_Value) {
      super();
      value = a_Value;
   }

   public void _read(InputStream a_InputStream) {
      value = VBPInterfaceLanguageInfoHelper.read(a_InputStream);
   }

   /**
    * The value must be non-null here, since the helper reads its m_LocaleId field directly and
    * writes it as one CORBA long.
    */
   public void _write(OutputStream a_OutputStream) {
      VBPInterfaceLanguageInfoHelper.write(a_OutputStream, value);
   }

   public TypeCode _type() {
      return VBPInterfaceLanguageInfoHelper.type();
   }
}
