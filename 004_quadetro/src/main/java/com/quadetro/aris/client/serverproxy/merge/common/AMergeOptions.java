/*
 * Mutable options for a merge run, adding preview, protocol-logging, subgroup and target-wins
 * settings on top of AMergeBaseOptions and implementing IMergeOptions. Every field starts from a
 * public default constant. Each setter overwrites its field with no validation, so callers may
 * configure the options in any order before handing them to a merge.
 */
package com.quadetro.aris.client.serverproxy.merge.common;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.merge.AMergeBaseOptions;

import java.io.File;

@SuppressWarnings("serial")
public class AMergeOptions extends AMergeBaseOptions implements IMergeOptions {
    public static final boolean PREVIEW_ONLY_DEFAULT = false;
    public static final boolean DETAILED_PROTOCOL_DEFAULT = false;
    public static final boolean OVERWRITE_PROTOCOL_DEFAULT = false;
    /**
     * Computed once when the class loads, so the default log path uses whatever client log
     * directory is reported at that moment.
     */
    public static final String  PROTOCOL_FILE_NAME_DEFAULT = AClientPath.getClientLogDir() + File.separator + "Merge.log";
    public static final boolean   SUBGROUPS_INCLUDE_DEFAULT = false;

    private String m_protocolFile          = PROTOCOL_FILE_NAME_DEFAULT;
    private boolean  m_PreviewOnly           = PREVIEW_ONLY_DEFAULT;
    private boolean  m_bDetailedProtocol     = DETAILED_PROTOCOL_DEFAULT;
    private boolean  m_overwriteExistingProtocol  = OVERWRITE_PROTOCOL_DEFAULT;
    private boolean m_subGroupsIncluded = SUBGROUPS_INCLUDE_DEFAULT;
    private INodeId[] m_groupNodeIDsTargetWins;

    public AMergeOptions() {
        super();
        m_overwriteExistingProtocol = OVERWRITE_PROTOCOL_DEFAULT;
        m_subGroupsIncluded = SUBGROUPS_INCLUDE_DEFAULT;

        // Starts as an empty array, so the getter returns no groups rather than null until a
        // caller sets something else.
        m_groupNodeIDsTargetWins = new INodeId[0];
    }

    public void setDetailedProtocol(boolean set) {
        m_bDetailedProtocol = set;
    }

    public void setOverwriteExistingProtocol(boolean set) {
        m_overwriteExistingProtocol = set;
    }

    public void setPreviewOnly(boolean set) {
        m_PreviewOnly = set;
    }

    public void setProtocolFile(String set) {
        m_protocolFile = set;
    }

    public boolean isDetailedProtocol() {
        return m_bDetailedProtocol;
    }

    public boolean isOverwriteExistingProtocol() {
        return m_overwriteExistingProtocol;
    }

    public boolean isPreviewOnly() {
        return m_PreviewOnly;
    }

    public String getProtocolFile() {
        return m_protocolFile;
    }

    public boolean isSubGroupsIncluded() {
        return m_subGroupsIncluded;
    }

    public void setSubGroupsIncluded(boolean b) {
        m_subGroupsIncluded = b;
    }

    public INodeId[] getGroupNodeIDsTargetWins() {
        // Hands out the stored array itself, so changes a caller makes to its elements alter these
        // options.
        return m_groupNodeIDsTargetWins;
    }

    public void setGroupNodeIDsTargetWins(INodeId[] groups) {
        m_groupNodeIDsTargetWins = groups;
    }


}
