/*
 * Gives the parent group name maker a unique group name creator. The creator is wired to the OID
 * manager and name manager of the sub-algorithm's state and uses the IGNORE conflict-language
 * mode.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ASubAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name.AUniqueGroupNameCreator;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name.AUniqueNameCreator;

public class ADefCopyGroupUniqueNameMaker extends AGroupUniqueNameMaker
{

    public ADefCopyGroupUniqueNameMaker(ASubAlgorithm a_subalgostub)
    {
        super(a_subalgostub);
    }

    protected AUniqueNameCreator getUniqueNameCreator()
    {
        AUniqueGroupNameCreator uniqueNameCreator = new AUniqueGroupNameCreator(m_SubAlgorithm.getState().getOIDManager(), m_SubAlgorithm.getState().getNameManager(), AUniqueGroupNameCreator.EConflictLanguageHandling.IGNORE);
        // Each call builds a fresh creator and replaces the inherited m_oidManager with that
        // creator's OID manager.
        m_oidManager = uniqueNameCreator.getOIDManager();
        return uniqueNameCreator;
    }
}
