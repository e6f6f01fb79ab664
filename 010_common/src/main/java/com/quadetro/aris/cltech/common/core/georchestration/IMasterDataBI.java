/*
 * Remote service contract listing VNodeId node ids of documents grouped by kind, namely screens,
 * data objects and automation objects, each call scoped by a session handle; automation objects
 * take an extra int type argument, and every call can fail with AGEException.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Methods delivering the node ids of different types of documents.
 */
public interface IMasterDataBI extends Serializable, ICLObject {

    public VNodeId[] getScreens(long a_sessionHandle) throws com.quadetro.aris.cltech.common.core.georchestration.AGEException;

    public VNodeId[] getDataObjects(long a_sessionHandle) throws com.quadetro.aris.cltech.common.core.georchestration.AGEException;

    public VNodeId[] getAutomationObjects(long a_sessionHandle, int a_type) throws com.quadetro.aris.cltech.common.core.georchestration.AGEException;
}
