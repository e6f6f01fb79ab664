package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.Map;
import java.util.Set;

/**
 * The result of the export scan: the group infos by group OID and the OIDs of all models to
 * export.
 */
final class AExportInfos implements IGroupInfoProvider
{
    private final Map<IOID, IGroupInfo> m_GroupInfos;
    private final Set<IOID> m_Models;

    AExportInfos(Map<IOID, IGroupInfo> groupInfos, Set<IOID> models)
    {
        m_GroupInfos = groupInfos;
        m_Models = models;
    }

    public Map<IOID, IGroupInfo> getGroupInfos()
    {
        return m_GroupInfos;
    }

    @Override
    public IGroupInfo getGroupInfo(IOID groupID)
    {
        return m_GroupInfos.get(groupID);
    }

    public Set<IOID> getModels()
    {
        return m_Models;
    }
}
