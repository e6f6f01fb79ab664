/*
 * JList with a read-only flag; setReadOnly stores it and disables the list when read-only and
 * enables it otherwise, so enabled state follows the flag.
 */
package com.quadetro.framework.gui;

import java.util.Vector;

import javax.swing.JList;
import javax.swing.ListModel;

public class AList extends JList implements IHasReadOnlyState
{
	private boolean m_readOnly = false;

	public AList()
	{}

	public AList(ListModel dataModel)
	{
		super(dataModel);
	}

	public AList(Object[] listData)
	{
		super(listData);
	}

	public AList(Vector listData)
	{
		super(listData);
	}

	public boolean isReadOnly()
	{
		return m_readOnly;
	}

	public void setReadOnly(boolean readOnly)
	{
		m_readOnly = readOnly;
		setEnabled( !isReadOnly());
	}
}
