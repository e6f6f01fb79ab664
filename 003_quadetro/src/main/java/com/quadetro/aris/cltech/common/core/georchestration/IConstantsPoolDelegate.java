/*
 * Wraps an IConstantsPoolBI target held by ADelegate and forwards the constants lookup to it
 * unchanged. It also names its interface, provider and JNDI name as plain strings.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

public class IConstantsPoolDelegate
    extends com.quadetro.aris.common.cl.framework.core.ADelegate
    implements IConstantsPoolBI
{

  public IConstantsPoolDelegate(
      String ClientId,
      IConstantsPoolBI Delegate,
      boolean doCLInit)
  {
    // The client id, target and doCLInit flag all go to ADelegate.
    super(ClientId,Delegate,doCLInit);
  }

  @Override
  public VConstant[] getAllConstants(long DBKey) throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
  {
    // DBKey is passed through without checks, and the returned array comes directly from the
    // target.
    return _delegate().getAllConstants(DBKey);
  }


  @Override
  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolBI";
  }

  @Override
  public String _getProvider()
  {
    return "com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolProvider";
  }

  @Override
  public String _getJndiName()
  {
    return "quadetro.com/aris/georchestration.IConstantsPoolBean";
  }

  /**
   * The cast throws ClassCastException if _getDelegate returns something that is not an
   * IConstantsPoolBI.
   */
  private IConstantsPoolBI _delegate()
  {
    return (IConstantsPoolBI) this._getDelegate();
  }

}
