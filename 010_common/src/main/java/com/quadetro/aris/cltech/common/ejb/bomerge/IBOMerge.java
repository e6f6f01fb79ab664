/*
 * Declares the remote merge component: sheet merging, sheet and set-instance creation, rule checks
 * and copies, and dimension and sheet/set queries. Every method takes a string key as its first
 * argument and may throw ServerException or RemoteException. IBOMergeAdapter supplies that key and
 * converts types for callers.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.web.IArisWebComponent;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;

import java.rmi.RemoteException;

public interface IBOMerge extends IArisWebComponent {
    /**
     * Returns a StubHolder rather than data; the adapter turns it into an IProgressBI through
     * IProgressConvertor.
     */
    public StubHolder mergeSheets(String key, VBOMergeMatrix matrix, VBOMergeParam param) throws ServerException, RemoteException;
    public VNodeId createSheet(String key, long dbId, VNodeId sheetTypeId, VNodeId setDefId, String sheetName) throws ServerException, RemoteException;
    public VNodeId createSetInstance(String key, long dbId, VNodeId setDefId, String sheetTypeName, VNodeId instancedSheetId) throws ServerException, RemoteException;
    public boolean checkRules(String key, VBOMergeMatrix matrix) throws ServerException, RemoteException;
    public boolean checkRulesForIds(String key, long sourceDbId, long targetDbId) throws ServerException, RemoteException;
    public VBODimensions getDimensions(String key, long id) throws ServerException, RemoteException;
    public VBOSetDefData[] getSheetsAndSetsForDB(String key, long id) throws ServerException, RemoteException;
    public VBOSetDefData[] getSheetsForSet(String key, long id, VNodeId setId) throws ServerException, RemoteException;
    public VBOSheetIdRulesId[] copyRules(String key, long sourceMP, long targetMP, VNodeId[] sheetsIds) throws ServerException, RemoteException;
}
