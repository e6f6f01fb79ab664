/*
 * Simulation web component that prepares simulation sessions for database nodes, builds an XML
 * model of the nodes, starts it on a remote simulation server, and forwards statistics queries to
 * that server. Every session-creating method goes through init, which resolves the database
 * session, wraps a new session object in an adapter, registers cleanup hooks, then builds or
 * reuses the model and starts the simulation. Experiment runs keep built models per configuration
 * id in experimentConfigurations. The "Direct" query methods each open their own connection and
 * close it in finally, while getSimulation keeps one lazily opened connection for the instance's
 * lifetime.
 */
package com.quadetro.aris.server.bl.logic.simulation;

import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.simulation.ISimulationBI;
import com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI;
import com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionFactory;
import com.quadetro.aris.cltech.common.core.simulation.SimulationServerException;
import com.quadetro.aris.cltech.common.core.simulation.StringListHolder;
import com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration;
import com.quadetro.aris.cltech.common.core.simulation.VSimResponse;
import com.quadetro.aris.cltech.common.core.simulation.VSimStatistic;
import com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ISimulation;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ISimulationHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimModelXMLWriterHolder;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLModelAccess;
import com.quadetro.aris.server.bl.logic.simulation.properties.ASimulationResourceBundle;
import com.quadetro.aris.server.bl.logic.simulation.stats.ASimStatsProvider;
import com.quadetro.aris.server.bl.logic.simulation.transport.ASimOrb;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/*
 * Simulation implementation.
 */
public class ASimulation extends AArisWebComponent implements ISimulationBI, ISimulationComponent
{
  /**
   * Created lazily by getStatsProvider on the shared proxy, or replaced through setStatsProvider;
   * the query methods below do not use it and always build a fresh provider instead.
   */
  private ASimStatsProvider m_StatsProvider = null;
  /**
   * Long-lived connection, opened on the first getSimulation call; nothing in this class closes
   * it.
   */
  private ASimOrb m_Connection;
  /**
   * Cached proxy tied to m_Connection, so every caller of getSimulation shares one remote
   * component reference.
   */
  private ISimulation m_Simulation;
  /**
   * Holds only the most recent connection opened by getSimulationDirect, until
   * closeConnectionDirect resets it to null.
   */
  private ASimOrb m_ConnectionDirect = null;
  /**
   * Reassigned on every init from the client's OEM profile, unlike the static method, which is
   * resolved from the current profile.
   */
  private IModelMethod m_Method = null;
  
  /**
   * Resolved once when the class loads and shared by all instances; getModelMethod returns it.
   */
  private static IModelMethod method = AMethodFactory.create(AOEMProfile.getCurrentProfile()).queryEntireMethod().getIModelMethod();
  
  /** contains the model writer holders by configuration id when running experiments */
  private HashMap experimentConfigurations;
  
  public static IModelMethod getModelMethod() { return method; }
  
  /**
   * Constructs the simulation component
   * @param sName
   */
  public ASimulation(String sName)
  {
    super(sName);
    // Runs on every construction, so each new instance tries to register the same use-case
    // definitions again.
    registerUseCase();
  }

  /**
   * registers the use case in the use case registry
   */
  private void registerUseCase()
  {
    try 
    {
      // Reads usecases.xml from this class's package; an already-registered failure is logged at
      // SEVERE and swallowed so construction still completes, while any other exception
      // propagates.
      AUseCaseManager.theInstance().getRegistry().register(getClass().getResourceAsStream("usecases.xml"));
    } 
    catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e) 
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,"cannot be", e);   
    }
  }
 
  public ISimulationSessionBI createSession(long lNodeId, VNodeId[] arrNodeIds, StringListHolder slh) throws SimulationServerException
  {
    // A null simulation name and no experiment configuration, so the experiment map is never
    // touched on this path.
    return createSession2(lNodeId, arrNodeIds, slh,
        null);
  }

  public ISimulationSessionBI createSession2(long lNodeIndexKey,
      VNodeId[] arrNodeIds, StringListHolder slh, String sSimulationName)
      throws SimulationServerException  {
    return init(lNodeIndexKey, arrNodeIds, slh, sSimulationName, null);
  }

  public ISimulationSessionBI createSessionForExperiments(long sessionId,
                                                          VNodeId[] arrNodeIds,  
                                                          StringListHolder slh, 
                                                          String sSimName, 
                                                          VSimExperimentConfiguration exp) 
    throws SimulationServerException {
    
    // Replaces the map on every call, discarding any model holders stored by earlier experiment
    // sessions on this instance.
    experimentConfigurations = new HashMap();
    return init(sessionId, arrNodeIds, slh, sSimName, exp);
  }

  /**
   * Builds one simulation session: the database session must exist, hooks are registered before
   * the model is built, and the returned adapter is handed back even if starting the model failed
   * with an IOException.
   */
  private ISimulationSessionBI init(long sessionId,
                                    VNodeId[] arrNodeIds,  
                                    StringListHolder slh, 
                                    String sSimName, 
                                    VSimExperimentConfiguration exp) 
    throws SimulationServerException {
    
    ASimulationSession session_impl = null;   
    ISimulationSessionBI session = null;

    IArisDbSession session_db = null; 
    try
    {
      session_db = getArisDbSession(sessionId);    
    }
    catch( ServerException  exc )
    {
      String sError = null;  
      sError = "IDS_INVALID_DBSESSION";
      // Any lookup failure becomes error key IDS_INVALID_DBSESSION with code 40605 and flag false,
      // dropping the original message.
      throw new SimulationServerException(sError, 40605, false);
    }    
    
    ASession myASession = session_db.getSession();
    m_Method = AMethodFactory.create(myASession.getClientOEMProfile()).queryEntireMethod().getIModelMethod();
    session_impl = new ASimulationSession();
    // Registering the termination callback before the adapter exists means the session
    // implementation is notified even if later steps throw.
    myASession.addTerminateNotiy(session_impl); //register the session termination callback
    session = ISimulationSessionFactory.createAdapter(getProfile(), session_impl);
    // Ties the adapter to the database session's deactivation so it is released together with that
    // session.
    myASession.addObjectDeactivator(new AObjectDeactivator((IAdapter)session));

    // Can throw SimulationServerException after the hooks above are already in place; the caller
    // then gets no session reference.
    ASimModelXMLWriterHolder modelWriterHolder = 
      buildModelForSimulation(sessionId, arrNodeIds, slh, exp, session_impl);
    
    // if the ASimModelXMLWriterHolder contains a writer, create a new simulation with the model
    if (modelWriterHolder.getWriter() != null) {
      ASimXMLModelAccess access = modelWriterHolder.getWriter().getXMLModelAccess(); 
      try
      {
        // sSimName is null when the session came from createSession.
        access.initSimulation(session_impl.getSimulation(), sSimName);
      }        
      catch (IOException e)
      {
        // Logged and swallowed; the session is still returned, without a started simulation.
        logException (e);
      }
      catch (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ServerException e)
      {
        logException (e);
        // logException ignores this exception type, so nothing is logged here; the handler always
        // throws, leaving the finally block to run.
        handleSimulationServerException(e, session_db.getSession().getLocale());
      }
      finally
      {
        // delete temporary file for the model
        modelWriterHolder.getWriter().removeFile();
      }
      
    }
  
    return session;
    
  }

  private ASimModelXMLWriterHolder buildModelForSimulation(long sessionId,
      VNodeId[] arrNodeIds, StringListHolder slh, VSimExperimentConfiguration exp,
      ASimulationSession session_impl) throws SimulationServerException {
    
    ASimModelXMLWriterHolder modelWriterHolder = null;
    // Without an experiment the key is -1, but it is only used when exp is non-null.
    Integer confId = (exp!=null)?exp.m_confId:new Integer(-1);
    // The exp check short-circuits first, which matters because the map stays null unless
    // createSessionForExperiments has run.
    if (exp!=null 
        && experimentConfigurations.containsKey(confId)) {
      modelWriterHolder = (ASimModelXMLWriterHolder)experimentConfigurations.get(confId);
      // For example, with 3 replications and currentReplication 3, the stored holder is returned
      // and its entry removed; with currentReplication 2 it is returned and kept.
      if (exp.m_replications == exp.m_currentReplication)
        // delete the stored model entry after the last run
        experimentConfigurations.remove(confId);
    }
    else {
      modelWriterHolder = new ASimModelXMLWriterHolder();
      try
      {
        // Fills the holder with a model writer and stores the returned string list in the caller's
        // holder; the reuse branch leaves slh untouched.
        slh.value = session_impl.getModelBuilder().initSimulation(
                          sessionId, 
                          arrNodeIds, 
                          modelWriterHolder,
                          exp);
      }   
      catch (ServerException e)
      {
        logException (e);
        // The database ServerException is rethrown with its own message and code and flag false.
        throw new SimulationServerException(e.m_sErrorMessage, e.m_shErrorCode, false); 
      }
      
      // A new holder is stored only when currentReplication equals replications, e.g. 3 of 3; run
      // 1 of 3 stores nothing.
      if (exp!=null && exp.m_replications == exp.m_currentReplication)
      {
        // store the model for reuse by later runs of this configuration
        experimentConfigurations.put(confId, modelWriterHolder);
      }
    }
    
    return modelWriterHolder;
  }
  
  private void handleSimulationServerException(com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ServerException e, Locale locale) 
                                            throws SimulationServerException
  {                                         
    // Always throws: code 1 keeps the server's message and code, any other code is replaced by the
    // localized internal-error text with code 4201; both use flag true.
    switch(e.m_shErrorCode)
    {
      case 1:
          throw new SimulationServerException(e.m_sErrorMessage, e.m_shErrorCode, true);
      default:
        IResourceBundle res = ASimulationResourceBundle.getInstance(locale);
        throw new SimulationServerException(
            res.getString("SIMULATION_SERVER_INTERNAL_ERROR.ERR"),
            4201, 
            true);
    }
  }
 
  @Override
  public String getInterfaceName()
  {
    // Fixed interface name reported for this component, independent of its Java class name.
    return "com.quadetro.aris.cltech.common.core.simulation.ISimulation";
  }
  
  @Override
  public String getSymbolicName()
  {
    // Symbolic name under which the component is identified; the value is fixed.
    return "SIMULATION";
  }
  
  @Override
  public AValueTypeInfo[] getValueTypes()
  {
    // Declares a single value type, the node id passed into session creation.
    return new AValueTypeInfo[] { new AValueTypeInfo("IDL:webactionobject/VNodeId:1.0"), };
  }
  
  /**
   * Return the component version number.
   * @return
   */
  public int getVersionNr()
  {
    // Constant component version, not derived from any server state.
    return 1;
  }
  
  /**
   * Pattern shared by the query methods: a fresh provider on a fresh connection; server errors
   * keep message and code with flag true; anything else gets code 18 and flag false; finally
   * closes the connection even if opening it failed.
   */
  public VSimStatistic[] getStatisticMapDirect(String modelType) throws SimulationServerException{
    try
    {      
      VSimStatistic vSimStats[] = getStatsProviderDirect().getStatisticMap(modelType);       
      return vSimStats;
    }
    catch (ServerException e)
    {
      logException (e);
      throw new SimulationServerException(e.m_sErrorMessage, e.m_shErrorCode, true); 
    }
    catch (Exception e)
    {
      logException (e);
      throw new SimulationServerException(e.getMessage(), 18, false);
    }
    finally
    {
      closeConnectionDirect();
    }
  }

  public VSimStatistic[] getCumulStatisticMapDirect(String modelType) throws SimulationServerException{
    try
    {      
      // Always asks for occurrence 0, whereas getCumulStatisticMapByModelType lets the caller
      // choose.
      VSimStatistic vSimStats_cumul[] = getStatsProviderDirect().getCumulStatisticMapByType(modelType, 0);       
      return vSimStats_cumul;
    }
    catch (ServerException e)
    {
      logException (e);
      throw new SimulationServerException(e.m_sErrorMessage, e.m_shErrorCode, true); 
    }
    catch (Exception e)
    {
      logException (e);
      throw new SimulationServerException(e.getMessage(), 18, false);
    }
    finally
    {
      closeConnectionDirect();
    }
  }
  
  public VSimStatistic[] getDetailStatisticMapDirect(String modelType) throws SimulationServerException{
    try
    {      
      // Same fixed 0 as the cumulative variant; getDetailStatisticMapByModelType passes the
      // caller's value instead.
      VSimStatistic vSimStats_detail[] = getStatsProviderDirect().getDetailStatisticMapByType(modelType, 0); 
      return vSimStats_detail;
    }
    catch (ServerException e)
    {
      logException (e);
      throw new SimulationServerException(e.m_sErrorMessage, e.m_shErrorCode, true); 
    }
    catch (Exception e)
    {
      logException (e);
      throw new SimulationServerException(e.getMessage(), 18, false);
    }
    finally
    {
      closeConnectionDirect();
    }
  }

  public VSimStatisticInfo getStatNamesDirect(int type, String modelType) throws SimulationServerException
  {
     try
    {      
      // type and modelType are passed through unchanged; errors follow the shared mapping to code
      // 18.
      VSimStatisticInfo vStatsInfo = getStatsProviderDirect().getStatNames(type, modelType); 
      return vStatsInfo;
    }
    catch (ServerException e)
    {
      logException (e);
      throw new SimulationServerException(e.m_sErrorMessage, e.m_shErrorCode, true); 
    }
    catch (Exception e)
    {
      logException (e);
      throw new SimulationServerException(e.getMessage(), 18, false);
    }
    finally
    {
      closeConnectionDirect();
    }
  }

  /*
   * Shows sums of response times  
   */
  public VSimResponse[] getResponses(int prevSimEntityId, String modelType, int responseType) throws SimulationServerException
  {
    try
    {      
      // All three arguments are passed straight to the provider; this class neither checks nor
      // interprets them.
      VSimResponse vSimResponse[] = getStatsProviderDirect().getResponses(prevSimEntityId, modelType, responseType);       
      return vSimResponse;
    }
    catch (ServerException e)
    {
      logException (e);
      throw new SimulationServerException(e.m_sErrorMessage, e.m_shErrorCode, true); 
    }
    catch (Exception e)
    {
      logException (e);
      throw new SimulationServerException(e.getMessage(), 18, false);
    }
    finally
    {
      closeConnectionDirect();
    }
  }
  
  /*
   * Gets a cumulated statistic map calculated over the whole simulation run for the object type;
   */
  public VSimStatistic[] getCumulStatisticMapByModelType(String simEntityId, int oocur) throws SimulationServerException{
    try
    {      
      // Differs from getCumulStatisticMapDirect only in forwarding the caller's second argument
      // instead of 0.
      VSimStatistic vSimStats[] = getStatsProviderDirect().getCumulStatisticMapByType(simEntityId, oocur);       
      return vSimStats;
    }
    catch (ServerException e)
    {
      logException (e);
      throw new SimulationServerException(e.m_sErrorMessage, e.m_shErrorCode, true); 
    }
    catch (Exception e)
    {
      logException (e);
      throw new SimulationServerException(e.getMessage(), 18, false);
    }
    finally
    {
      closeConnectionDirect();
    }
  }
  
  /*
   * Gets a detail statistics map for time intervals for the object type (e.g. activity). 
   * 
   */
  public VSimStatistic[] getDetailStatisticMapByModelType(String simEntityId, int oocur) throws SimulationServerException{
    try
    {      
      // Differs from getDetailStatisticMapDirect only in forwarding the caller's second argument
      // instead of 0.
      VSimStatistic vSimStats[] = getStatsProviderDirect().getDetailStatisticMapByType(simEntityId, oocur);       
      return vSimStats;
    }
    catch (ServerException e)
    {
      logException (e);
      throw new SimulationServerException(e.m_sErrorMessage, e.m_shErrorCode, true); 
    }
    catch (Exception e)
    {
      logException (e);
      throw new SimulationServerException(e.getMessage(), 18, false);
    }
    finally
    {
      closeConnectionDirect();
    }
  }

  public String getExperimentServerVersion(String modelType) throws SimulationServerException {
    // Constant string; modelType is ignored and no connection is opened.
    return "1.0.0";
  }
  
  public String getVersionDirect(String modelType) throws SimulationServerException{
    try
    {      
      String szVersion = getStatsProviderDirect().getVersion(modelType);     
      return szVersion;
    }
    catch (ServerException e)
    {
      logException (e);
      throw new SimulationServerException(e.m_sErrorMessage, e.m_shErrorCode, true); 
    }    
    catch (Exception e)
    {
      logException (e);
      // Unlike the other query methods, unexpected failures here are reported with code 0 rather
      // than 18.
      throw new SimulationServerException(e.getMessage(), 0, false);
    }
    finally
    {
      closeConnectionDirect();
    }
  }
  /**
   * logs exceptions that are not server exceptions
   *
   * @param e
   */
  private void logException(Exception e)
  {
    // Both ServerException types are skipped because callers rethrow them as
    // SimulationServerException; anything else is logged at SEVERE with its stack trace.
    if ((!(e instanceof ServerException)) &&  (!(e instanceof com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ServerException)))
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, e.getMessage(), e);
  }
  
  /**
   * Gets the statistics provider.
   *
   * @return the statistics provider
   */
  public ASimStatsProvider getStatsProvider() {
    // The first call opens the shared connection through getSimulation; later calls return the
    // same provider.
    if (m_StatsProvider == null)
      m_StatsProvider = new ASimStatsProvider(getSimulation());
    return m_StatsProvider;
    }

  /**
   * Creates a statistics provider on a new direct connection.
   * 
   * @return new statistics provider
   */
  public ASimStatsProvider getStatsProviderDirect()
  {
    // Opens a new connection on each call; the caller must call closeConnectionDirect afterwards,
    // as every query method does in its finally block.
    return new ASimStatsProvider(getSimulationDirect());
    }
    
  
  /**
   * Gets the simulation proxy interface for the server side data model
   * @return the simulation proxy
   */
  public ISimulation getSimulation()
  { 
    if (m_Simulation == null)
    {
      // The connection is opened at most once; afterwards the cached proxy is returned without
      // checking whether the connection is still alive.
      if (m_Connection == null)
        createConnection();
      // narrow converts the generic component reference named "simulation" to the ISimulation
      // type.
      m_Simulation = ISimulationHelper.narrow(m_Connection.getSession().getComponent("simulation"));
    }
    return m_Simulation;
  }

  /**
   * Gets the simulation proxy interface for the server side data model
   * over a new direct connection.
   * @return the simulation proxy
   */
  public ISimulation getSimulationDirect()
  {      
    // Overwrites m_ConnectionDirect, so any earlier direct connection must already have been
    // closed through closeConnectionDirect.
    createConnectionDirect();    
    return ISimulationHelper.narrow(m_ConnectionDirect.getSession().getComponent("simulation"));
  }

  private void createConnection()
  {
    m_Connection = new ASimOrb();
    // Connects right away; if this throws, m_Connection still references the unconnected object
    // and a later call will not try again.
    m_Connection.connectToSimServer();
  }

  /**
   * Opens a new direct connection to the simulation server.
   */
  private void createConnectionDirect()
  {
    // Kept only once connected, so a failed connect leaves nothing for closeConnectionDirect.
    ASimOrb connectionDirect = new ASimOrb();
    connectionDirect.connectToSimServer();
    m_ConnectionDirect = connectionDirect;
  }

  /**
   * Closes the direct connection to the simulation server, if any.
   */
  private void closeConnectionDirect()
  {
    if (m_ConnectionDirect != null)
      m_ConnectionDirect.closeConnectionToSimServer();
    // Always reset to null, so a second close, or a close after a failed connect, does nothing.
    m_ConnectionDirect = null;
  }

  public void setStatsProvider(ASimStatsProvider aSimStatsProvider){
      // Later getStatsProvider calls return this instance without opening the shared connection; a
      // null value makes the next call create one again.
      m_StatsProvider = aSimStatsProvider;
  
}

}
