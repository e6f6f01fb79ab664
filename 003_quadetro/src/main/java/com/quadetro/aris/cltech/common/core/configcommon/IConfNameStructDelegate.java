package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
* This delegate can be used as a proxy for IConfNameStructBI implementations.
*
*/
public class IConfNameStructDelegate
  extends ADelegate
  implements IConfNameStructBI
{
  /**
   * Constructor.
   *
   * @param globalId    ID of the called server component.
   * @param instance    IConfNameStructBI implementation providing the delegation target.
   * @param isPrimaryId 'true' if globalId is the primary target component id, otherwise 'false'.
   */
  public IConfNameStructDelegate (String globalId, IConfNameStructBI instance, boolean isPrimaryId)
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
    // This is literal text, so after renaming or moving IConfNameStructBI it must be updated by
    // hand to match the implemented interface.
    return "com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructBI";
  }

  /**
   * The corresponding provider class.
   *
   * @return The full qualified name of the wrapped providers's class.
   */
  public String _getProvider ()
  {
    // Literal name of IConfNameStructProvider, which stores delegates of this type by key.
    return "com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructProvider";
  }

  /**
   * The jndi name of the delegated bean.
   *
   * @return The full qualified jndi name of the wrapped bean.
   */
  public String _getJndiName ()
  {
    return "quadetro.com/aris/configcommon.IConfNameStructBean";
  }

  /**
   * Access the delegate.
   *
   * @return A IConfNameStructBI instance.
   */
  private IConfNameStructBI _delegate ()
  {
    // Throws ClassCastException if the stored target is not an IConfNameStructBI.
    return (IConfNameStructBI)_getDelegate ();
  }

}
