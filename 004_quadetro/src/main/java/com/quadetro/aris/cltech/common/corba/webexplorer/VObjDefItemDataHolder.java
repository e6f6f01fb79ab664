/*
 * Wraps one VObjDefItemData for CORBA out and inout parameters; streaming and the type code are
 * delegated to VObjDefItemDataHelper, so value is marshalled as a valuetype.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

public final class VObjDefItemDataHolder implements org.omg.CORBA.portable.Streamable
{

   public VObjDefItemData value;

   public VObjDefItemDataHolder ()
   {
   }

   public VObjDefItemDataHolder (VObjDefItemData initialValue)
   {
      value = initialValue;
   }

   public void _read (org.omg.CORBA.portable.InputStream i)
   {
      value = VObjDefItemDataHelper.read (i);
   }

   public void _write (org.omg.CORBA.portable.OutputStream o)
   {
      VObjDefItemDataHelper.write (o, value);
   }

   public org.omg.CORBA.TypeCode _type ()
   {
      return VObjDefItemDataHelper.type ();
   }

}
