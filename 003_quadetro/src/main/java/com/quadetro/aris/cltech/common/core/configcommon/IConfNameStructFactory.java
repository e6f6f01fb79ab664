package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
* This factory can be used to create proxys for IConfNameStructBI implementations.
*
*/
public final class  IConfNameStructFactory
{
  /**
   * Create a proxy for the given component.
   *
   * @param globalId    ID of the called server component.
   * @param instance    IConfNameStructBI implementation providing the delegation target.
   * @param isPrimaryId 'true' if globalId is the primary target component id, otherwise 'false'.
   * @return A proxy for the given component
   */
  public static IConfNameStructBI createAdapter (String globalId, IConfNameStructBI instance, boolean isPrimaryId)
  {
    // The delegate wraps the given instance, and the ACLManager singleton turns it into the
    // returned adapter.
    IConfNameStructDelegate delegte = new IConfNameStructDelegate (globalId, instance, isPrimaryId);
    // Throws ClassCastException if the adapter does not implement IConfNameStructBI.
    return (IConfNameStructBI)ACLManager.theInstance ().createAdapter (delegte);
  }

  /**
   * Create a proxy for the given component.
   *
   * @param globalId    ID of the called server component.
   * @param instance    IConfNameStructBI implementation providing the delegation target.
   * @return A proxy for the given component
   */
  public static IConfNameStructBI createAdapter (String globalId, IConfNameStructBI instance)
  {
    // Defaults isPrimaryId to false, so globalId is not treated as the primary target id.
    return createAdapter (globalId, instance, false);
  }

}
