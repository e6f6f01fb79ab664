package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.search.container.AGroupPath;
import com.quadetro.framework.gui.ATextField;

/**
 * This class stores data which belongs to the choose group field of a search panel.
 */
public class AGroupField extends ATextField
{
    /**
     * Never null once constructed, because setGroupPath rejects null.
     */
    private AGroupPath m_GroupPath; // group path to store the data

    /**
     * Creates an AGroupField with the specified group path.
     * 
     * @param groupPath group path
     */
    public AGroupField(AGroupPath groupPath)
    {
        // Read-only display. The text changes only through setGroupPath.
        setEditable(false);
        setGroupPath(groupPath);
    }

    /**
     * Sets a new group path.
     * 
     * @param groupPath new group path
     */
    public void setGroupPath(AGroupPath groupPath)
    {
        if (groupPath == null)
        {
            throw new IllegalArgumentException();
        }

        m_GroupPath = groupPath;
        // The field shows the path name, while the ID stays available through getGroupID.
        this.setText(m_GroupPath.getName());
    }

    /**
     * @return the groupID of the current group path
     */
    public INodeId getGroupID()
    {
        return m_GroupPath.getID();
    }
}
