package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.georchestration.IProcessControlBI;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

/**
 * A CL (adapter) implementation for IProcessControl.
 */

public class IProcessControlAdapter extends AAdapter implements IProcessControlBI
{


  /**
   * Constructor.
   * @param p_key remote reference wrapper for this object
   * @param p_obj EJB proxy implementation for server side
   */

  public IProcessControlAdapter(String p_key, IProcessControl p_obj)
  {
    // The key stored here is sent as the transaction number on every remote call this adapter
    // makes.
    super(p_key, p_obj);
  } // IProcessControlAdapter


  /**
   * Stub convenience method.
   */

  private IProcessControl _stub()
  {
    return (IProcessControl)_getStub();
  } // _stub


  /**
   * deploys a model to the execution engine; the adapter key is passed as transaction number
   * @param p_id Id of the model
   * @param p_mdlVersionTimeStamp  Version time stamp of the model to be executed
   * @param p_scope scope of the deployment
   * @param p_soid the session object id which is used for this transaction.
   * @throws com.quadetro.aris.cltech.common.core.georchestration.AGEException if the deployment goes wrong
   * @return deployment result
   */
  public com.quadetro.aris.cltech.common.core.georchestration.VDeployResult deploy(long p_id, long p_mdlVersionTimeStamp, VGUID p_scope, VSOID p_soid)
    throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
  {
    // The call to _entering sits before the try so the finally block can always hand the same info
    // to _exiting, on success and on every exception.
    ILogInfo info = _entering("deploy");
    try
    {
      // Core arguments are converted to EJB types before the remote call, and the result is
      // converted back. The adapter key fills the p_transactionNumber parameter of the EJB
      // interface.
      return VDeployResultConvertor.convert(
        _stub().deploy(
          _getKey(),
          p_id,
          p_mdlVersionTimeStamp,
          VGUIDConvertor.convert(p_scope),
          VSOIDConvertor.convert(p_soid)));
    }
    catch (AGEException exc)
    {
      // The EJB AGEException is mapped to the core AGEException, so callers only ever see core
      // types.
      throw AGEExceptionConvertor.convert(exc);
    }
    catch (RemoteException exc)
    {
      // The core interface does not declare RemoteException, so network failures are wrapped by
      // _createCLException instead.
      throw _createCLException(exc);
    }
    finally
    {
      _exiting(info);
    }
  } // deploy


  /**
   * same as deploy but for simulation
   */
  public com.quadetro.aris.cltech.common.core.georchestration.VDeployResult deploySimulation(long p_id, long p_mdlVersionTimeStamp, VGUID p_scope, VSOID p_soid)
    throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
  {
    ILogInfo info = _entering("deploySimulation");
    try
    {
      return VDeployResultConvertor.convert(
        _stub().deploySimulation(
          _getKey(),
          p_id,
          p_mdlVersionTimeStamp,
          VGUIDConvertor.convert(p_scope),
          VSOIDConvertor.convert(p_soid)));
    }
    catch (AGEException exc)
    {
      throw AGEExceptionConvertor.convert(exc);
    }
    catch (RemoteException exc)
    {
      throw _createCLException(exc);
    }
    finally
    {
      _exiting(info);
    }
  } // deploySimulation


  /**
   * redeploy a set of OrgCharts given in p_aOrgChartGuids
   * 
   * @param p_id Id of the model
   * @param p_aOrgChartGuids array of orgChartGuids
   * @return deployment result
   * @throws com.quadetro.aris.cltech.common.core.georchestration.AGEException if the deployment goes wrong
   */
  public com.quadetro.aris.cltech.common.core.georchestration.VDeployResult redeployOrgCharts(long p_id, String[] p_aOrgChartGuids)
    throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
  {
    ILogInfo info = _entering("redeployOrgCharts");
    try
    {
      // The GUID strings are passed unchanged; a String array needs no conversion.
      return VDeployResultConvertor.convert(
        _stub().redeployOrgCharts(
          _getKey(),
          p_id,
          p_aOrgChartGuids));
    }
    catch (AGEException exc)
    {
      throw AGEExceptionConvertor.convert(exc);
    }
    catch (RemoteException exc)
    {
      throw _createCLException(exc);
    }
    finally
    {
      _exiting(info);
    }
  } // redeployOrgCharts

    
  /**
   * checks a model for missing simulation data
   * @param p_id Id of the model
   * @param p_scope scope of the check
   * @param p_soid the session object id which is used for this transaction
   * @return  check result entries
   * @throws com.quadetro.aris.cltech.common.core.georchestration.AGEException if the check goes wrong
   */
  public com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry[] checkForMissingSimulationData(long p_id, VGUID p_scope, VSOID p_soid)
    throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
  {
    ILogInfo info = _entering("checkForMissingSimulationData");
    try
    {
      // The deployment scope and the session id are converted the same way as in deploy, and the
      // key is again passed as the transaction number.
      return VSimulateCheckResultEntryConvertor.convert(
        _stub().checkForMissingSimulationData(
          _getKey(),
          p_id,
          VGUIDConvertor.convert(p_scope),
          VSOIDConvertor.convert(p_soid)));
    }
    catch (AGEException exc)
    {
      throw AGEExceptionConvertor.convert(exc);
    }
    catch (RemoteException exc)
    {
      throw _createCLException(exc);
    }
    finally
    {
      _exiting(info);
    }
  } // checkForMissingSimulationData


} // end of IProcessControlAdapter
