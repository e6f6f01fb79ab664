/*
 * Converts IProcessControl holders between the EJB form, whose value is a StubHolder, and the core
 * form, whose value is an IProcessControlBI. Each single conversion builds a fresh holder of the
 * target type and converts only its value through IProcessControlConvertor. No registry lookup
 * happens at the holder level itself. Array and two-dimensional array variants convert element by
 * element and turn a null array into an empty one.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

/**
 * Generated conversion operations for communication between CL and EJB level.
 */
public class IProcessControlHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.georchestration.IProcessControlHolder convert(IProcessControlHolder p_holder)
  {
    if (p_holder == null)
    {
      return null;
    }
    com.quadetro.aris.cltech.common.core.georchestration.IProcessControlHolder h =
      new com.quadetro.aris.cltech.common.core.georchestration.IProcessControlHolder();
    // Delegating the value lets any registered IProcessControl convertor or adapter wrapping
    // apply; a holder with a null value yields a non-null holder whose value is null.
    h.value = IProcessControlConvertor.convert(p_holder.value);
    return h;
  } // convert


  public static IProcessControlHolder convert(com.quadetro.aris.cltech.common.core.georchestration.IProcessControlHolder p_holder)
  {
    if (p_holder == null)
    {
      return null;
    }
    // The result is a separate holder, so later writes to h.value do not affect p_holder.value;
    // results have to be copied back with the opposite conversion.
    IProcessControlHolder h = new IProcessControlHolder();
    h.value = IProcessControlConvertor.convert(p_holder.value);
    return h;
  } // convert


  public static com.quadetro.aris.cltech.common.core.georchestration.IProcessControlHolder[] convert(IProcessControlHolder[] p_holder)
  {
    if (p_holder == null)
    {
      // A null array becomes an empty array, but a null holder inside an array maps to a null
      // element.
      return new com.quadetro.aris.cltech.common.core.georchestration.IProcessControlHolder[0];
    }
    com.quadetro.aris.cltech.common.core.georchestration.IProcessControlHolder[] result = new com.quadetro.aris.cltech.common.core.georchestration.IProcessControlHolder[p_holder.length];
    for (int i = 0; i < p_holder.length; ++i)
    {
      result[i] = convert(p_holder[i]);
    }
    return result;
  } // convert
  
  
  public static com.quadetro.aris.cltech.common.core.georchestration.IProcessControlHolder[][] convert(IProcessControlHolder[][] p_holder)
  {
    if (p_holder == null)
    {
      return new com.quadetro.aris.cltech.common.core.georchestration.IProcessControlHolder[0][];
    }
    // Each row is converted by the one-dimensional method, so a null row becomes a zero-length
    // row.
    com.quadetro.aris.cltech.common.core.georchestration.IProcessControlHolder[][] result = new com.quadetro.aris.cltech.common.core.georchestration.IProcessControlHolder[p_holder.length][];
    for (int i = 0; i < p_holder.length; ++i)
    {
      result[i] = convert(p_holder[i]);
    }
    return result;
  } // convert
  
  
  public static IProcessControlHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.IProcessControlHolder[] p_holder)
  {
    if (p_holder == null)
    {
      return new IProcessControlHolder[0];
    }
    // The length is preserved, so indexes line up between input and output.
    IProcessControlHolder[] result = new IProcessControlHolder[p_holder.length];
    for (int i = 0; i < p_holder.length; ++i)
    {
      result[i] = convert(p_holder[i]);
    }
    return result;
  } // convert
  
  
  public static IProcessControlHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.IProcessControlHolder[][] p_holder)
  {
    if (p_holder == null)
    {
      return new IProcessControlHolder[0][];
    }
    IProcessControlHolder[][] result = new IProcessControlHolder[p_holder.length][];
    for (int i = 0; i < p_holder.length; ++i)
    {
      result[i] = convert(p_holder[i]);
    }
    return result;
  } // convert
} // end of IProcessControlHolderConvertor
