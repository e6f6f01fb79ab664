package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
* This factory can be used to create proxys for IItemKindBI implementations.
*
*/
public final class  IItemKindFactory
{
  /**
   * Create a proxy for the given component.
   *
   * @param globalId    ID of the called server component.
   * @param instance    IItemKindBI implementation providing the delegation target.
   * @param isPrimaryId 'true' if globalId is the primary target component id, otherwise 'false'.
   * @return A proxy for the given component
   */
  public static IItemKindBI createAdapter (String globalId, IItemKindBI instance, boolean isPrimaryId)
  {
    // The delegate wraps the given instance, and the ACLManager singleton turns it into the
    // returned adapter.
    IItemKindDelegate delegte = new IItemKindDelegate (globalId, instance, isPrimaryId);
    // Throws ClassCastException if the adapter does not implement IItemKindBI.
    return (IItemKindBI)ACLManager.theInstance ().createAdapter (delegte);
  }

  /**
   * Create a proxy for the given component.
   *
   * @param globalId    ID of the called server component.
   * @param instance    IItemKindBI implementation providing the delegation target.
   * @return A proxy for the given component
   */
  public static IItemKindBI createAdapter (String globalId, IItemKindBI instance)
  {
    // Defaults isPrimaryId to false, so globalId is not treated as the primary target id.
    return createAdapter (globalId, instance, false);
  }

}
