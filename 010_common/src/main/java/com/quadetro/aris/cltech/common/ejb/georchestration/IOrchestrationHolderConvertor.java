package com.quadetro.aris.cltech.common.ejb.georchestration;

/**
 * generated convertor operation class.
 */
public class IOrchestrationHolderConvertor
{

  /**
   * convert from EJB to core type.
   * @param iOrchestrationHolder EJB holder to convert
   * @return converted core type
   */
  public static com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationHolder convert(
      IOrchestrationHolder iOrchestrationHolder)
  {
    // A null holder gives null. A holder whose value is null gives a new holder with a null value,
    // because the element convertor maps null to null.
    if (iOrchestrationHolder == null)
    {
      return null;
    }
    // The result is always a new holder. Assigning its value later does not update the source
    // holder, so a by-reference result must be converted back explicitly.
    com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationHolder retVal = new com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationHolder();
    retVal.value = IOrchestrationConvertor.convert(iOrchestrationHolder.value);
    return retVal;
  }

  /**
   * convert from core to EJB type.
   * @param iOrchestrationHolder core holder to convert
   * @return converted EJB type
   */
  public static IOrchestrationHolder convert(
      com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationHolder iOrchestrationHolder)
  {
    if (iOrchestrationHolder == null)
    {
      return null;
    }
    IOrchestrationHolder retVal = new IOrchestrationHolder();
    // Unless a convertor is registered, a non-null core value must be an AAdapter for this
    // conversion to succeed.
    retVal.value = IOrchestrationConvertor.convert(iOrchestrationHolder.value);
    return retVal;
  }

  /**
   * convert from EJB class to core type.
   * @param iOrchestrationHolder EJB holder to convert
   * @return converted core type
   */
  public static com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationHolder[] convert(
      IOrchestrationHolder[] iOrchestrationHolder)
  {
    if (iOrchestrationHolder == null)
    {
      // A null array becomes an empty array, but null elements stay null.
      return new com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationHolder[0];
    }
    com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationHolder[] result =
        new com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationHolder[iOrchestrationHolder.length];
    for (int i = 0; i < iOrchestrationHolder.length; i++)
    {
      result[i] = convert(iOrchestrationHolder[i]);
    }
    return result;
  }

  /**
   * convert from two dimensional EJB array to core type.
   * @param iOrchestrationHolder two dimensional EJB holder to convert
   * @return converted two dimensional core type
   */
  public static com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationHolder[][] convert(
      IOrchestrationHolder[][] iOrchestrationHolder)
  {
    if (iOrchestrationHolder == null)
    {
      // Rows go through the one-dimensional overload, so a null row becomes an empty row.
      return new com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationHolder[][] result =
        new com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationHolder[iOrchestrationHolder.length][];
    for (int i = 0; i < iOrchestrationHolder.length; i++)
    {
      result[i] = convert(iOrchestrationHolder[i]);
    }
    return result;
  }

  /**
   * convert from core to EJB class.
   * @param iOrchestrationHolder core holder to convert
   * @return converted EJB type
   */
  public static IOrchestrationHolder[] convert(
      com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationHolder[] iOrchestrationHolder)
  {
    if (iOrchestrationHolder == null)
    {
      return new IOrchestrationHolder[0];
    }
    IOrchestrationHolder[] result = new IOrchestrationHolder[iOrchestrationHolder.length];
    for (int i = 0; i < iOrchestrationHolder.length; i++)
    {
      result[i] = convert(iOrchestrationHolder[i]);
    }
    return result;
  }

  /**
   * convert from core to two dimensional EJB class.
   * @param iOrchestrationHolder two dimensional core holder to convert
   * @return converted two dimensional EJB type
   */
  public static IOrchestrationHolder[][] convert(
      com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationHolder[][] iOrchestrationHolder)
  {
    // Same rule as the other direction: the outer null becomes empty and null rows become empty
    // rows.
    if (iOrchestrationHolder == null)
    {
      return new IOrchestrationHolder[0][];
    }
    IOrchestrationHolder[][] result = new IOrchestrationHolder[iOrchestrationHolder.length][];
    for (int i = 0; i < iOrchestrationHolder.length; i++)
    {
      result[i] = convert(iOrchestrationHolder[i]);
    }
    return result;
  }

}
