/*
 * Converts VSimStep between the CORBA and core simulation packages, both ways and for one- and
 * two-dimensional arrays. A single step is copied field by field: strings, the time and the flag
 * are assigned directly, and the three nested arrays go to their own convertors. The array
 * overloads call the single-step overloads for each element.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimStepConvertor
{
  public static com.quadetro.aris.cltech.common.core.simulation.VSimStep convert(VSimStep source)
  {
    // A null step maps to null, while the array overloads return an empty array for null.
    if(source == null)
    {
      return null;
    }
    com.quadetro.aris.cltech.common.core.simulation.VSimStep result = new com.quadetro.aris.cltech.common.core.simulation.VSimStep();
    // The String references are shared by both objects, and the double and boolean values are
    // copied.
    result.m_TokenID = source.m_TokenID;
    result.m_SourceID = source.m_SourceID;
    result.m_TargetID = source.m_TargetID;
    result.m_currentSimulationTime = source.m_currentSimulationTime;
    result.m_isTimeStep = source.m_isTimeStep;
    // Each nested array goes through the array overload of its own convertor, so the result holds
    // new arrays in the target package's types.
    result.m_CumulStatMetaDatas = VSimCumulStatMetaDataConvertor.convert(source.m_CumulStatMetaDatas);
    result.m_CumulStatDatas = VSimCumulStatDataConvertor.convert(source.m_CumulStatDatas);
    result.m_DetailStatDatas = VSimDetailStatDataConvertor.convert(source.m_DetailStatDatas);
    return result;
  }

  public static VSimStep convert(com.quadetro.aris.cltech.common.core.simulation.VSimStep source)
  {
    if(source == null)
    {
      return null;
    }
    VSimStep result = new VSimStep();
    result.m_TokenID = source.m_TokenID;
    result.m_SourceID = source.m_SourceID;
    result.m_TargetID = source.m_TargetID;
    result.m_currentSimulationTime = source.m_currentSimulationTime;
    result.m_isTimeStep = source.m_isTimeStep;
    result.m_CumulStatMetaDatas = VSimCumulStatMetaDataConvertor.convert(source.m_CumulStatMetaDatas);
    result.m_CumulStatDatas = VSimCumulStatDataConvertor.convert(source.m_CumulStatDatas);
    result.m_DetailStatDatas = VSimDetailStatDataConvertor.convert(source.m_DetailStatDatas);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimStep[] convert(VSimStep[] source)
  {
    if(source == null)
    {
      // A null array gives a zero-length array. An array of length 3 gives length 3, with any null
      // element kept as null.
      return new com.quadetro.aris.cltech.common.core.simulation.VSimStep[0];
    }
    com.quadetro.aris.cltech.common.core.simulation.VSimStep[] result = new com.quadetro.aris.cltech.common.core.simulation.VSimStep[source.length];
    for(int i = 0; i < source.length; i++)
    {
      result[i] = convert(source[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimStep[][] convert(VSimStep[][] source)
  {
    if(source == null)
    {
      return new com.quadetro.aris.cltech.common.core.simulation.VSimStep[0][];
    }
    // The outer array keeps its length, and each row is converted through the one-dimensional
    // overload, so a null row becomes an empty array.
    com.quadetro.aris.cltech.common.core.simulation.VSimStep[][] result = new com.quadetro.aris.cltech.common.core.simulation.VSimStep[source.length][];
    for(int i = 0; i < source.length; i++)
    {
      result[i] = convert(source[i]);
    }
    return result;
  }

  public static VSimStep[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStep[] source)
  {
    if(source == null)
    {
      // Same null and length rules as the core-bound direction, applied in reverse.
      return new VSimStep[0];
    }
    VSimStep[] result = new VSimStep[source.length];
    for(int i = 0; i < source.length; i++)
    {
      result[i] = convert(source[i]);
    }
    return result;
  }

  public static VSimStep[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStep[][] source)
  {
    if(source == null)
    {
      return new VSimStep[0][];
    }
    VSimStep[][] result = new VSimStep[source.length][];
    for(int i = 0; i < source.length; i++)
    {
      result[i] = convert(source[i]);
    }
    return result;
  }
}
