package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AGroupContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGroupKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.AGroupReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * reads groups from database in order to perform merge
 */
public class ASourceGroupReader extends AGroupReader {
    private IState m_State;

    /**
     * m_recurseChildGroups: whether explicit groups are fetched together with their child groups
     */
    private boolean m_recurseChildGroups;

    /**
     * The groupMode value is passed through to the base reader unchanged.
     */
    public ASourceGroupReader(IDatabaseInformation databaseInfo, IDatabaseAccessManager databaseAccessManager,
            AExceptionFactory exceptionFactory, boolean recurseChildGroups, int groupMode, IState state) {
        super(databaseInfo, databaseAccessManager, exceptionFactory, groupMode);
        m_recurseChildGroups = recurseChildGroups;
        m_State = state;
    }

    /**
     * Both group kinds are read on every call; combining the calls with || directly would skip the
     * implicit groups whenever explicit ones remain.
     */
    public boolean getGroups(IWorkingSet workingSet, IContentMap contentMap) throws AException {
        boolean nextReadNeededExplicitGroups = getExplicitGroups(workingSet, contentMap);
        boolean nextReadNeededImplicitGroups = getImplicitGroups(workingSet, contentMap);
        return nextReadNeededExplicitGroups || nextReadNeededImplicitGroups;
    }

    /**
     * get explicit groups and their assignments
     * 
     * @return indicates whether another call to getGroup is required
     * @throws AException
     *             on error
     */
    private boolean getExplicitGroups(IWorkingSet workingSet, IContentMap contentMap) throws AException {
        if (workingSet.getExplicitGroupOIDs().isEmpty()) {
            return false;
        }

        // The copy records exactly the OIDs that were read, so those and only those are removed
        // from the working set afterwards.
        Set<IOID> igroupOIDs = new HashSet<IOID>(workingSet.getExplicitGroupOIDs());

        // explicit groups ==> content to import their groupdefinitions
        ARecordMap explicitGroupContent = getExplicitGroupContent(igroupOIDs);
        addContent(new AExplicitGroupContentFactory(), explicitGroupContent, contentMap);

        // Removal must follow addContent; the result then reports only OIDs still left in the
        // working set.
        workingSet.remove(igroupOIDs);

        return !workingSet.getExplicitGroupOIDs().isEmpty();
    }

    /**
     * retrieve explicit groups from database
     */
    private ARecordMap getExplicitGroupContent(Collection<IOID> igroupOIDs) throws AException {
        // The plan depends on whether child groups should be read with the explicit groups.
        if (m_recurseChildGroups) {
            return executePlan(22006, igroupOIDs);
        }
        return executePlan(22149, igroupOIDs);
    }

    private boolean getImplicitGroups(IWorkingSet workingSet, IContentMap contentMap) throws AException {
        if (workingSet.getImplicitGroupOIDs().isEmpty()) {
            return false;
        }

        // Copied for the same reason as the explicit groups: it fixes which OIDs are read and then
        // removed.
        Set<IOID> implicitGroupOIDs = new HashSet<IOID>(workingSet.getImplicitGroupOIDs());

        ARecordMap implicitGroupContent = getImplicitGroupContent(implicitGroupOIDs);
        addContent(new AImplicitGroupContentFactory(), implicitGroupContent, contentMap);

        workingSet.remove(implicitGroupOIDs);

        return !workingSet.getImplicitGroupOIDs().isEmpty();
    }

    /**
     * get group information from implicit groups (objfilters, searches, ...)
     */
    private ARecordMap getImplicitGroupContent(Collection<IOID> implicitGroupOIDs) throws AException {
        return executePlan(22007, implicitGroupOIDs);
    }

    /**
     * handles group keys that are duplicate
     */
    @Override
    protected void handleDuplicateGroupKey(AGroupKey groupKey, AContent existingGroup, AGroupContent duplicatedDefinition) {

        // add entry in oidManager so the assignments can be resolved if existingGroup is chosen to
        // be deleted/skipped. (Note that the order in which the contents are added to the map does not
        // matter, because whenever one of the existing contents is marked as deleted the oid
        // manager will be notified.)
        getState().getOIDManager().addForwardRef(duplicatedDefinition.getOID(), existingGroup.getOID());

        // log a warning
        final String noName = getState().getLogfile().getResourceBundle().getString("ID_UNNAMED.STR");
        // The unnamed text comes from the log file's resource bundle and is passed to getGroupPath
        // for the message.
        getState().getLogfile().writeWarning("ID_LOG_GROUP_DUPLICATE_NAMED_GROUP_EXISTS.WRG", groupKey.getGroupPath(noName));
    }

    public IState getState() {
        return m_State;
    }

}
