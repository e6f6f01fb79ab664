/*
 * A holder that carries a VAttrDoubleAndLongDefActionObject for out and inout parameters. Its
 * _read, _write and _type methods delegate to VAttrDoubleAndLongDefActionObjectHelper, and value
 * may be null.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VAttrDoubleAndLongDefActionObjectHolder
	implements org.omg.CORBA.portable.Streamable
{
   public VAttrDoubleAndLongDefActionObject value;

   public VAttrDoubleAndLongDefActionObjectHolder()
   {
   }

   public VAttrDoubleAndLongDefActionObjectHolder(VAttrDoubleAndLongDefActionObject value)
   {
      this.value = value;
   }

   public void _read(org.omg.CORBA.portable.InputStream in)
   {
      value = VAttrDoubleAndLongDefActionObjectHelper.read(in);
   }

   public void _write(org.omg.CORBA.portable.OutputStream out)
   {
      VAttrDoubleAndLongDefActionObjectHelper.write(out, value);
   }

   public org.omg.CORBA.TypeCode _type()
   {
      return VAttrDoubleAndLongDefActionObjectHelper.type();
   }

}
