/*
 * Pairs a GUI action with the path of items leading to it, and orders and compares such pairs on
 * different data. compareTo looks only at the action's GUI section, while equals requires equal
 * actions and matching paths, and hashCode follows the action alone.
 */
package com.quadetro.aris.client.container.common;

import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;

public class AGuiActionInfo implements Comparable
{
	private final APathItem[] m_pathToItem;
	private final AGuiAction m_action;

	public AGuiActionInfo(APathItem[] pathToItem, AGuiAction action)
	{
		m_pathToItem = pathToItem;
		m_action = action;
	}

	public APathItem[] getPathToItem()
	{
		return m_pathToItem;
	}

	private int getGuiSection()
	{
		return m_action.getGuiSection();
	}

	public AGuiAction getGuiAction()
	{
		return m_action;
	}

	public boolean isVisible()
	{
		return m_action.getState() != AGuiActionState.INVISIBLE;
	}

	/**
	 * Lower sections sort first, so sections 2 and 5 give -3. A null argument gives -1, and an
	 * argument of another type throws ClassCastException.
	 */
	public int compareTo(Object o)
	{
		if (this == o)
		{
			return 0;
		}
		if (o == null)
		{
			return -1;
		}

		AGuiActionInfo actionInfo = (AGuiActionInfo) o;

		if (getGuiSection() != actionInfo.getGuiSection())
			return getGuiSection() - actionInfo.getGuiSection();
		else
		{
			return 0;
		}
	}

	/**
	 * Compares item by item over the shorter length, so a path that is a prefix of the other
	 * counts as equal. The result is also 0 whenever either path is null or empty.
	 */
	private int comparePath(AGuiActionInfo actionInfo)
	{
		if(hasPath(this) && hasPath(actionInfo))
		{
			int min = Math.min(getPathToItem().length,actionInfo.getPathToItem().length);
			for (int i = 0; i < min; i++)
			{
				int res = comparePath(actionInfo,i);
				if(res != 0)
				{
					return res;
				}
			}
		}
		return 0;
	}
	
	private int comparePath(AGuiActionInfo actionInfo, int i)
	{
		return getPathToItem()[i].compareTo(actionInfo.getPathToItem()[i]);
	}
	
	private static boolean hasPath(AGuiActionInfo info)
	{
		return info.getPathToItem() != null && info.getPathToItem().length != 0;
	}
	
	public boolean equals(Object actionInfo)
	{
		if (!(actionInfo instanceof AGuiActionInfo))
		{
			return false;
		}
		AGuiActionInfo another = (AGuiActionInfo) actionInfo;
		return comparePath(another) == 0 && m_action.equals(another.getGuiAction());
	}
	
	public int hashCode()
	{
		return m_action.hashCode();
	}
}
