/*
 * Holds a ParentWithNames array for use as a CORBA out or inout parameter, streaming it through
 * ParentsWithNamesListHelper so that reads and writes share one wire layout.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public final class ParentsWithNamesListHolder
  implements org.omg.CORBA.portable.Streamable
{
  public ParentWithNames[] value;

  public ParentsWithNamesListHolder()
  {
  }

  public ParentsWithNamesListHolder( ParentWithNames [] initial )
  {
    value = initial;
  }

  public void _read( org.omg.CORBA.portable.InputStream in )
  {
    value = ParentsWithNamesListHelper.read( in );
  }

  public void _write( org.omg.CORBA.portable.OutputStream out )
  {
    ParentsWithNamesListHelper.write( out, value );
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return ParentsWithNamesListHelper.type();
  }
}
