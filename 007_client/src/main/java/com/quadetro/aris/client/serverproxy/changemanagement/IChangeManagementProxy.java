/*
 * Declares the client-side change-management operations: reading proposal, history and full
 * change-management models for a node, model or object definition, and writing proposal and
 * change-management models back. It also lists the items of a folder, checks the change-management
 * permission and logs out. Every method except logout declares AException.
 */
package com.quadetro.aris.client.serverproxy.changemanagement;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.AException;

import java.util.Locale;

public interface IChangeManagementProxy {
  public ACMProposalModel getProposalModel(INodeId nodeId) throws AException;

  public ACMProposalModel getProposalModelForModel(IDatabaseContext dbContext, String modelGuid) throws AException;

  public ACMProposalModel getProposalModelForObjDef(IDatabaseContext dbContext, String objDefGuid) throws AException;

  public void setProposalModel(ACMProposalModel proposalModel) throws AException;

  public ACMHistoryModel getHistoryModel(INodeId nodeId) throws AException;

  public ACMChangeManagementModel getChangeManagementModel(INodeId nodeId) throws AException;

  public void setChangeManagementModel(ACMChangeManagementModel cmModel) throws AException;

  public AItemModel getItemModel(INodeId folderId, Locale locale, int option, int type) throws AException;

  public boolean hasChangeManagementPermission(INodeId folderId) throws AException;

  public void logout(INodeId folderId);
}
