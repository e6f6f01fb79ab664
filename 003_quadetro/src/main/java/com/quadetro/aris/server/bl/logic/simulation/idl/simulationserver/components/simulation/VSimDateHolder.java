package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * Holder class for : VSimDate
 */
public final class VSimDateHolder implements org.omg.CORBA.portable.Streamable
{
  /** internal holder value */
  public  com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDate value;

  /** default constructor */
  public  VSimDateHolder() { }
  /** constructor with initial value */
  public  VSimDateHolder(com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDate initialValue)
  {
    value = initialValue;
  }


  /** read data object from CORBA stream */
  public  void _read(org.omg.CORBA.portable.InputStream in)
  {
    // Replaces value with a freshly read date instead of filling the old one.
    value = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateHelper.read(in);
  }
  /** write data object into CORBA stream */
  public  void _write(org.omg.CORBA.portable.OutputStream out)
  {
    // value must be set first; the default constructor leaves it null.
    com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateHelper.write(out, value);
  }
  /** type of data object */
  public  org.omg.CORBA.TypeCode _type()
  {
    // Returns the helper's cached TypeCode, so this holder matches VSimDate parameters.
    return com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDateHelper.type();
  }
}
