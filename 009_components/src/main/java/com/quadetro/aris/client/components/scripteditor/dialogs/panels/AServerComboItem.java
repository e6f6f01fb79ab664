/*
 * Wraps a server context as a combo item that is shown, compared and matched by its server name.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.utils.text.ATextHelper;

public class AServerComboItem implements Comparable
{

	private IServerContext m_serverContext;

	AServerComboItem(IServerContext serverContext)
	{
		m_serverContext = serverContext;

	}

	/**
	 * Two items are equal when their server names match exactly, which keeps equals consistent
	 * with hashCode below.
	 */
	@Override
	public boolean equals(Object obj)
	{
		boolean ret = false;
		if(obj instanceof AServerComboItem) {
			ret = (this.toString().compareTo(obj.toString()) == 0);
		}
		return ret;

	}

	@Override
	public int hashCode()
	{
		return m_serverContext.getServerName().hashCode();
	}

	/**
	 * Hands both items to ATextHelper's string comparator.
	 */
	@Override
	public int compareTo(Object o)
	{
		return ATextHelper.getStringComparator().compare(this, o);
	}

	@Override
	public String toString()
	{
		return m_serverContext.getServerName();
	}
}
