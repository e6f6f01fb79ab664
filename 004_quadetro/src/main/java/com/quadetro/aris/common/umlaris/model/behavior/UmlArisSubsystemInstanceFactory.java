/*
 * Builds subsystem instances as objects of type 271 and resolves their owner, nested instances and
 * classifier. The owner and nested instances are read over connection type 525 and the classifier
 * over connection type 419, each filtered by a static type set that the constructor fills. The
 * owner is read in direction 2 with only type 271 accepted, so an owner is itself a subsystem
 * instance. Nested instances are read in direction 1 with six accepted types. Attribute links are
 * not kept: loading yields an empty iterator, and adding or removing does nothing.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlSubsystemInstanceBaseFactory;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.iterators.Iterators;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/* Inheritance */
public class UmlArisSubsystemInstanceFactory extends UmlArisInstanceFactory implements UmlSubsystemInstanceBaseFactory
{
	// shared by all instances; refilled by every constructor call
	private static HashSet m_setOwnerInstanceTypes = null;
	private static HashSet m_setNestedInstanceTypes = null;
	private static HashSet m_setClassifierTypes = null;
	
	public UmlArisSubsystemInstanceFactory(UmlRuntimeEnvironmentImpl ctx)
	{
		super(ctx);
		m_setOwnerInstanceTypes = new HashSet(1);
		m_setOwnerInstanceTypes.add(AIntegerFactory.create(271));
		
		// Six type numbers are allowed as nested instances; 271 is among them, so one subsystem
		// instance can nest another.
		m_setNestedInstanceTypes = new HashSet(6);
		m_setNestedInstanceTypes.add(AIntegerFactory.create(94));
		m_setNestedInstanceTypes.add(AIntegerFactory.create(98));
		m_setNestedInstanceTypes.add(AIntegerFactory.create(129));
		m_setNestedInstanceTypes.add(AIntegerFactory.create(274));
		m_setNestedInstanceTypes.add(AIntegerFactory.create(273));
		m_setNestedInstanceTypes.add(AIntegerFactory.create(271));
		
		m_setClassifierTypes = new HashSet(1);
		m_setClassifierTypes.add(AIntegerFactory.create(270));
	}

	//## @ignore
	public UmlElementBase createElementBase()
	{
		return createObjectElementBase(	271, 
										false,
										782);
	}

	//## @ignore
	public UmlElementBase loadRelationshipToOwner(UmlElementBase subsystemInstanceElementBase)
	{
		Iterator iterOwners = UmlArisStructureHelper.loadRelationShips
				(subsystemInstanceElementBase, 
				525,
				2,
				m_setOwnerInstanceTypes).iterator();
		
		// When several owner relationships exist, only the first one the iterator yields is
		// returned; when there is none, the result is null.
		if(iterOwners.hasNext())
		return (UmlElementBase)iterOwners.next();
		return null;
	}

	//## @ignore
	public Iterator loadRelationshipsToNestedInstances(UmlElementBase subsystemInstanceElementBase)
	{
		return UmlArisStructureHelper.loadRelationShips(subsystemInstanceElementBase,
														525,
														1,
														m_setNestedInstanceTypes).iterator();
	}

	//## @ignore
	public UmlElementBase loadClassifierRelationship(UmlElementBase subsystemInstanceElementBase)
	{
	
		// Reads connection type 419 in direction 1, filtered to type 270, and returns the first
		// match, or null when the list is empty.
		ArrayList l = UmlArisStructureHelper.loadRelationShips
				(subsystemInstanceElementBase, 
				419,
				1,
				m_setClassifierTypes);
		if(l.size() > 0)
			return (UmlElementBase)l.get(0);
		return null;
		
	}

	//## @ignore
	public Iterator loadAttributeLinks(UmlElementBase subsystemInstanceElementBase)
	{
		// Because addAttributeLink and removeAttributeLink have empty bodies, this returns an
		// empty iterator no matter what was added.
		return Iterators.createEmptyIterator();
	}

	//## @ignore
	public void addAttributeLink(UmlElementBase subsystemInstanceElementBase, UmlElementBase attributeLinkElementBase)
	{
	}

	//## @ignore
	public void removeAttributeLink(UmlElementBase subsystemInstanceElementBase, UmlElementBase attributeLinkElementBase)
	{
	}

}
