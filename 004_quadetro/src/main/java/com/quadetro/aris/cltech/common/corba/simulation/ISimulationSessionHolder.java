/*
 * Streamable box for an ISimulationSession reference, for calls that pass the reference as an out
 * or inout value. _read, _write and _type all delegate to ISimulationSessionHelper, and each _read
 * replaces value.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

final public class ISimulationSessionHolder
  implements org.omg.CORBA.portable.Streamable
{
  public ISimulationSession value;
  
  public ISimulationSessionHolder () {
  }
  
  public ISimulationSessionHolder (ISimulationSession value) {
 	this.value = value;
  }
  
  public void _read (org.omg.CORBA.portable.InputStream istream) {
    this.value = com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionHelper.read (istream);
  }
  
  public void _write (org.omg.CORBA.portable.OutputStream ostream) {
    com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionHelper.write (ostream, this.value);
  }
  
  public org.omg.CORBA.TypeCode _type () {
    return com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionHelper.type ();
  }
}
