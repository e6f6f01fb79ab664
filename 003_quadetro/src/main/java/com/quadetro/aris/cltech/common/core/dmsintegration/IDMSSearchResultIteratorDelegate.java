package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * Delegate for IDMSSearchResultIteratorBI
 */
public class IDMSSearchResultIteratorDelegate
     extends ADelegate
  implements IDMSSearchResultIteratorBI
{
  /**
   * The key, the wrapped iterator and the colocation flag go unchanged to ADelegate.
   */
  public IDMSSearchResultIteratorDelegate(String key, IDMSSearchResultIteratorBI delegate, boolean isColocated)
  {
    super(key, delegate, isColocated);
  }



  /**
   * getNextResult
   */
  public VDMSResultEntry[] getNextResult()
  {
    // Returns the wrapped iterator's array as is. How the end of the results is signalled is left
    // to the wrapped iterator.
    return _delegate().getNextResult();
  }


  /**
   * release
   */
  public void release()
  {
    // release and destroy are forwarded separately; neither calls the other here.
    _delegate().release();
  }


  /**
   * destroy
   */
  public void destroy()
  {
    _delegate().destroy();
  }


  /**
   * Returns the Bean Interface
   */
  public String _getInterface()
  {
    // Fixed literals: renaming the interface or provider class does not update these strings.
    return "com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorBI";
  }


  /**
   * Returns the Provider of bean
   */
  public String _getProvider()
  {
    return "com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorProvider";
  }


  /**
   * Returns the JNDI name
   */
  public String _getJndiName()
  {
    return "quadetro.com/aris/dmsintegration.IDMSSearchResultIteratorBean";
  }


  /*
   * Internal delegation method which simply casts _getDelegate() to IDMSSearchResultIteratorBI
   */
  private IDMSSearchResultIteratorBI _delegate()
  {
    // Unchecked cast; a wrapped object of another type fails here on every call.
    return (IDMSSearchResultIteratorBI) _getDelegate();
  }

}
