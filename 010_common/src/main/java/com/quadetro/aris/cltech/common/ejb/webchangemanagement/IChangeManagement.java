package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.cltech.common.ejb.BooleanHolder;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.web.IArisWebComponent;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdHolder;

import java.rmi.RemoteException;

public interface IChangeManagement extends IArisWebComponent
{
    public RetvalHolder initClient(String key, long aSessionId, VStatusInfoListHolder aStatusInfoList, VValueListHolder aStatusValues, BooleanHolder aStatusChanged, VNodeIdHolder aVNodeId) throws ServerChangemanagementException, RemoteException;

    public VCMAttrDef[] getProposal(String key, long aSessionId, VNodeId aVNodeId) throws ServerChangemanagementException, RemoteException;

    public RetvalHolder getModelProposal(String key, long aSessionId, String aId, VNodeIdHolder aErrorNodeId) throws ServerChangemanagementException, RemoteException;

    public RetvalHolder getObjDefProposal(String key, long aSessionId, String aId, VNodeIdHolder aErrorNodeId) throws ServerChangemanagementException, RemoteException;

    public VCMAttrDef[] getChangeManagementAttributes(String key, long aSessionId, VNodeId aVNodeId) throws ServerChangemanagementException, RemoteException;

    public VCMAttrDef[] getHistoryAttribute(String key, long aSessionId, VNodeId aVNodeId) throws ServerChangemanagementException, RemoteException;

    public void setProposal(String key, long aSessionId, VNodeId aVNodeId, VCMAttrDef[] aVCMAttrDef) throws ServerChangemanagementException, RemoteException;

    public void setChangeManagementAttributes(String key, long aSessionId, VNodeId aVNodeId, VCMAttrDef[] aVCMAttrDefList, boolean aForce) throws ServerChangemanagementException, RemoteException;

    public VCMItem[] getItems(String key, long aSessionId, int aiItemType) throws ServerChangemanagementException, RemoteException;
}
