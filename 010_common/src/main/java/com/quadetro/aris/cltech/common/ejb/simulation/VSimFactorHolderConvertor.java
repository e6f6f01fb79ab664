package com.quadetro.aris.cltech.common.ejb.simulation;

/**
 * Converts VSimFactorHolder between the ejb and core packages, in both directions, for single
 * objects and for one- and two-dimensional arrays. A single holder becomes a new holder whose
 * value is converted by VSimFactorConvertor, so any registered user-defined factor convertor
 * applies to the wrapped factor. The holder type itself is never looked up in the registry. The
 * array overloads delegate each element to the next lower overload.
 */
public class VSimFactorHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.simulation.VSimFactorHolder convert(com.quadetro.aris.cltech.common.ejb.simulation.VSimFactorHolder obj)
  {
    // A null holder maps to null.
    if(obj == null)
      return null;

    com.quadetro.aris.cltech.common.core.simulation.VSimFactorHolder result = new com.quadetro.aris.cltech.common.core.simulation.VSimFactorHolder();

    // A null wrapped factor stays null, since the factor convertor returns null for null input.
    result.value = VSimFactorConvertor.convert(obj.value);

    return result;
  }

  public static com.quadetro.aris.cltech.common.ejb.simulation.VSimFactorHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimFactorHolder obj)
  {
    if(obj == null)
      return null;

    com.quadetro.aris.cltech.common.ejb.simulation.VSimFactorHolder result = new com.quadetro.aris.cltech.common.ejb.simulation.VSimFactorHolder();

    result.value = VSimFactorConvertor.convert(obj.value);

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimFactorHolder[] convert(com.quadetro.aris.cltech.common.ejb.simulation.VSimFactorHolder[] obj)
  {
    // A null array yields a zero-length array rather than null.
    if(obj == null)
      return new com.quadetro.aris.cltech.common.core.simulation.VSimFactorHolder[0];

    com.quadetro.aris.cltech.common.core.simulation.VSimFactorHolder[] result = new com.quadetro.aris.cltech.common.core.simulation.VSimFactorHolder[obj.length];
    
    // Null holder elements stay null at the same index.
    for(int i=0; i<obj.length; i++)
      result[i] = convert(obj[i]);

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimFactorHolder[][] convert(com.quadetro.aris.cltech.common.ejb.simulation.VSimFactorHolder[][] obj)
  {
    if(obj == null)
      return new com.quadetro.aris.cltech.common.core.simulation.VSimFactorHolder[0][];

    // Rows convert through the one-dimensional overload, so {{h}, null} becomes {{h'}, {}}.
    com.quadetro.aris.cltech.common.core.simulation.VSimFactorHolder[][] result = new com.quadetro.aris.cltech.common.core.simulation.VSimFactorHolder[obj.length][];
    
    for(int i=0; i<obj.length; i++)
      result[i] = convert(obj[i]);

    return result;
  }

  public static com.quadetro.aris.cltech.common.ejb.simulation.VSimFactorHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimFactorHolder[] obj)
  {
    if(obj == null)
      return new com.quadetro.aris.cltech.common.ejb.simulation.VSimFactorHolder[0];

    com.quadetro.aris.cltech.common.ejb.simulation.VSimFactorHolder[] result = new com.quadetro.aris.cltech.common.ejb.simulation.VSimFactorHolder[obj.length];
    
    for(int i=0; i<obj.length; i++)
      result[i] = convert(obj[i]);

    return result;
  }

  public static com.quadetro.aris.cltech.common.ejb.simulation.VSimFactorHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimFactorHolder[][] obj)
  {
    if(obj == null)
      return new com.quadetro.aris.cltech.common.ejb.simulation.VSimFactorHolder[0][];

    com.quadetro.aris.cltech.common.ejb.simulation.VSimFactorHolder[][] result = new com.quadetro.aris.cltech.common.ejb.simulation.VSimFactorHolder[obj.length][];
    
    for(int i=0; i<obj.length; i++)
      result[i] = convert(obj[i]);

    return result;
  }

}
