/*
 * Remote EJB business interface for importing into a group: every call takes a session key and a
 * group oid first and may fail with ServerException or RemoteException. lockSheet yields a VNodeId
 * of the type releaseLock and checkSheet take, while createFileTransfer and startImport return
 * StubHolder wrappers around further remote objects.
 */
package com.quadetro.aris.cltech.common.ejb.boimport;

import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.web.IArisWebComponent;
import com.quadetro.aris.cltech.common.ejb.webactionobject.NodeIdListHolder;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;

import java.rmi.RemoteException;

public interface IBOImport extends IArisWebComponent {
    VBONode[] getDimensionNodes(String key, long lGroupOid) throws ServerException, RemoteException;
    VNodeId lockSheet(String key, long lGroupOid, VBOItem[] items) throws ServerException, RemoteException;
    void releaseLock(String key, long lGroupOid, VNodeId modelNodeId) throws ServerException, RemoteException;
    StubHolder createFileTransfer(String key, long lGroupOid) throws ServerException, RemoteException;
    /**
     * The updated holder contents come back inside the returned RetvalHolder, which is where the
     * adapter reads them.
     */
    RetvalHolder checkSheet(String key, long lGroupOid, VNodeId modelId, NodeIdListHolder holder) throws ServerException, RemoteException;
    StubHolder startImport(String key, long lGroupOid, VImportInfo info) throws ServerException, RemoteException;
}
