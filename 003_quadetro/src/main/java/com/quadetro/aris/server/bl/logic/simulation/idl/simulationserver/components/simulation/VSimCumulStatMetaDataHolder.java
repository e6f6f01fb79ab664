package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * Holder class for : VSimCumulStatMetaData
 */
public final class VSimCumulStatMetaDataHolder implements org.omg.CORBA.portable.Streamable
{
  /** internal holder value */
  public  com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatMetaData value;

  /** default constructor */
  public  VSimCumulStatMetaDataHolder() { }
  /** constructor with initial value */
  public  VSimCumulStatMetaDataHolder(com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatMetaData initialValue)
  {
    value = initialValue;
  }


  /** read data object from CORBA stream */
  public  void _read(org.omg.CORBA.portable.InputStream in)
  {
    // Replaces value with a freshly read object instead of filling the old one. Code holding the
    // old reference keeps the old data.
    value = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatMetaDataHelper.read(in);
  }
  /** write data object into CORBA stream */
  public  void _write(org.omg.CORBA.portable.OutputStream out)
  {
    // value must be set first. The default constructor leaves it null, and the helper fails on a
    // null struct.
    com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatMetaDataHelper.write(out, value);
  }
  /** type of data object */
  public  org.omg.CORBA.TypeCode _type()
  {
    // Returns the helper's cached TypeCode, so this holder matches VSimCumulStatMetaData
    // parameters.
    return com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatMetaDataHelper.type();
  }
}
