package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * VCMAttrTextDef value's holder class.
 */
public final class VCMAttrTextDefHolder implements Streamable
{
   /**
    * Held value.
    */
   public VCMAttrTextDef value;

   /**
    * Constructs holder with the uninitialized value.
    */
   public VCMAttrTextDefHolder()
   {
   }

   /**
    * Constructs holder with the given value.
    */
   public VCMAttrTextDefHolder(VCMAttrTextDef value)
   {
      this.value = value;
   }

   /**
    * Reads value from a stream.
    */
   public void _read(InputStream is)
   {
      // This replaces the held value. The stream must be a CORBA 2.3 input stream, otherwise
      // BAD_PARAM is raised.
      this.value = VCMAttrTextDefHelper.read(is);
   }

   /**
    * Writes value to a stream.
    */
   public void _write(OutputStream os)
   {
      // A null held value is passed to the stream as null.
      VCMAttrTextDefHelper.write(os, this.value);
   }

   /**
    * Returns the held value type code.
    */
   public TypeCode _type()
   {
      return VCMAttrTextDefHelper.type();
   }
}
