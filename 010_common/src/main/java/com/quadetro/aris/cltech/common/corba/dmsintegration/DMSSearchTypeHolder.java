/*
 * Streamable holder for a DMSSearchType, used where CORBA needs a mutable slot for an out or inout
 * value. Reading and writing delegate to DMSSearchTypeHelper.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public final class DMSSearchTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchType value;

  public DMSSearchTypeHolder()
  {
  }
  public DMSSearchTypeHolder( com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchType s) {
    value = s;
  }
  /**
   * Replaces the held value with the one unmarshalled from the stream.
   */
  public void _read( org.omg.CORBA.portable.InputStream in) {
    value = com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchTypeHelper.read( in);
  }
  /**
   * Marshals the held value through the helper.
   */
  public void _write( org.omg.CORBA.portable.OutputStream out) {
    com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchTypeHelper.write( out, value);
  }
  public org.omg.CORBA.TypeCode _type() {
    return com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchTypeHelper.type();
  }
}
