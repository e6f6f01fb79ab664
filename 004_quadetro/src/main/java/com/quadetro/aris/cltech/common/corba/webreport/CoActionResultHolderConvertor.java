/*
 * Converts CoActionResultHolder objects between this CORBA package and the core webreport package,
 * in both directions, for single holders and for one- and two-dimensional arrays. Unlike the list
 * holders, the wrapped value is converted rather than shared. Each single-holder overload builds a
 * new holder and passes value to CoActionResultConvertor.convert, which creates a new
 * CoActionResult of the target type. Each array overload allocates an array of the same length and
 * converts it element by element, one dimension down.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

/*
 *
 * Helper class to convert between local and CORBA definitions
 */
public class CoActionResultHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.webreport.CoActionResultHolder convert(CoActionResultHolder instance)
  {
    if (instance == null) return null;
    com.quadetro.aris.cltech.common.core.webreport.CoActionResultHolder newInstance = new com.quadetro.aris.cltech.common.core.webreport.CoActionResultHolder();
    // A null value stays null, because CoActionResultConvertor.convert returns null for null
    // input.
    newInstance.value = CoActionResultConvertor.convert(instance.value);
    return newInstance;
  }

  public static CoActionResultHolder convert(com.quadetro.aris.cltech.common.core.webreport.CoActionResultHolder instance)
  {
    if (instance == null) return null;
    CoActionResultHolder newInstance = new CoActionResultHolder();
    newInstance.value = CoActionResultConvertor.convert(instance.value);
    return newInstance;
  }

  public static com.quadetro.aris.cltech.common.core.webreport.CoActionResultHolder[] convert(CoActionResultHolder[] instance)
  {
    // A null array yields an empty array, while null elements inside a non-null array remain null.
    if (instance == null) return new com.quadetro.aris.cltech.common.core.webreport.CoActionResultHolder[0];
    com.quadetro.aris.cltech.common.core.webreport.CoActionResultHolder[] newInstance = new com.quadetro.aris.cltech.common.core.webreport.CoActionResultHolder[instance.length];
    for (int i = 0; i < instance.length; ++i)
    {
      newInstance[i] = convert(instance[i]);
    }
    return newInstance;
  }
  public static com.quadetro.aris.cltech.common.core.webreport.CoActionResultHolder[][] convert(CoActionResultHolder[][] instance)
  {
    if (instance == null) return new com.quadetro.aris.cltech.common.core.webreport.CoActionResultHolder[0][];
    com.quadetro.aris.cltech.common.core.webreport.CoActionResultHolder[][] newInstance = new com.quadetro.aris.cltech.common.core.webreport.CoActionResultHolder[instance.length][];
    for (int i = 0; i < instance.length; ++i)
    {
      // Rows are converted by the one-dimensional overload, so a null row becomes an empty row of
      // holders.
      newInstance[i] = convert(instance[i]);
    }
    return newInstance;
  }

  public static CoActionResultHolder[] convert(com.quadetro.aris.cltech.common.core.webreport.CoActionResultHolder[] instance)
  {
    if (instance == null) return new CoActionResultHolder[0];
    CoActionResultHolder[] newInstance = new CoActionResultHolder[instance.length];
    for (int i = 0; i < instance.length; ++i)
    {
      newInstance[i] = convert(instance[i]);
    }
    return newInstance;
  }
  public static CoActionResultHolder[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoActionResultHolder[][] instance)
  {
    if (instance == null) return new CoActionResultHolder[0][];
    CoActionResultHolder[][] newInstance = new CoActionResultHolder[instance.length][];
    for (int i = 0; i < instance.length; ++i)
    {
      newInstance[i] = convert(instance[i]);
    }
    return newInstance;
  }
}
