/*
 * Converts VSimFactor between the ejb and core packages, in both directions, for single objects
 * and for one- and two-dimensional arrays. VSimExperimentConfigurationConvertor and
 * VSimFactorsHolderConvertor rely on its array overloads. The single-object overloads defer to a
 * user-defined convertor from ARegistry when one is returned, and otherwise copy the three fields.
 * The array overloads call the matching lower overload for each element.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VSimFactorConvertor
{
  public static com.quadetro.aris.cltech.common.core.simulation.VSimFactor convert(com.quadetro.aris.cltech.common.ejb.simulation.VSimFactor obj)
  {
    if(obj == null)
      return null;

    // The key is the ejb class name in both directions, so one registered convertor must handle
    // both ejb and core input. Its result is cast to the core type here.
    IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.simulation.VSimFactor.class.getName());
    if(convertor != null)
      return (com.quadetro.aris.cltech.common.core.simulation.VSimFactor)convertor.convert(obj);

    com.quadetro.aris.cltech.common.core.simulation.VSimFactor result = new com.quadetro.aris.cltech.common.core.simulation.VSimFactor();

    // The strings are copied by reference; Strings are immutable, so sharing them between source
    // and result is harmless.
    result.m_objectId = obj.m_objectId;
    result.m_attrTypeNum = obj.m_attrTypeNum;
    result.m_StringValue = obj.m_StringValue;

    return result;
  }

  public static com.quadetro.aris.cltech.common.ejb.simulation.VSimFactor convert(com.quadetro.aris.cltech.common.core.simulation.VSimFactor obj)
  {
    if(obj == null)
      return null;

    // Same ejb class-name key as above; here the result is cast to the ejb type.
    IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.simulation.VSimFactor.class.getName());
    if(convertor != null)
      return (com.quadetro.aris.cltech.common.ejb.simulation.VSimFactor)convertor.convert(obj);

    com.quadetro.aris.cltech.common.ejb.simulation.VSimFactor result = new com.quadetro.aris.cltech.common.ejb.simulation.VSimFactor();

    result.m_objectId = obj.m_objectId;
    result.m_attrTypeNum = obj.m_attrTypeNum;
    result.m_StringValue = obj.m_StringValue;

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimFactor[] convert(com.quadetro.aris.cltech.common.ejb.simulation.VSimFactor[] obj)
  {
    // A null array yields a zero-length array, which is what a null m_factors or holder value
    // turns into.
    if(obj == null)
      return new com.quadetro.aris.cltech.common.core.simulation.VSimFactor[0];

    com.quadetro.aris.cltech.common.core.simulation.VSimFactor[] result = new com.quadetro.aris.cltech.common.core.simulation.VSimFactor[obj.length];
    
    // A null factor element stays null at the same index.
    for(int i=0; i<obj.length; i++)
      result[i] = convert(obj[i]);

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimFactor[][] convert(com.quadetro.aris.cltech.common.ejb.simulation.VSimFactor[][] obj)
  {
    if(obj == null)
      return new com.quadetro.aris.cltech.common.core.simulation.VSimFactor[0][];

    // Each row converts through the one-dimensional overload, so a null row becomes an empty row:
    // {{f}, null} becomes {{f'}, {}}.
    com.quadetro.aris.cltech.common.core.simulation.VSimFactor[][] result = new com.quadetro.aris.cltech.common.core.simulation.VSimFactor[obj.length][];
    
    for(int i=0; i<obj.length; i++)
      result[i] = convert(obj[i]);

    return result;
  }

  public static com.quadetro.aris.cltech.common.ejb.simulation.VSimFactor[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimFactor[] obj)
  {
    if(obj == null)
      return new com.quadetro.aris.cltech.common.ejb.simulation.VSimFactor[0];

    com.quadetro.aris.cltech.common.ejb.simulation.VSimFactor[] result = new com.quadetro.aris.cltech.common.ejb.simulation.VSimFactor[obj.length];
    
    for(int i=0; i<obj.length; i++)
      result[i] = convert(obj[i]);

    return result;
  }

  public static com.quadetro.aris.cltech.common.ejb.simulation.VSimFactor[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimFactor[][] obj)
  {
    if(obj == null)
      return new com.quadetro.aris.cltech.common.ejb.simulation.VSimFactor[0][];

    com.quadetro.aris.cltech.common.ejb.simulation.VSimFactor[][] result = new com.quadetro.aris.cltech.common.ejb.simulation.VSimFactor[obj.length][];
    
    for(int i=0; i<obj.length; i++)
      result[i] = convert(obj[i]);

    return result;
  }

}
