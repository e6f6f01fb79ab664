/*
 * Wraps a two-dimensional VNodeId array in a CORBA Streamable so it can travel as an out or inout
 * argument. _read, _write and _type all delegate to VNodeIdListListHelper, so the wire format is
 * defined there.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public final class VNodeIdListListHolder
    implements org.omg.CORBA.portable.Streamable
  {
    public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId value[][] = null;

    public VNodeIdListListHolder ()
    {
    }

    public VNodeIdListListHolder (com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[][] initialValue)
    {
      value = initialValue;
    }

    /**
     * Assigns a freshly read array rather than filling the old one, so code still holding the
     * previous value keeps its old contents.
     */
    public void _read (org.omg.CORBA.portable.InputStream i)
    {
      value = com.quadetro.aris.cltech.common.corba.webdesigner.VNodeIdListListHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
      com.quadetro.aris.cltech.common.corba.webdesigner.VNodeIdListListHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
      return com.quadetro.aris.cltech.common.corba.webdesigner.VNodeIdListListHelper.type ();
    }

}
