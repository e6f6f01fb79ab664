/*
 * Converts VSimExperimentConfigurationHolder between the ejb and core packages, in both
 * directions, for single objects and for one- and two-dimensional arrays. A single holder is
 * rebuilt as a new holder whose value comes from VSimExperimentConfigurationConvertor. Any
 * user-defined convertor registered for the configuration therefore applies to the wrapped value,
 * while the holder itself is never looked up in the registry. The array overloads delegate each
 * element to the next lower overload.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

public class VSimExperimentConfigurationHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfigurationHolder convert(com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfigurationHolder obj)
  {
    // A null holder maps to null.
    if(obj == null)
      return null;

    com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfigurationHolder result = new com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfigurationHolder();

    // A null wrapped value stays null, because the configuration convertor returns null for null
    // input.
    result.value = VSimExperimentConfigurationConvertor.convert(obj.value);

    return result;
  }

  public static com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfigurationHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfigurationHolder obj)
  {
    if(obj == null)
      return null;

    com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfigurationHolder result = new com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfigurationHolder();

    // A registered user-defined convertor, if present, takes over this inner conversion.
    result.value = VSimExperimentConfigurationConvertor.convert(obj.value);

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfigurationHolder[] convert(com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfigurationHolder[] obj)
  {
    // A null array yields a zero-length array, not null.
    if(obj == null)
      return new com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfigurationHolder[0];

    com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfigurationHolder[] result = new com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfigurationHolder[obj.length];
    
    // Null elements stay null at the same index.
    for(int i=0; i<obj.length; i++)
      result[i] = convert(obj[i]);

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfigurationHolder[][] convert(com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfigurationHolder[][] obj)
  {
    if(obj == null)
      return new com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfigurationHolder[0][];

    // Rows convert through the one-dimensional overload, so {{h}, null} becomes {{h'}, {}}.
    com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfigurationHolder[][] result = new com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfigurationHolder[obj.length][];
    
    for(int i=0; i<obj.length; i++)
      result[i] = convert(obj[i]);

    return result;
  }

  public static com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfigurationHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfigurationHolder[] obj)
  {
    if(obj == null)
      return new com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfigurationHolder[0];

    com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfigurationHolder[] result = new com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfigurationHolder[obj.length];
    
    for(int i=0; i<obj.length; i++)
      result[i] = convert(obj[i]);

    return result;
  }

  public static com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfigurationHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfigurationHolder[][] obj)
  {
    if(obj == null)
      return new com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfigurationHolder[0][];

    com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfigurationHolder[][] result = new com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfigurationHolder[obj.length][];
    
    for(int i=0; i<obj.length; i++)
      result[i] = convert(obj[i]);

    return result;
  }

}
