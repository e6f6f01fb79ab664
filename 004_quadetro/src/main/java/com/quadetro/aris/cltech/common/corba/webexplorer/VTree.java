/*
 * CORBA value type holding one item and an array of child trees, so a whole tree travels as one
 * value. It is streamed as the item first and then the sub-trees, and its truncatable-id list
 * holds only VTree's repository id.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import org.omg.CORBA.portable.StreamableValue;

public abstract class VTree implements StreamableValue 
{
	public  VItemData m_itemData;
	public  VTree[] m_subTrees;
    private static String[] _OB_truncatableIds_ = new String[] {
        VTreeHelper.id()
    };
    public String[] _truncatable_ids() {
        return _OB_truncatableIds_;
    }

	/**
	 * Reads fields in the same order _write emits them; changing either side alone would misparse
	 * the stream.
	 */
	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		m_itemData = com.quadetro.aris.cltech.common.corba.webexplorer.VItemDataHelper.read(i);
		m_subTrees = com.quadetro.aris.cltech.common.corba.webexplorer.treelistHelper.read(i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		com.quadetro.aris.cltech.common.corba.webexplorer.VItemDataHelper.write(o,m_itemData);
		com.quadetro.aris.cltech.common.corba.webexplorer.treelistHelper.write(o,m_subTrees);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return com.quadetro.aris.cltech.common.corba.webexplorer.VTreeHelper.type();
	}

}
