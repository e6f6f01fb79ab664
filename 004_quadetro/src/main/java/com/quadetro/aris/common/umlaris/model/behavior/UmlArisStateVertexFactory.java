/*
 * Supplies the lookups shared by state-like vertices: the containing state element, the outgoing
 * transitions and the incoming transitions, each read through UmlArisStructureHelper with a
 * numeric connection type and a direction value. The constructor fills three static sets of
 * allowed type numbers, and the transition loaders pass these sets as filters. Until some subclass
 * instance has been constructed, those loaders pass null instead of a set. Outgoing transitions
 * are read in direction 2 over one connection type. Incoming transitions are read in direction 1
 * over two connection types and then joined.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActionState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlCallState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlObjectFlowState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlFinalState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlStateVertexBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisModelElementFactory;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.iterators.Iterators;

import java.util.HashSet;
import java.util.Iterator;

public abstract class UmlArisStateVertexFactory extends UmlArisModelElementFactory implements UmlStateVertexBaseFactory
{
	// shared by all instances; refilled by every constructor call
	private static HashSet m_setOutTransitionTypes = null;
	/**
	 * Filter for incoming transitions over connection type 459; it holds the same three type
	 * numbers as the outgoing set.
	 */
	private static HashSet m_setInTransitionTypes1 = null;
	/**
	 * Filter for incoming transitions over connection type 50; it holds one type number, so this
	 * set is narrower than the first.
	 */
	private static HashSet m_setInTransitionTypes2 = null;

	public UmlArisStateVertexFactory(UmlRuntimeEnvironmentImpl ctx)
	{
		super(ctx);

		m_setOutTransitionTypes = new HashSet(3);
		m_setOutTransitionTypes.add(AIntegerFactory.create(22));
		m_setOutTransitionTypes.add(AIntegerFactory.create(50));
		m_setOutTransitionTypes.add(AIntegerFactory.create(153));

		m_setInTransitionTypes1 = new HashSet(3);
		m_setInTransitionTypes1.add(AIntegerFactory.create(22));
		m_setInTransitionTypes1.add(AIntegerFactory.create(50));
		m_setInTransitionTypes1.add(AIntegerFactory.create(153));

		m_setInTransitionTypes2 = new HashSet(1);
		m_setInTransitionTypes2.add(AIntegerFactory.create(22));
	}

	//## @ignore
	public UmlElementBase loadContainer(UmlElementBase stateVertexElementBase)
	{
		UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();

		// Resolves one element over connection type 200 in direction 2, accepting only the type
		// infos of the five state metaclasses listed, each looked up in the shared type mapping
		// with a null second argument.
		return UmlArisStructureHelper.loadSingleElement(
			stateVertexElementBase,
			200,
			2,
			new ArisTypeInfo[]
				{
					typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlState.class), null),
					typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlFinalState.class), null),
					typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlActionState.class), null),
					typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlCallState.class), null),
					typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlObjectFlowState.class), null)});
	}

	//## @ignore
	public Iterator loadOutgoingTransitions(UmlElementBase stateVertexElementBase)
	{
		// Reads connection type 459 in direction 2, keeps only the types in the outgoing set, and
		// returns the resulting list as an iterator.
		return UmlArisStructureHelper.loadRelationShips(
			stateVertexElementBase,
			459,
			2,
			m_setOutTransitionTypes).iterator();
	}

	//## @ignore
	public Iterator loadIncomingTransitions(UmlElementBase stateVertexElementBase)
	{
		// incoming transitions come from two connection types, joined into one iterator
		return Iterators.createJoinIterator(new Iterator[]
			{
				UmlArisStructureHelper.loadRelationShips(
					stateVertexElementBase,
					459,
					1,
					m_setInTransitionTypes1).iterator(),
				UmlArisStructureHelper.loadRelationShips(
					stateVertexElementBase,
					50,
					1,
					m_setInTransitionTypes2).iterator()});
	}

	
	//## @ignore
	public UmlElementBase loadNestingToNamespace(UmlElementBase namespaceElementBase)
	{
		// Always returns null, so a vertex never reports a nesting namespace through this factory.
		return null;
	}

}
