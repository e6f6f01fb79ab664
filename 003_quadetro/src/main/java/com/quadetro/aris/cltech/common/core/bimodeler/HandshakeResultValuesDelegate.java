/*
 * Ties a HandshakeResultValuesBI reference to a key and a local-object flag through ADelegate.
 * Apart from the constructor, it only supplies the interface, provider and JNDI names that
 * identify this type.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class HandshakeResultValuesDelegate
  extends ADelegate
  implements HandshakeResultValuesBI
{
  public HandshakeResultValuesDelegate(String key, HandshakeResultValuesBI delegate, boolean isAdapterForLocalObject)
  {
    super(key, delegate, isAdapterForLocalObject);
  }
  
  /**
   * The interface and provider strings match classes in this package, so a rename or a move has to
   * update them too.
   */
  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesBI";
  }
  
  public String _getProvider()
  {
    return "com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesProvider";
  }
  
  public String _getJndiName()
  {
    return "quadetro.com/aris/bimodeler.HandshakeResultValuesBean";
  }
  
  private HandshakeResultValuesBI _delegate()
  {
    return (HandshakeResultValuesBI)_getDelegate();
  }
}
