/*
 * Forms a tree of table entries: each node holds one CoTableEntry in element and its child nodes
 * in children.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoTableData implements Serializable, ICLObject
{
  
    static final long serialVersionUID = 4469735811879732903L;

    public CoTableData()
    {
        element = null;
        children = null;
    }

    /**
     * A leaf can be built with null or an empty array for childData. The depth is whatever the
     * caller builds, because each child is again a CoTableData.
     */
    public CoTableData(CoTableEntry entry, CoTableData childData[])
    {
        element = null;
        children = null;
        element = entry;
        children = childData;
    }

    public String _getCLID()
    {
        return "IDL:webreport/CoTableData:1.0";
    }

    public CoTableEntry element;
    public CoTableData children[];
}
