package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
* This delegate can be used as a proxy for VModelTemplateFlagValidityEnumBI implementations.
*
*/
public class VModelTemplateFlagValidityEnumDelegate
  extends ADelegate
  implements VModelTemplateFlagValidityEnumBI
{
  /**
   * Constructor.
   *
   * @param globalId    ID of the called server component.
   * @param instance    VModelTemplateFlagValidityEnumBI implementation providing the delegation target.
   * @param isPrimaryId 'true' if globalId is the primary target component id, otherwise 'false'.
   */
  public VModelTemplateFlagValidityEnumDelegate (String globalId, VModelTemplateFlagValidityEnumBI instance, boolean isPrimaryId)
  {
    // Hands the component id, the wrapped implementation and the primary-id flag to ADelegate
    // unchanged.
    super(globalId, instance, isPrimaryId);
  }

  /**
   * The interface this delegate wraps.
   *
   * @return The full qualified name of the wrapped interface.
   */
  public String _getInterface ()
  {
    // This is literal text, so after renaming or moving VModelTemplateFlagValidityEnumBI it must
    // be updated by hand to match the implemented interface.
    return "com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumBI";
  }

  /**
   * The corresponding provider class.
   *
   * @return The full qualified name of the wrapped providers's class.
   */
  public String _getProvider ()
  {
    // Literal name of VModelTemplateFlagValidityEnumProvider, which stores delegates of this type
    // by key.
    return "com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumProvider";
  }

  /**
   * The jndi name of the delegated bean.
   *
   * @return The full qualified jndi name of the wrapped bean.
   */
  public String _getJndiName ()
  {
    return "quadetro.com/aris/configcommon.VModelTemplateFlagValidityEnumBean";
  }

  /**
   * Access the delegate.
   *
   * @return A VModelTemplateFlagValidityEnumBI instance.
   */
  private VModelTemplateFlagValidityEnumBI _delegate ()
  {
    // Throws ClassCastException if the stored target is not a VModelTemplateFlagValidityEnumBI.
    return (VModelTemplateFlagValidityEnumBI)_getDelegate ();
  }

}
