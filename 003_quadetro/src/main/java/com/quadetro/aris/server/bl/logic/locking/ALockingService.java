package com.quadetro.aris.server.bl.logic.locking;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aris.AArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.locking.logic.ALockModelAlgorithm;
import com.quadetro.aris.server.bl.logic.locking.logic.ALockObjDefAlgorithm;
import com.quadetro.aris.server.bl.logic.locking.logic.ALockOwnerType;
import com.quadetro.aris.server.bl.logic.locking.logic.AParameterChecker;
import com.quadetro.aris.server.bl.logic.locking.logic.AServiceLockedInformation;
import com.quadetro.aris.server.bl.logic.locking.logic.AUnlockModelAlgorithm;
import com.quadetro.aris.server.bl.logic.locking.logic.AUnlockObjDefAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.ACollectionHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Entry point for the locking use cases. It holds the database session of one user session, looked
 * up once in the constructor, and every query and lock or unlock run uses that session.
 */
public class ALockingService {

	private AArisDbSession m_DbSession;
    
    public ALockingService(long p_lUserSessionId) {
        // The cast requires that the session registered for this id is an AArisDbSession; any
        // other session type fails here with a ClassCastException.
        m_DbSession = (AArisDbSession) ADbSession.getDbSession(p_lUserSessionId);
    }
        
    /**
     * 
     * @param p_userOID -- if null -> returns models of all users
     * @return List of ALockEntry -- each entry contains info about one locked model and the user who locked this model
     * @throws AException
     */
    public List<ALockEntry> getLockedModelsByUser(IOID p_userOID) throws AException {
        // Each query opens its own AServiceLockedInformation and closes it in finally, so it is
        // released even when the query throws AException. The other queries below follow the same
        // pattern.
        AServiceLockedInformation info = new AServiceLockedInformation(getDbSession());
        try {
            return info.getLockedModelsByUser(p_userOID);
        } finally {
            info.closeSession();
        }
    }
    
    /**
     * 
     * @param p_userOID -- models that are locked by this user
     * @param p_groupOID -- models that are in this group
     * @param p_bInculdeSubgroups -- if true -> models of subgroups of p_groupOID are considered also
     * @return -- List of ALockEntry -- each entry contains info about one locked model and the user who locked this model
     * @throws AException
     */
    public List<ALockEntry> getLockedModelsByUserAndGroup(IOID p_userOID, IOID p_groupOID, boolean p_bInculdeSubgroups) throws AException {
        AServiceLockedInformation info = new AServiceLockedInformation(getDbSession());
        try {
            return info.getLockedModelsByUserAndGroup(p_userOID, p_groupOID, p_bInculdeSubgroups);
        } finally {
            info.closeSession();
        }
    }
    
    /**
     * 
     * @param p_groupOID -- models that are in this group and all of the subgroups
     * @param p_bInculdeSubgroups -- if true -> models of subgroups of p_groupOID are considered also
     * @return -- List of ALockEntry -- each entry contains info about one locked model and the group where this model is located
     * @throws AException
     */
    public List<ALockEntry> getLockedModelsByGroup(IOID p_groupOID, boolean p_bInculdeSubgroups) throws AException {
        AServiceLockedInformation info = new AServiceLockedInformation(getDbSession());
        try {
            return info.getLockedModelsByGroup(p_groupOID, p_bInculdeSubgroups);
        } finally {
            info.closeSession();
        }
    }
    
    /**
     * 
     * @param p_userOID -- if null -> returns objDefs of all users
     * @return List of ALockEntry -- each entry contains info about one locked objectDefinition and the user who locked this objectDefinition
     * @throws AException
     */
    public List<ALockEntry> getLockedObjDefsByUser(IOID p_userOID) throws AException {
        AServiceLockedInformation info = new AServiceLockedInformation(getDbSession());
        try {
            return info.getLockedObjDefsByUser(p_userOID);
        } finally {
            info.closeSession();
        }
    }
    
    /**
     * 
     * @param p_userOID -- objDefs that are checked out by this user
     * @param p_groupOID -- objDefs that are in this group
     * @param p_bInculdeSubgroups -- if true -> objDefs of subgroups of p_groupOID are considered also
     * @return -- List of ALockEntry -- each entry contains info about one locked objDef and the user who locked this objDef
     * @throws AException
     */
    public List<ALockEntry> getLockedObjDefsByUserAndGroup(IOID p_userOID, IOID p_groupOID, boolean p_bInculdeSubgroups) throws AException {
        AServiceLockedInformation info = new AServiceLockedInformation(getDbSession());
        try {
            return info.getLockedObjDefsByUserAndGroup(p_userOID, p_groupOID, p_bInculdeSubgroups);
        } finally {
            info.closeSession();
        }
    }
    
    /**
     * 
     * @param p_groupOID -- locked objDefs that are in this group
     * @param p_bInculdeSubgroups -- if true -> objDefs of subgroups of p_groupOID are considered also
     * @return -- List of ALockEntry -- each entry contains info about one locked objectDefinition and the group where this objectDefinition is located
     * @throws AException
     */
    public List<ALockEntry> getLockedObjDefsByGroup(IOID p_groupOID, boolean p_bInculdeSubgroups) throws AException {
        AServiceLockedInformation info = new AServiceLockedInformation(getDbSession());
        try {
            return info.getLockedObjDefsByGroup(p_groupOID, p_bInculdeSubgroups);
        } finally {
            info.closeSession();
        }
    }    

    
    /**
     * The array is passed through unchanged. An empty result means nothing was found for these
     * OIDs.
     */
    public List<ALockEntry> getModelLockInfo(IOID[] p_modelOIDs) throws AException {
        AServiceLockedInformation info = new AServiceLockedInformation(getDbSession());
        try {
            return info.getModelLockInfo(p_modelOIDs);
        } finally {
            info.closeSession();
        }
    }
    
    public List<ALockEntry> getObjDefLockInfo (IOID[] p_objDefOIDs) throws AException {
        AServiceLockedInformation info = new AServiceLockedInformation(getDbSession());
        try {
            return info.getObjDefLockInfo(p_objDefOIDs);
        } finally {
            info.closeSession();
        }
    }
    
    /**
     * 
     * @param p_objDefOID objDef that is possibly contained in models
     * @return List of ALockEntry -- each entry contains info about one contained locked model
     * @throws AException
     */
    public List<ALockEntry> isLockedByModels(IOID p_objDefOID) throws AException {
        AServiceLockedInformation info = new AServiceLockedInformation(getDbSession());
        try {
            return info.isLockedByModels(p_objDefOID);
        } finally {
            info.closeSession();
        }
    }
    
    /**
     * This overload and the two that follow forward to the full variants with a null comment.
     */
    public void lockModels(ILockProgress p_Progress, IOID[] p_modelOIDs, boolean p_bPermanent){
        lockModels(p_Progress, p_modelOIDs, p_bPermanent, null);
    }
    
    public void lockObjDefs(ILockProgress p_Progress, IOID[] p_objDefOIDs) {
        lockObjDefs(p_Progress, p_objDefOIDs, null);
    }
    
    public void lockGroups(ILockProgress p_Progress, IOID[] p_groupOIDs, boolean p_bInculdeSubgroups, eLockActionType p_lockActionTypeMode, boolean p_bPermanent){
        lockGroups(p_Progress, p_groupOIDs, p_bInculdeSubgroups, p_lockActionTypeMode, p_bPermanent, null);
    }
    
    
    /**
     * Locks given models. The claiming user will be the owner.
     * @param p_Progress progress
     * @param p_modelOIDs the models that should be locked
     * @param p_bPermanent true = lock permanent (if this argument is false -> transient lock)
     */
    public void lockModels(ILockProgress p_progress, IOID[] p_modelOIDs, boolean p_bPermanent, String p_comment) {
        ALockModelAlgorithm algo = new ALockModelAlgorithm(p_progress, getDbSession(), p_modelOIDs, p_bPermanent, p_comment);
        algo.execute();
    }
    
    /**
     * Locks given models. The owner of the object will be the owner of the lock.
     * @param p_progress progress
     * @param p_modelOIDs the models that should be locked
     * @param p_bPermanent true = lock permanent (if this argument is false -> transient lock)
     * @param p_comment comment
     */
    public void lockModelsWithRighs(ILockProgress p_progress, IOID[] p_modelOIDs, boolean p_bPermanent, String p_comment) {
        // This differs from lockModels only in passing ALockOwnerType.CURRENT. Without that
        // argument, the algorithm's default owner type applies.
        ALockModelAlgorithm algo = new ALockModelAlgorithm(p_progress, getDbSession(), p_modelOIDs, p_bPermanent, p_comment, ALockOwnerType.CURRENT);
        algo.execute();
    }
    
    /**
     * Locks given objDefs. The claiming user will be the owner.
     * @param p_progress progress
     * @param p_objDefOIDs the objDefs, that should be locked
     * @param p_comment comment
     */    
    public void lockObjDefs(ILockProgress p_progress, IOID[] p_objDefOIDs, String p_comment) {
        ALockObjDefAlgorithm algo = new ALockObjDefAlgorithm(p_progress, getDbSession(), p_objDefOIDs, p_comment);
        algo.execute();
    }
    
    /**
     * Locks given objDefs. The owner of the object will be the owner of the lock.
     * @param p_progress progress
     * @param p_objDefOIDs the objDefs, that should be locked
     * @param p_comment comment
     */        
    public void lockObjDefsWithRights(ILockProgress p_progress, IOID[] p_objDefOIDs, String p_comment) {
        ALockObjDefAlgorithm algo = new ALockObjDefAlgorithm(p_progress, getDbSession(), p_objDefOIDs, p_comment, ALockOwnerType.CURRENT);
        algo.execute();
    }
    
    /**
     * Locks all objDefs, which are somehow located beyond the given groups, and that users have right to!
     * Also the models beyond the groups will be locked, if the user has the rights.
     * @param p_Progress progress
     * @param p_groupOIDs models/objDefs, that are somehow located beyond the groups will be locked
     * @param p_bInculdeSubgroups if true the subgroups also will be considered
     * @param p_lockActionTypeMode defines -> only models | only objDefs | both models and objDefs
     * @param p_bPermanent if true the action is permanent (here: the locking)
     * @param p_comment comment
     */    
    public void lockGroups(ILockProgress p_Progress, IOID[] p_groupOIDs, boolean p_bInculdeSubgroups, eLockActionType p_lockActionTypeMode, boolean p_bPermanent, String p_comment){
        // A null array is rejected before any read. An empty array reads nothing and ends through
        // handleEmptyGroups.
        AParameterChecker.checkNull(p_groupOIDs, "p_groupOIDs");
        // The reader gathers OIDs into sets. A model or objDef reached through several groups, or
        // through a group and its parent when subgroups are included, is therefore locked only
        // once.
        AGroupContentReader groupContentReader = new AGroupContentReader(p_bInculdeSubgroups, p_lockActionTypeMode);
        try {
            groupContentReader.readContent(p_groupOIDs);
        } catch (IllegalStateException e) {
            // A failed group lookup is reported and ends the progress, as the algorithms do.
            p_Progress.setLockInfo(new ALockOperationInfo(ALockOperationInfo.DATABASE_QUERY_FAILED, e.getMessage()));
            p_Progress.setResult(new ArrayList<ALockEntryResult>());
            p_Progress.ending();
            return;
        }
        // This list starts empty rather than null, so the objDef run and handleEmptyGroups still
        // get a list when no models were found.
        List<ALockEntryResult> lockedModelsResult = new ArrayList<ALockEntryResult>();
        
        // first of all locks the models, and then store the result, 
        // because after locking the models would get lockedObjDefs,
        // what is impossible to distinguish from already locked objDefs
        if (groupContentReader.hasModels()) {
            ALockModelAlgorithm algo = new ALockModelAlgorithm(p_Progress, getDbSession(), groupContentReader.getModelOIDs(), p_bPermanent, p_comment);
            if (groupContentReader.hasObjDefs()) {
                // do not write the result of locking models to the progress! because models and objects
                // will be locked in two subsequent calls, therefore we need to be able to merge the results
                algo.doNotSetResultToProgress();
            }
            algo.execute();
            // The model result is read only after execute, so the objDef run below can be seeded
            // with it.
            lockedModelsResult = algo.getResultList();
        }
        if (groupContentReader.hasObjDefs()) {
            ALockObjDefAlgorithm algo = new ALockObjDefAlgorithm(p_Progress, getDbSession(), groupContentReader.getObjDefOIDs(), p_comment);
            // set the result of an previous model lock to have a single result for the whole operation
            algo.setResultList(lockedModelsResult);
            algo.execute();
        }
        
        // groups do not have models nor objDefs
        handleEmptyGroups(groupContentReader, p_Progress, lockedModelsResult);
    }

    /**
     * When a group run finds nothing, no algorithm runs, so nothing else would set a result or end
     * the progress. This sends the list, which is still the initial empty one, and ends the
     * progress. p_Progress must not be null here.
     */
    private void handleEmptyGroups(AGroupContentReader groupContentReader, ILockProgress p_Progress, List<ALockEntryResult> lockedModelsResult) {
        if (!groupContentReader.hasModels() && !groupContentReader.hasObjDefs()) {
            p_Progress.setResult(lockedModelsResult);
            p_Progress.ending();
        }
    }

    /**
     * Unlocks given models -- for those, which are locked by the claiming user.
     * @param p_Progress progress
     * @param p_modelOIDs the models, that should be unlocked
     * @param p_bPermanent true = permanent (if this argument is false -> transient)
     */    
    public void unlockModels(ILockProgress p_Progress, IOID[] p_modelOIDs, boolean p_bPermanent){
        AUnlockModelAlgorithm algo = new AUnlockModelAlgorithm(p_Progress, getDbSession(), p_modelOIDs, p_bPermanent);
        algo.execute();
    }
    
    /**
     * Unlocks given objDefs -- for those, which are locked by the claiming user.
     * @param p_progress progress
     * @param p_objDefOIDs the objDefs, that should be unlocked
     * @param p_bForce true = permanent (if this argument is false -> transient)
     */    
    public void unlockObjDefs(ILockProgress p_progress, IOID[] p_objDefOIDs, boolean p_bForce) {
        AUnlockObjDefAlgorithm algo = new AUnlockObjDefAlgorithm(p_progress, getDbSession(), p_objDefOIDs, p_bForce);
        algo.execute();
    }
    
    /**
     * Unlocks all objDefs, which are somehow located beyond the given groups, and that users have right to!
     * Also the models beyond the groups will be unlocked, if the user has the rights.
     * @param p_Progress progress
     * @param p_groupOIDs models/objDefs, that are somehow located beyond the groups will be unlocked
     * @param p_bInculdeSubgroups if true the subgroups also will be considered
     * @param p_lockActionTypeMode defines -> only models | only objDefs | both models and objDefs
     * @param p_bForce if true the action is forced (here: the unlocking)
     */    
    public void unlockGroups(ILockProgress p_progress, IOID[] p_groupOIDs, boolean p_bInculdeSubgroups, eLockActionType p_lockActionTypeMode, boolean p_bForce) {
        // Mirrors lockGroups: models are unlocked first, their result is passed on to the objDef
        // run, and empty groups end through handleEmptyGroups.
        AParameterChecker.checkNull(p_groupOIDs, "p_groupOIDs");
        AGroupContentReader groupContentReader = new AGroupContentReader(p_bInculdeSubgroups, p_lockActionTypeMode);
        try {
            groupContentReader.readContent(p_groupOIDs);
        } catch (IllegalStateException e) {
            // A failed group lookup is reported and ends the progress, as the algorithms do.
            p_progress.setLockInfo(new ALockOperationInfo(ALockOperationInfo.DATABASE_QUERY_FAILED, e.getMessage()));
            p_progress.setResult(new ArrayList<ALockEntryResult>());
            p_progress.ending();
            return;
        }
        List<ALockEntryResult> unlockedModelResult = new ArrayList<ALockEntryResult>();
        
        // first of all unlocks the models, and then store the result, 
        // because after unlocking the models would get unlockedObjDefs,
        // what is impossible to distinguish from already unlocked objDefs
        if (groupContentReader.hasModels()) {
            AUnlockModelAlgorithm algo = new AUnlockModelAlgorithm(p_progress, getDbSession(), groupContentReader.getModelOIDs(), p_bForce);
            if (groupContentReader.hasObjDefs()) {
                // do not write the result of unlocking models to the progress! because models and objects
                // will be unlocked in two subsequent calls, therefore we need to be able to merge the results
                algo.doNotSetResultToProgress();
            }
            algo.execute();
            // Same hand-off as in lockGroups. With objDefs present, this list becomes the single
            // result for the whole unlock.
            unlockedModelResult = algo.getResultList();
        }
        if (groupContentReader.hasObjDefs()) {
            AUnlockObjDefAlgorithm algo = new AUnlockObjDefAlgorithm(p_progress, getDbSession(), groupContentReader.getObjDefOIDs(), p_bForce);
            // set the result of a previous model unlock to have a single result for the whole operation
            algo.setResultList(unlockedModelResult);
            algo.execute();
        }
        
        // groups do not have models nor objDefs
        handleEmptyGroups(groupContentReader, p_progress, unlockedModelResult);
    }
    
    /**
     * 
     * @return List of users 
     * @throws AException
     */
    public List<AUserInfo> getUsers () throws AException {
        AServiceLockedInformation info = new AServiceLockedInformation(getDbSession());
        try {
            return info.getUsers();
        } finally {
            info.closeSession();
        }
    }

    
    /**
     * 
     * @param p_objDefOIDs
     * @return -- groups, which are located beyond IOIDs p_objDefOIDs
     * @throws AException
     */
    public Set<AGroupInfo> getGroups (IOID[] p_objDefOIDs) throws AException {
        AServiceLockedInformation info = new AServiceLockedInformation(getDbSession());
        try {
            return info.getGroups(p_objDefOIDs);
        } finally {
            info.closeSession();
        }
    }
        
    /**
     * Selects what AGroupContentReader reads. A null mode reads neither models nor objDefs, so the
     * group operations just end the progress with an empty result.
     */
    public enum eLockActionType { MODELS, OBJECTS, MODEL_AND_OBJECTS };
    
    
    /**
     * Collects the models and/or objDefs located in the given groups.
     */
    private class AGroupContentReader {
        
        private HashSet<IOID> m_modelOIDs;
        private HashSet<IOID> m_objDefOIDs = new HashSet<IOID>();
        private eLockActionType m_lockActionType;
        private boolean m_bRecursive;
        
        public AGroupContentReader(boolean bRecursive, eLockActionType lockActionType) {
            m_bRecursive = bRecursive;
            m_lockActionType = lockActionType;
            m_modelOIDs = new HashSet<IOID>();
            m_objDefOIDs = new HashSet<IOID>();
        }
        
        /**
         * One info session serves all groups and is closed in finally. The sets merge duplicates
         * across groups, so an OID is collected once however many groups contain it.
         */
        void readContent (IOID[] groupOIDs) {
            AParameterChecker.checkNull(groupOIDs, "p_groupOIDs");
            AServiceLockedInformation info = new AServiceLockedInformation(getDbSession());
            try {
                for (IOID groupOID : groupOIDs) {
                    // This is evaluated per group but depends only on the mode, so it gives the
                    // same answer for every group.
                    if (mustReadModels()) {
                        m_modelOIDs.addAll(info.getModelsOfGroup(groupOID, m_bRecursive));
                    }
                    if (mustReadObjDefs()) { 
                        m_objDefOIDs.addAll(info.getObjDefsOfGroup(groupOID, m_bRecursive));
                    }
                }
            } finally {
                info.closeSession();
            }
        }

        boolean hasModels() {
            return !m_modelOIDs.isEmpty();
        }

        /**
         * The source set has no defined order. Callers must not rely on the array following the
         * order of the groups or of the query results.
         */
        IOID[] getModelOIDs() {
            return ACollectionHelper.toOIDArray(m_modelOIDs);
        }

        boolean hasObjDefs() {
            return !m_objDefOIDs.isEmpty();
        }

        IOID[] getObjDefOIDs() {
            return ACollectionHelper.toOIDArray(m_objDefOIDs);
        }

        private boolean mustReadObjDefs() {
            return    m_lockActionType == eLockActionType.OBJECTS
                   || m_lockActionType == eLockActionType.MODEL_AND_OBJECTS;
        }

        private boolean mustReadModels() {
            return    m_lockActionType == eLockActionType.MODELS
                   || m_lockActionType == eLockActionType.MODEL_AND_OBJECTS;
        }
    }

    /**
     * The inner reader also uses this getter, so it shares the service's session.
     */
    public AArisDbSession getDbSession() {
        return m_DbSession;
    }
}
