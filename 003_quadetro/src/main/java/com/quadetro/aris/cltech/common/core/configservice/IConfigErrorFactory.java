package com.quadetro.aris.cltech.common.core.configservice;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
* This factory can be used to create proxys for IConfigErrorBI implementations.
*
*/
public final class  IConfigErrorFactory
{
  /**
   * Create a proxy for the given component.
   *
   * @param globalId    ID of the called server component.
   * @param instance    IConfigErrorBI implementation providing the delegation target.
   * @param isPrimaryId 'true' if globalId is the primary target component id, otherwise 'false'.
   * @return A proxy for the given component
   */
  public static IConfigErrorBI createAdapter (String globalId, IConfigErrorBI instance, boolean isPrimaryId)
  {
    // The delegate wraps the given instance, and the ACLManager singleton turns it into the
    // returned adapter.
    IConfigErrorDelegate delegte = new IConfigErrorDelegate (globalId, instance, isPrimaryId);
    // Throws ClassCastException if the adapter does not implement IConfigErrorBI.
    return (IConfigErrorBI)ACLManager.theInstance ().createAdapter (delegte);
  }

  /**
   * Create a proxy for the given component.
   *
   * @param globalId    ID of the called server component.
   * @param instance    IConfigErrorBI implementation providing the delegation target.
   * @return A proxy for the given component
   */
  public static IConfigErrorBI createAdapter (String globalId, IConfigErrorBI instance)
  {
    // Defaults isPrimaryId to false, so globalId is not treated as the primary target id.
    return createAdapter (globalId, instance, false);
  }

}
