/*
 * Streamable wrapper holding one TextDef; _read replaces value with a newly read TextDef, _write
 * sends its Id through TextDefHelper, and _type returns the TextDef struct TypeCode.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

//   ***********  Text definition ***************
public final class TextDefHolder implements org.omg.CORBA.portable.Streamable
{
  public TextDef value = null;

  public TextDefHolder ()
  {
  }

  public TextDefHolder (TextDef initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = TextDefHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    TextDefHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return TextDefHelper.type ();
  }

}
