package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
* This factory can be used to create proxys for VModelTemplateFlagValidityEnumBI implementations.
*
*/
public final class  VModelTemplateFlagValidityEnumFactory
{
  /**
   * Create a proxy for the given component.
   *
   * @param globalId    ID of the called server component.
   * @param instance    VModelTemplateFlagValidityEnumBI implementation providing the delegation target.
   * @param isPrimaryId 'true' if globalId is the primary target component id, otherwise 'false'.
   * @return A proxy for the given component
   */
  public static VModelTemplateFlagValidityEnumBI createAdapter (String globalId, VModelTemplateFlagValidityEnumBI instance, boolean isPrimaryId)
  {
    // The delegate wraps the given instance, and the ACLManager singleton turns it into the
    // returned adapter.
    VModelTemplateFlagValidityEnumDelegate delegte = new VModelTemplateFlagValidityEnumDelegate (globalId, instance, isPrimaryId);
    // Throws ClassCastException if the adapter does not implement
    // VModelTemplateFlagValidityEnumBI.
    return (VModelTemplateFlagValidityEnumBI)ACLManager.theInstance ().createAdapter (delegte);
  }

  /**
   * Create a proxy for the given component.
   *
   * @param globalId    ID of the called server component.
   * @param instance    VModelTemplateFlagValidityEnumBI implementation providing the delegation target.
   * @return A proxy for the given component
   */
  public static VModelTemplateFlagValidityEnumBI createAdapter (String globalId, VModelTemplateFlagValidityEnumBI instance)
  {
    // Defaults isPrimaryId to false, so globalId is not treated as the primary target component
    // id.
    return createAdapter (globalId, instance, false);
  }

}
