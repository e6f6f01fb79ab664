/*
 * Streamable box for one ItemKind that hands encoding and the TypeCode to ItemKindHelper; _write
 * requires a non-null value, as the helper calls value() on it.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public final class ItemKindHolder implements org.omg.CORBA.portable.Streamable
{
  public ItemKind value = null;

  public ItemKindHolder ()
  {
  }

  public ItemKindHolder (ItemKind initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ItemKindHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ItemKindHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ItemKindHelper.type ();
  }

}
