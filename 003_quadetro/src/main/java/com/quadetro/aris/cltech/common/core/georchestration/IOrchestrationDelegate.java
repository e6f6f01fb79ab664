/*
 * Wraps an IOrchestrationBI target held by ADelegate and forwards its accessor calls to it. The
 * accessors return the process control, diagram view, master data, constants pool, AGE and named
 * component interfaces, plus the version number. The objects returned are the target's own and are
 * not wrapped by the factories in this package.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

public class IOrchestrationDelegate
    extends com.quadetro.aris.common.cl.framework.core.ADelegate
    implements IOrchestrationBI
{

  public IOrchestrationDelegate(
      String ClientId,
      IOrchestrationBI Delegate,
      boolean doCLInit)
  {
    // The client id, target and doCLInit flag all go to ADelegate, and this class keeps no fields
    // of its own.
    super(ClientId,Delegate,doCLInit);
  }

  @Override
  public com.quadetro.aris.cltech.common.core.georchestration.IProcessControlBI getProcessControl() throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
  {
    // The result comes straight from the target, so calls on it do not pass through an
    // IProcessControlDelegate.
    return _delegate().getProcessControl();
  }

  @Override
  public com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewBI getDiagramView() throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
  {
    return _delegate().getDiagramView();
  }

  @Override
  public com.quadetro.aris.cltech.common.core.georchestration.IMasterDataBI getMasterData() throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
  {
    return _delegate().getMasterData();
  }

  @Override
  public com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolBI getConstantsPool() throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
  {
    return _delegate().getConstantsPool();
  }

  @Override
  public com.quadetro.aris.cltech.common.core.georchestration.IAGEBI getAGE() throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
  {
    return _delegate().getAGE();
  }

  /**
   * This method declares ServerException, unlike the AGEException of the other accessors, and
   * whatever the target throws propagates unchanged.
   */
  @Override
  public com.quadetro.aris.cltech.common.core.aris.IArisComponentBI getArisComponent(String ARISComponentName) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
  {
    return _delegate().getArisComponent(ARISComponentName);
  }

  @Override
  public int getVersionNr() 
  {
    // The version number is read from the target on each call and is not cached.
    return _delegate().getVersionNr();
  }


  /**
   * These names are plain strings, so moving or renaming the classes they name leaves them stale
   * without a compile error.
   */
  @Override
  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationBI";
  }

  @Override
  public String _getProvider()
  {
    return "com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationProvider";
  }

  @Override
  public String _getJndiName()
  {
    return "quadetro.com/aris/georchestration.IOrchestrationBean";
  }

  /**
   * The cast throws ClassCastException if _getDelegate returns something that is not an
   * IOrchestrationBI.
   */
  private IOrchestrationBI _delegate()
  {
    return (IOrchestrationBI) this._getDelegate();
  }

}
