package com.quadetro.aris.client.serverproxy.changemanagement;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.AException;

import java.util.Locale;

/**
 * Interface for ChangeManagementProxy
 *
 */
public interface IChangeManagementProxy {
	
	  
    /**
    * getHistoryModel
    * 
    * @param nodeId    node id
    * @return ACMHistoryModel
    * @throws AException if a server access problem occurs
    */
   ACMHistoryModel getHistoryModel(INodeId nodeId) throws AException;
   
   
   

   /**
    * getChangeManagementModel
    *
    * @param nodeId    The nodeId for which the model should be returned.
    * @return ACMChangeManagementModel
    * @throws AException if a server access problem occurs
    */
    ACMChangeManagementModel getChangeManagementModel(INodeId nodeId) throws AException;

    
    /**
     *  Write the ChangeManagementModel back to server 
     *    
     * @param model to write back
     * @throws AException if a server access problem occurs
     */
    void setChangeManagementModel(ACMChangeManagementModel model) throws AException;
    
    
    /**
     * Get the item model to access the item table.
     * @param object	The id of the current node
     * @param locale	The GUI Locale
     * @return	AItemModel
     */
    AItemModel getItemModel(INodeId object, final Locale locale, final int itemType, final int dateSelection ) throws AException;
    
   
    /**
     * Is the current user allowed to make changes for the node?
     * @param object	The id of the current node
     * @return	hasPermission
     */
    boolean hasChangeManagementPermission( INodeId object )  throws AException;
	
	
	
   /*  PROPOSALMODEL */
	  
   /**
    * getProposalModel returns the proposal model for the nodeId
    * 
    * @param nodeId    id of the node the proposal is made for
    * @return ACMProposalModel the node's proposal model
    * @throws AException if a server access problem occurs
    */
	ACMProposalModel getProposalModel(INodeId nodeId) throws AException;
	
   /**
    * use when there's no INodeId to get a model
    * @return ACMProposalModel
    */
   ACMProposalModel getProposalModelForModel( IDatabaseContext context, String serverNodeId)  throws AException;
	
    /**
     * use when there's no INodeId to get a model
     * @return ACMProposalModel
     */
	ACMProposalModel getProposalModelForObjDef( IDatabaseContext context, String serverNodeId)  throws AException;
	
   /**
    * setProposalModel to write accomplishment data back.
    *    
    * @param model for accomplishment data
    * @throws AException if a server access problem occurs
    */
	void setProposalModel(ACMProposalModel model) throws AException;
	

}
