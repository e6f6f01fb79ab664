/*
 * Immutable pair of a record set and a list of AErrorInfo, returned by
 * IPersistenceProvider.getObjectsByOID; the constructor keeps the given collections without
 * copying them.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider;

import com.quadetro.dl.IRecord;

import java.util.List;
import java.util.Set;

public final class AExtendedObjectInfo {

    private final Set<IRecord> m_Records;
    private final List<AErrorInfo> m_ErrorInfos;

    public AExtendedObjectInfo(Set<IRecord> reocrds, List<AErrorInfo> errorInfos) {
        m_Records = reocrds;
        m_ErrorInfos = errorInfos;
    }

    public Set<IRecord> getRecords() {
        return m_Records;
    }

    public List<AErrorInfo> getErrorInfos() {
        return m_ErrorInfos;
    }
}
