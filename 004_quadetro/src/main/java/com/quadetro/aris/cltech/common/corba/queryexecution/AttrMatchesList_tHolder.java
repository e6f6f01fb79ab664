/*
 * A Streamable holder for an SAttrMatch array used as an out or inout value. value starts as null,
 * and all stream and TypeCode work goes through AttrMatchesList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public final class AttrMatchesList_tHolder implements org.omg.CORBA.portable.Streamable
{
  public SAttrMatch value[] = null;

  public AttrMatchesList_tHolder ()
  {
  }

  public AttrMatchesList_tHolder (SAttrMatch[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = AttrMatchesList_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    AttrMatchesList_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return AttrMatchesList_tHelper.type ();
  }

}
