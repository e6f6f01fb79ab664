package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * VCMDate value's holder class.
 */
public final class VCMDateHolder implements Streamable
{
   /**
    * Held value.
    */
   public VCMDate value;

   /**
    * Constructs holder with the uninitialized value.
    */
   public VCMDateHolder()
   {
   }

   /**
    * Constructs holder with the given value.
    */
   public VCMDateHolder(VCMDate value)
   {
      this.value = value;
   }

   /**
    * Reads value from a stream.
    */
   public void _read(InputStream is)
   {
      // This overwrites the held value. A non-CORBA 2.3 stream raises BAD_PARAM.
      this.value = VCMDateHelper.read(is);
   }

   /**
    * Writes value to a stream.
    */
   public void _write(OutputStream os)
   {
      // A null held value is written as null.
      VCMDateHelper.write(os, this.value);
   }

   /**
    * Returns the held value type code.
    */
   public TypeCode _type()
   {
      return VCMDateHelper.type();
   }
}
