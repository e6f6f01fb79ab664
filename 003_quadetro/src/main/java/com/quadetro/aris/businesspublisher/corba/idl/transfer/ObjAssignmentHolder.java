/*
 * Streamable wrapper that carries one ObjAssignment in its public value field, the CORBA holder
 * used for out and inout parameters, with _read, _write and _type all forwarding to
 * ObjAssignmentHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class ObjAssignmentHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjAssignment value = null;

  public ObjAssignmentHolder ()
  {
  }

  public ObjAssignmentHolder (com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjAssignment initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjAssignmentHelper.read (i);
  }

  /**
   * While value is still null, the helper's write dereferences value.modelId and throws
   * NullPointerException.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjAssignmentHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjAssignmentHelper.type ();
  }

}
