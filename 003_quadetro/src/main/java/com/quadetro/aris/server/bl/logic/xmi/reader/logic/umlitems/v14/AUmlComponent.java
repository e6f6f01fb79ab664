/*
 * Imports a UML component from XMI. createUmlElement builds it through the strategy's element
 * factory, counts it and fills the inherited classifier members. fillRelations afterwards adds
 * deployment links to nodes and implementation links to artifacts, both resolved by id through the
 * strategy's item pool, whose items must already hold their UML elements. Before asking the
 * factory for a new relationship, each link step scans the component's matching relationship list,
 * so a node or artifact already linked is not linked again.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.model.structure.UmlArtifact;
import com.quadetro.aris.common.uml.model.structure.UmlComponent;
import com.quadetro.aris.common.uml.model.structure.UmlDeployRelationship;
import com.quadetro.aris.common.uml.model.structure.UmlImplementationRelationship;
import com.quadetro.aris.common.uml.model.structure.UmlNode;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Iterator;
import java.util.List;

/**
 * Implements Component
 */

public final class AUmlComponent extends AUmlClassifier {
	
	public AUmlComponent(String aID, IXMIParser aXmiParser, IXmiItemCounter aItemCounter, String aType) {
		super(aID, aXmiParser, aItemCounter, aType);
		setDirectCreateable(true);
	}

	/**
	 * Returns false without counting when the factory yields no component. The element is stored
	 * before fillMembers, which reads it back and returns early while it is null.
	 */
	public boolean createUmlElement(AImportStrategy strategy, String klasse) throws AXMIParserException {
		IUmlComponent umlElement = strategy.getElementFactory().createComponent(klasse, null);
		if (umlElement == null)
			return false;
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
	protected void fillMembers() throws AXMIParserException
	{
		// Adds no members of its own. The guard keeps the inherited filling from running without a
		// created element.
		if(getUmlElement() == null)
			return;
		super.fillMembers();
	}

   public void fillRelations(AImportStrategy strategy) throws AXMIParserException {
	   if (null == getUmlElement()) {
		   return;
	   }
	   // Classifier relations come first, then deployment links, then implementation links. The
	   // two added steps read separate attributes.
	   super.fillRelations(strategy);
	   UmlComponent component = (UmlComponent) getUmlElement();
	   addDeployRelationships(strategy, component);
	   addImplementationRelationships(strategy, component);
   }

	private void addDeployRelationships(AImportStrategy strategy, UmlComponent component) {
		// Each id in the deployment-location value is resolved to a node. Unresolved ids and nodes
		// already in the component's deploy relationships are skipped. The factory receives the
		// node first and the component second.
		String idrefs = getRelationValue(m_XmiBase.UML_ATTR_DEPLOYMENT_LOCATION);
		if (idrefs.length() > 0) {
			Iterator itIDRef = AImportHelper.getIDRefs(idrefs);
			while (itIDRef.hasNext()) {
				String idref = (String) itIDRef.next();
				UmlNode node = getNodeByID(strategy, idref);
				if (node == null)
					continue;
				if (hasNode(component, node))
					continue;
				strategy.getElementFactory().createDeployRelationship(node, component);
			}
		}
	}

	private void addImplementationRelationships(AImportStrategy strategy, UmlComponent component) {
		// Same pattern for implementation ids, which are resolved to artifacts. Here the factory
		// receives the component first and the artifact second.
		String idrefs = getRelationValue(m_XmiBase.UML_ATTR_IMPLEMENTATION);
		if (idrefs.length() > 0) {
			Iterator itIDRef = AImportHelper.getIDRefs(idrefs);
			while (itIDRef.hasNext()) {
				String idref = (String) itIDRef.next();
				UmlArtifact artifact = getArtifactByID(strategy, idref);
				if (artifact == null)
					continue;
				if (hasArtifact(component, artifact))
					continue;
				strategy.getElementFactory().createImplementationRelationship(component, artifact);
			}
		}
	}

	/**
	 * doesn't implement a connect-method!
	 * always use getUmlElement() instead!
	 * 
	 * @param strategy import strategy
	 * @param id id value of element
	 */
	private UmlNode getNodeByID(AImportStrategy strategy, String id) {
		return (UmlNode) strategy.getUmlItemPool().getItem(id).getUmlElement();
	}

	/**
	 * doesn't implement a connect-method!
	 * always use getUmlElement() instead!
	 * 
	 * @param strategy import strategy
	 * @param id id value of element
	 */
	private UmlArtifact getArtifactByID(AImportStrategy strategy, String id) {
		return (UmlArtifact) strategy.getUmlItemPool().getItem(id).getUmlElement();
	}

	/**
	 * Scans the deploy relationships, skips null entries and compares each relationship's node
	 * with equals. It returns true on the first match.
	 */
	private boolean hasNode(UmlComponent component, UmlNode node) {
		UmlDeployRelationship deployRel = null;
		List<?> deployRels = component.getRelationshipsToDeploymentLocations();
		for (Iterator<?> it = deployRels.iterator(); it.hasNext();) {
			deployRel = (UmlDeployRelationship) it.next();
			if (deployRel == null)
				continue;
			if (deployRel.getNode().equals(node))
				return true;
		}
		return false;
	}

	/**
	 * Scans the implementation relationships, skips null entries and compares each relationship's
	 * artifact with equals. It returns true on the first match.
	 */
	private boolean hasArtifact(UmlComponent component, UmlArtifact artifact) {
		UmlImplementationRelationship implementationRel = null;
		List<?> implementationRels = component.getRelationshipsToImplementations();
		for (Iterator<?> it = implementationRels.iterator(); it.hasNext();) {
			implementationRel = (UmlImplementationRelationship) it.next();
			if (implementationRel == null)
				continue;
			if (implementationRel.getArtifact().equals(artifact))
				return true;
		}
		return false;
	}
	
}
