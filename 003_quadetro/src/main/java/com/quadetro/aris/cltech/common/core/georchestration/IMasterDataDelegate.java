/*
 * Wraps an IMasterDataBI target held by ADelegate and forwards the three queries for screens, data
 * objects and automation objects to it. Each query returns VNodeId arrays for a database key. No
 * results are filtered or cached here, so each call reaches the target.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

public class IMasterDataDelegate
    extends com.quadetro.aris.common.cl.framework.core.ADelegate
    implements IMasterDataBI
{

  public IMasterDataDelegate(
      String ClientId,
      IMasterDataBI Delegate,
      boolean doCLInit)
  {
    // The client id, target and doCLInit flag all go to ADelegate.
    super(ClientId,Delegate,doCLInit);
  }

  @Override
  public com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] getScreens(long DBKey) throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
  {
    return _delegate().getScreens(DBKey);
  }

  @Override
  public com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] getDataObjects(long DBKey) throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
  {
    return _delegate().getDataObjects(DBKey);
  }

  @Override
  public com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] getAutomationObjects(long DBKey,int ObjectType) throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
  {
    // ObjectType is forwarded without any range check, so the target alone decides which values
    // are accepted.
    return _delegate().getAutomationObjects(DBKey,ObjectType);
  }


  @Override
  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.common.core.georchestration.IMasterDataBI";
  }

  @Override
  public String _getProvider()
  {
    return "com.quadetro.aris.cltech.common.core.georchestration.IMasterDataProvider";
  }

  /**
   * The JNDI name is a plain string and is not checked at compile time.
   */
  @Override
  public String _getJndiName()
  {
    return "quadetro.com/aris/georchestration.IMasterDataBean";
  }

  /**
   * The cast throws ClassCastException if _getDelegate returns something that is not an
   * IMasterDataBI.
   */
  private IMasterDataBI _delegate()
  {
    return (IMasterDataBI) this._getDelegate();
  }

}
