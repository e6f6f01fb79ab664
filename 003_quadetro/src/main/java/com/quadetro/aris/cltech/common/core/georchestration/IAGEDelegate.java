/*
 * Wraps an IAGEBI target held by ADelegate and forwards both endpoint queries to it unchanged. Any
 * AGEException from the target propagates as is. The class also names its interface, provider and
 * JNDI name as strings.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

public class IAGEDelegate
    extends com.quadetro.aris.common.cl.framework.core.ADelegate
    implements IAGEBI
{

  public IAGEDelegate(
      String ClientId,
      IAGEBI Delegate,
      boolean doCLInit)
  {
    // The client id, target and doCLInit flag all go to ADelegate.
    super(ClientId,Delegate,doCLInit);
  }

  @Override
  public String getEndPoint() throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
  {
    return _delegate().getEndPoint();
  }

  @Override
  public String getUMCEndPoint() throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
  {
    return _delegate().getUMCEndPoint();
  }


  @Override
  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.common.core.georchestration.IAGEBI";
  }

  @Override
  public String _getProvider()
  {
    return "com.quadetro.aris.cltech.common.core.georchestration.IAGEProvider";
  }

  /**
   * The name is a plain string and is not checked against any deployment at compile time.
   */
  @Override
  public String _getJndiName()
  {
    return "quadetro.com/aris/georchestration.IAGEBean";
  }

  /**
   * The cast throws ClassCastException if _getDelegate returns something that is not an IAGEBI.
   */
  private IAGEBI _delegate()
  {
    return (IAGEBI) this._getDelegate();
  }

}
