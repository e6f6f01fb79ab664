/*
 * Imports a UML component instance from XMI and, in fillRelations, wires resident relationships in
 * both directions. A node-instance reference makes that node instance the container of this
 * component instance. Resident references make this component instance the container of the
 * referenced instances. Ids are resolved through the strategy's item pool, so those items must
 * already have created their UML elements. Before asking the factory for a new relationship, each
 * direction checks the container relationship already held by the contained instance.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlComponentInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlResidentRelationship;
import com.quadetro.aris.common.uml.model.behavior.UmlComponentInstance;
import com.quadetro.aris.common.uml.model.behavior.UmlInstance;
import com.quadetro.aris.common.uml.model.behavior.UmlNodeInstance;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Iterator;

/**
 * Enthält ComponentInstance
 */

public final class AUmlComponentInstance extends AUmlInstance {
	
	public AUmlComponentInstance(String aID, IXMIParser aXmiParser, IXmiItemCounter aItemCounter, String aType) {
		super(aID, aXmiParser, aItemCounter, aType);
		setDirectCreateable(true);
	}

	/**
	 * Returns false without counting when the factory yields no instance. The element is stored
	 * before fillMembers, which reads it back and returns early while it is null.
	 */
	public boolean createUmlElement(AImportStrategy strategy, String klasse) throws AXMIParserException {
		IUmlComponentInstance umlElement = strategy.getElementFactory().createComponentInstance(klasse, null);
		if (umlElement == null) {
			return false;
		}
		setUmlElement(umlElement);
		getItemCounter().incUmlElement(getType());
		fillMembers();
		return true;
	}

	/**
	 * Füllt die Attribute des Objektes
	 *
	 * @throws com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException
	 */
	protected void fillMembers() throws AXMIParserException {
		if (getUmlElement() == null) {
			return;
		}
		super.fillMembers();
	}

   public void fillRelations(AImportStrategy strategy) throws AXMIParserException {
	   if (null == getUmlElement()) {
		   return;
	   }
	   super.fillRelations(strategy);
	   UmlComponentInstance instance = (UmlComponentInstance) getUmlElement();
	   // The container link from a node instance is added before this instance's own residents.
	   // Each step reads a separate attribute.
	   addResidentRelationshipsToThis(strategy, instance);
	   addResidentRelationshipsFromThis(strategy, instance);
   }

	private void addResidentRelationshipsToThis(AImportStrategy strategy, UmlComponentInstance instance) {
		// Returns early on an empty reference value. Each resolved node instance is compared with
		// this instance's current container, and a match is not linked again. The factory receives
		// the node instance as container and this component instance as resident.
		String idref = getRelationValue(m_XmiBase.UML_ATTR_NODE_INSTANCE);
		if (idref.length() <= 0) {
			return;
		}

		Iterator idrefs = AImportHelper.getIDRefs(idref);
		while (idrefs.hasNext()) {
			UmlNodeInstance nodeInstance = getNodeInstanceByID(strategy, (String) idrefs.next());
			if (nodeInstance == null)
				continue;
			if (hasSourceNodeInstance(instance, nodeInstance))
				continue;
			strategy.getElementFactory().createResidentRelationship(nodeInstance, instance);
		}
	}

	private void addResidentRelationshipsFromThis(AImportStrategy strategy, UmlComponentInstance instance) {
		// Here the roles swap: each resolved instance becomes a resident of this component
		// instance and is passed second to the factory. It is skipped when its own container
		// relationship already points here.
		String idref = getRelationValue(m_XmiBase.UML_ATTR_RESIDENT);
		if (idref.length() <= 0) {
			return;
		}

		Iterator idrefs = AImportHelper.getIDRefs(idref);
		while (idrefs.hasNext()) {
			UmlInstance instanceRel = getInstanceByID(strategy, (String) idrefs.next());
			if (instanceRel == null)
				continue;
			if (hasTargetInstance(instance, instanceRel))
				continue;
			strategy.getElementFactory().createResidentRelationship(instance, instanceRel);
		}
	}

	/**
	 * doesn't implement a connect-method!
	 * always use getUmlElement() instead!
	 * 
	 * @param strategy import strategy
	 * @param id id value of element
	 */
	private UmlNodeInstance getNodeInstanceByID(AImportStrategy strategy, String id) {
		return (UmlNodeInstance) strategy.getUmlItemPool().getItem(id).getUmlElement();
	}

	/**
	 * doesn't implement a connect-method!
	 * always use getUmlElement() instead!
	 * 
	 * @param strategy import strategy
	 * @param id id value of element
	 */
	private UmlInstance getInstanceByID(AImportStrategy strategy, String id) {
		return (UmlInstance) strategy.getUmlItemPool().getItem(id).getUmlElement();
	}

	/**
	 * Reads this component instance's single container relationship. Null means no container is
	 * set; otherwise its container instance is compared with the node instance using equals.
	 */
	private boolean hasSourceNodeInstance(UmlComponentInstance instance, UmlNodeInstance nodeInstance) {
		IUmlResidentRelationship residentRel = instance.getRelationshipToContainerInstance();
		if (residentRel == null)
			return false;
		if (residentRel.getContainerInstance().equals(nodeInstance))
			return true;
		return false;
	}

	/**
	 * Returns false when the referenced instance's getRelationshipToContainerInstance yields null.
	 * Otherwise it compares that relationship's container instance with equals.
	 */
	private boolean hasTargetInstance(UmlComponentInstance instance, UmlInstance instanceRel) {
		// The relationship is read from the referenced instance, not from this one, because in
		// this direction this component instance is the container.
		IUmlResidentRelationship residentRel = instanceRel.getRelationshipToContainerInstance();
		if (residentRel == null)
			return false;
		if (residentRel.getContainerInstance().equals(instance))
			return true;
		return false;
	}

}
