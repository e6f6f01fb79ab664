/*
 * Specialises the link factory for link objects. They are created with their own type numbers, and
 * their classifier is an association class rather than an association. Link ends that connect the
 * link object to itself are dropped from the owned link ends. Attribute links are stored here as
 * connections of the type mapped from UML operation 3, leading to objects of type 277.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlLinkObjectBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class UmlArisLinkObjectFactory extends UmlArisLinkFactory implements UmlLinkObjectBaseFactory
{
	/**
	 * Static like the parent's set and likewise replaced on every construction.
	 */
	private static HashSet m_setAttrLinkTypes = null;
	public UmlArisLinkObjectFactory(UmlRuntimeEnvironmentImpl loadingContext)
	{
		super(loadingContext);

      m_setAttrLinkTypes = new HashSet(1);
      m_setAttrLinkTypes.add(AIntegerFactory.create(277));
	}
	public UmlElementBase createElementBase()
	{
		return super.createObjectElementBase(
			274,
			false,
			785);
	}

	public UmlElementBase loadClassifierRelationship(UmlElementBase parentElementBase)
	{
		Class ass = IUmlAssociationClass.class;
		ArisTypeInfo ati = UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(ass), null);
		ArrayList cxns = UmlArisStructureHelper.loadRelationShips(parentElementBase, 419, 1, ati);
		if ((cxns.size()) > 0)
			return (UmlElementBase) cxns.get(0);
		else
			return null;
	}
	public Iterator loadOwnedLinkEnds(UmlElementBase linkElementBase)
	{
		Iterator itLinkEnd = super.loadOwnedLinkEnds(linkElementBase);
		itLinkEnd = filterLinkEndsForLinkObjectPresentation(itLinkEnd);

		return itLinkEnd;
	}
	/**
	 * Copies the link ends into a new list in their original order, leaving out those
	 * isLinkEndForLinkObjectPresentation marks.
	 */
	private Iterator filterLinkEndsForLinkObjectPresentation(Iterator itLinkEnd)
	{
		ArrayList finalLinkEnds = new ArrayList();

		while(itLinkEnd.hasNext())
		{
			UmlElementBase elem = (UmlElementBase)itLinkEnd.next();

			if(!isLinkEndForLinkObjectPresentation(elem))
				finalLinkEnds.add(elem);
		}

		return finalLinkEnds.iterator();
	}
	/**
	 * True only for a connection of type 424 whose source and target are the same stored item. For
	 * example, with link ends L to A and L to L, only L to A is kept by the filter.
	 */
	private boolean isLinkEndForLinkObjectPresentation(UmlElementBase elem)
	{
		if(elem instanceof UmlCxnDefBase)
		{
			if(((UmlCxnDefBase)elem).getTypeNum() == 424)
			{
				if(
					((UmlCxnDefBase)elem).getConnectableSource().areArisItemEquals(
						((UmlCxnDefBase)elem).getConnectableTarget()))
					return true;
			}
		}
		return false;
	}
	/**
	 * Attribute links are the objects reached over the operation-3 connection type in direction 2,
	 * filtered to type 277.
	 */
	public Iterator loadAttributeLinks(UmlElementBase linkElementBase)
	{
		return UmlArisStructureHelper.loadObjects(
			linkElementBase,
			UmlArisTypeMapping.getCxnTypeNumForUmlOperation(3),
			2,
			m_setAttrLinkTypes).iterator();
	}
	public void addAttributeLink(UmlElementBase linkObject, UmlElementBase attributeLink)
	{
		UmlArisStructureHelper.storeRelationShip(linkObject, attributeLink, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(3), true);
	}
	public void removeAttributeLink(UmlElementBase linkObject, UmlElementBase attributeLink)
	{
		// Searches from the attribute link's side, in direction 1, for connections of the
		// operation-3 type.
		ArrayList relatedCxns =
			UmlArisStructureHelper.loadRelationShips(
				attributeLink,
				UmlArisTypeMapping.getCxnTypeNumForUmlOperation(3),
				1,
				(HashSet) null);

		Iterator it = relatedCxns.iterator();

		while(it.hasNext())
		{
			UmlCxnDefBase cxn = (UmlCxnDefBase)it.next();

			// Only the first connection coming from linkObject is handled: removeReorgFlags is
			// called on it and the loop stops.
			if(cxn.getConnectableSource().equals(linkObject))
			{
				cxn.removeReorgFlags();
				break;
			}
		}
	}
}
