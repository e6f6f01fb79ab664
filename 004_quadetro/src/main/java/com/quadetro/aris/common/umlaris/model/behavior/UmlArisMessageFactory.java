package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlMessage;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlActionSequence;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCallAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCreateAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDestroyAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReturnAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSendAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlTerminateAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlUninterpretedAction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlMessageBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisRelationshipFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * @component Uml
 */
public class UmlArisMessageFactory extends UmlArisRelationshipFactory implements UmlMessageBaseFactory {

	/**
	 * Creates a new element base.
	 */
	public UmlElementBase createElementBase() {
		return super.createCxnElementBase(556, false);
	}

	/**
	 * Constructor.
	 * 
	 * @param umlRuntimeEnvironment
	 *            the runtime environment
	 */
	public UmlArisMessageFactory(UmlRuntimeEnvironmentImpl umlRuntimeEnvironment) {
		super(umlRuntimeEnvironment);
	}

	/**
	 * Loads the action of the message.
	 * 
	 * @param obeginMessage
	 *            the message
	 * @return the action of the message
	 */
	public UmlElementBase loadAction(UmlElementBase obeginMessage) {
		UmlArisTypeMapping arisTypeMapping = UmlArisTypeMapping.getTypeMapping();
		// Filter for loadSingleElement: only targets matching one of these eight action
		// metaclasses are returned. An action kind left out of this array cannot be loaded back as
		// the message's action.
		ArisTypeInfo[] typeInfoArray = new ArisTypeInfo[] {arisTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlActionSequence.class), null), arisTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlCreateAction.class), null), arisTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlCallAction.class), null), arisTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlReturnAction.class), null), arisTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlSendAction.class), null), arisTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlTerminateAction.class), null), arisTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlUninterpretedAction.class), null), arisTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlDestroyAction.class), null),      };
		// Operation 44 must stay the same as in storeAction, or a stored action is not found
		// again.
		return UmlArisStructureHelper.loadSingleElement(obeginMessage, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(44), 2, typeInfoArray);
	}

	/**
	 * Stores the action of the message.
	 * 
	 * @param obeginMessage
	 *            the message
	 * @param oaction
	 *            the action
	 */
	public void storeAction(UmlElementBase obeginMessage, UmlElementBase oaction) {
		// Action is single-valued: helper connections of operation 44 are deleted before the new
		// one is stored. Swapping the two calls would let the delete reach the connection just
		// stored.
		UmlArisStructureHelper.deleteHelperCxn(obeginMessage, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(44));
		UmlArisStructureHelper.storeRelationShip(obeginMessage, oaction, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(44), true);
	}

	/**
	 * Loads the communication connection of the message.
	 * 
	 * @param obeginMessage
	 *            the message
	 * @return the communication connection
	 */
	public UmlElementBase loadCommunicationConnection(UmlElementBase obeginMessage) {
		UmlArisTypeMapping arisTypeMapping = UmlArisTypeMapping.getTypeMapping();
		ArisTypeInfo[] typeInfoArray = new ArisTypeInfo[] {  };
		return UmlArisStructureHelper.loadSingleElement(obeginMessage, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(45), 2, typeInfoArray);
	}

	/**
	 * Stores the communication connection of the message.
	 * 
	 * @param obeginMessage
	 *            the message
	 * @param ocommunicationConnection
	 *            the communication connection
	 */
	public void storeCommunicationConnection(UmlElementBase obeginMessage, UmlElementBase ocommunicationConnection) {
		IUmlMessage message = (IUmlMessage) getUmlRuntimeEnvironment().getElementPool().getElement(obeginMessage);
		// Same replace order as storeAction: clear operation 45 first, then store the new
		// communication connection.
		UmlArisStructureHelper.deleteHelperCxn(obeginMessage, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(45));
		UmlArisStructureHelper.storeRelationShip(obeginMessage, ocommunicationConnection, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(45), true);
	}

	/**
	 * Loads the activator of the message.
	 * 
	 * @param obeginMessage
	 *            the message
	 * @return the activator of the message
	 */
	public UmlElementBase loadActivator(UmlElementBase obeginMessage) {
		UmlArisTypeMapping arisTypeMapping = UmlArisTypeMapping.getTypeMapping();
		ArisTypeInfo[] typeInfoArray = new ArisTypeInfo[] {arisTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlMessage.class), null), };
		// The activator is itself a message, so only IUmlMessage targets pass the filter.
		return UmlArisStructureHelper.loadSingleElement(obeginMessage, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(46), 2, typeInfoArray);
	}

	/**
	 * Stores the activator of the message.
	 * 
	 * @param obeginMessage
	 *            the message
	 * @param oactivator
	 *            the activator
	 */
	public void storeActivator(UmlElementBase obeginMessage, UmlElementBase oactivator) {
		// Same replace order as storeAction: clear operation 46 first, then store the new
		// activator.
		UmlArisStructureHelper.deleteHelperCxn(obeginMessage, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(46));
		UmlArisStructureHelper.storeRelationShip(obeginMessage, oactivator, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(46), true);
	}

	/**
	 * Loads all predecessors of the message.
	 * 
	 * @param obase
	 *            the message
	 * @return the predecessors
	 */
	public Iterator loadPredecessors(UmlElementBase obase) {
		UmlArisTypeMapping arisTypeMapping = UmlArisTypeMapping.getTypeMapping();
		// Operation 21 is shared with addPredecessor and removePredecessor. The result holds only
		// message targets.
		return UmlArisStructureHelper.loadRelationShips(obase, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(21), 2, arisTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlMessage.class), null)).iterator();
	}

	/**
	 * Stores a predecessor of the message.
	 * 
	 * @param obase
	 *            the message
	 * @param opredecessorToAdd
	 *            the predecessor to add
	 */
	public void addPredecessor(UmlElementBase obase, UmlElementBase opredecessorToAdd) {
		// Predecessors are multi-valued, so no earlier connection is cleared before storing.
		UmlArisStructureHelper.storeRelationShip(obase, opredecessorToAdd, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(21), true);
	}

	/**
	 * Removes a predecessor of the message.
	 * 
	 * @param obase
	 *            the message
	 * @param opredecessorToRemove
	 *            the predecessor to remove
	 */
	public void removePredecessor(UmlElementBase obase, UmlElementBase opredecessorToRemove) {
		// The lookup starts at the predecessor end with direction 1 and no type filter. The loop
		// then picks the connection whose source is this message.
		ArrayList connections = UmlArisStructureHelper.loadRelationShips(opredecessorToRemove, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(21), 1, (HashSet) null);
		for (int i = 0; i < connections.size(); i++) {
			UmlCxnDefBase umlCxnDefBase = (UmlCxnDefBase) connections.get(i);
			if (umlCxnDefBase.getConnectableSource().equals(obase)) {
				// Only the first matching connection is handled; a duplicate between the same two
				// messages stays. The connection is passed to removeReorgFlags rather than deleted
				// in this method.
				umlCxnDefBase.removeReorgFlags();
				break;
			}
		}
	}

	/**
	 * Nesting to a namespace is not mapped for messages.
	 * 
	 * @param obase
	 *            the message
	 * @return always <b>null</b>
	 */
	public UmlElementBase loadNestingToNamespace(UmlElementBase obase) {
		return null;
	}

}
