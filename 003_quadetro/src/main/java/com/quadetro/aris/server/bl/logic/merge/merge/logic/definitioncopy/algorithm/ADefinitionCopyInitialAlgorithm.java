package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.IUseCaseIDs;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ISourceReader;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.common.ILoginInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AActionNotAllowedException;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.AReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.IDefinitionCopyOptions;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ADatabaseAccessManager;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Intialise the algorithm execution<br>
 * Includes:<br>
 * determine all needed database references and build an base mapping for some elements e.g. fonts<br>
 * Checks user permissions
 * 
 */
public class ADefinitionCopyInitialAlgorithm implements IAlgorithm, IUseCaseIDs
{
    private final IState m_state;
    private final IDatabaseInformation m_databaseInformation;
    private final IWorkingSet m_workingSet;
    private final IDataAccess m_dataAccess;
    /**
     * Created lazily on the first permission check and reused after that; see getSourceReader.
     */
    private ISourceReader m_SourceReader;

    /**
     * All parameters have to have be set
     * 
     * @param dataAccess
     * @param workingSet
     * @param state
     * @param databaseInformation
     */
    public ADefinitionCopyInitialAlgorithm(IDataAccess dataAccess, IWorkingSet workingSet, IState state,
            IDatabaseInformation databaseInformation)
    {
        m_state = state;
        m_databaseInformation = databaseInformation;
        m_workingSet = workingSet;
        m_dataAccess = dataAccess;
    }

    /**
     * <p>
     * Reads necessary database objects i.e.:</p>
     * <ul>
     * <li>Affects all objects that are referenced by other objects, such as languages and fonts.<br>
     * Adds mapping for objects that do not have a unique name -> IDENTITY
     * </li>
     * <li>Informs the algorithm manager about the object definitions</li>
     * <li>More ... see code comments</li>
     * </ul>
     * 
     * Will throw {@link AActionNotAllowedException} if necessary permission doesn't allow write access
     * 
     * @throws AException
     */
    @Override
    public void execute() throws AException
    {
        // do mapping that has not to be read i.e.
        // language, font
        buildSelfMapping(m_databaseInformation.getLanguageInformation().getLanguages());
        // Languages and fonts are shared between source and target, so each one maps to its own
        // OID.
        buildSelfMapping(m_databaseInformation.getFontInformation().getFontRecords());

        //initialize default target font oid - required e.g. for group
        m_state.getOIDManager().setDefaultTargetFontOID(m_databaseInformation.getFontInformation().getDefaultFontOID());

        // This type check runs only after the language, font and default-font mappings are
        // written. Rejected options leave those mappings in the state.
        if (!(m_state.getOptions() instanceof IDefinitionCopyOptions))
        {
            throw new IllegalArgumentException("illegal option type specified!");
        }

        // From here on the options are known to be definition-copy options, so the cast cannot
        // fail.
        IDefinitionCopyOptions definitionCopyOptions = (IDefinitionCopyOptions) m_state.getOptions();
        IOID targetGroupOID = definitionCopyOptions.getTargetGroup();

        //builds basic mapping from the parent ids of the selection to the ID of the drop target group
        createSelectionParentToDropTargetGroupMapping(targetGroupOID);

        // Check user permissions:
        // if current user has insufficient permission on copy target
        if (!hasUserWritePermissionsInTargetGroup(targetGroupOID))
        {
            // This call always throws. Because the permission check runs before the subtree check,
            // a user without write rights gets the no-right error even when the target also lies
            // under a source group. It must run after
            // createSelectionParentToDropTargetGroupMapping, which stores the target group access
            // rights that the permission decision needs.
            createNotAllowedException(40712, "ID_TARGET_GROUP_NO_RIGHT.STR");
        }

        // if target is a child of one of the source models or groups
        if (isTargetGroupUnderSourceGroup(targetGroupOID))
        {
            // This also always throws. The parent-to-target mappings created above are still left
            // in the OID manager.
            createNotAllowedException(40713, "ID_TARGET_CHILD_OF_SOURCE.STR");
        }

        // Object definitions are registered only after both checks have passed.
        Collection<IOID> objDefOIDs = m_workingSet.getObjDefOIDs();

        for (IOID objDefOID : objDefOIDs)
        {
            m_state.getObjDefManager().addObjDef(objDefOID);
        }
        

    }

    /**
     * 
     * @param errorCode
     * @param resourceID
     * @throws AActionNotAllowedException
     */
    private void createNotAllowedException(int errorCode, String resourceID) throws AActionNotAllowedException
    {
        // Always throws and never returns normally, so callers can use it as a plain statement.
        throw m_state.getExceptionFactory().createActionNotAllowedException(errorCode, resourceID);
    }

    /**
     * Checks if the currently performed use-case copies the target group into a children of this.
     * 
     * @param targetGroupOID
     * @return true if an child of a source group is the drop target
     * @throws AException
     */
    private boolean isTargetGroupUnderSourceGroup(IOID targetGroupOID) throws AException
    {
        //working set should include all root groups for copy group
        Collection<IOID> explicitSourceGroupOIDs = m_workingSet.getExplicitGroupOIDs();
        
        //copy when selection hat root group
        if (explicitSourceGroupOIDs.contains(m_databaseInformation.getRootGroupOID()))
        {
            // Selecting the root group is always rejected, whichever target is chosen.
            return true;
        }
        // not allowed if drop target is part of the selection
        //One source group is target group
        if (explicitSourceGroupOIDs.contains(targetGroupOID))
        {
            // Dropping a selected group onto itself is rejected.
            return true;
        }

        // The root group has no ancestors, and a selected root was already handled above, so no
        // database query is needed here.
        if (targetGroupOID.equals(m_databaseInformation.getRootGroupOID()))
        {
          return false;
        }
        
        // A new reader with its own database access manager is created on each call.
        AAllParentGroupReader allParentGroupReader = new AAllParentGroupReader(
                m_databaseInformation.getLoginInformation(), m_state.getExceptionFactory());

        Set<IOID> allTargetParentGroupOIDs = allParentGroupReader.getAllParentGroups(targetGroupOID);
        int size = allTargetParentGroupOIDs.size();
        // removeAll changes the set returned by the reader. The set shrinks only if an ancestor is
        // also a source group. Example: ancestors {A,B,C} and sources {B,X} give a size of 3
        // before and 2 after, so the result is true.
        allTargetParentGroupOIDs.removeAll(explicitSourceGroupOIDs);

        //true if one of the parent groups of the drop target is a source group
        return allTargetParentGroupOIDs.size() != size;

    }

    /**
     * Checks if the current user is allowed to write to the copy target group
     * 
     * @param targetGroupOID
     * @return true if the user has enough permission<br/>
     *         false otherwise
     */
    private boolean hasUserWritePermissionsInTargetGroup(IOID targetGroupOID)
    {
        // The permission cache decides using the source reader, which is created here on first
        // use.
        return m_state.getSourcePermissionCacheManager().hasWritePermission(targetGroupOID, getSourceReader());
    }

    /**
     * 
     * @return
     */
    private ISourceReader getSourceReader()
    {
        if (m_SourceReader == null)
        {
            // The reader is bound to the working set as it is at first call. Later changes to
            // m_workingSet do not replace it.
            m_SourceReader = m_dataAccess.getSourceReader(m_workingSet);
        }
        return m_SourceReader;
    }

    /**
     * Creates a mapping for those models and obj-definitions of the selected source object that are immediately under the
     * selected source group directly, such that they link to the selected target group.<br>
     * In addition it calculates the target accessrights of the target group
     * 
     * @throws AException
     */
    private void createSelectionParentToDropTargetGroupMapping(IOID targetGroupOID) throws AException
    {
        // A HashSet, so an OID listed in more than one working-set list is passed to the reader
        // only once.
        Collection<IOID> oids = new HashSet<IOID>();
        oids.addAll(m_workingSet.getModelOIDs());
        oids.addAll(m_workingSet.getObjDefOIDs());
        oids.addAll(m_workingSet.getExplicitGroupOIDs());

        AParentGroupReader reader = new AParentGroupReader(m_databaseInformation.getLoginInformation(),
                m_state.getExceptionFactory());

        //retrieve previous parent of selection
        for (Iterator iterator = reader.getParentGroups(oids).iterator(); iterator.hasNext();)
        {
            // The result can contain null, because the add*Groups helpers add parent IDs without
            // checking them.
            IOID groupOID = (IOID) iterator.next();
            //items without a parent group are skipped
            if (groupOID != null)
            {
                // Every former parent of a selected item maps to the one drop target. Example:
                // selected models in groups G and H give G->T and H->T.
                updateOIDMapping(groupOID, targetGroupOID);
            }
        }
        //calculate access rights of target group => needed to determine user right for drop target
        if (m_state instanceof IDefCopyState)
        {
            ((IDefCopyState) m_state).setTargetGroupAccessRights(reader.getAccessRights(targetGroupOID));
        }

    }

    /**
     * inserts a mapping from records to themself, this method can be used for elements of the definition database that a
     * shared between to different arisexport.<br>
     * the other database is the target database<br>
     * i.e. FONT->FONT
     * 
     * @param records
     *            collection containing list with records
     */
    private void buildSelfMapping(Collection<IRecord> records)
    {
        for (IRecord rec : records)
        {
            selfMapping(rec);
        }
    }

    /**
     * inserts a mapping for a single record<br>
     * i.e. FONT->FONT
     * 
     * @param record
     */
    private void selfMapping(IRecord record)
    {
        // Source and target use the same OID for shared records.
        IOID oid = AArisDatatypeExtension.getArisRecord(record).getID();
        updateOIDMapping(oid, oid);
    }

    /**
     * updates the oid mapping between source and target oids by setting the mapping in the statemanage
     * 
     * @param sourceOID
     * @param destinationOID
     */
    protected void updateOIDMapping(IOID sourceOID, IOID destinationOID)
    {
        // Only initial mappings are added here; nothing is written to the target.
        m_state.getOIDManager().addInitialMapping(sourceOID, destinationOID);
    }

    /**
     * Reads all parent groups of the element with the given group oid
     * 
     * 
     */
    static private class AAllParentGroupReader extends AReader
    {
        /**
         * The constructors parameters are delegated to the super constructor:
         * 
         * @see AReader
         * @param loginInformation
         */
        public AAllParentGroupReader(ILoginInformation loginInformation, AExceptionFactory exceptionFactory)
        {
            super(new ADatabaseAccessManager(loginInformation, exceptionFactory), exceptionFactory);
        }

        /**
         * 
         * Calculates set of parent group oids for the group identified by the given oid
         * 
         * @param groupOID
         * @return
         * @throws AException
         */
        public Set<IOID> getAllParentGroups(IOID groupOID) throws AException
        {
            AUCParamOID params = new AUCParamOID(groupOID);
            ARecordMap selectRecords = executePlan(22119, params);
            // Returns the parent IDs of the returned group records, not the records' own IDs.
            // Duplicates collapse in the set.
            return getParentGroupOIDs(selectRecords.getGroupRecords());
        }

        /**
         * @param collection
         * @return
         */
        private Set<IOID> getParentGroupOIDs(Collection<IRecord> collection)
        {
            Set<IOID> parentOIDs = new HashSet<IOID>();

            for (IRecord record : collection)
            {
                IGroupRec groupRec = (IGroupRec) record;
                IOID parentGroupID = groupRec.getParentGroupID();
                // Records without a parent are skipped, so the set never holds null.
                if (parentGroupID != null)
                {
                    parentOIDs.add(parentGroupID);
                }
            }

            return parentOIDs;
        }
    }

    /**
     * Helper for reading different information
     * 
     * 
     */
    static private class AParentGroupReader extends AReader
    {
        /**
         * The constructors parameters are delegated to the super constructor:
         * 
         * @see AReader
         * @param loginInformation
         */
        public AParentGroupReader(ILoginInformation loginInformation, AExceptionFactory exceptionFactory)
        {
            super(new ADatabaseAccessManager(loginInformation, exceptionFactory), exceptionFactory);
        }

        /**
         * 
         * Calculates set of group oids for the top-level elements identified by the given oids
         * 
         * @param OIDs
         * @return
         * @throws AException
         */
        public Collection<IOID> getParentGroups(Collection<IOID> OIDs) throws AException
        {
            // A set, so items that share a parent contribute it once. Unlike getParentGroupOIDs,
            // null can be added here.
            Collection<IOID> parentGroups = new HashSet<IOID>();

            ARecordMap selectRecords = executePlan(22118, OIDs);
            addGroupGroups(selectRecords.getGroupRecords(), parentGroups);
            addModelGroups(selectRecords.getModelRecords(), parentGroups);
            addObjDefGroups(selectRecords.getObjDefRecords(), parentGroups);

            return parentGroups;
        }

        /**
         * @param groupOID
         *            group whose access permission records are read
         * 
         * @return collection of DB-records
         * @throws AException
         */
        public Collection<IRecord> getAccessRights(IOID groupOID) throws AException
        {
            AUCParamOID params = new AUCParamOID(groupOID);
            ARecordMap selectRecords = executePlan(22105, params);
            // Only the access permission records of the result are returned; any other record
            // types are ignored.
            return selectRecords.getAccessPermissionRecords();
        }

        /**
         * Extracts the group record IDs and adds them to the given set.
         * 
         * @param rGroupRecords
         *            records
         * @param parentGroups
         *            set of group ids
         */
        private void addGroupGroups(Collection<IRecord> rGroupRecords, Collection<IOID> parentGroups)
        {
            for (IRecord rec : rGroupRecords)
            {
                IGroupRec groupRec = (IGroupRec) rec;
                // No null check here; the caller skips null entries.
                parentGroups.add(groupRec.getParentGroupID());
            }
        }

        /**
         * Extracts the objdef record IDs and adds them to the given set.
         * 
         * @param rObjdefRecords
         * @param parentGroups
         */
        private void addObjDefGroups(Collection<IRecord> rObjdefRecords, Collection<IOID> parentGroups)
        {
            for (IRecord rec : rObjdefRecords)
            {
                IObjDefRec objdefRec = (IObjDefRec) rec;
                parentGroups.add(objdefRec.getGroupID());
            }

        }

        /**
         * Extracts the model record IDs and adds them to the given set.
         * 
         * @param rModelRecords
         * @param parentGroups
         */
        private void addModelGroups(Collection<IRecord> rModelRecords, Collection<IOID> parentGroups)
        {
            for (IRecord rec : rModelRecords)
            {
                IModelRec modelRec = (IModelRec) rec;
                parentGroups.add(modelRec.getGroupID());
            }
        }
    }

}
