package com.quadetro.aris.cltech.common.core.errorcommon;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * Delegate for IErrorCommonBI
 */
public class IErrorCommonDelegate
     extends ADelegate
  implements IErrorCommonBI
{
  public IErrorCommonDelegate(String key, IErrorCommonBI delegate, boolean isColocated)
  {
    // The key, the wrapped bean and the colocation flag go unchanged to ADelegate; this class adds
    // only the three name getters.
    super(key, delegate, isColocated);
  }


  /**
   * Returns the Bean Interface
   */
  public String _getInterface()
  {
    // Fixed literals: renaming the interface or provider class does not update these strings.
    return "com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonBI";
  }


  /**
   * Returns the Provider of bean
   */
  public String _getProvider()
  {
    return "com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonProvider";
  }


  /**
   * Returns the JNDI name
   */
  public String _getJndiName()
  {
    return "quadetro.com/aris/errorcommon.IErrorCommonBean";
  }


  /*
   * Internal delegation method which simply casts _getDelegate() to IErrorCommonBI
   */
  private IErrorCommonBI _delegate()
  {
    // Unchecked cast; a wrapped object of another type fails here.
    return (IErrorCommonBI) _getDelegate();
  }

}
