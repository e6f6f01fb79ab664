/*
 * Converts VSimStepGroup between the CORBA and core simulation packages, both ways and for one-
 * and two-dimensional arrays. A single group copies m_Id and m_IsEndOfData directly and converts
 * m_Steps through VSimStepConvertor. The array overloads call the single-group overloads for each
 * element.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimStepGroupConvertor
{
  public static com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup convert(VSimStepGroup source)
  {
    if(source == null)
    {
      return null;
    }
    com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup result = new com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup();
    result.m_Id = source.m_Id;
    // VSimStepConvertor turns a null steps array into an empty one, so the converted group never
    // has null m_Steps.
    result.m_Steps = VSimStepConvertor.convert(source.m_Steps);
    result.m_IsEndOfData = source.m_IsEndOfData;
    return result;
  }

  public static VSimStepGroup convert(com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup source)
  {
    if(source == null)
    {
      return null;
    }
    VSimStepGroup result = new VSimStepGroup();
    result.m_Id = source.m_Id;
    result.m_Steps = VSimStepConvertor.convert(source.m_Steps);
    result.m_IsEndOfData = source.m_IsEndOfData;
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup[] convert(VSimStepGroup[] source)
  {
    if(source == null)
    {
      // A null array gives a zero-length array. Null elements stay null at their index.
      return new com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup[0];
    }
    com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup[] result = new com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup[source.length];
    for(int i = 0; i < source.length; i++)
    {
      result[i] = convert(source[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup[][] convert(VSimStepGroup[][] source)
  {
    if(source == null)
    {
      return new com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup[0][];
    }
    // Each row goes through the one-dimensional overload, so {g, null} as rows becomes {{g'}, {}}:
    // a null row turns into an empty array.
    com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup[][] result = new com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup[source.length][];
    for(int i = 0; i < source.length; i++)
    {
      result[i] = convert(source[i]);
    }
    return result;
  }

  public static VSimStepGroup[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup[] source)
  {
    if(source == null)
    {
      // Same null and length rules as the core-bound direction, applied in reverse.
      return new VSimStepGroup[0];
    }
    VSimStepGroup[] result = new VSimStepGroup[source.length];
    for(int i = 0; i < source.length; i++)
    {
      result[i] = convert(source[i]);
    }
    return result;
  }

  public static VSimStepGroup[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStepGroup[][] source)
  {
    if(source == null)
    {
      return new VSimStepGroup[0][];
    }
    VSimStepGroup[][] result = new VSimStepGroup[source.length][];
    for(int i = 0; i < source.length; i++)
    {
      result[i] = convert(source[i]);
    }
    return result;
  }
}
