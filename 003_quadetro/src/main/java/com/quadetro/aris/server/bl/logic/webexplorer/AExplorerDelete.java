/*
 * Deletes explorer items selected by a client. Node ids are turned into OIDs and grouped by table
 * id; an empty request does nothing, and a request spanning more than one table id fails with code
 * 40216. The table id of the first OID then picks the remover: 20 goes to groups, 25 to object
 * definitions, 30 to models, and 44 or 45 to shortcuts. removeModels either takes this path or
 * removes models together with their objects and reports ids back through a holder.
 */
package com.quadetro.aris.server.bl.logic.webexplorer;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException;
import com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException;
import com.quadetro.aris.common.IBLErrorCodes;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.dlcustom.schema.aris.IArisConstants;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IObjDef;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

class AExplorerDelete
implements IBLErrorCodes,
IArisConstants {
    /**
     * permittedHooks reaches only the group and object definition removers, and a
     * RemoveQuestionException from them propagates to the caller. Any table id outside the listed
     * cases deletes nothing.
     */
    public static void remove(long lSessionId, VNodeId[] itemIds2Remove, int permittedHooks) throws ServerException, RemoveQuestionException {
        IOID[] ioids = AExplorerDelete.getIOIDs(lSessionId, itemIds2Remove);
        if (null == ioids || 0 == ioids.length) {
            return;
        }
        switch (ioids[0].getTableID()) {
            case 20: {
                AExplorerDelete.removeGroup(ioids, lSessionId, permittedHooks);
                break;
            }
            case 25: {
                AExplorerDelete.removeObjDef(ioids, lSessionId, permittedHooks);
                break;
            }
            case 30: {
                AExplorerDelete.removeModel(ioids, lSessionId);
                break;
            }
            case 44: 
            case 45: {
                AExplorerDelete.removeShortcut(ioids, lSessionId);
            }
        }
    }

    /**
     * Example: two model ids plus one group id give two table-id groups, and the call fails. Three
     * model ids give one group, returned as an array of three.
     */
    private static IOID[] getIOIDs(long lSessionId, VNodeId[] itemIds2Remove) throws ServerException {
        Map<Integer, Collection<IOID>> itemKindMap = AExplorerDelete.getIOIDsSortedForItemKinds(itemIds2Remove);
        Collection<Collection<IOID>> itemsOfOneItemKinds = itemKindMap.values();
        if (null == itemsOfOneItemKinds || 0 == itemsOfOneItemKinds.size()) {
            return new IOID[0];
        }
        if (1 != itemsOfOneItemKinds.size()) {
            throw AWebExceptionFactory.createServerException(40216, "EXPLORER.DELETE.OnlyOneItemKind.ZZZ", lSessionId, false);
        }
        Collection<IOID> lToReturn = itemsOfOneItemKinds.iterator().next();
        return lToReturn.toArray(new IOID[lToReturn.size()]);
    }

    /**
     * Keys are table ids; each list keeps its ids in input order.
     */
    private static Map<Integer, Collection<IOID>> getIOIDsSortedForItemKinds(VNodeId[] itemIds2Remove) {
        HashMap<Integer, Collection<IOID>> result = new HashMap<Integer, Collection<IOID>>();
        for (VNodeId nodeId : itemIds2Remove) {
            IOID itemToRemove = ABLHelper.createOID(nodeId);
            Integer itemKind = itemToRemove.getTableID();
            Collection<IOID> itemsForItemKind = result.get(itemKind);
            if (null == itemsForItemKind) {
                itemsForItemKind = new LinkedList<IOID>();
                result.put(itemKind, itemsForItemKind);
            }
            itemsForItemKind.add(itemToRemove);
        }
        return result;
    }

    /**
     * Without removeObjects, the models go through remove with permittedHooks 4, and returnValue
     * stays untouched.
     */
    public static void removeModels(long sessionId, VNodeId[] vModels, boolean removeObjects, NodeIdListHolder returnValue) throws ServerException, RemoveQuestionException {
        if (!removeObjects) {
            AExplorerDelete.remove(sessionId, vModels, 4);
        } else {
            AExplorerDelete.removeModelsWithObjects(sessionId, vModels, returnValue);
        }
    }

    private static void removeModelsWithObjects(long lSessionId, VNodeId[] itemIds2Remove, NodeIdListHolder returnValue) throws ServerException, RemoveQuestionException {
        IOID[] ioids = AExplorerDelete.getIOIDs(lSessionId, itemIds2Remove);
        if (null == ioids || 0 == ioids.length) {
            return;
        }
        try {
            AModelWithObjectsRemover remover = new AModelWithObjectsRemover(lSessionId, ioids);
            // The remover's result is what fillResult reads to report ids.
            Object result = remover.runWithPossibleRemoveOrPermissionException();
            AExplorerDelete.fillResult(result, returnValue);
        } catch (RemovePermissionException e) {
            throw AWebExceptionFactory.createException(((Exception)e), 40222L, false);
        } catch (AULException e) {
            // Other repository failures are reported as the generic error 40002.
            throw AWebExceptionFactory.createServerException(40002, "GENERAL.UnknownError.STR", lSessionId, false);
        }
    }

    /**
     * Fills the holder only when the remover returned a collection; otherwise it keeps its prior
     * value. Each element is read as IObjDef, and its OID becomes a node id in iteration order.
     */
    private static void fillResult(Object result, NodeIdListHolder returnValue) throws AULException {
        if (result instanceof Collection) {
            Collection<IObjDef> models = (Collection<IObjDef>)result;
            returnValue.value = new VNodeId[models.size()];
            int i = 0;
            for (IObjDef model : models) {
                returnValue.value[i++] = ABLHelper.createNodeId(model.getOID());
            }
        }
    }

    private static void removeGroup(IOID[] groups, long lSessionId, int permittedHooks) throws ServerException, RemoveQuestionException {
        try {
            // Permission failures become code 40222, while a RemoveQuestionException passes
            // through to the caller.
            new AGroupRemover(lSessionId, groups, permittedHooks).runWithPossibleRemoveOrPermissionException();
        } catch (RemovePermissionException e) {
            throw AWebExceptionFactory.createException(((Exception)e), 40222L, false);
        }
    }

    private static void removeModel(IOID[] models, long lSessionId) throws ServerException {
        try {
            new AModelRemover(lSessionId, models).runWithPossibleRemoveOrPermissionException();
        } catch (RemoveQuestionException | RemovePermissionException removeQuestionException) {
        }
    }

    private static void removeShortcut(IOID[] shortcuts, long lSessionId) throws ServerException {
        try {
            new AShortcutRemover(lSessionId, shortcuts).runWithPossibleRemoveOrPermissionException();
        } catch (RemoveQuestionException | RemovePermissionException removeQuestionException) {
        }
    }

    private static void removeObjDef(IOID[] objDefs, long lSessionId, int permittedHooks) throws ServerException, RemoveQuestionException {
        try {
            // Handled like removeGroup: permission failures map to 40222, and questions propagate.
            new AObjDefRemover(lSessionId, objDefs, permittedHooks).runWithPossibleRemoveOrPermissionException();
        } catch (RemovePermissionException e) {
            throw AWebExceptionFactory.createException(((Exception)e), 40222L, false);
        }
    }
}
