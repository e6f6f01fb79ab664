/*
 * Holds a read-only snapshot of a union for drawing. init copies the source item's bounding box
 * and its occurrences into this object, and the getters return them. The bounding box is
 * serialized, but the occurrence list is transient and readObject rebuilds it empty, so a
 * deserialized union yields no occurrences. addOccsToUnion and ungroup throw
 * UnsupportedOperationException, and resort does nothing.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.arisobjects.IArisUnion;

import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Iterator;

public class ABPArisUnion extends ABPArisModelElement implements IArisUnion
{

	private Rectangle	m_bounds;
	private transient ArrayList	m_members;

	@Override
	protected void init(IArisItem a_item, ABPArisItemFactory a_arisItemFactory)
	{
		super.init(a_item, a_arisItemFactory);
		IArisUnion union = (IArisUnion) a_item;
		m_bounds = union.getBoundingBox();
		// This must run before the loop below, because the loop adds to m_members.
		initTransientData();

		Iterator iterator = union.getOccsIterator();
		while (iterator.hasNext())
		{
			m_members.add(iterator.next());
		}
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		initTransientData();
	}

	private void initTransientData()
	{
		m_members = new ArrayList();
	}

	public void addOccsToUnion(ArrayList objectOccurrences)
	{
		throw new UnsupportedOperationException();
	}

	public Rectangle getBoundingBox()
	{
		return m_bounds;
	}

	public Iterator getOccsIterator()
	{
		return m_members.iterator();
	}

	public void resort()
	{
	}

	public void ungroup()
	{
		throw new UnsupportedOperationException();
	}

}
