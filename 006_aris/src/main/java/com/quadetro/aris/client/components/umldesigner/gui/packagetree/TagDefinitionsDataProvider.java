/*
 * Builds and updates the package-tree nodes for the tag definitions of a stereotype, and offers
 * creators for new ones. getChildNodes makes one UmlTagDefinitionNode per defined tag of a
 * stereotype node. handleUmlNotify first removes a tag-definition node its stereotype no longer
 * defines, then adds one for a newly reported tag. getCreateNewItemInfos hands out one
 * TagDefintionCreator per UmlTagType. Each creator builds the element with its fixed tag type and
 * links it into the stereotype of the node it was created for.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.Observable;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class TagDefinitionsDataProvider extends TreeDataProvider {

	public TagDefinitionsDataProvider(UmlPackageTreeModel par1TreeModel) {
		super(par1TreeModel);
	}

	/**
	 * Nodes that do not wrap a stereotype get the shared empty list. Otherwise each defined tag
	 * becomes a new UmlTagDefinitionNode, in the order getDefinedTags iterates them.
	 */
	public List getChildNodes(UmlPackageTreeNode par1Node) throws UmlDesignerException {
		IUmlStereotype eivStereotype = getStereotypeFromNode(par1Node);
		if (eivStereotype == null)
			return Collections.EMPTY_LIST;

		List eivChildNodes = new ArrayList();
		UmlPackageTreeModel eivTreeModel = getTreeModel();
		Iterator eivTagDefIt = eivStereotype.getDefinedTags().iterator();
		while (eivTagDefIt.hasNext()) {
			IUmlTagDefinition eivTagDefinition = (IUmlTagDefinition) eivTagDefIt.next();
			eivChildNodes.add(new UmlTagDefinitionNode(eivTreeModel, eivTagDefinition));
		}

		return eivChildNodes;
	}

	public void handleUmlNotify(UmlPackageTreeNode par1Node, UpdateHint par2Hint) {
		removeTagDefinition(par1Node);
		addTagDefinition(par1Node, par2Hint);
	}

	/**
	 * Acts only on a tag-definition node whose parent wraps a stereotype. The node is removed once
	 * that stereotype's defined tags no longer contain its tag definition by reference.
	 */
	private void removeTagDefinition(final UmlPackageTreeNode par1Node) {
		if (!(par1Node instanceof UmlTagDefinitionNode))
			return;

		UmlPackageTreeNode eivParentNode = par1Node.getParentNode();
		if (eivParentNode == null)
			return;

		IUmlStereotype eivStereotype = getStereotypeFromNode(eivParentNode);
		if (eivStereotype == null)
			return;

		if (!hasTagDefinition(eivStereotype,
				((UmlTagDefinitionNode) par1Node).getTagDefinition()))
			eivParentNode.removeChildNode(par1Node);
	}

	private void addTagDefinition(final UmlPackageTreeNode par1Node, final UpdateHint par2Hint) {
		// Deletion hints are ignored, so a tag definition on its way out is not added back.
		if ((par2Hint instanceof IUmlElement.ElementWillBeDeletedHint) ||
                (par2Hint instanceof IUmlElement.ElementDeletedHint))
			return;

		IUmlStereotype eivStereotype = getStereotypeFromNode(par1Node);
		if (eivStereotype == null)
			return;

		UmlPackageTreeModel eivTreeModel = getTreeModel();
		Observable eivOriginator = par2Hint.getOriginator();
		IUmlTagDefinition eivTagDefinition = null;
		// A tag definition is learned two ways: from a DefinedTagAddedHint sent by the stereotype
		// itself, or from any hint sent by a tag definition. In both cases a node is added only if
		// the stereotype defines that exact instance, so a hint from another stereotype's tag
		// definition adds nothing.
		if (eivOriginator == eivStereotype) {
			if (par2Hint instanceof IUmlStereotype.DefinedTagAddedHint) {
				eivTagDefinition =
						((IUmlStereotype.DefinedTagAddedHint) par2Hint).getTagDefinition();
				if (hasTagDefinition(eivStereotype, eivTagDefinition))
					par1Node.addChildNode(new UmlTagDefinitionNode(
							eivTreeModel, eivTagDefinition));
			}
		} else if (eivOriginator instanceof IUmlTagDefinition) {
			eivTagDefinition = (IUmlTagDefinition) eivOriginator;
			if (hasTagDefinition(eivStereotype, eivTagDefinition))
				par1Node.addChildNode(new UmlTagDefinitionNode(
						eivTreeModel, eivTagDefinition));
		}
	}

	/**
	 * Linear search by reference identity, not equals. A null tag definition yields false without
	 * touching the stereotype.
	 */
	private static boolean hasTagDefinition(final IUmlStereotype par1Stereotype,
			final IUmlTagDefinition par2TagDefinition) {
		if (par2TagDefinition == null)
			return false;

		Iterator eivTagDefIt = par1Stereotype.getDefinedTags().iterator();
		while (eivTagDefIt.hasNext()) {
			IUmlTagDefinition eivTagDefinition = (IUmlTagDefinition) eivTagDefIt.next();
			if (par2TagDefinition == eivTagDefinition)
				return true;
		}

		return false;
	}

	/**
	 * With, for example, three UmlTagType instances the returned list holds three creators, one
	 * per type in the order getInstances iterates them.
	 */
	public List getCreateNewItemInfos(UmlPackageTreeNode par1PackageTreeNode) {
		// we can not create a tag definition, if there is not Stereotype as parent
		if (getStereotypeFromNode(par1PackageTreeNode) == null)
			return Collections.EMPTY_LIST;

		List eivList = new ArrayList();
		Iterator eivTagTypeIt = UmlTagType.getInstances().iterator();
		while (eivTagTypeIt.hasNext()) {
			UmlTagType eivTagType = (UmlTagType) eivTagTypeIt.next();
			eivList.add(new TagDefintionCreator(getTreeModel(), eivTagType));
		}

		return eivList;
	}

	/**
	 * Creates a tag definition whose tag type is fixed at construction. The type is passed to the
	 * base class under the key "tagdefinition".
	 */
	private static class TagDefintionCreator extends ModelElementCreator {

		private final UmlTagType m_tagType;
		private final String m_text;

		public TagDefintionCreator(UmlPackageTreeModel par1TreeModel, UmlTagType par2TagType) {
			super(par1TreeModel, "tagdefinition");
			m_tagType = par2TagType;

			// The label is formatted once, using the locale current at construction, and getText
			// returns that same string afterwards.
			String eivTypeString = m_tagType.toString(
					par1TreeModel.getDesignerContainer().getLocale());
			m_text = par1TreeModel.getResourceBundle().formatString(
					"GUIACTION.NewTagDefiniton.MNI", new String[] { eivTypeString });
		}

		public String getText() {
			return m_text;
		}

		protected IUmlModelElement createModelElement(String par1Name,
				UmlPredefinedStereotypeKind par2NamespaceStereotype, UmlRuntimeEnvironment par3Env) {
			// The element factory makes the tag definition from the chosen name and namespace
			// stereotype. The creator's tag type is then set on the new element before it is
			// returned.
			IUmlTagDefinition eivTagDefinition = par3Env.getElementFactory().
					createTagDefinition(par1Name, par2NamespaceStereotype);
			eivTagDefinition.setTagType(m_tagType);
			return eivTagDefinition;
		}

		protected void modelElementCreated(UmlHasEnvironmentNode par1Node,
				IUmlModelElement par2ModelElement, ArrayList par3TreeNodesToUpdate) {
			// The stereotype result is used without a null check, so this relies on par1Node
			// wrapping a stereotype. The new tag definition is added to that stereotype, and the
			// stereotype is recorded as an element to update.
			IUmlStereotype eivStereotype = getStereotypeFromNode(par1Node);
			eivStereotype.addDefinedTag((IUmlTagDefinition) par2ModelElement);
			par3TreeNodesToUpdate.add(eivStereotype);
		}

		protected UmlPackageTreeNode getNewPackageTreeNode(UmlPackageTreeModel par1TreeModel,
				IUmlModelElement par2ModelElement) {
			return new UmlTagDefinitionNode(par1TreeModel, (IUmlTagDefinition) par2ModelElement);
		}

	}

	/**
	 * Null unless the node is a namespace element node whose model element is an IUmlStereotype.
	 */
	private static IUmlStereotype getStereotypeFromNode(UmlPackageTreeNode par1Node) {
		if (!(par1Node instanceof UmlNamespaceElementNode))
			return null;

		IUmlModelElement eivModelElement =
				((UmlNamespaceElementNode) par1Node).getUmlModelElement();
		if (!(eivModelElement instanceof IUmlStereotype))
			return null;

		return (IUmlStereotype) eivModelElement;
	}

}
