/*
 * Maps VSimExperimentConfiguration between the ejb and core packages, in both directions, for
 * single objects and for one- and two-dimensional arrays. Each single-object overload first asks
 * ARegistry for a user-defined convertor. If one is returned, the overload delegates the whole
 * conversion to it. Otherwise it copies the three int fields and converts the factor array through
 * VSimFactorConvertor. The array overloads call the matching lower overload for each element and
 * never consult the registry themselves.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VSimExperimentConfigurationConvertor
{
  public static com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration convert(com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfiguration obj)
  {
    if(obj == null)
      return null;

    // The lookup key is the ejb class name in both directions, so one registered convertor
    // receives both ejb and core instances. Its result is cast to the target type, so any other
    // type throws ClassCastException.
    IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfiguration.class.getName());
    // When a convertor is found, the field copy below is skipped entirely, so VSimFactorConvertor
    // is not called for m_factors on this path.
    if(convertor != null)
      return (com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration)convertor.convert(obj);

    com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration result = new com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration();

    result.m_replications = obj.m_replications;
    result.m_confId = obj.m_confId;
    result.m_currentReplication = obj.m_currentReplication;
    // m_factors goes through the array overload, so a null factor array arrives as a zero-length
    // array, and null elements stay null.
    result.m_factors = VSimFactorConvertor.convert(obj.m_factors);

    return result;
  }

  public static com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfiguration convert(com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration obj)
  {
    if(obj == null)
      return null;

    // Same ejb class-name key as the opposite direction, not the core class name.
    IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfiguration.class.getName());
    if(convertor != null)
      return (com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfiguration)convertor.convert(obj);

    com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfiguration result = new com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfiguration();

    result.m_replications = obj.m_replications;
    result.m_confId = obj.m_confId;
    result.m_currentReplication = obj.m_currentReplication;
    // A null m_factors on the core side likewise becomes an empty ejb array.
    result.m_factors = VSimFactorConvertor.convert(obj.m_factors);

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration[] convert(com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfiguration[] obj)
  {
    // Null input gives an empty array rather than null.
    if(obj == null)
      return new com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration[0];

    com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration[] result = new com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration[obj.length];
    
    for(int i=0; i<obj.length; i++)
      result[i] = convert(obj[i]);

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration[][] convert(com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfiguration[][] obj)
  {
    if(obj == null)
      return new com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration[0][];

    // A null row is passed to the one-dimensional overload and comes back as a zero-length row,
    // not null.
    com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration[][] result = new com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration[obj.length][];
    
    for(int i=0; i<obj.length; i++)
      result[i] = convert(obj[i]);

    return result;
  }

  public static com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfiguration[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration[] obj)
  {
    if(obj == null)
      return new com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfiguration[0];

    com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfiguration[] result = new com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfiguration[obj.length];
    
    for(int i=0; i<obj.length; i++)
      result[i] = convert(obj[i]);

    return result;
  }

  public static com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfiguration[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration[][] obj)
  {
    if(obj == null)
      return new com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfiguration[0][];

    com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfiguration[][] result = new com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfiguration[obj.length][];
    
    for(int i=0; i<obj.length; i++)
      result[i] = convert(obj[i]);

    return result;
  }

}
