/*
 * Streamable box for a StatValue array, for calls where a RowItem travels as an out or inout
 * value. _read replaces value with a freshly read array, _write sends the current one through
 * RowItemHelper, and _type reports that helper's alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

final public class RowItemHolder
  implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.simulation.StatValue[] value;
  
  public RowItemHolder () {
  }
  
  public RowItemHolder (com.quadetro.aris.cltech.common.corba.simulation.StatValue[] value) {
 	this.value = value;
  }
  
  public void _read (org.omg.CORBA.portable.InputStream istream) {
    this.value = com.quadetro.aris.cltech.common.corba.simulation.RowItemHelper.read (istream);
  }
  
  public void _write (org.omg.CORBA.portable.OutputStream ostream) {
    com.quadetro.aris.cltech.common.corba.simulation.RowItemHelper.write (ostream, this.value);
  }
  
  public org.omg.CORBA.TypeCode _type () {
    return com.quadetro.aris.cltech.common.corba.simulation.RowItemHelper.type ();
  }
}
