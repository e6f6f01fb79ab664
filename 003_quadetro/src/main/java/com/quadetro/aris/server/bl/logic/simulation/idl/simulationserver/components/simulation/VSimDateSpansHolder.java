package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * Holder class for : VSimDateSpans
 */
public final class VSimDateSpansHolder implements org.omg.CORBA.portable.Streamable
{
  /** internal holder value */
  public  com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateSpan[] value;

  /** default constructor */
  public  VSimDateSpansHolder() { }
  /** constructor with initial value */
  public  VSimDateSpansHolder(com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateSpan[] initialValue)
  {
    value = initialValue;
  }


  /** read data object from CORBA stream */
  public  void _read(org.omg.CORBA.portable.InputStream in)
  {
    // Replaces value with a new array; the previous array is left untouched.
    value = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateSpansHelper.read(in);
  }
  /** write data object into CORBA stream */
  public  void _write(org.omg.CORBA.portable.OutputStream out)
  {
    // value and every element must be non-null, or the helpers throw NullPointerException.
    com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateSpansHelper.write(out, value);
  }
  /** type of data object */
  public  org.omg.CORBA.TypeCode _type()
  {
    // Returns the cached alias TypeCode, so the holder is typed as VSimDateSpans.
    return com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateSpansHelper.type();
  }
}
