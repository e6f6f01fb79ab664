/*
 * Converts VConstant transfer objects between the EJB and core classes, singly and as one- or
 * two-dimensional arrays. A single conversion maps null to null and then prefers a convertor
 * registered in ARegistry. Otherwise it builds a new target object and copies the four fields,
 * converting the node id through VNodeIdConvertor. The array methods reuse the single conversion
 * per element and return empty arrays for null input.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Generated conversion operations for conversion between EJB and BI classes
 */
public class VConstantConvertor
{
  public static com.quadetro.aris.cltech.common.core.georchestration.VConstant convert(VConstant p_vo)
  {
    if (p_vo == null)
    {
      return null;
    }
    // The key is the EJB VConstant class name in both directions, so one registered convertor has
    // to recognise both the EJB and the core input types.
    IConvertor convertor = ARegistry.getUserDefConvertor(VConstant.class.getName());
    if (convertor != null)
    {
      return (com.quadetro.aris.cltech.common.core.georchestration.VConstant)convertor.convert(p_vo);
    }
    com.quadetro.aris.cltech.common.core.georchestration.VConstant biVal = new com.quadetro.aris.cltech.common.core.georchestration.VConstant();
    // The node id is the only field with a distinct type on each side and needs its own convertor.
    // The three strings are immutable and are assigned by reference.
    biVal.m_nodeId = VNodeIdConvertor.convert(p_vo.m_nodeId);
    biVal.m_name = p_vo.m_name;
    biVal.m_type = p_vo.m_type;
    biVal.m_value = p_vo.m_value;
    
    return biVal;
  } // convert


  public static VConstant convert(com.quadetro.aris.cltech.common.core.georchestration.VConstant p_vo)
  {
    if (p_vo == null)
    {
      return null;
    }
    IConvertor convertor = ARegistry.getUserDefConvertor(VConstant.class.getName());
    if (convertor != null)
    {
      return (VConstant)convertor.convert(p_vo);
    }
    // This fallback is the reverse copy. A field added to either VConstant class has to be added
    // to both copy blocks, or it will be silently dropped.
    VConstant stubVal = new VConstant();
    stubVal.m_nodeId = VNodeIdConvertor.convert(p_vo.m_nodeId);
    stubVal.m_name = p_vo.m_name;
    stubVal.m_type = p_vo.m_type;
    stubVal.m_value = p_vo.m_value;
    return stubVal;
  } // convert


  public static com.quadetro.aris.cltech.common.core.georchestration.VConstant[] convert(VConstant[] p_vo)
  {
    if (p_vo == null)
    {
      return new com.quadetro.aris.cltech.common.core.georchestration.VConstant[0];
    }
    // The output has the same length as the input, and each element is converted independently;
    // for example {c1, null} gives {core c1, null}.
    com.quadetro.aris.cltech.common.core.georchestration.VConstant[] result = new com.quadetro.aris.cltech.common.core.georchestration.VConstant[p_vo.length];
    for (int i = 0; i < p_vo.length; ++i)
    {
      result[i] = convert(p_vo[i]);
    }
    return result;
  } // convert
  
  
  public static com.quadetro.aris.cltech.common.core.georchestration.VConstant[][] convert(VConstant[][] p_vo)
  {
    if (p_vo == null)
    {
      return new com.quadetro.aris.cltech.common.core.georchestration.VConstant[0][];
    }
    // Rows are converted by the one-dimensional method, so a null row becomes an empty row.
    com.quadetro.aris.cltech.common.core.georchestration.VConstant[][] result = new com.quadetro.aris.cltech.common.core.georchestration.VConstant[p_vo.length][];
    for (int i = 0; i < p_vo.length; ++i)
    {
      result[i] = convert(p_vo[i]);
    }
    return result;
  } // convert
  
  
  public static VConstant[] convert(com.quadetro.aris.cltech.common.core.georchestration.VConstant[] p_vo)
  {
    if (p_vo == null)
    {
      return new VConstant[0];
    }
    VConstant[] result = new VConstant[p_vo.length];
    for (int i = 0; i < p_vo.length; ++i)
    {
      result[i] = convert(p_vo[i]);
    }
    return result;
  } // convert
  
  
  public static VConstant[][] convert(com.quadetro.aris.cltech.common.core.georchestration.VConstant[][] p_vo)
  {
    if (p_vo == null)
    {
      return new VConstant[0][];
    }
    // This mirrors the core-to-EJB direction, with the same rule that null rows become empty
    // arrays.
    VConstant[][] result = new VConstant[p_vo.length][];
    for (int i = 0; i < p_vo.length; ++i)
    {
      result[i] = convert(p_vo[i]);
    }
    return result;
  } // convert

} // end of VConstantConvertor
