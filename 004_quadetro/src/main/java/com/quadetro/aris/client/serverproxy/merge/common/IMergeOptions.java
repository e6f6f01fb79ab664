/*
 * Getter and setter pairs for preview mode, protocol-file handling, subgroup inclusion and
 * target-wins groups, on top of the macro options.
 */
package com.quadetro.aris.client.serverproxy.merge.common;

import com.quadetro.aris.client.framework.identification.INodeId;

public interface IMergeOptions extends IMergeMacroOptions {
    public void setPreviewOnly(boolean set);

    public boolean isPreviewOnly();

    public void setDetailedProtocol(boolean set);

    public boolean isDetailedProtocol();

    public void setProtocolFile(String set);

    public String getProtocolFile();

    public void setOverwriteExistingProtocol(boolean set);

    public boolean isOverwriteExistingProtocol();

    public void setSubGroupsIncluded(boolean b);

    public boolean isSubGroupsIncluded();

    /**
     * AMergeOptions stores the array exactly as passed and returns that same array from the
     * getter.
     */
    public void setGroupNodeIDsTargetWins(INodeId[] groups);

    public INodeId[] getGroupNodeIDsTargetWins();

}
