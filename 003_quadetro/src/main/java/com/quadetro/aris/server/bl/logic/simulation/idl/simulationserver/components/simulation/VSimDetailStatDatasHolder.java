package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * Holder class for : VSimDetailStatDatas
 */
public final class VSimDetailStatDatasHolder implements org.omg.CORBA.portable.Streamable
{
  /** internal holder value */
  public  com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDetailStatData[] value;

  /** default constructor */
  public  VSimDetailStatDatasHolder() { }
  /** constructor with initial value */
  public  VSimDetailStatDatasHolder(com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDetailStatData[] initialValue)
  {
    value = initialValue;
  }


  /** read data object from CORBA stream */
  public  void _read(org.omg.CORBA.portable.InputStream in)
  {
    // Replaces value with a new array; the previous array is left untouched.
    value = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDetailStatDatasHelper.read(in);
  }
  /** write data object into CORBA stream */
  public  void _write(org.omg.CORBA.portable.OutputStream out)
  {
    // value and every element must be non-null, or the helpers throw NullPointerException.
    com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDetailStatDatasHelper.write(out, value);
  }
  /** type of data object */
  public  org.omg.CORBA.TypeCode _type()
  {
    // Returns the cached alias TypeCode, so the holder is typed as VSimDetailStatDatas.
    return com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimDetailStatDatasHelper.type();
  }
}
