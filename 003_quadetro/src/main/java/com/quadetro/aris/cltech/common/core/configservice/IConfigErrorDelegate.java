package com.quadetro.aris.cltech.common.core.configservice;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
* This delegate can be used as a proxy for IConfigErrorBI implementations.
*
*/
public class IConfigErrorDelegate
  extends ADelegate
  implements IConfigErrorBI
{
  /**
   * Constructor.
   *
   * @param globalId    ID of the called server component.
   * @param instance    IConfigErrorBI implementation providing the delegation target.
   * @param isPrimaryId 'true' if globalId is the primary target component id, otherwise 'false'.
   */
  public IConfigErrorDelegate (String globalId, IConfigErrorBI instance, boolean isPrimaryId)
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
    // This is literal text, so after renaming or moving IConfigErrorBI it must be updated by hand
    // to match the implemented interface.
    return "com.quadetro.aris.cltech.common.core.configservice.IConfigErrorBI";
  }

  /**
   * The corresponding provider class.
   *
   * @return The full qualified name of the wrapped providers's class.
   */
  public String _getProvider ()
  {
    // Literal name of IConfigErrorProvider, which stores delegates of this type by key.
    return "com.quadetro.aris.cltech.common.core.configservice.IConfigErrorProvider";
  }

  /**
   * The jndi name of the delegated bean.
   *
   * @return The full qualified jndi name of the wrapped bean.
   */
  public String _getJndiName ()
  {
    return "quadetro.com/aris/configservice.IConfigErrorBean";
  }

  /**
   * Access the delegate.
   *
   * @return A IConfigErrorBI instance.
   */
  private IConfigErrorBI _delegate ()
  {
    // Throws ClassCastException if the stored target is not an IConfigErrorBI.
    return (IConfigErrorBI)_getDelegate ();
  }

}
