/*
 * Keeps the subject map of the most recently requested target group ID, and asks the project again
 * only when the requested ID differs from the stored one. The stored ID and map are shared by
 * every call on the same instance.
 */
package com.quadetro.aris.server.bl.logic.bomerge.cache;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;

import java.util.HashMap;

public class ABOCacheTrgSubjectForSetDef {

    private HashMap m_existingTargetSbjForSetDefs;

    private IOID m_LastTargetSetDefID;

    /**
     * The project is not part of the cache key: a later call with the same ID returns the stored
     * map even if a different project is passed.
     */
    public HashMap getTrgSubjectForSetDef( IBOImportProject targetProject, IOID targetSbjGroupID )
                    throws ABOException {

        // On the first call no ID is stored yet, so the map is always loaded.
        if( m_LastTargetSetDefID == null ) {

            cacheTrgSubjectForSetDef( targetSbjGroupID, targetProject );
        }
        else if( !targetSbjGroupID.equals( m_LastTargetSetDefID ) ) {

            cacheTrgSubjectForSetDef( targetSbjGroupID, targetProject );
        }

        return m_existingTargetSbjForSetDefs;

    } // getTrgSubjectForSetDef

    private void cacheTrgSubjectForSetDef( IOID targetSbjGroupID, IBOImportProject targetProject )
                    throws ABOException {

        // The ID is recorded first, so later calls compare against it and reuse the map loaded on
        // the next line.
        m_LastTargetSetDefID = targetSbjGroupID;
        m_existingTargetSbjForSetDefs = targetProject.getTreeSubjectForSetDef( m_LastTargetSetDefID, true );

    } // cacheTrgSubjectForSetDef

}
