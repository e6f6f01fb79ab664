package com.quadetro.aris.cltech.common.corba.webexplorer;

import org.omg.CORBA.TypeCode;

/**
 * Valuetype holding the tree and name data of an explorer item.
 */

abstract public class VExplorerItemData
    implements org.omg.CORBA.portable.StreamableValue
{

    // valuetype members

    public VTree[] m_itemTree;

    // operations

    /**
    * Returns the Id(s) associated with this valuetype.
    * @return the Id(s) associated with this valuetype.
    */
    public String[] _truncatable_ids()
    {
        // Every instance returns the same static array, which holds only this valuetype's own id.
        return truncatableIds;
    }

    /** Valuetype Id */
    private static String[] truncatableIds = {
    VExplorerItemDataHelper.id()
    };

    /**
     * The stream carries no member names, so the order here (tree list, then name list) must match
     * _write exactly.
     */
    public void _read(org.omg.CORBA.portable.InputStream in)
    {
    m_itemTree = treelistHelper.read(in);
    m_nameData = namelistHelper.read(in);
    }

    /**
     * Both lists are written by their helpers in the same order that _read expects them.
     */
    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
    treelistHelper.write(out, m_itemTree);
    namelistHelper.write(out, m_nameData);
    }

    /**
    * Returns the TypeCode associated with this valuetype.
    * @return the TypeCode associated with this valuetype.
    */
    public TypeCode _type()
    {
        return VExplorerItemDataHelper.type();
    }

    /* own attributes */
    public VNameData[] m_nameData;

}
