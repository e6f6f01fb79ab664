package com.quadetro.aris.client.components.basecomponents.soadesigner.utils;

/**
 * A connection type allowed between two object types: its type number, its direction (0 from
 * source to target, 1 the other way round) and its name.
 */
public class ConnexionInfo
{
	private final int m_type;
	private int m_direction;
	private final String m_name;

	public ConnexionInfo(int type, int direction, String name)
	{
		m_type = type;
		m_direction = direction;
		m_name = name;
	}

	public int getType()
	{
		return m_type;
	}

	public int getDirection()
	{
		return m_direction;
	}

	public void setDirection(int direction)
	{
		m_direction = direction;
	}

	public String getName()
	{
		return m_name;
	}
}
