/*
 * Target reader used for versioning. The base reader gets the exception factory from the shared
 * state and the method instance from the provider's login information. Border assignments and
 * border connection definitions are delegated to dedicated versioning readers built from the same
 * provider and state.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.ADefaultTargetReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.targetreader.AVersionBorderAssignmentsTargetReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.targetreader.AVersioningBorderCxnDefTargetReader;

class AVersioningTargetReader extends ADefaultTargetReader
{
    private IDatabaseProvider m_databaseProvider;
    private IState m_state;

    public AVersioningTargetReader(IState state, IDatabaseProvider databaseProvider)
    {
        super(state.getExceptionFactory(), databaseProvider.getDatabaseInformation().getLoginInformation().getMethodInstance());
        this.m_databaseProvider = databaseProvider;
        this.m_state = state;
    }

    /**
     * Grants export permission unconditionally, without consulting the database or the login.
     */
    @Override
    public boolean hasExportPermission() throws AException
    {
        return true;
    }

    public final IDatabaseProvider getDatabaseProvider()
    {
        return m_databaseProvider;
    }

    public IState getState()
    {
        return m_state;
    }

    /**
     * A new reader is created on each call, so nothing is cached between calls; getBorderCxnDefs
     * follows the same pattern.
     */
    @Override
    public IContentMap getBorderAssignments(IContentMap toReference) throws AException
    {
        return new AVersionBorderAssignmentsTargetReader(getDatabaseProvider(), getState()).getAssignments(toReference);
    }

    @Override
    public IContentMap getBorderCxnDefs(IContentMap toReference) throws AException
    {
        return new AVersioningBorderCxnDefTargetReader(getDatabaseProvider(), getState()).getCxnDefs(toReference);
    }
}
