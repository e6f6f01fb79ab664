/*
 * Holds the type, name and position index of a text-only board object, and defines identity by
 * name and type alone.
 */
package com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.implementation;

import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.AASWhiteboardObjectType;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteBoardAttributeObject;

public class AASWhiteboardAttributeObject implements IASWhiteBoardAttributeObject
{
	private AASWhiteboardObjectType m_type;
	private String m_name;
	/**
	 * Index is not part of equals or hashCode, so two objects at different positions with the same
	 * name and type are equal.
	 */
	private int m_index;

	public AASWhiteboardAttributeObject(AASWhiteboardObjectType type)
	{
		this.m_type = type;
	}

	@Override
	public String getName()
	{
		return m_name;
	}

	public void setName(String name)
	{
		this.m_name = name;
	}

	@Override
	public AASWhiteboardObjectType getType()
	{
		return m_type;
	}

	public void setType(AASWhiteboardObjectType type)
	{
		this.m_type = type;
	}

	public int getIndex()
	{
		return m_index;
	}

	public void setIndex(int m_index)
	{
		this.m_index = m_index;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (!(o instanceof AASWhiteboardAttributeObject))
			return false;

		AASWhiteboardAttributeObject that = (AASWhiteboardAttributeObject) o;

		// Name must be set before comparing or hashing, because both call it without a null check;
		// type is compared by reference, which is exact for enum constants.
		if (!m_name.equals(that.m_name))
			return false;
		if (m_type != that.m_type)
			return false;

		return true;
	}

	@Override
	public int hashCode()
	{
		int result = m_type.hashCode();
		result = 31 * result + m_name.hashCode();
		return result;
	}
}
