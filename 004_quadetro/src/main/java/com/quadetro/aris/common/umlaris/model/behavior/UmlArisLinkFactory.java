/*
 * Maps UML links onto object definitions. The classifier is the first association reached over
 * relationship 419 in direction 1. The owner is the first relationship of type 525 in direction 2
 * leading to an object of type 94, 271 or 274. Link ends are the elements associated over
 * connection type 424. Attribute links are not kept at this level: adding and removing do nothing
 * and loading yields an empty iterator, which UmlArisLinkObjectFactory overrides. The binary flag
 * is kept in long attribute 2084.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlLinkBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDefObject;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.iterators.Iterators;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class UmlArisLinkFactory extends UmlArisInstanceFactory implements UmlLinkBaseFactory
{
	/**
	 * Static and therefore shared by all instances; every constructor replaces it with a fresh set
	 * of the same three type numbers, and it is null until the first construction.
	 */
	private static HashSet m_setInstanceTypes = null;

	public UmlArisLinkFactory(UmlRuntimeEnvironmentImpl loadingContext)
	{
      super(loadingContext);

      m_setInstanceTypes = new HashSet(3);
      m_setInstanceTypes.add(AIntegerFactory.create(94));
      m_setInstanceTypes.add(AIntegerFactory.create(271));
      m_setInstanceTypes.add(AIntegerFactory.create(274));
	}
	public UmlElementBase createElementBase()
	{
		return createObjectElementBase(129, false, 210);
	}
	public UmlElementBase loadClassifierRelationship(UmlElementBase parentElementBase)
	{
		Class ass = IUmlAssociation.class;
		ArisTypeInfo ati = UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(ass), null);
		// Only the first connection found is returned; null when there is none.
		ArrayList cxns = UmlArisStructureHelper.loadRelationShips(parentElementBase, 419, 1, ati);
		if ((cxns.size()) > 0)
			return (UmlElementBase) cxns.get(0);
		else
			return null;
	}
	public Iterator loadRelationshipsToNestedInstances(UmlElementBase link)
	{
		return Iterators.createEmptyIterator();
	}
	public UmlElementBase loadRelationshipToOwner(UmlElementBase parentElementBase)
	{
      // Filters the 525 relationships by the object types in m_setInstanceTypes and returns the
      // first, or null.
      ArrayList cxns = UmlArisStructureHelper.loadRelationShips(parentElementBase, 525, 2, m_setInstanceTypes);

      Iterator it = cxns.iterator();
      if (it.hasNext())
      {
         return (UmlElementBase) it.next();
      }
      else
      {
         return null;
      }
	}
	public void addAttributeLink(UmlElementBase linkObject, UmlElementBase attributeLink)
	{
	}
	public Iterator loadAttributeLinks(UmlElementBase link)
	{
		return Iterators.createEmptyIterator();
	}
	public void removeAttributeLink(UmlElementBase linkObject, UmlElementBase attributeLink)
	{
	}
	public Iterator loadOwnedLinkEnds(UmlElementBase linkElementBase)
	{

		// No type filter is applied, so every element associated over connection type 424 in
		// direction 2 is returned.
		List linkEnds = UmlArisStructureHelper.loadAssociatedElements(linkElementBase, (ArisTypeInfo) null,
			424, 2, true);

		return linkEnds.iterator();
	}
	public void storeLinkEndPosition(UmlElementBase elementBase, UmlElementBase linkEndBase, int position)
	{
		UmlArisStructureHelper.storePropertyPosition(elementBase, linkEndBase, position, 424, 2);
	}

	public Iterator loadAssociatedStimuli(UmlElementBase linkElementBase)
	{
		UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();
      ArisTypeInfo info =
         typeMapping.getArisTypeInfo(
            UmlMetaclass.fromRuntimeInterface(IUmlStimulus.class), null);

      // Stimuli are reached from the link over relationship 562 in direction 1, filtered to the
      // stimulus type.
      ArrayList stimuli =
         UmlArisStructureHelper.loadObjects(
            linkElementBase,
            562,
            1,
            new ArisTypeInfo[] { info });


		return stimuli.iterator();
	}
	public boolean loadIsBinary(UmlElementBase linkBase)
	{
		if(!(linkBase instanceof UmlAttrDefObject))
		{
			ADebug.println("UmlArisLinkFactory::loadIsBinary: falscher Typ Parameter LinkBase!");
			return false;
		}

		// A missing attribute, or any value other than 1266, reads as false.
		UmlAttrDef n = ((UmlAttrDefObject)linkBase).getLongAttr(2084);
		if(n == null)
		{
			return false;
		}
		else
		{
			return n.getLongAttrValue() == 1266;
		}
	}
	public void storeIsBinary(UmlElementBase linkBase, boolean isBinary)
	{
		if(!(linkBase instanceof UmlAttrDefObject))
		{
			ADebug.println("UmlArisLinkFactory::storeIsBinary: falscher Typ Parameter linkBase!");
			return;
		}

		UmlAttrDefObject obj = (UmlAttrDefObject)linkBase;

		// Writes 1266 for true and 1265 for false; a linkBase that is not a UmlAttrDefObject is
		// logged and left unchanged.
		obj.setLongAttrValue(2084,isBinary ? 1266 : 1265);
	}
}
