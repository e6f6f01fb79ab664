/*
 * Pairs a group's name with its VNodeId and reports a fixed type identifier; getPathToRoot in
 * IExplorerBI returns these entries nested in a two-dimensional array.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class GroupEntry implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

    static final long serialVersionUID = 6674744557298527636L;

    public GroupEntry()
    {
    }

    public GroupEntry(String _m_groupName, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId _m_groupID)
    {
        m_groupName = _m_groupName;
        m_groupID = _m_groupID;
    }

    public String _getCLID()
    {
        return "IDL:webexplorer/GroupEntry:1.0";
    }

    public String m_groupName;
    public com.quadetro.aris.cltech.common.core.webactionobject.VNodeId m_groupID;

}
