/*
 * Converts VSimDetailStatDatasHolder objects between the ejb and core simulation packages, in both
 * directions, for single objects and for one- and two-dimensional arrays. Each single-object
 * overload builds a new holder and passes the wrapped value field to VSimDetailStatDataConvertor.
 * The array overloads loop over their input and call the matching lower overload for each element,
 * so null handling is applied again at every level. No registry lookup is made here, unlike in the
 * factor and configuration convertors.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

public class VSimDetailStatDatasHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDatasHolder convert(com.quadetro.aris.cltech.common.ejb.simulation.VSimDetailStatDatasHolder obj)
  {
    // A null holder maps to null, not to an empty holder.
    if(obj == null)
      return null;

    com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDatasHolder result = new com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDatasHolder();

    // Whatever VSimDetailStatDataConvertor returns for the wrapped value is stored as is; this
    // method adds no check of its own.
    result.value = VSimDetailStatDataConvertor.convert(obj.value);

    return result;
  }

  public static com.quadetro.aris.cltech.common.ejb.simulation.VSimDetailStatDatasHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDatasHolder obj)
  {
    if(obj == null)
      return null;

    com.quadetro.aris.cltech.common.ejb.simulation.VSimDetailStatDatasHolder result = new com.quadetro.aris.cltech.common.ejb.simulation.VSimDetailStatDatasHolder();

    result.value = VSimDetailStatDataConvertor.convert(obj.value);

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDatasHolder[] convert(com.quadetro.aris.cltech.common.ejb.simulation.VSimDetailStatDatasHolder[] obj)
  {
    // A null array yields a zero-length array rather than null, so callers can iterate the result
    // directly, but a round trip turns null into an empty array.
    if(obj == null)
      return new com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDatasHolder[0];

    com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDatasHolder[] result = new com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDatasHolder[obj.length];
    
    for(int i=0; i<obj.length; i++)
      result[i] = convert(obj[i]);

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDatasHolder[][] convert(com.quadetro.aris.cltech.common.ejb.simulation.VSimDetailStatDatasHolder[][] obj)
  {
    // Like the one-dimensional case, null input gives an empty outer array.
    if(obj == null)
      return new com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDatasHolder[0][];

    com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDatasHolder[][] result = new com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDatasHolder[obj.length][];
    
    for(int i=0; i<obj.length; i++)
      result[i] = convert(obj[i]);

    return result;
  }

  public static com.quadetro.aris.cltech.common.ejb.simulation.VSimDetailStatDatasHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDatasHolder[] obj)
  {
    if(obj == null)
      return new com.quadetro.aris.cltech.common.ejb.simulation.VSimDetailStatDatasHolder[0];

    com.quadetro.aris.cltech.common.ejb.simulation.VSimDetailStatDatasHolder[] result = new com.quadetro.aris.cltech.common.ejb.simulation.VSimDetailStatDatasHolder[obj.length];
    
    for(int i=0; i<obj.length; i++)
      result[i] = convert(obj[i]);

    return result;
  }

  public static com.quadetro.aris.cltech.common.ejb.simulation.VSimDetailStatDatasHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDatasHolder[][] obj)
  {
    if(obj == null)
      return new com.quadetro.aris.cltech.common.ejb.simulation.VSimDetailStatDatasHolder[0][];

    com.quadetro.aris.cltech.common.ejb.simulation.VSimDetailStatDatasHolder[][] result = new com.quadetro.aris.cltech.common.ejb.simulation.VSimDetailStatDatasHolder[obj.length][];
    
    for(int i=0; i<obj.length; i++)
      result[i] = convert(obj[i]);

    return result;
  }

}
