/*
 * A Streamable holder for an AttrMatchOp out or inout value. value starts as null, and reading,
 * writing and the TypeCode all come from AttrMatchOpHelper.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public final class AttrMatchOpHolder implements org.omg.CORBA.portable.Streamable
{
  public AttrMatchOp value = null;

  public AttrMatchOpHolder ()
  {
  }

  public AttrMatchOpHolder (AttrMatchOp initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = AttrMatchOpHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    AttrMatchOpHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return AttrMatchOpHelper.type ();
  }

}
