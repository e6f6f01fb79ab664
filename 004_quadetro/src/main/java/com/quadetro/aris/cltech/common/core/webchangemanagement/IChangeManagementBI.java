package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder;

/**
 * Interface for the change management functions of the web-server
 */
public interface IChangeManagementBI extends IArisWebComponentBI
{
	/**
	 * Values for the pCaller argument of getItems. The first two select a task item reader and the
	 * last two a change management item reader, each for models or object definitions as named.
	 */
	public static final int TASK_MODEL_ITEM_READER = 1;
	/**
	 * As compile-time constants these numbers are copied into each calling class when it is
	 * compiled. Renumbering one therefore needs client and server rebuilt together, or they will
	 * disagree about which reader is asked for.
	 */
	public static final int TASK_OBJDEF_ITEM_READER = 2;
	/**
	 * Change management readers start at 3, after the two task readers, so the full set runs
	 * without gaps from 1 to 4.
	 */
	public static final int CHANGEMANAGEMENT_MODEL_ITEM_READER = 3;
	/**
	 * Any other int passed as pCaller falls outside this set. A new reader would take 5 and must
	 * also be added wherever the server maps pCaller to a reader.
	 */
	public static final int CHANGEMANAGEMENT_OBJDEF_ITEM_READER = 4;
	
	
	/**
	 * Permission check if current user is allowed to use the external interface.
	 * @param pSessionId sessionId of user who wants to use the external interface.
	 * @param pStatusInfos holder for the list of the task and change management status information
	 * @param pProposalLanguages holder for the list of supported languages for the proposal tab
	 * @param pUseInterface holder for the Permission flag
	 * @param pUserName holder for the user name
	 * @exception ServerChangemanagementException defined by external interface
	 */
	public void initClient(long pSessionId, 
			VStatusInfoListHolder pStatusInfos, VValueListHolder pProposalLanguages,
			BooleanHolder pUseInterface, VNodeIdHolder pUserName) 
			throws ServerChangemanagementException;
	
    /**
     * Get all proposal attributes of the current object.
     * @param pGuid the guid of the current object
     * @return array of all proposal attributes
     * @exception ServerChangemanagementException defined by external interface
     */
	public VCMAttrDef[] getProposal(long pSessionId, VNodeId pGuid)
    	throws ServerChangemanagementException;
    
    /**
     * Get all proposal attributes of the current model. This method will take a model guid and 
     * return all proposal attributes of the corresponding model.
     * @param pGuid the guid of the current object
     * @param pObjId holder for the object id
     * @return array of all proposal attributes
     * @exception ServerChangemanagementException defined by external interface
     */
	public VCMAttrDef[] getModelProposal(long p_lSessionId, String pGuid, VNodeIdHolder pObjId)
    	throws ServerChangemanagementException;
    
    /**
     * Get all proposal attributes of the current object. This method will take a object guid and return all proposal
     * attributes of the object
     * @param pGuid the guid of the current object
     * @param pModelId holder for the model id
     * @return array of all proposal attributes
     * @exception ServerChangemanagementException defined by external interface
     */
	public VCMAttrDef[] getObjDefProposal(long p_lSessionId, String pGuid, VNodeIdHolder pModelId)
    	throws ServerChangemanagementException;
    
    /**
     * Get all change management attributes of the current object.
     * @param pSessionId session id of the active user
     * @param pGuid the guid of the current object
     * @return array of all change management attributes
     * @exception ServerChangemanagementException defined by external interface
     */
	public  VCMAttrDef[] getChangeManagementAttributes(long pSessionId, VNodeId pGuid)
		  throws ServerChangemanagementException;
    
    /**
     * Get history attribute of the current object.
     * @param pSessionId session id of the active user 
     * @param pGuid the guid of the current object
     * @return History attribute of the current object
     * @exception ServerChangemanagementException defined by external interface
     */
    public VCMAttrDef[] getHistoryAttribute(long pSessionId, VNodeId pGuid)
    	throws ServerChangemanagementException;
    
    /**
     * Write proposal-data (priority, dead line, responsible for a change request, text ...).
     * @param pSessionId session id of the active user
     * @param pGuid the guid of the current object
     * @param pAttribs the attributes of the current object that should be written
     * @exception ServerChangemanagementException defined by external interface
     */
	public  void setProposal(long pSessionId, VNodeId pGuid, VCMAttrDef[] pAttribs)
		  throws ServerChangemanagementException;
    
    /**
     * Write change management-data (priority, dead line, responsible for a change request, status ...).
     * @param pSessionId session id of the active user
     * @param pGuid the guid of the current object
     * @param pAttribs the attributes of the current object that should be written
     * @param pFromChangeRequest flag to identify whether the update is from change request transaction
     * @exception ServerChangemanagementException defined by external interface
     */
	public void setChangeManagementAttributes(long pSessionId, VNodeId pGuid, 
			VCMAttrDef[] pAttribs, boolean pFromChangeRequest)
		  throws ServerChangemanagementException;
    
	/**
	 * Execution of an ItemReader operation
	 * @param pSessionId sessionId of the current active user
	 * @param pCaller determines the item reader to use (one of the *_ITEM_READER constants)
	 * @return an array with VCMItem items
	 * @exception ServerChangemanagementException defined by external interface
	 */
	public VCMItem[] getItems(long pSessionId, int pCaller) throws ServerChangemanagementException;
}
