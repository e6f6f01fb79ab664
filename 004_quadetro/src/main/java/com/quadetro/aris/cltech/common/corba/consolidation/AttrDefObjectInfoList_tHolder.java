/*
 * Wraps a VAttrDefObjectInfo array in a mutable public field so it can be passed as a CORBA
 * Streamable. _read, _write and _type all delegate to AttrDefObjectInfoList_tHelper, so the wire
 * format and type code always match that helper.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;


/** definition of a sequence of attribute definition object information */
public final class AttrDefObjectInfoList_tHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until the constructor or _read sets it; _write on a null value fails inside the
   * helper.
   */
  public com.quadetro.aris.cltech.common.corba.consolidation.VAttrDefObjectInfo value[] = null;

  public AttrDefObjectInfoList_tHolder ()
  {
  }

  public AttrDefObjectInfoList_tHolder (com.quadetro.aris.cltech.common.corba.consolidation.VAttrDefObjectInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the whole array with a newly read one.
    value = com.quadetro.aris.cltech.common.corba.consolidation.AttrDefObjectInfoList_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.consolidation.AttrDefObjectInfoList_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.consolidation.AttrDefObjectInfoList_tHelper.type ();
  }

}
