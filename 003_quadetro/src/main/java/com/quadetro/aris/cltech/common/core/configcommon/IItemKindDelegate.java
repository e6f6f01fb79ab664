package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
* This delegate can be used as a proxy for IItemKindBI implementations.
*
*/
public class IItemKindDelegate
  extends ADelegate
  implements IItemKindBI
{
  /**
   * Constructor.
   *
   * @param globalId    ID of the called server component.
   * @param instance    IItemKindBI implementation providing the delegation target.
   * @param isPrimaryId 'true' if globalId is the primary target component id, otherwise 'false'.
   */
  public IItemKindDelegate (String globalId, IItemKindBI instance, boolean isPrimaryId)
  {
    // Hands all three arguments to ADelegate unchanged.
    super(globalId, instance, isPrimaryId);
  }

  /**
   * The interface this delegate wraps.
   *
   * @return The full qualified name of the wrapped interface.
   */
  public String _getInterface ()
  {
    // This is literal text, so after renaming or moving IItemKindBI it must be updated by hand to
    // match the implemented interface.
    return "com.quadetro.aris.cltech.common.core.configcommon.IItemKindBI";
  }

  /**
   * The corresponding provider class.
   *
   * @return The full qualified name of the wrapped providers's class.
   */
  public String _getProvider ()
  {
    // Literal name of IItemKindProvider, which stores delegates of this type by key.
    return "com.quadetro.aris.cltech.common.core.configcommon.IItemKindProvider";
  }

  /**
   * The jndi name of the delegated bean.
   *
   * @return The full qualified jndi name of the wrapped bean.
   */
  public String _getJndiName ()
  {
    return "quadetro.com/aris/configcommon.IItemKindBean";
  }

  /**
   * Access the delegate.
   *
   * @return A IItemKindBI instance.
   */
  private IItemKindBI _delegate ()
  {
    // Throws ClassCastException if the stored target is not an IItemKindBI.
    return (IItemKindBI)_getDelegate ();
  }

}
