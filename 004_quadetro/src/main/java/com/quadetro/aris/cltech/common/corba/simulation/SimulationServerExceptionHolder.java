/*
 * Streamable box for a SimulationServerException, so the exception can be read, written and typed
 * as a value. _read replaces value with a newly built exception, while _write and _type go through
 * SimulationServerExceptionHelper, so the stream layout and TypeCode match the helper's.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

final public class SimulationServerExceptionHolder
  implements org.omg.CORBA.portable.Streamable
{
  public SimulationServerException value;
  
  public SimulationServerExceptionHolder () {
  }
  
  public SimulationServerExceptionHolder (SimulationServerException value) {
 	this.value = value;
  }
  
  public void _read (org.omg.CORBA.portable.InputStream istream) {
    this.value = com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionHelper.read (istream);
  }
  
  public void _write (org.omg.CORBA.portable.OutputStream ostream) {
    com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionHelper.write (ostream, this.value);
  }
  
  public org.omg.CORBA.TypeCode _type () {
    return com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionHelper.type ();
  }
}
