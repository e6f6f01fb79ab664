/*
 * Client-side contract for change-management server calls, addressed either by node or by database
 * context and GUID. It covers reading and storing proposal and change-management models, reading
 * history and item models, and checking permission. AChangeManagemenentProxy implements it and
 * turns each server error into a dialog plus a null or false result.
 */
package com.quadetro.aris.client.components.changemanagement.logic;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMChangeManagementModel;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMHistoryModel;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMProposalModel;
import com.quadetro.aris.client.serverproxy.changemanagement.AItemModel;

import java.util.Locale;

public interface ICMProxy {

  /**
   * Holt das ProposalModel des an diesem INodeId hängenden Objekts.
   */
  public abstract ACMProposalModel getProposalModel(INodeId nodeId);

  public abstract void setProposalModel(ACMProposalModel changeManagementModel);
  
  /**
   * Holt das ProposalModel für ein Model.
   */
  public abstract ACMProposalModel getProposalModelForModel(IDatabaseContext context, String guidModel);
  
  /**
   * Holt das ProposalModel für ein Objekt.
   */
  public abstract ACMProposalModel getProposalModelForObjDef(IDatabaseContext context, String guidObject);

  public abstract ACMHistoryModel getHistoryModel(INodeId nodeId);

  public abstract ACMChangeManagementModel getChangeManagementModel(INodeId nodeId);

  public abstract void setChangeManagementModel(ACMChangeManagementModel changeManagementModel);

  /**
   * The implementation in this package passes col and recursivLevel to the server proxy unchanged.
   */
  public abstract AItemModel getItemModel(INodeId nodeId, Locale locale, int col, int recursivLevel);

  /**
   * In AChangeManagemenentProxy, a server failure makes this return false.
   */
  public abstract boolean hasChangeManagementPermission(INodeId nodeId);

}
