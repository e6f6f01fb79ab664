/*
 * Maps the UML Component metaclass onto ARIS model data: new components are created as ARIS
 * objects, and each relationship query is passed to UmlArisStructureHelper with a connection type
 * number and the end the component sits at (1 or 2). Type filters come either from
 * UmlArisTypeMapping lookups or from the shared nested-type set. The constructor must run before
 * loadNestingsToElements, because that method reads the set the constructor fills.
 */
package com.quadetro.aris.common.umlaris.model.structure;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlComponentInstance;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.model.structure.base.UmlComponentBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisClassifierFactory;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.iterators.Iterators;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Factory for Component.
 */
public class UmlArisComponentFactory extends UmlArisClassifierFactory implements UmlComponentBaseFactory
{
   /**
    * Static, so each constructor call replaces the set that every instance reads.
    */
   private static HashSet m_setNestedTypes = null;
	
	public UmlArisComponentFactory(UmlRuntimeEnvironmentImpl q_rUre)
	{
		super(q_rUre);

		// Holds the same object type number that createElementBase passes, so a component may own
		// other components.
		m_setNestedTypes = new HashSet(1);
		// we can own components
		m_setNestedTypes.add(AIntegerFactory.create(188));
	}

	/**
	 * @return UmlElementBase
	 * @see UmlComponentBaseFactory#createElementBase
	 */
	public com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase createElementBase()
	{
		// Component
		return super.createObjectElementBase(188, false, 397);
	}

	/**
	 * @param elementBase
	 * @return Iterator
	 * @see UmlComponentBaseFactory#loadFeatures
	 */
	public java.util.Iterator loadFeatures(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase)
	{
		// Always empty, so a component exposes no features through this factory.
		return Iterators.createEmptyIterator();
	}

	/**
	 * @param elementBase
	 * @return Iterator
	 * @see UmlComponentBaseFactory#loadClassifierRelationships
	 */
	public java.util.Iterator loadClassifierRelationships(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase)
	{
		UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();
		// Looks up every ARIS type registered for the component-instance metaclass; only the first
		// entry is used below.
		ArrayList types = typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlComponentInstance.class));

		// A mismatch is only logged and execution continues. With several entries, the rest are
		// ignored; an empty list reaches get(0) and throws IndexOutOfBoundsException.
		if (types.size() != 1)
		{
				ADebug.println("!!!!!!!!!nicht genau ein Typ gefunden Component:" + types.size());
		}

		return UmlArisStructureHelper.loadRelationShips(elementBase, 419, 2, (ArisTypeInfo) types.get(0)).iterator();
	}

	/**
	 * @param elementBase
	 * @return UmlElementBase
	 * @see UmlComponentBaseFactory#loadNestingToNamespace
	 */
	public com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase loadNestingToNamespace(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase)
	{
		UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();

		// Reads the owner from end 2 of connection type 418, the same connection type
		// loadNestingsToElements reads from end 1. The owner must be a package, model or
		// component.
		return UmlArisStructureHelper.loadSingleRelationship(elementBase,
			418, 2,
			new ArisTypeInfo[]{
				typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlPackage.class), null),
				typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlModel.class), null),
				typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlComponent.class), null),
			});
	}

	/**
	 * @param elementBase
	 * @return Iterator
	 * @see UmlComponentBaseFactory#loadNestingsToElements
	 */
	public java.util.Iterator loadNestingsToElements(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase)
	{
		// Component is owner
		return UmlArisStructureHelper.loadRelationShips(elementBase, 418, 1, m_setNestedTypes).iterator();
	}

	public com.quadetro.aris.common.uml.metamodel.UmlMetaclass getClassType()
	{
		// Must match the interface this factory serves, since the type mapping is keyed by
		// metaclass.
		return UmlMetaclass.fromRuntimeInterface(com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent.class);
	}

	/**
	 * @param elementBase
	 * @return Iterator
	 * @see UmlComponentBaseFactory#loadImplementationRelationships
	 */
	public java.util.Iterator loadImplementationRelationships(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase)
	{
		// The cast picks the overload that takes a single ArisTypeInfo rather than a set; a bare
		// null would be ambiguous between the two.
		return UmlArisStructureHelper.loadRelationShips(elementBase, 366, 2, (ArisTypeInfo) null).iterator();
	}

	/**
	 * @param elementBase
	 * @return Iterator
	 * @see UmlComponentBaseFactory#loadSourceElementResidences
	 */
	public java.util.Iterator loadSourceElementResidences(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase)
	{
		// Connection type 554 is the one UmlArisElementResidenceFactory creates. The component is
		// read at end 1 here, unlike the end-2 lookups above.
		return UmlArisStructureHelper.loadRelationShips(elementBase, 554, 1, (ArisTypeInfo) null).iterator();
	}

	/**
	 * @param elementBase
	 * @return Iterator
	 * @see UmlComponentBaseFactory#loadDeployRelationships
	 */
	public java.util.Iterator loadDeployRelationships(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase)
	{
		// the component generates the deploy rel, so the component is source
		return UmlArisStructureHelper.loadRelationShips(elementBase, 555, 1, (ArisTypeInfo) null).iterator();
	}

}
