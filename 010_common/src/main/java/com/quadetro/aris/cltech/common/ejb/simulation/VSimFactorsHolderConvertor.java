/*
 * Converts VSimFactorsHolder between the ejb and core packages, in both directions, for single
 * objects and for one- and two-dimensional arrays. A single holder is rebuilt with its factor
 * array passed through VSimFactorConvertor's array overload, which converts each factor in turn.
 * The holder type itself is never looked up in the registry. The holder array overloads call the
 * matching lower overload for each element.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

public class VSimFactorsHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.simulation.VSimFactorsHolder convert(com.quadetro.aris.cltech.common.ejb.simulation.VSimFactorsHolder obj)
  {
    // A null holder maps to null.
    if(obj == null)
      return null;

    com.quadetro.aris.cltech.common.core.simulation.VSimFactorsHolder result = new com.quadetro.aris.cltech.common.core.simulation.VSimFactorsHolder();

    // A null value array becomes a zero-length array, so a holder with null value comes back
    // holding an empty array, not null.
    result.value = VSimFactorConvertor.convert(obj.value);

    return result;
  }

  public static com.quadetro.aris.cltech.common.ejb.simulation.VSimFactorsHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimFactorsHolder obj)
  {
    if(obj == null)
      return null;

    com.quadetro.aris.cltech.common.ejb.simulation.VSimFactorsHolder result = new com.quadetro.aris.cltech.common.ejb.simulation.VSimFactorsHolder();

    // The same applies in this direction: null value turns into an empty ejb array.
    result.value = VSimFactorConvertor.convert(obj.value);

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimFactorsHolder[] convert(com.quadetro.aris.cltech.common.ejb.simulation.VSimFactorsHolder[] obj)
  {
    // A null array yields a zero-length array rather than null.
    if(obj == null)
      return new com.quadetro.aris.cltech.common.core.simulation.VSimFactorsHolder[0];

    com.quadetro.aris.cltech.common.core.simulation.VSimFactorsHolder[] result = new com.quadetro.aris.cltech.common.core.simulation.VSimFactorsHolder[obj.length];
    
    // Null holder elements stay null at the same index.
    for(int i=0; i<obj.length; i++)
      result[i] = convert(obj[i]);

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimFactorsHolder[][] convert(com.quadetro.aris.cltech.common.ejb.simulation.VSimFactorsHolder[][] obj)
  {
    if(obj == null)
      return new com.quadetro.aris.cltech.common.core.simulation.VSimFactorsHolder[0][];

    // Rows convert through the one-dimensional overload, so a null row becomes a zero-length row
    // instead of null.
    com.quadetro.aris.cltech.common.core.simulation.VSimFactorsHolder[][] result = new com.quadetro.aris.cltech.common.core.simulation.VSimFactorsHolder[obj.length][];
    
    for(int i=0; i<obj.length; i++)
      result[i] = convert(obj[i]);

    return result;
  }

  public static com.quadetro.aris.cltech.common.ejb.simulation.VSimFactorsHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimFactorsHolder[] obj)
  {
    if(obj == null)
      return new com.quadetro.aris.cltech.common.ejb.simulation.VSimFactorsHolder[0];

    com.quadetro.aris.cltech.common.ejb.simulation.VSimFactorsHolder[] result = new com.quadetro.aris.cltech.common.ejb.simulation.VSimFactorsHolder[obj.length];
    
    for(int i=0; i<obj.length; i++)
      result[i] = convert(obj[i]);

    return result;
  }

  public static com.quadetro.aris.cltech.common.ejb.simulation.VSimFactorsHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimFactorsHolder[][] obj)
  {
    if(obj == null)
      return new com.quadetro.aris.cltech.common.ejb.simulation.VSimFactorsHolder[0][];

    com.quadetro.aris.cltech.common.ejb.simulation.VSimFactorsHolder[][] result = new com.quadetro.aris.cltech.common.ejb.simulation.VSimFactorsHolder[obj.length][];
    
    for(int i=0; i<obj.length; i++)
      result[i] = convert(obj[i]);

    return result;
  }

}
