/*
 * Declares the operations of the IChangeManagement remote interface, which extends the shared web
 * component operations. Every call takes a session id and may fail with
 * ServerChangemanagementException. Results come back either as returned arrays or, under the CORBA
 * Java mapping, through Holder arguments that the call fills in.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import com.quadetro.aris.cltech.common.corba.web.IArisWebComponentOperations;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHolder;

import org.omg.CORBA.BooleanHolder;

/**
 * Interface definition: IChangeManagement
 * 
 */
public interface IChangeManagementOperations extends
    IArisWebComponentOperations
{

  /**
   * These are four distinct int codes, numbered 1 to 4. As interface constants they are implicitly
   * public, static and final.
   */
  int TASK_MODEL_ITEM_READER = 1;
  int TASK_OBJDEF_ITEM_READER = 2;
  int CHANGEMANAGEMENT_MODEL_ITEM_READER = 3;
  int CHANGEMANAGEMENT_OBJDEF_ITEM_READER = 4;

  /**
   * Nothing is returned directly: status information, status values, the changed flag and a node
   * id are all delivered through the four Holder arguments.
   */
  void initClient(long aSessionId, VStatusInfoListHolder aStatusInfoList,
      VValueListHolder aStatusValues, BooleanHolder aStatusChanged,
      VNodeIdHolder aVNodeId) throws ServerChangemanagementException;

  VCMAttrDef[] getProposal(long aSessionId, VNodeId aVNodeId)
      throws ServerChangemanagementException;

  VCMAttrDef[] getModelProposal(long aSessionId, String aId,
      VNodeIdHolder aErrorNodeId) throws ServerChangemanagementException;

  VCMAttrDef[] getObjDefProposal(long aSessionId, String aId,
      com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHolder aErrorNodeId)
      throws ServerChangemanagementException;

  VCMAttrDef[] getChangeManagementAttributes(long aSessionId, VNodeId aVNodeId)
      throws ServerChangemanagementException;

  VCMAttrDef[] getHistoryAttribute(long aSessionId, VNodeId aVNodeId)
      throws ServerChangemanagementException;

  void setProposal(long aSessionId, VNodeId aVNodeId, VCMAttrDef[] aVCMAttrDef)
      throws ServerChangemanagementException;

  void setChangeManagementAttributes(long aSessionId, VNodeId aVNodeId,
      VCMAttrDef[] aVCMAttrDefList, boolean aForce)
      throws ServerChangemanagementException;

  VCMItem[] getItems(long aSessionId, int aiItemType)
      throws ServerChangemanagementException;

}
