/*
 * Represents a stimulus as a connection element of type 460 and reads or writes its related
 * elements through UmlArisStructureHelper. Those elements are the interaction instance set, the
 * dispatch action, the communication link, the activator, the argument elements and the
 * predecessor stimuli. Each single-valued store method first deletes the existing helper
 * connection of its type and then stores the new relationship. Arguments are multi-valued and can
 * be given positions. Predecessors use the connection type that the type mapping returns for UML
 * operation number 21, filtered by the static predecessor set that the constructor fills.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCallAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCreateAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDataValue;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDestroyAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReturnAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSendAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlStimulusBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisRelationshipFactory;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class UmlArisStimulusFactory extends UmlArisRelationshipFactory implements UmlStimulusBaseFactory
{
	// shared by all instances; refilled by every constructor call
	private static HashSet m_setPredecessorTypes= null;
	
	public UmlArisStimulusFactory(UmlRuntimeEnvironmentImpl ctx)	
	{
		super(ctx);
		// The predecessor filter admits only type number 460, the same number createElementBase
		// passes for a new stimulus, so loaded predecessors are other stimuli.
		m_setPredecessorTypes= new HashSet(1);
		m_setPredecessorTypes.add(AIntegerFactory.create(460));
	}

	//## @ignore
	public UmlElementBase createElementBase()
	{
		// Creates the backing connection element with type 460 and hands the false flag unchanged
		// to UmlArisRelationshipFactory.
		return super.createCxnElementBase(460, false);
	}

	//## @ignore
	public UmlElementBase loadInteractionInstanceSet(UmlElementBase stimulusElementBase)
	{
		// Resolves the single element of the interaction instance set type over connection type
		// 565 in direction 1; the other single lookups in this class all use direction 2.
		return UmlArisStructureHelper.loadSingleElement(
			stimulusElementBase,
			565,
			1,
			UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlInteractionInstanceSet.class), null));
	}

	//## @ignore
	public UmlElementBase loadDispatchAction(UmlElementBase stimulusElementBase)
	{
		UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();

		// The dispatch action may be any of five action kinds (create, call, return, send,
		// destroy) and is found over connection type 561 in direction 2.
		return UmlArisStructureHelper.loadSingleElement(
			stimulusElementBase,
			561,
			2,
			new ArisTypeInfo[]
				{
					typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlCreateAction.class), null),
					typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlCallAction.class), null),
					typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlReturnAction.class), null),
					typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSendAction.class), null),
					typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlDestroyAction.class), null)});
	}

	//## @ignore
	public void storeDispatchAction(UmlElementBase stimulusElementBase, UmlElementBase dispatchActionElementBase)
	{
		// Deleting the current type 561 helper connection first stops a replaced dispatch action
		// from staying linked next to the new one.
		UmlArisStructureHelper.deleteHelperCxn(
			stimulusElementBase,
			561);
		UmlArisStructureHelper.storeRelationShip(
			stimulusElementBase,
			dispatchActionElementBase,
			561,
			true);
	}

	//## @ignore
	public Iterator loadArguments(UmlElementBase stimulusElementBase)
	{
		UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();

		// Arguments may be objects, link objects or data values. They are read over connection
		// type 534 in direction 2 with the false flag, the same type, direction and flag that
		// addArgument and removeArgument use.
		return UmlArisStructureHelper.loadAssociatedElements(
			stimulusElementBase,
			new ArisTypeInfo[]
				{
					typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlObject.class), null),
					typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlLinkObject.class), null),
					typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlDataValue.class), null)},
			534,
			2,
			false).iterator();
	}

	//## @ignore
	public void addArgument(UmlElementBase stimulusElementBase, UmlElementBase arg)
	{
		// Uses the same connection type, direction and flag as loadArguments, so an argument added
		// here is one that loadArguments reads.
		UmlArisStructureHelper.addAssociatedElement(
			stimulusElementBase,
			arg,
			534,
			2,
			false);
	}

	//## @ignore
	public void removeArgument(UmlElementBase stimulusElementBase, UmlElementBase arg)
	{
		// Removes only the association to the given argument over connection type 534 in direction
		// 2; the other arguments stay.
		UmlArisStructureHelper.removeAssociatedElement(
			stimulusElementBase,
			arg,
			534,
			2);
	}

	//## @ignore
	public void storeArgumentPosition(UmlElementBase linkElementBase, UmlElementBase argumentElementBase, int position)
	{
		// Records the given position for the argument's type 534 connection in direction 2, the
		// pair the other argument methods use.
		UmlArisStructureHelper.storePropertyPosition(
			linkElementBase,
			argumentElementBase,
			position,
			534,
			2);
	}

	//## @ignore
	public UmlElementBase loadCommunicationLink(UmlElementBase stimulusElementBase)
	{
		// The communication link may be a plain link or a link object and is found over connection
		// type 562 in direction 2.
		return UmlArisStructureHelper.loadSingleElement(
			stimulusElementBase,
			562,
			2,
			new ArisTypeInfo[]
				{
					UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlLink.class), null),
					UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlLinkObject.class), null)});
	}

	//## @ignore
	public void storeCommunicationLink(UmlElementBase stimulusElementBase, UmlElementBase communicationLinkElementBase)
	{
		// As with the dispatch action, the old type 562 helper connection is removed before the
		// new link is stored.
		UmlArisStructureHelper.deleteHelperCxn(
			stimulusElementBase,
			562);
		UmlArisStructureHelper.storeRelationShip(
			stimulusElementBase,
			communicationLinkElementBase,
			562,
			true);
	}

	//## @ignore
	public UmlElementBase loadActivator(UmlElementBase stimulusElementBase)
	{
		// The activator is itself a stimulus, found over connection type 558 in direction 2.
		return UmlArisStructureHelper.loadSingleElement(
			stimulusElementBase,
			558,
			2,
			UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlStimulus.class), null));
	}

	//## @ignore
	public void storeActivator(UmlElementBase stimulusElementBase, UmlElementBase activatorElementBase)
	{
		UmlArisStructureHelper.deleteHelperCxn(stimulusElementBase, 558);
		UmlArisStructureHelper.storeRelationShip(
			stimulusElementBase,
			activatorElementBase,
			558,
			true);
	}

	//## @ignore
	public Iterator loadPredecessors(UmlElementBase stimulusElementBase)
	{
		// Loads the connected objects, not the relationships, over the predecessor connection type
		// in direction 2, keeping only type 460.
		return UmlArisStructureHelper.loadObjects(
			stimulusElementBase,
			UmlArisTypeMapping.getCxnTypeNumForUmlOperation(21),
			2,
			m_setPredecessorTypes).
			iterator();

	}

	//## @ignore
	public void addPredecessor(UmlElementBase stimulusElementBase, UmlElementBase otherStimulusElementBase)
	{
		// Stores a predecessor connection from this stimulus to the other one without deleting any
		// earlier connection, so repeated adds build up several predecessors.
		UmlArisStructureHelper.storeRelationShip(
			stimulusElementBase,
			otherStimulusElementBase,
			UmlArisTypeMapping.getCxnTypeNumForUmlOperation(21),
			true);
	}

	//## @ignore
	public void removePredecessor(UmlElementBase stimulusElementBase, UmlElementBase otherStimulusElementBase)
	{
		// Reads the other stimulus's predecessor-type connections in direction 1 with no type
		// filter, then looks for the one whose source is this stimulus, matching how
		// addPredecessor stored it.
		ArrayList l = UmlArisStructureHelper.loadRelationShips(otherStimulusElementBase,
														UmlArisTypeMapping.getCxnTypeNumForUmlOperation(21),
														1,
														(HashSet)null);
		
		// only the first connection coming from the given stimulus is affected
		for (int i=0; i<l.size(); i++)
		{
			UmlCxnDefBase cxn = (UmlCxnDefBase) l.get(i);
			if (cxn.getConnectableSource().equals(stimulusElementBase))
			{
				// The matched connection is not deleted here; its reorg flags are removed instead.
				cxn.removeReorgFlags();
				break;
			}
		}
	}

	//## @ignore
	public UmlElementBase loadNestingToNamespace(UmlElementBase namespaceElementBase)
	{
		// Always returns null, so a stimulus never reports a nesting namespace through this
		// factory.
		return null;
	}

}
