package com.quadetro.aris.server.bl.logic.sapconnectivity.tce;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.testcompositionenvironment.ATCEObject;
import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEObject;
import com.quadetro.aris.server.bl.logic.sapconnectivity.properties.AConnectivityErrorCodeBundle;
import com.quadetro.aris.server.bl.logic.sapconnectivity.tce.common.ITCEExtension;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * ATCEExecutor performs all actions concerning the testcompositionvector.
 */
public class ATCEExecutor {

    /**
     * Get the children of the object.
     */
    public ITCEServerObject[] getChildren(ATCEServerObject tceObj) throws ATCEException {
        try {
            return tceObj.getChildren();
        } catch (AULException e) {
            // AULException is always wrapped as ERROR_CANNOTBE with an empty error code. The
            // original stays attached as the cause.
            throw new ATCEException(TCEError.ERROR_CANNOTBE, "", e.getMessage(), e);
        }
    }
    
    /**
     * Create a model-root element.
     * This is used to store information about the source-model of an imported testcase.
     */
    public ITCEServerObject createRoot(IOID oidModel, String modelName, ATCEState tceState)
            throws ATCEException {

        try {
            ATCERoot aTCERoot = new ATCERoot(tceState, oidModel, modelName);
            // create must run before save. Any AULException from either call is wrapped.
            aTCERoot.create();
            aTCERoot.save();     
            
            return aTCERoot;
        } catch (AULException e) {
            throw new ATCEException(TCEError.ERROR_CANNOTBE, "", e.getMessage(), e);
        }
    }
    
    /**
     * Gets all model-root elements.
     * This is used to display information about the source-model(s) of an imported testcase.
     */
    public ITCEServerObject[] getRoots(ATCEState tceState) throws ATCEException,
                                                                  AULException {
        return ATCERoot.getRoots(tceState);
    }
    
    /** Create the children of the given object. */
    public ITCEObject[] createChildren(IOID[] arOccOids,
                                                   ITCEServerObject tcedef, 
                                                   ATCEState tceState, 
                                                   int position,
                                                   String variantName) throws ATCEException {
        // The array has one entry per OID. An empty array makes createObjectsFromOids take the
        // copyCreate branch and create one object with no source.
        ASourceInfo[] asiContent = new ASourceInfo[arOccOids.length];
        for (int i = 0; i < arOccOids.length; i++) {
            // for now symboltype is always -1
            asiContent[i] = new ASourceInfo(arOccOids[i], -1, null); 
        }
        // keepCalms is true here, so each top-level entry is created singly through
        // createSingleObjDefs.
        Collection<ITCEObject> ret = createObjectsFromOids(tceState, asiContent, tcedef, position, variantName, true);
        return ret.toArray(new ITCEObject[ret.size()]);
    }

    /**
     * Move the object.
     */
    public ITCEServerObject move(ATCEServerObject tceDef,
                                 ITCEObject newParent, 
                                 int nPos, 
                                 ATCEState state) throws AULException, ATCEException {
        
        // check, if tceobjdef has children and if children exceed the maximum allowed depth
        checkDepthConsistency(tceDef, newParent.getLevel(), 1, state);
        
        // The move happens only after the whole subtree passed the depth check, so a failing check
        // leaves the tree unchanged.
        tceDef.move(newParent, nPos); 
        return tceDef;
    }
    
    /**
     * Check, if there is a maximum limit about the depth of the tree.
     * If yes, check if the original source is master or not. If it is no master, it is not allowed 
     * to move objects to the last level of the tree.
     */
    private void checkDepthConsistency(ATCEServerObject serverObj, int newParentLevel, int depth, ATCEState state) throws ATCEException, AULException {
        // depth is 1 for the moved object and grows by one per generation. Example: maxDepth 3 and
        // newParent level 1: the object lands on 2, a child on 3 (must have a master), and a
        // grandchild on 4 is rejected.
        if (state.getOptions().getMaxDepth() != -1 && newParentLevel+depth > state.getOptions().getMaxDepth()) { // newParent => maxDepth
            // must be error
            throw new ATCEException(TCEError.ERROR_SOURCE_DEPTH_TO_LARGE, 
                    AConnectivityErrorCodeBundle.getErrorCode("TCE_0009_MOVE_PATH_TO_DEEP.ERR"),
                    state.getErrorCodeResourceString("TCE_0009_MOVE_PATH_TO_DEEP.ERR", false));
            
        } else if (newParentLevel+depth == state.getOptions().getMaxDepth() && hasNoMaster(serverObj)) { // newParent == lastLevel
            throw new ATCEException(TCEError.ERROR_SOURCE_DEPTH_TO_LARGE, 
                    AConnectivityErrorCodeBundle.getErrorCode("TCE_0012_MOVE_NO_VARIANT_ON_FINAL_LEVEL.ERR"),
                    state.getErrorCodeResourceString("TCE_0012_MOVE_NO_VARIANT_ON_FINAL_LEVEL.ERR", false));
        }
        
        // Recursion covers the entire subtree. The first violation found aborts the move with an
        // exception.
        ITCEServerObject[] children = serverObj.getChildren();
        for (ITCEServerObject child : children) {
            checkDepthConsistency((ATCEServerObject) child, newParentLevel, depth+1, state);
        }
    }
    
    /**
     * Checks, if the original context of the serverObject is no master. If the is none, return true.
     */
    private boolean hasNoMaster(ATCEServerObject serverObject) {
        // No source OID counts as no master. Otherwise only a saved source OID equal to the NULL
        // OID counts as no master.
        return serverObject.getSourceOid() == null ? true :
            serverObject.getSaveSourceOid().equals(AServerRuntime.theInstance().getOIDFactory().getNULLOID());
    }
    
    /**
     * Delete the object.
     */
    public void delete(ATCEObjDef tceDef) throws AULException, ATCEException {
        // delete only marks the object; save persists the change.
        tceDef.delete();
        tceDef.save();
    }

    /**
     * Rename the object.
     */
    public void rename(ATCEObjDef tceDef, String newName) throws AULException, ATCEException{
        tceDef.rename(newName);
        tceDef.save();
    }
    
    /**
     * Synchronize the object with the original data.
     */
    public void synchronize(ATCEServerObject tceObj) throws ATCEException{
        
        try {
            // The object is synchronized at its own position. If it was deleted, its children are
            // not touched.
            ATCEObjDef.SYNCHRESULT res = ((ATCEObjDef)tceObj).synchronize(tceObj.getPosition());
            if (res != ATCEObjDef.SYNCHRESULT.DELETED) {
                synchronizeChildren(tceObj);
            }
            
        } catch (AULException e) {
            throw new ATCEException(TCEError.ERROR_CANNOTBE, "", e.getMessage(), e);
        } 
        
    }

    /**
     * Synchronize all children of the object with the original data.
     */
    private void synchronizeChildren (ATCEServerObject tceObj) throws ATCEException, AULException{
        // Each deletion shifts later siblings down by one. Example: children at 0, 1, 2 with child
        // 0 deleted means child 1 is synchronized at position 0.
        int deleted = 0;
        ITCEServerObject[] children = tceObj.getChildren();
        for (ITCEServerObject item: children) {
            // getChildren is read once, so the positions stored in it go stale after deletions.
            // Subtracting deleted corrects for that.
            ATCEObjDef.SYNCHRESULT res = ((ATCEObjDef)item).synchronize(item.getPosition() - deleted);
            if ( res == ATCEObjDef.SYNCHRESULT.DELETED) {
                deleted++;
                continue;   //nothing to do
            }
            
            //if  synchronized nonvariant, normal or ischild or isvariant:
            synchronizeChildren((ATCEObjDef)item);
        }
    }
    
    /**
     * Create objdefs from ASourceInfos.
     * 
     * @param tceState referenced ATCEState
     * @param asiContent ASourceInfos to add
     * @param parent ITCEServerObject under which to insert elements
     * @param position position after which elements should be added
     * @param variantName name of variant
     * @param keepCalms implicate, that the root is a "copyCreate" so not every element needs to be created, but dedicatedly
     *                      all master-defs and their children has to be added anyhow.
     * @return Added elements
     * @throws ATCEException 
     */
    private Collection<ITCEObject> createObjectsFromOids(ATCEState tceState, ASourceInfo[] asiContent, 
            ITCEServerObject parent, int position, String variantName, boolean keepCalms) throws ATCEException {
        try {
            Collection<ITCEObject> ret = new ArrayList<ITCEObject>();
            // The copyCreate special case: there is no source, so a single empty object is created
            // under the parent.
            if (keepCalms && asiContent.length == 0) {
                // special variant for copyCreate
                ITCEServerObject src = createTCEObject(tceState, null, parent, position, variantName);
                if (src != null) {
                    ret.add(src);
                }
                
                return ret;
            } else {
                // usual operation
                int iIncPosition = 0; // increases position with every iteration
                // Only the single path fills ret. The multi path returns an empty collection, so
                // nested calls never report their children.
                if (keepCalms) {
                    createSingleObjDefs(tceState, asiContent, parent, position, variantName, ret, iIncPosition);
                } else if (tceState.getOptions().isWithAssignments() || parent instanceof ATCEModel) {
                    createMultiObjDefs(tceState, asiContent, parent, position, variantName, iIncPosition);                
                }
            }
            
            return ret;
        } catch (AULException e) {
            throw new ATCEException(TCEError.ERROR_CANNOTBE, "", e.getMessage(), e);
        }
    }
    
    /**
     * Create normal children - called by copyCreate method.
     */
    private void createSingleObjDefs(ATCEState tceState, ASourceInfo[] asiContent, ITCEObject parent, int position,
             String variantName, Collection<ITCEObject> ret, int iIncPosition) throws ATCEException, AULException {
        for (ASourceInfo asi : asiContent) {
            ITCEServerObject src = createTCEObject(tceState, asi, parent, position + iIncPosition++, variantName);
            if (src != null) {
                // A max depth of -1 means unlimited. Children are added only while the new object
                // is above the last allowed level.
                if (tceState.getOptions().getMaxDepth() == -1 || src.getLevel() < tceState.getOptions().getMaxDepth()) {
                    // Children always start at position 0 under the new object and go through the
                    // non-keepCalms path.
                    createObjectsFromOids(tceState, src.getSourceChildren(), src, 0, variantName, false);
                }
                ret.add(new ATCEObject(src.getName(), src.getOid(), src.getSourceOid(), src.getParentOid(), 
                        src.getLevel(), src.getPosition(), src.getSymbolNum()));
                
                // The added-models tracking is cleared after each top-level object, so the next
                // sibling starts fresh.
                tceState.resetAddedModels();
            }
        }
    }
    
    /**
     * Create objdef-functions in multi-mode.
     * This creates many objdefs with one api-call with help of the UserObjectManager
     * to increase the speed, especially if many objdefs need to be created.
     */
    private void createMultiObjDefs(ATCEState tceState, ASourceInfo[] asiContent, ITCEServerObject parent, int position,
             String variantName, int iIncPosition) throws ATCEException, AULException {
        // collect all guids which are valid, so we can restore the "already created defs" map
        Set<IGUID> validGuids = new HashSet<IGUID>();
        
        // split content into parts less or equal to multiDef limit
        ASourceInfo[] asiContentPart = getShare(asiContent, iIncPosition, iIncPosition + ATCEMultiObjDef.MAX_CONTENT);
        // getShare returns an empty array once the start index passes the end of asiContent. That
        // ends the loop.
        while (asiContentPart.length > 0) {
            // use multi def
            ATCEMultiObjDef tceMultiDef = createTCEObjects(tceState, asiContentPart, parent, position + iIncPosition);
            iIncPosition += ATCEMultiObjDef.MAX_CONTENT; // increase incPosition, we added more values
            
            // afterwards create all children, but who didn't fit anywhere
            for (int i = 0; i < asiContentPart.length; i++) {
                // setCurrent must come before isValid, getLevel and getSourceChildren, because
                // those read the current entry.
                tceMultiDef.setCurrent(i);
                if (tceMultiDef.isValid(i)) {
                    validGuids.add(asiContentPart[i].getModelGuid());
                    if (tceState.getOptions().getMaxDepth() == -1 || tceMultiDef.getLevel() < tceState.getOptions().getMaxDepth()) {
                        ASourceInfo[] childOccOids = tceMultiDef.getSourceChildren();
                        if (childOccOids.length != 0) {
                            createObjectsFromOids(tceState, childOccOids, tceMultiDef, 0, variantName, false);
                        }
                    }
                }
            }
            asiContentPart = getShare(asiContent, iIncPosition, ATCEMultiObjDef.MAX_CONTENT);
        }
        // cleanup guid references
        for (IGUID guid : validGuids) {
            // Removal waits until every chunk and its children are created, so the map still holds
            // these models while the nested calls run.
            tceState.removeAlreadyAddedModel(guid, parent.getSourceOid());
        }
    }
    
    /**
     * Get a share from a source-array, with position and size given, but never
     * larger than the whole array.
     */
    private ASourceInfo[] getShare(ASourceInfo[] asiContent, int iStartPosition, int iMaxSize) {
        // Example: 5 entries, start 4, size 3 gives one element. Start 5 or higher gives an empty
        // array.
        Collection<ASourceInfo> subContent = new ArrayList<ASourceInfo>(iMaxSize);
        if (iStartPosition < asiContent.length) {
            for (int i = iStartPosition; i < iStartPosition + iMaxSize && i < asiContent.length; i++) {
                subContent.add(asiContent[i]);
            }
        }
        return subContent.toArray(new ASourceInfo[subContent.size()]);
    }
    
    /**
     * Create many ATCEObjDefs in multi-mode, given as ATCEMultiObjDef.
     */
    private ATCEMultiObjDef createTCEObjects(ATCEState tceState, ASourceInfo[] asiContent, ITCEObject parent, int position)
            throws ATCEException {
        try {
            // All entries share one parent, and every entry sits one level below it.
            ATCEMultiObjDef aTCEObjDef = new ATCEMultiObjDef(tceState, null, asiContent, 
                    parent.getOid(), parent.getLevel() + 1, position);
            for (int i = 0; i < asiContent.length; i++) {
                aTCEObjDef.setCurrent(i);
                // A rejected entry is skipped and an error is recorded on the state. The other
                // entries are still created.
                if (tceState.getExtension().isAllowed(aTCEObjDef)) {
                    aTCEObjDef.create();
                    tceState.getExtension().addAdditionalContent(aTCEObjDef);    
                } else {
                    tceState.setError(TCEError.ERROR_NOT_ALLOWED_BY_EXTENSION, 
                            tceState.getErrorCodeResourceString("TCE_0014_NOT_ALLOWED_BY_EXTENSION.ERR", false));
                }
            }
            // A single save covers every entry created above. Failing entries are caught later
            // through isValid.
            aTCEObjDef.save();
            return aTCEObjDef;
        } catch (AULException e) {
            throw new ATCEException(TCEError.ERROR_CANNOTBE, "", e.getMessage(), e);
        } catch (ITCEExtension.ATCEExtensionException ex) {
            throw new ATCEException(TCEError.ERROR_CANNOTBE, "", ex.getMessage(), ex);
        }
    }
    
    /**
     * Creates an object, supports models/objDefs/occs(models)
     */
    private ITCEServerObject createTCEObject(ATCEState tceState, ASourceInfo asi, ITCEObject parent,
            int position, String variantName) throws ATCEException {
        try {
            ATCEServerObject src = null;
            if (asi == null) {
                // special variant for copyCreate
                src = new ATCEObjDef(tceState, null, (IOID) null, parent.getOid(), parent.getLevel() + 1, 
                        position, variantName, -1, ATCEServerObject.Operation.CREATE);
                    
            } else {
                // Only table IDs 33, 30 and 25 are handled. Any other ID leaves src null, and the
                // method returns null.
                switch (asi.getOid().getTableID()) {
                    case 33: {
                        // for occurance we need to get the def-guid from the database, otherwise
                        // we don't have a good sort up for the guids
                        ASourceInfo defSrc = getDefOidFromOcc(asi.getOid(), tceState);
                        src = new ATCEObjDef(tceState, null, defSrc, parent.getOid(), parent.getLevel() + 1, position, variantName, ATCEServerObject.Operation.CREATE);
                    }
                    break;
                    
                    case 30: {
                        // model
                        src = new ATCEModel(tceState, null, asi.getOid(), parent.getOid(), parent.getLevel() + 1, position);
                    }
                    break;
                    
                    case 25: {
                        // object definition
                        src = new ATCEObjDef(tceState, null, asi, parent.getOid(), parent.getLevel() + 1, position, variantName, ATCEServerObject.Operation.CREATE);
                    }
                    break;
                }
            }
            // isAllowed is evaluated before the null check, so the extension also receives a null
            // src.
            boolean allowed = tceState.getExtension().isAllowed(src);
            if (src != null && allowed
                    && ATCEModelHelper.isTCEDefAddable(parent.getOid(), src.getSourceOid(), src.getName(), tceState)) {
                try {
                    src.create();
                } catch (ATCEException atce) {
                    // An unsupported source type is reported on the state and yields null. Every
                    // other TCE error propagates.
                    if (atce.getTCEError() == TCEError.ERROR_SOURCE_IS_NO_FUNCTION) {
                        String message = tceState.getErrorCodeResourceString("TCE_0013_ADD_UNSUPPORTED_TYPE.ERR", false, src.getName());
                        tceState.setError(TCEError.ERROR_SOURCE_IS_NO_FUNCTION, message);
                        return null;
                    } else {
                        throw atce;
                    }
                    
                }
                // Extension content is added after create and before save, so it is persisted
                // together with the object.
                tceState.getExtension().addAdditionalContent(src);
                src.save();    
                return src;
            } else if (!allowed) {
                tceState.setError(TCEError.ERROR_NOT_ALLOWED_BY_EXTENSION,
                        tceState.getErrorCodeResourceString("TCE_0014_NOT_ALLOWED_BY_EXTENSION.ERR", false));
                return null;
            }
        } catch (AULException e) {
            throw new ATCEException(TCEError.ERROR_CANNOTBE, "", e.getMessage(), e);
        } catch (ITCEExtension.ATCEExtensionException ex) {
            throw new ATCEException(TCEError.ERROR_CANNOTBE, "", ex.getMessage(), ex);
        }
        return null;
    }
    
    /**
     * Get the DefOid from an ObjOcc.
     * @param oidOcc ObjOccOid
     * @param tceState referenced tceState
     * @return ASourceInfo
     * @throws ATCEException 
     */
    private ASourceInfo getDefOidFromOcc(IOID oidOcc, ATCEState tceState) throws ATCEException {
        try {
            // The occurrence is loaded inside the state's transaction. The cast assumes the loaded
            // object is an IObjOcc.
            IObjOcc occ = (IObjOcc) tceState.getUserObjectManager().loadArisObjects(13108, 
                    new AUCParam[] { new AUCParamOID(oidOcc) },
                    tceState.getTransaction()).getArisObject(oidOcc);
            return new ASourceInfo(occ.getDefinition().getOID(), occ.getSymbolNum(), occ.getModel().getGUID());
        } catch (AULException e) {
            throw new ATCEException(TCEError.ERROR_CANNOTBE, "", e.getMessage(), e);
        } finally {
            try {
                // The commit runs on success and on failure. An exception thrown here replaces any
                // exception already propagating from the try block.
                tceState.getUserObjectManager().commitTransactionNoRelease(tceState.getTransaction());
            } catch (AULException e) {
                throw new ATCEException(TCEError.ERROR_CANNOTBE, "", e.getMessage(), e);
            }
        }
    }
}
