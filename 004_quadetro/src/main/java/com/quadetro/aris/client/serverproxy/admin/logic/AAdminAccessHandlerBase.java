package com.quadetro.aris.client.serverproxy.admin.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.properties.AAdminServerBundle;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;

/**
 * Common base class for logic for a client side application
 */
public class AAdminAccessHandlerBase
{
  /**
   * The proxy supplies server access, the admin components and the bundle. Every lookup below goes
   * through it.
   */
  protected AAdminProxy m_proxy = null;
  /**
   * This field and m_serverAdmin are fetched from the proxy on first use and then reused.
   */
  private IServerAccessHandler m_serverAccessHandler = null;
  private IServerAdminBI m_serverAdmin = null;

  protected static final String ARIS_DB_SERVER_NAME = "ArisServer";

  /**
   * Constructor
   * @param proxy - A concrete proxy
   */
  public AAdminAccessHandlerBase(AAdminProxy proxy)
  {
    m_proxy = proxy;
  }
  
  /**
   * @return Current IServerAccessHandler instance
   */
  protected IServerAccessHandler getServerAccessHandler(){
    if( m_serverAccessHandler == null ){
      m_serverAccessHandler = m_proxy.getServerAccessHandler();
    }
    return m_serverAccessHandler;
  }
  
  /**
   * Determines the session id for the given DatabaseContext. 
   */
  public long getDbSessionID( IDatabaseContext dbContext ) throws AAdminException{
    // The context must not be null. The session id comes from the database access that the server
    // access handler opens for this context.
    ADebug.Assert(dbContext != null);
    if(!dbContext.isConnected()){
    }
    // Any failure in this chain propagates unchecked to the caller.
    return getServerAccessHandler().getDatabaseAccess(dbContext).getDBSessionId();
  }

  /**
   * Returns a handler to the WebUserAdmin.
   * @return A handler to the WebUserAdmin
   */
  public IWebUserAdministratorBI getWebUserAdmin()
  {
    return m_proxy.getWebUserAdmin();
  }

  /** Returns a handler to the ServerAdmin
   * @return A handler to the ServerAdmin
  */
  protected IServerAdminBI getServerAdmin()
  {
    if( m_serverAdmin==null )
    {
      m_serverAdmin = m_proxy.getServerAdmin();
    }
    return m_serverAdmin;
  }

  /**
   * Returns a bundle instance belonging to the AdminProxy
   * @return A new Bundle instance
   */
  public AAdminServerBundle getBundle(){
    return m_proxy.getBundle();
  }
  
  /**
   * Creates a dummy VNodeId. VNodeIds are needed for some BL functions. The internal
   * identification is useless serverside in most cases.
   *
   * @return VNodeId instance
   */
  public VNodeId createDummyVNodeId()
  {
    // Returns null if OID creation fails, because the exception is only printed. Callers must
    // check the result.
    VNodeId vnodeid = null;
    try
    {
      vnodeid = new VNodeIdImpl(AConvertor.toVSOID(AClientRuntime.theInstance().getOIDFactory().createOID(0, 0, 0, (short) -2)));
    }
    catch (AOIDCreationException e)
    {
      ADebug.printStackTrace(e);
    }
    return vnodeid;
  }
  
  /**
   * Converts a given NodeId to an VNodeId using the NodeId-Factory
   * @param id NodeId to convert
   * @return A VNodeId instance for the given parameter
   */
  public VNodeId toVNodeId(INodeId id){
    // A single id is passed to the factory without a null check, unlike the array overload below.
    return ANodeIdFactory.createVNodeId(id);
  }
  
  /**
   * Converts an array of NodeId objects to an array of corresponding VNodeId instances
   * @param ids Array of NodeId objects to convert to
   * @return A array of VNodeId instances for the given parameter
   */
  public VNodeId[] toVNodeId(INodeId ids[]){
    // A null array gives an empty array, never null. Null entries go to the factory as they are.
    if( ids == null ) return new VNodeId[0];
    
    VNodeId[] ret = new VNodeId[ids.length];
    for( int i=0; i<ret.length; i++ ){
      ret[i] = ANodeIdFactory.createVNodeId(ids[i]);
    }
    
    return ret;
  }

  /**
   * Returns current session id
   * @return A session id by reading out the current session
   */  
  protected long getSessionId(){
    // Returns 0 if the session cannot be read. The ServerException is printed, not thrown.
    long sessionID = 0;
    try
    {
      sessionID =  getServerAccessHandler().getSession().getSessionId();
    }
    catch (ServerException e)
    {
      ADebug.printStackTrace(e);
    }
    return sessionID;
  }
}
