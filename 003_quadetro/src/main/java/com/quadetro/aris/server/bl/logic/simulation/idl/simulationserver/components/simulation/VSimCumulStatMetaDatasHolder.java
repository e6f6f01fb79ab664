package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * Holder class for : VSimCumulStatMetaDatas
 */
public final class VSimCumulStatMetaDatasHolder implements org.omg.CORBA.portable.Streamable
{
  /** internal holder value */
  public  com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatMetaData[] value;

  /** default constructor */
  public  VSimCumulStatMetaDatasHolder() { }
  /** constructor with initial value */
  public  VSimCumulStatMetaDatasHolder(com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatMetaData[] initialValue)
  {
    value = initialValue;
  }


  /** read data object from CORBA stream */
  public  void _read(org.omg.CORBA.portable.InputStream in)
  {
    // Replaces value with a new array; the previous array is left untouched.
    value = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatMetaDatasHelper.read(in);
  }
  /** write data object into CORBA stream */
  public  void _write(org.omg.CORBA.portable.OutputStream out)
  {
    // value must be non-null, and so must each element, or the helpers throw NullPointerException.
    com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatMetaDatasHelper.write(out, value);
  }
  /** type of data object */
  public  org.omg.CORBA.TypeCode _type()
  {
    // Returns the cached alias TypeCode, so the holder is typed as VSimCumulStatMetaDatas.
    return com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatMetaDatasHelper.type();
  }
}
