/*
 * Implements the core ISimulationBI interface on the client by forwarding each call to a remote
 * ISimulation stub. Each call prepends the key held by AAdapter and converts arguments and results
 * between core and ejb types. Every method follows one sequence: _entering logs the call, the stub
 * is invoked, results and holder updates are converted back, and _exiting runs in finally so it
 * also runs when the call throws. Remote SimulationServerException and ServerException are mapped
 * to their core counterparts, and any other RemoteException is wrapped by _createCLException. The
 * class declares no fields of its own; key and stub live in AAdapter.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

public class ISimulationAdapter extends com.quadetro.aris.common.cl.framework.ejb.AAdapter
    implements com.quadetro.aris.cltech.common.core.simulation.ISimulationBI
{
  /**
   * AAdapter stores the key and stub, and every call reads them back through _getKey and _getStub.
   */
  public ISimulationAdapter(String key, com.quadetro.aris.cltech.common.ejb.simulation.ISimulation stub) {
    super(key, stub);
  }

  public com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI createSession(
      long modeltype, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] modelids,
      com.quadetro.aris.cltech.common.core.simulation.StringListHolder parameters)
      throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException
  {
    // The returned log info must reach _exiting, which the finally block below guarantees.
    com.quadetro.aris.common.cl.framework.ILogInfo info = _entering("createSession");
    try {
      // modelids and parameters are converted to their ejb forms before the remote call; the
      // caller's core objects are not sent themselves.
      com.quadetro.aris.cltech.common.ejb.RetvalHolder retvalholder = _stub().createSession(
          _getKey(), modeltype,
          com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor.convert(modelids),
          com.quadetro.aris.cltech.common.ejb.simulation.StringListHolderConvertor
              .convert(parameters));
      // Write-back of the in-out parameters: holder 0 of the reply is converted to a core
      // StringListHolder, and only its value is copied into the caller's object, so parameters
      // must not be null. This happens before the session is converted, and not at all if the
      // remote call throws.
      parameters.value = com.quadetro.aris.cltech.common.ejb.simulation.StringListHolderConvertor
          .convert((com.quadetro.aris.cltech.common.ejb.simulation.StringListHolder) retvalholder
              .getHolder(0)).value;
      // The return value is a StubHolder for the new session, which ISimulationSessionConvertor
      // wraps as ISimulationSessionBI.
      return com.quadetro.aris.cltech.common.ejb.simulation.ISimulationSessionConvertor
          .convert((com.quadetro.aris.cltech.common.ejb.StubHolder) retvalholder.getRetval());
    } catch (com.quadetro.aris.cltech.common.ejb.simulation.SimulationServerException e) {
      // Server-side simulation errors are rethrown as the core SimulationServerException that the
      // interface declares.
      throw com.quadetro.aris.cltech.common.ejb.simulation.SimulationServerExceptionConvertor
          .convert(e);
    } catch (java.rmi.RemoteException e) {
      // Transport and other remote failures are wrapped by _createCLException and rethrown.
      throw _createCLException(e);
    } finally {
      // Runs on success and on both exception paths, so each _entering is paired with exactly one
      // _exiting.
      _exiting(info);
    }
  }

  /**
   * Same flow as createSession, with execId passed through unchanged after the converted
   * parameters.
   */
  public com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI createSession2(
      long modeltype, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] modelids,
      com.quadetro.aris.cltech.common.core.simulation.StringListHolder parameters, String execId)
      throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException
  {
    com.quadetro.aris.common.cl.framework.ILogInfo info = _entering("createSession2");
    try {
      // execId is sent as given, without conversion, since it is a plain String.
      com.quadetro.aris.cltech.common.ejb.RetvalHolder retvalholder = _stub().createSession2(
          _getKey(), modeltype,
          com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor.convert(modelids),
          com.quadetro.aris.cltech.common.ejb.simulation.StringListHolderConvertor
              .convert(parameters), execId);
      // Same in-out write-back as createSession: parameters must be non-null and is updated only
      // after a successful remote call.
      parameters.value = com.quadetro.aris.cltech.common.ejb.simulation.StringListHolderConvertor
          .convert((com.quadetro.aris.cltech.common.ejb.simulation.StringListHolder) retvalholder
              .getHolder(0)).value;
      return com.quadetro.aris.cltech.common.ejb.simulation.ISimulationSessionConvertor
          .convert((com.quadetro.aris.cltech.common.ejb.StubHolder) retvalholder.getRetval());
    } catch (com.quadetro.aris.cltech.common.ejb.simulation.SimulationServerException e) {
      throw com.quadetro.aris.cltech.common.ejb.simulation.SimulationServerExceptionConvertor
          .convert(e);
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(info);
    }
  }

  /**
   * Same flow as createSession2 plus an experiment configuration, which is converted to its ejb
   * form and sent as the last remote argument.
   */
  public com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI createSessionForExperiments(
      long modeltype, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] modelids,
      com.quadetro.aris.cltech.common.core.simulation.StringListHolder parameters, String execId,
      com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration configuration)
      throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException
  {
    com.quadetro.aris.common.cl.framework.ILogInfo info = _entering("createSessionForExperiments");
    try {
      // Argument order must match the remote createSessionForExperiments: key, model type, node
      // ids, parameters, execId, configuration.
      com.quadetro.aris.cltech.common.ejb.RetvalHolder retvalholder = _stub()
          .createSessionForExperiments(
              _getKey(),
              modeltype,
              com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor
                  .convert(modelids),
              com.quadetro.aris.cltech.common.ejb.simulation.StringListHolderConvertor
                  .convert(parameters), execId,
              com.quadetro.aris.cltech.common.ejb.simulation.VSimExperimentConfigurationConvertor
                  .convert(configuration));
      // Holder 0 again carries the updated parameter list, which is copied back into the caller's
      // object before the session is returned.
      parameters.value = com.quadetro.aris.cltech.common.ejb.simulation.StringListHolderConvertor
          .convert((com.quadetro.aris.cltech.common.ejb.simulation.StringListHolder) retvalholder
              .getHolder(0)).value;
      return com.quadetro.aris.cltech.common.ejb.simulation.ISimulationSessionConvertor
          .convert((com.quadetro.aris.cltech.common.ejb.StubHolder) retvalholder.getRetval());
    } catch (com.quadetro.aris.cltech.common.ejb.simulation.SimulationServerException e) {
      throw com.quadetro.aris.cltech.common.ejb.simulation.SimulationServerExceptionConvertor
          .convert(e);
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(info);
    }
  }

  /**
   * The statistic getters share one shape: they pass the key, execId and, where present, modelType
   * to the stub and convert the returned VSimStatistic array to core types.
   */
  public com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[] getStatisticMapDirect(
      String execId)
      throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException
  {
    com.quadetro.aris.common.cl.framework.ILogInfo info = _entering("getStatisticMapDirect");
    try {
      // Conversion happens inside the try, so errors thrown by VSimStatisticConvertor also pass
      // through the finally that calls _exiting.
      return com.quadetro.aris.cltech.common.ejb.simulation.VSimStatisticConvertor
          .convert(_stub().getStatisticMapDirect(_getKey(), execId));
    } catch (com.quadetro.aris.cltech.common.ejb.simulation.SimulationServerException e) {
      throw com.quadetro.aris.cltech.common.ejb.simulation.SimulationServerExceptionConvertor
          .convert(e);
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(info);
    }
  }

  /**
   * Same shape as getStatisticMapDirect; the remote getCumulStatisticMapDirect call decides which
   * statistics come back.
   */
  public com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[] getCumulStatisticMapDirect(
      String execId)
      throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException
  {
    com.quadetro.aris.common.cl.framework.ILogInfo info = _entering("getCumulStatisticMapDirect");
    try {
      return com.quadetro.aris.cltech.common.ejb.simulation.VSimStatisticConvertor
          .convert(_stub().getCumulStatisticMapDirect(_getKey(), execId));
    } catch (com.quadetro.aris.cltech.common.ejb.simulation.SimulationServerException e) {
      throw com.quadetro.aris.cltech.common.ejb.simulation.SimulationServerExceptionConvertor
          .convert(e);
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(info);
    }
  }

  /**
   * modelType follows execId here, matching the remote signature; getStatNamesDirect takes them in
   * the opposite order.
   */
  public com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[] getCumulStatisticMapByModelType(
      String execId, int modelType)
      throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException
  {
    com.quadetro.aris.common.cl.framework.ILogInfo info = _entering("getCumulStatisticMapByModelType");
    try {
      return com.quadetro.aris.cltech.common.ejb.simulation.VSimStatisticConvertor
          .convert(_stub().getCumulStatisticMapByModelType(_getKey(), execId, modelType));
    } catch (com.quadetro.aris.cltech.common.ejb.simulation.SimulationServerException e) {
      throw com.quadetro.aris.cltech.common.ejb.simulation.SimulationServerExceptionConvertor
          .convert(e);
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(info);
    }
  }

  public com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[] getDetailStatisticMapDirect(
      String execId)
      throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException
  {
    com.quadetro.aris.common.cl.framework.ILogInfo info = _entering("getDetailStatisticMapDirect");
    try {
      return com.quadetro.aris.cltech.common.ejb.simulation.VSimStatisticConvertor
          .convert(_stub().getDetailStatisticMapDirect(_getKey(), execId));
    } catch (com.quadetro.aris.cltech.common.ejb.simulation.SimulationServerException e) {
      throw com.quadetro.aris.cltech.common.ejb.simulation.SimulationServerExceptionConvertor
          .convert(e);
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(info);
    }
  }

  /**
   * Same shape as getCumulStatisticMapByModelType, calling getDetailStatisticMapByModelType on the
   * stub instead.
   */
  public com.quadetro.aris.cltech.common.core.simulation.VSimStatistic[] getDetailStatisticMapByModelType(
      String execId, int modelType)
      throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException
  {
    com.quadetro.aris.common.cl.framework.ILogInfo info = _entering("getDetailStatisticMapByModelType");
    try {
      return com.quadetro.aris.cltech.common.ejb.simulation.VSimStatisticConvertor
          .convert(_stub().getDetailStatisticMapByModelType(_getKey(), execId, modelType));
    } catch (com.quadetro.aris.cltech.common.ejb.simulation.SimulationServerException e) {
      throw com.quadetro.aris.cltech.common.ejb.simulation.SimulationServerExceptionConvertor
          .convert(e);
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(info);
    }
  }

  /**
   * The argument order is modelType then execId, the reverse of the ByModelType statistic getters,
   * and the remote call keeps that order.
   */
  public com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo getStatNamesDirect(
      int modelType, String execId)
      throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException
  {
    com.quadetro.aris.common.cl.framework.ILogInfo info = _entering("getStatNamesDirect");
    try {
      return com.quadetro.aris.cltech.common.ejb.simulation.VSimStatisticInfoConvertor
          .convert(_stub().getStatNamesDirect(_getKey(), modelType, execId));
    } catch (com.quadetro.aris.cltech.common.ejb.simulation.SimulationServerException e) {
      throw com.quadetro.aris.cltech.common.ejb.simulation.SimulationServerExceptionConvertor
          .convert(e);
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(info);
    }
  }

  public java.lang.String getVersionDirect(String execId)
      throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException
  {
    com.quadetro.aris.common.cl.framework.ILogInfo info = _entering("getVersionDirect");
    try {
      // The version string needs no conversion and is returned exactly as the stub gives it.
      return _stub().getVersionDirect(_getKey(), execId);
    } catch (com.quadetro.aris.cltech.common.ejb.simulation.SimulationServerException e) {
      throw com.quadetro.aris.cltech.common.ejb.simulation.SimulationServerExceptionConvertor
          .convert(e);
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(info);
    }
  }

  public java.lang.String getExperimentServerVersion(String execId)
      throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException
  {
    com.quadetro.aris.common.cl.framework.ILogInfo info = _entering("getExperimentServerVersion");
    try {
      // As in getVersionDirect, the string is passed back unchanged.
      return _stub().getExperimentServerVersion(_getKey(), execId);
    } catch (com.quadetro.aris.cltech.common.ejb.simulation.SimulationServerException e) {
      throw com.quadetro.aris.cltech.common.ejb.simulation.SimulationServerExceptionConvertor
          .convert(e);
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(info);
    }
  }

  /**
   * count, execId and modelType are forwarded unchanged, and the adapter does not check count; the
   * VSimResponse array is converted to core types.
   */
  public com.quadetro.aris.cltech.common.core.simulation.VSimResponse[] getResponses(int count,
      String execId, int modelType)
      throws com.quadetro.aris.cltech.common.core.simulation.SimulationServerException
  {
    com.quadetro.aris.common.cl.framework.ILogInfo info = _entering("getResponses");
    try {
      return com.quadetro.aris.cltech.common.ejb.simulation.VSimResponseConvertor
          .convert(_stub().getResponses(_getKey(), count, execId, modelType));
    } catch (com.quadetro.aris.cltech.common.ejb.simulation.SimulationServerException e) {
      throw com.quadetro.aris.cltech.common.ejb.simulation.SimulationServerExceptionConvertor
          .convert(e);
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(info);
    }
  }

  /**
   * getArisComponent is declared on IArisWebComponent, which ISimulation extends, so its errors
   * arrive as the ariscommon ServerException rather than SimulationServerException.
   */
  public com.quadetro.aris.cltech.common.core.aris.IArisComponentBI getArisComponent(String id)
      throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
  {
    com.quadetro.aris.common.cl.framework.ILogInfo info = _entering("getArisComponent");
    try {
      return com.quadetro.aris.cltech.common.ejb.aris.IArisComponentConvertor
          .convert(_stub().getArisComponent(_getKey(), id));
    } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(e);
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(info);
    }
  }

  /**
   * Declares no checked exception, so _createCLException must return an unchecked throwable for
   * the throw below to compile; every method here uses the same wrapper.
   */
  public int getVersionNr() {
    com.quadetro.aris.common.cl.framework.ILogInfo info = _entering("getVersionNr");
    try {
      // The key is the only argument, and the int comes back without conversion.
      return _stub().getVersionNr(_getKey());
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(info);
    }
  }

  /**
   * Recasts the stub held by AAdapter on each call; the constructor takes an ISimulation, which is
   * the type this cast expects.
   */
  private com.quadetro.aris.cltech.common.ejb.simulation.ISimulation _stub() {
    return (com.quadetro.aris.cltech.common.ejb.simulation.ISimulation) _getStub();
  }
}
