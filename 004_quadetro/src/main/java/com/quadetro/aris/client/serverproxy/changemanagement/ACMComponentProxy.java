/*
 * Client-side proxy for the server change management component. Each public getter asks the server
 * for attribute definitions under the database session of the node's context and converts them
 * with AServerToClientAdapter. It then wraps them, together with language and client information,
 * in a proposal, change management or history model. The setters convert a model back and send it
 * with the model's parent node id. Client information comes from an initClient call that is
 * repeated whenever it is needed and is cached in m_CMInformation until logout. Failures caught in
 * the public methods go through transformException, which logs them and rethrows them as
 * ACMException or ACMNetException.
 */
package com.quadetro.aris.client.serverproxy.changemanagement;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder;
import com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementBI;
import com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHelper;
import com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;

import java.util.Locale;

/**
 * Class to access server change management component.
 */

public class ACMComponentProxy implements IServerProxy,IChangeManagementProxy,IHasDebugId
{
  //the change management server:
  private IChangeManagementBI m_ChangeManagementServer;
  
  /**
   * Holds the result of the most recent successful initClient call; each getClientInformation call
   * replaces it and logout clears it.
   */
  private ACMInformation m_CMInformation;

  
  /**
   * Supplies the business logic component in the constructor, and the session id for each database
   * context sent with every server call. It is also handed to each ALanguageInformation that is
   * built.
   */
  private IServerAccessHandler m_serverAccessHandler;
  
  public ACMComponentProxy(IServerAccessHandler serverAccessHandler)
  {
    m_serverAccessHandler = serverAccessHandler;
    m_CMInformation = null;
    
    //connect to change management server-----------------------------------------------------------------------------   
    try
    {
      // If getting the component throws ServerException, the exception is only logged and
      // m_ChangeManagementServer stays null. Later server calls then throw NullPointerException,
      // which the public methods map through transformException to an ACMNetException with
      // ID_ERROR_UNKNOWN.STR.
      m_ChangeManagementServer = IChangeManagementHelper
          .narrow (serverAccessHandler.getBLComponent (AServerProxyType.CHANGEMANAGEMENT));
    }
    catch (ServerException exc)
    {
      logException (exc);
    }
  }

  /**
   * Get the change management proposal for a given item.
   * 
   * @param nodeId
   *            Node id of the object that should be evaluated
   * @return ACMProposalModel with all attributes for the object.
   */
  public ACMProposalModel getProposalModel (INodeId nodeId) throws AException
  {
    VCMAttrDef[] aVCMAttrDef = new VCMAttrDef[0];
    try
    {
      // The node's database session and its VNodeId identify the object. The private overload
      // turns the returned definitions into a proposal model and also runs initClient to get the
      // language independent id.
      aVCMAttrDef = m_ChangeManagementServer.getProposal (getDbSessionId(nodeId), ANodeIdFactory.createVNodeId (nodeId));
      return getProposalModel (aVCMAttrDef, nodeId);
    }
    catch(Exception e)
    {
      transformException(e);
      // transformException always throws, so this return only satisfies the compiler; the same
      // holds after the other transformException calls below.
      return null;
    }
  }

  public ACMProposalModel getProposalModelForModel (IDatabaseContext dbContext, String sModelId) throws AException
  {
    VCMAttrDef[] aVCMAttrDef = new VCMAttrDef[0];
    VNodeIdHolder modelNodeId = new VNodeIdHolder();
    try
    {
      // The server fills modelNodeId as an out parameter with the node of the model named by
      // sModelId, and that node becomes the identity of the returned proposal model.
      aVCMAttrDef = m_ChangeManagementServer.getModelProposal(getDbSessionId(dbContext), sModelId, modelNodeId);
      // 10005: class id constant of a model
      INodeId nodeId = ANodeIdFactory.createNodeId (modelNodeId.value, ANodeKind.getFromClassIDConstant (10005), dbContext);  
      return getProposalModel (aVCMAttrDef, nodeId);
    }
    catch(Exception e)
    {
      transformException(e);
      return null;
    }
  }
  
  public ACMProposalModel getProposalModelForObjDef (IDatabaseContext dbContext, String sObjDefId) throws AException
  {
    VCMAttrDef[] aVCMAttrDef = new VCMAttrDef[0];
    VNodeIdHolder objDefNodeId = new VNodeIdHolder();
    try
    {
      // Works like getProposalModelForModel, except that the server resolves an object definition
      // id and fills objDefNodeId with the resulting node.
      aVCMAttrDef = m_ChangeManagementServer.getObjDefProposal(getDbSessionId(dbContext), sObjDefId, objDefNodeId);
      // 10009: class id constant of an object definition
      INodeId nodeId = ANodeIdFactory.createNodeId (objDefNodeId.value, ANodeKind.getFromClassIDConstant (10009), dbContext);  
      return getProposalModel (aVCMAttrDef, nodeId);    
    }
    catch(Exception e)
    {
      transformException(e);
      return null;
    }
  }
  
  /**
   * Set the proposal attribute of an object.
   * 
   * @param model ACMProposalModel object
   * @exception AException An aris exception will be thrown,
   * if writing the attributes is not possible.
   * 
   */
  public void setProposalModel (ACMProposalModel model) throws AException
  {           
    try
    {
      // Only the proposal attributes are converted back to server definitions, and the write
      // targets the id held in the model's parent AID.
      VCMAttrDef[] aVCMAttrDef = AServerToClientAdapter.transformServer (model.getProposalAttrs()); 
      m_ChangeManagementServer.setProposal (getDbSessionId(model), model.getParentId ().getId (), aVCMAttrDef);
    }
    catch(Exception e)
    {
      transformException(e); 
    }      
  }

  /**
   * Get the ChangeManagement attributes.
   * 
   * @param nodeId
   *            Node id of the object that should be evaluated
   * @return ACMChangeManagementModel with all attributes for the object.
   */
  public ACMChangeManagementModel getChangeManagementModel (INodeId nodeId) throws AException
  {
    VCMAttrDef[] aVCMAttrDef = new VCMAttrDef[0];
    try
    {
      aVCMAttrDef = m_ChangeManagementServer.getChangeManagementAttributes (getDbSessionId(nodeId), 
                                                                                 ANodeIdFactory.createVNodeId (nodeId));
      return getChangeManagementModel (aVCMAttrDef , nodeId);
    }
    catch(Exception e)
    {
      transformException(e);
      return null;
    }
  }
  
 /**
   * Set the ChangeManagement attributes.
   *
   * @param model ACMChangeManagementModel that should be written
   * @throws AException
   */
  public void setChangeManagementModel (ACMChangeManagementModel model) throws AException
  {
    try
    {
      // The done flag is not one of the attributes, so it travels to the server as a separate
      // argument next to the converted attribute definitions.
      VCMAttrDef[] aVCMAttrDef =  AServerToClientAdapter.transformServer (model.getAttributes());
      boolean bDone = model.getDone ();
      m_ChangeManagementServer.setChangeManagementAttributes(getDbSessionId(model), model.getParentId ().getId (), aVCMAttrDef, bDone);
    }
    catch(Exception e)
    {
      transformException(e);
    }       
  }

  /**
   * Get the history attributes.
   *
   * @param nodeId
   *            Node id of the object that should be evaluated
   * @return ACMHistoryModel with all attributes for the object.
   */
  public ACMHistoryModel getHistoryModel (INodeId nodeId) throws AException
  {
    VCMAttrDef[] aVCMAttrDef = new VCMAttrDef[0];
    try
    {
      aVCMAttrDef = m_ChangeManagementServer.getHistoryAttribute(getDbSessionId(nodeId), 
                                                                       ANodeIdFactory.createVNodeId(nodeId));
      return getHistoryModel (aVCMAttrDef, nodeId);
    }
    catch(Exception e)
    {
      transformException(e);
      return null;
    }    
  }
  
  public boolean hasChangeManagementPermission(INodeId nodeId) throws AException
  {
    // This queries the server each time. A failed query surfaces as an AException.
    try
    {
      // getClientInformation wraps any failure in IllegalStateException, and transformException
      // then sees only that wrapper. Whatever the real cause, it logs "CORBA general exception"
      // and throws ACMNetException with ID_ERROR_UNKNOWN.STR.
      ACMInformation information = getClientInformation(nodeId);      
      return information.hasChangeManagementPermission ();
    }
    catch (IllegalStateException e)
    {
      transformException(e);
      return false;
    }
  }
  
  /**
   * Gets the models that have a proposal or change management.
   * Both filter categories together select the item group requested
   * from the server.
   * 
   * @param nodeId
   *            Node id of the object that should be evaluated
   * @param currentLanguage Current language
   * @param firstFilterCategory first filter category
   * @param secondFilterCategory second filter category
   * 
   * @return AItemModel with the found items
   * @throws AException
   */
  public AItemModel getItemModel (INodeId nodeId, Locale currentLanguage, int firstFilterCategory, int secondFilterCategory) throws AException
  {
    VCMItem[] aVCMAttrDef = new VCMItem[0];
    int nGroupFilterCat1 = -1;  	
    int nGroupFilterCat2 = -1;
    try
    {
      // server group filter: 1..4, chosen by both filter categories
      if(secondFilterCategory == 3)
      {
        if(firstFilterCategory == 0)
        {
          nGroupFilterCat1 = 3;          
        }
        else
        {
          nGroupFilterCat1 = 4;
        }
      }
      else
      {
        if(firstFilterCategory == 0)
        {
          nGroupFilterCat1 = 1;                       
        }
        else
        {
          nGroupFilterCat1 = 2;
        }
      }      
      
      // Worked mapping: when the second category is 3, a first category of 0 gives group 3 and any
      // other first category gives group 4. For any other second category, first 0 gives group 1
      // and anything else gives group 2; for example, first 1 with second 0 yields group 2.
      aVCMAttrDef = m_ChangeManagementServer.getItems(getDbSessionId(nodeId),
                                                       nGroupFilterCat1);
    }
    catch(Exception e)
    {
      transformException(e);
    }    
    // This line runs only when getItems succeeded, because transformException always throws. The
    // item model is built from the node's database context and the caller's locale.
    return new AItemModel (aVCMAttrDef, nodeId.getDatabaseContext (), currentLanguage);
    
  }

  private ACMProposalModel getProposalModel (VCMAttrDef[] aVCMAttrDef,
                                             INodeId nodeId)
  {
    // Converts the raw definitions to client attributes. The ALanguageInformation created here
    // supplies the current and available languages that ACMBaseModel sorts.
    ACMAttr[] attrs = AServerToClientAdapter.transform(aVCMAttrDef);
    return new ACMProposalModel(attrs, 
        new ALanguageInformation (nodeId, m_serverAccessHandler),
        nodeId,
        getLanguageIndependantId(nodeId));
  }

  private ACMHistoryModel getHistoryModel (VCMAttrDef[] aVCMAttrDef, INodeId nodeId)
  {
    ACMAttr[] attrs = AServerToClientAdapter.transform(aVCMAttrDef);
    // History models receive no ACMInformation, only the language independent id, which still
    // costs one initClient round trip.
    return new ACMHistoryModel(attrs,
            new ALanguageInformation (nodeId, m_serverAccessHandler),
            new AID (ANodeIdFactory.createVNodeId (nodeId)),
            getLanguageIndependantId(nodeId));
  }

  private ACMChangeManagementModel getChangeManagementModel (VCMAttrDef[] aVCMAttrDef,
      INodeId nodeId)
  {
    ACMAttr[] attrs =  AServerToClientAdapter.transform(aVCMAttrDef);       
    // Building this model runs initClient twice: once inside getLanguageIndependantId and once for
    // the ACMInformation that holds status names, user names and the permission flag.
    return new ACMChangeManagementModel(attrs, 
            new ALanguageInformation(nodeId, m_serverAccessHandler),
            nodeId,
            getLanguageIndependantId(nodeId),
            getClientInformation(nodeId));
  }
  
  private AID getLanguageIndependantId (INodeId nodeId)
  {
    // Each call performs a full initClient round trip and overwrites m_CMInformation, since
    // getClientInformation never reuses the cached value.
    return getClientInformation(nodeId).getLanguageIndependantId();
  }

  
  /**
   * On failure this logs and throws, so no earlier result is returned in its place.
   */
  private ACMInformation getClientInformation(INodeId nodeId)
  {

    try
    {
      // The holders are out parameters that initClient fills. If it leaves one unchanged,
      // ACMInformation receives the initial value: empty status and user lists, and a permission
      // flag of true.
      VStatusInfoListHolder statusInfoListHolder = new VStatusInfoListHolder (new VCMStatusInfo [0]);
      VValueListHolder userNamesHolder = new VValueListHolder (new String [0]);
      VNodeIdHolder languageIndependantNodeIdHolder = new VNodeIdHolder ();
      BooleanHolder hasChangeManagementPermission = new BooleanHolder (true);
      m_ChangeManagementServer.initClient (getDbSessionId(nodeId), statusInfoListHolder, userNamesHolder,
                                           hasChangeManagementPermission, languageIndependantNodeIdHolder);
      m_CMInformation = new ACMInformation (statusInfoListHolder.value, userNamesHolder.value, 
                                            hasChangeManagementPermission.getValue (), 
                                            new AID (languageIndependantNodeIdHolder.value));
    }
    catch (Exception e)
    {
      logException(e);
      // Wrapping in the unchecked IllegalStateException lets the private model builders call this
      // without declaring AException. Public callers that catch Exception pass the wrapper on to
      // transformException.
      throw new IllegalStateException(e);
    }
    
    return m_CMInformation;
  }
  
  
  /**
   * Session lookup chain: the model gives its node id, the node id gives its database context, and
   * the database access for that context gives the session id.
   */
  private long getDbSessionId (ICMModel model)
  {
    return getDbSessionId (model.getNodeId ());
  }
  
  private long getDbSessionId (INodeId nodeId)
  {
    return getDbSessionId(nodeId.getDatabaseContext());
  }
  
  private long getDbSessionId (IDatabaseContext context)
  {
    return m_serverAccessHandler.getDatabaseAccess (context).getDBSessionId ();
  }

// region IServerProxy
  public AServerProxyType getProxyType()
  {
    return AServerProxyType.CHANGEMANAGEMENT;
  }

// region IHasDebugId
  public String getDebugId ()
  {
    return "ChangeManagement Proxy";
  }

// region Exception handling
  private void transformException (Exception exception)
      throws AException
  {
    try
    {
      // The exception is logged first and then rethrown inside the try, so the catch clauses pick
      // the mapping by runtime type. The first matching clause wins, and the final Exception
      // clause maps anything else to ID_ERROR_UNKNOWN.STR.
      logException (exception);
      
      throw exception;
      
    }
    catch (ServerChangemanagementException e)
    {
      // A server change management error keeps the server's own message text in an ACMException.
      // The network cases below get an ACMNetException carrying a message key instead.
      throw new ACMException (e.m_sErrorMessage, e);
    }
    catch (TransientException transientException)
    {
      throw new ACMNetException ("ID_ERROR_CORBA_TRANSIENT.STR", transientException);
    }
    catch (BadOperationException badOperationException)
    {
      throw new ACMNetException ("ID_ERROR_CORBA_BAD_OPERATION.STR", badOperationException);
    }
    catch (CommException commFailureException)
    {
      throw new ACMNetException("ID_ERROR_CORBA_COMM_FAILURE.STR", commFailureException);
    }
    catch (ObjectNotExistException objectNotExistException)
    {
      throw new ACMNetException("ID_ERROR_CORBA_OBJECT_NOT_EXIST.STR",objectNotExistException);
    }
    catch (UnknownException unknownException)
    {
      throw new ACMNetException("ID_ERROR_CORBA_UNKNOWN.STR", unknownException);
    }
    catch (RemoteException remoteException)
    {
      throw new ACMNetException("ID_ERROR_CORBA_GENERAL.STR", remoteException);
    }
    catch (Exception e) 
    {
      throw new ACMNetException("ID_ERROR_UNKNOWN.STR", e); 
    }

  }

  private void logException (Exception exception)
  {
    try
    {
      // Uses the same rethrow-to-dispatch pattern as transformException to write one debug line
      // per exception type; only ServerChangemanagementException logs the server's message text.
      throw exception;
    }
    catch (ServerChangemanagementException e)
    {  
      AClientDebug.println (this, e.m_sErrorMessage);
    }
    catch (TransientException transientException)
    {
      AClientDebug.println (this, "CORBA transient exception");
    }
    catch (BadOperationException badOperationException)
    {
      AClientDebug.println (this, "CORBA bad operation exception");
    }
    catch (CommException commFailureException)
    {
      AClientDebug.println (this, "CORBA communication failure exception");
    }
    catch (ObjectNotExistException objectNotExistException)
    {
      AClientDebug.println (this, "CORBA object not exists exception");
    }
    catch (UnknownException unknownException)
    {
      AClientDebug.println (this, "CORBA unknown exception");
    }
    catch (RemoteException remoteException)
    {
      AClientDebug.println (this, "CORBA system exception");
    }
    catch (Exception e) 
    {
      AClientDebug.println (this, "CORBA general exception");
    }
  }

  /**
   * Forgets the change management information kept from the last initClient call.
   */
  public void logout(INodeId nodeId)
  {
    // getClientInformation sets the field again on its next call.
    m_CMInformation = null;
  }
}
