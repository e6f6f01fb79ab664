package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * Holder class for : VSimDetailStatData
 */
public final class VSimDetailStatDataHolder implements org.omg.CORBA.portable.Streamable
{
  /** internal holder value */
  public  com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDetailStatData value;

  /** default constructor */
  public  VSimDetailStatDataHolder() { }
  /** constructor with initial value */
  public  VSimDetailStatDataHolder(com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDetailStatData initialValue)
  {
    value = initialValue;
  }


  /** read data object from CORBA stream */
  public  void _read(org.omg.CORBA.portable.InputStream in)
  {
    // Replaces value with a freshly read struct instead of filling the old one.
    value = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDetailStatDataHelper.read(in);
  }
  /** write data object into CORBA stream */
  public  void _write(org.omg.CORBA.portable.OutputStream out)
  {
    // value must be set first; the default constructor leaves it null.
    com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDetailStatDataHelper.write(out, value);
  }
  /** type of data object */
  public  org.omg.CORBA.TypeCode _type()
  {
    // Returns the helper's cached TypeCode, so this holder matches VSimDetailStatData parameters.
    return com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDetailStatDataHelper.type();
  }
}
