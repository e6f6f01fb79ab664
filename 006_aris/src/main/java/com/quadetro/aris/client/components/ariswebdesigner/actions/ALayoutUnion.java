/*
 * Groups layout occurrences into a union for layout: draw and both bounding box methods work over
 * the member array, and getLayMembersRecursive flattens nested unions. The constructor copies only
 * the lock and embedding flags from the given union, so setMembers must be called before draw,
 * getBoundingBox, getFullBoundingBox or the member lists are used.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.common.designerbase.layout.ILayGraphElement;
import com.quadetro.aris.common.designerbase.layout.ILayUnion;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

public class ALayoutUnion extends ALayoutOcc implements ILayUnion
{
	private boolean m_isLayLocked;
	private ILayGraphElement[] m_members;
	private ILayUnion m_layUnion;
	private boolean m_isEmbedding;
	
	public ALayoutUnion(ILayUnion union)
	{
		m_isLayLocked = union.isLayLocked();
		m_isEmbedding = union.isEmbedding();
	}
	
	public void setMembers(ILayGraphElement[] members)
	{
		m_members = members;
	}
	
	public void draw(AGraphics theGc)
	{
		for (int i=0; i < m_members.length ; i++)
		{
			((ALayoutOcc)m_members[i]).draw(theGc);
		}
	}
	
	public ILayUnion getLayUnion()
	{
		return m_layUnion;
	}
	public void setLayUnion(ILayUnion layUnion)
	{
		m_layUnion = layUnion;
	}
	public Rectangle getBoundingBox()
	{
		// Starts from the first member, so at least one member is needed; index 0 is unioned again
		// in the loop, which leaves the result unchanged.
		Rectangle result = m_members[0].getBoundingBox();

		for (int i=0; i < m_members.length ; i++)
		{
			Rectangle member = m_members[i].getBoundingBox();
			result = result.union(member);
		}
		return result;
	}


	public Rectangle getFullBoundingBox()
	{
		Rectangle result = m_members[0].getFullBoundingBox();

		for (int i=0; i < m_members.length ; i++)
		{
			Rectangle member = m_members[i].getFullBoundingBox();
			result = result.union(member);
		}
		return result;
	}

	public boolean isLayLocked()
	{
		return m_isLayLocked;
	}

	public LinkedList<ILayGraphElement> getLayMembers()
	{
		// Returns a new list, so adding or removing entries does not change the member array.
		return new LinkedList(Arrays.asList(m_members));
	}
	/**
	 * Pre-order, depth first: this union first, then each member followed by its own nested
	 * members. For U with members A, V(B, C) and D the result is U, A, V, B, C, D.
	 */
	public ILayGraphElement[] getLayMembersRecursive()
	{
		ArrayList<ILayGraphElement> list = new ArrayList<ILayGraphElement>();
		list.add(this);
		getMembers(this, list);

		ILayGraphElement[] elements = new ILayGraphElement[list.size()]; 
		for (int i = 0; i < list.size(); i++)
		{
			elements[i] = list.get(i);
		}
		return elements;
	}

	private void getMembers(ALayoutUnion unions, ArrayList<ILayGraphElement> list)
	{
		for (int i = 0; i < unions.m_members.length; i++)
		{
			list.add(unions.m_members[i]);
			if (unions.m_members[i] instanceof ALayoutUnion)
			{
				getMembers((ALayoutUnion)unions.m_members[i], list);
			}
		}
	}

	public boolean isEmbedding()
	{
		return m_isEmbedding;
	}
}
