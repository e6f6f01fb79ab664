/*
 * Wraps an ABOType array for indexed access. length, get and toArray all read the array stored by
 * the constructor, which is held as given.
 */
package com.quadetro.aris.server.bl.logic.boreport;

import com.quadetro.aris.server.bl.logic.boreport.logic.ABOType;

public class ABOTypeList
{
	private ABOType[] m_objects;

	public ABOTypeList(ABOType[] p_objects)
	{
		m_objects = p_objects;
	}

	public int length()
	{
		return m_objects.length;
	}

	public ABOType get(int i)
	{
		return m_objects[i];
	}

	public ABOType[] toArray()
	{
		return m_objects;
	}
}
