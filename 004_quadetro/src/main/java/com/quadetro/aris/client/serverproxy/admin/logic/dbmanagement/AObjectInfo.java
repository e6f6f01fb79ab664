/*
 * Holds a group path and object name pair that cannot change after construction, built from a
 * server object record or from UTF-16 encoded byte arrays.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.dbmanagement;

import com.quadetro.aris.client.serverproxy.admin.common.IObjectInfo;
import com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo;

import java.io.UnsupportedEncodingException;

public class AObjectInfo
implements IObjectInfo {
    private String m_groupPath;
    private String m_name;

    public AObjectInfo(String groupPath, String name) {
        m_groupPath = groupPath;
        m_name = name;
    }

    AObjectInfo(VObjectInfo vobjectinfo) throws UnsupportedEncodingException {
        this(vobjectinfo.m_GroupPath, vobjectinfo.m_Name);
    }

    AObjectInfo(byte groupPathBytes[], byte nameBytes[]) throws UnsupportedEncodingException {
        // Java's UTF-16 decoder honours a byte order mark and otherwise reads big-endian, so the
        // bytes 0x00 0x41 decode to "A".
        this(new String(groupPathBytes, "UTF-16"), new String(nameBytes, "UTF-16"));
    }

    public String getGroupPath() {
        return m_groupPath;
    }

    public String getName() {
        return m_name;
    }
}
