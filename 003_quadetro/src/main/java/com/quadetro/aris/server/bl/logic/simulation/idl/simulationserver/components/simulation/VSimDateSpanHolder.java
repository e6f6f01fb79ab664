package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * Holder class for : VSimDateSpan
 */
public final class VSimDateSpanHolder implements org.omg.CORBA.portable.Streamable
{
  /** internal holder value */
  public  com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateSpan value;

  /** default constructor */
  public  VSimDateSpanHolder() { }
  /** constructor with initial value */
  public  VSimDateSpanHolder(com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateSpan initialValue)
  {
    value = initialValue;
  }


  /** read data object from CORBA stream */
  public  void _read(org.omg.CORBA.portable.InputStream in)
  {
    // Replaces value with a freshly read span; the old one is not modified.
    value = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateSpanHelper.read(in);
  }
  /** write data object into CORBA stream */
  public  void _write(org.omg.CORBA.portable.OutputStream out)
  {
    // value and both of its dates must be set first, or the helpers throw NullPointerException.
    com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateSpanHelper.write(out, value);
  }
  /** type of data object */
  public  org.omg.CORBA.TypeCode _type()
  {
    // Returns the helper's cached TypeCode, so this holder matches VSimDateSpan parameters.
    return com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateSpanHelper.type();
  }
}
