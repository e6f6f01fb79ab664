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

/**
 * Lists the tag definitions of a stereotype under its node, offers one creator per tag type, and
 * keeps the child nodes in sync on notifications.
 */
public class TagDefinitionsDataProvider extends TreeDataProvider
{
	public TagDefinitionsDataProvider(UmlPackageTreeModel treeModel)
	{
		super(treeModel);
	}

	public List getChildNodes(UmlPackageTreeNode node)
		throws UmlDesignerException
	{
		IUmlStereotype stereotype = getStereotypeFromNode(node);
		if (stereotype == null) {
			return Collections.EMPTY_LIST;
		}

		List tagdefNodes = new ArrayList();
		UmlPackageTreeModel treeModel = getTreeModel();
		// Creates one node per defined tag, in the order getDefinedTags iterates them.
		for (Iterator iter = stereotype.getDefinedTags().iterator(); iter.hasNext();) {
			IUmlTagDefinition tagdef = (IUmlTagDefinition)iter.next();
			tagdefNodes.add(new UmlTagDefinitionNode(treeModel, tagdef));
		}
		return tagdefNodes;
	}

	public void handleUmlNotify(UmlPackageTreeNode node, UpdateHint hint)
	{
		// remove tag definition node
		removeTagDefinition(node);
		// add tag definition node
		addTagDefinition(node, hint);
	}

	/**
	 * Removes the old tag definition node from the stereotype node.
	 *
	 * @param node
	 */
	private void removeTagDefinition(UmlPackageTreeNode node)
	{
		if (!(node instanceof UmlTagDefinitionNode))
			return;

		UmlPackageTreeNode parentNode = node.getParentNode();
		if (parentNode == null)
			return;

		IUmlStereotype stereotype = getStereotypeFromNode(parentNode);
		if (stereotype == null)
			return;

		// if the stereotype of the parent node no longer owns the tag definition of this node,
		// then this node represents an old tag definition node, which should be removed
		if (!hasTagDefinition(stereotype, ((UmlTagDefinitionNode) node).getTagDefinition()))
			parentNode.removeChildNode(node);
	}

	/**
	 * Adds the new tag definition node to the stereotype node, if created.
	 *
	 * @param node
	 * @param hint
	 */
	private void addTagDefinition(UmlPackageTreeNode node, UpdateHint hint)
	{
		if (hint instanceof IUmlElement.ElementWillBeDeletedHint
			|| hint instanceof IUmlElement.ElementDeletedHint)
			return;

		IUmlStereotype stereotype = getStereotypeFromNode(node);
		if (stereotype == null)
			return;

		UmlPackageTreeModel treeModel = getTreeModel();

		// add new tag definition node to stereotype node
		Observable originator = hint.getOriginator();

		if (originator == stereotype) {
			IUmlTagDefinition addedTagDefinition;
			if (hint instanceof IUmlStereotype.DefinedTagAddedHint) {
				addedTagDefinition = ((IUmlStereotype.DefinedTagAddedHint)hint).getTagDefinition();
				// The ownership check also covers a null tag definition in the hint, which adds
				// nothing.
				if (hasTagDefinition(stereotype, addedTagDefinition))
					node.addChildNode(new UmlTagDefinitionNode(treeModel, addedTagDefinition));
			}
		}
		else if (originator instanceof IUmlTagDefinition) {
			// if stereotype is an already known stereotype:
			// check if originator is contained in stereotype
			IUmlTagDefinition addedTagDefinition = (IUmlTagDefinition)originator;
			// Here the tag definition reported the change itself. It is shown only if this
			// stereotype currently lists it among its defined tags.
			if (hasTagDefinition(stereotype, addedTagDefinition))
				node.addChildNode(new UmlTagDefinitionNode(treeModel, addedTagDefinition));
		}
	}

	/**
	 * @param stereotype
	 * @param tagDefinition
	 * @return True if the Stereotype owns the given tagDefinition.
	 */
	private static boolean hasTagDefinition(IUmlStereotype stereotype, IUmlTagDefinition tagDefinition)
	{
		// A null tag definition counts as not owned.
		if (tagDefinition == null)
			return false;

		for (Iterator iter = stereotype.getDefinedTags().iterator(); iter.hasNext();) {
			// Compares by identity, not equals.
			if (tagDefinition == (IUmlTagDefinition)iter.next())
				return true;
		}
		return false;
	}

	/**
	 * Returns a list of IPackageTreeCreateItemsInfos for creation of tag definitions of all tag types
	 * within a stereotype.
	 * 
	 * @param node the PackageTreeNode that the new tag definitions would be added to
	 * @return A list of TagDefintionCreator objects for all tag types. 
	 */
	public List getCreateNewItemInfos(UmlPackageTreeNode node)
	{
		IUmlStereotype stereotype = getStereotypeFromNode(node);
		if (stereotype == null)
			return Collections.EMPTY_LIST;

		List creators = new ArrayList();
		// Offers one creator per tag type, in the order getInstances returns them.
		for (Iterator iter = UmlTagType.getInstances().iterator(); iter.hasNext();) {
			UmlTagType tagType = (UmlTagType)iter.next();
			creators.add(new TagDefintionCreator(getTreeModel(), tagType));
		}
		return creators;
	}

	/**
	 * Gets the IUmlStereotype contained in the given node if the node really contains a Stereotype.
	 * 
	 * @param node
	 * @return the IUmlStereotype or null 
	 */
	private static IUmlStereotype getStereotypeFromNode(UmlPackageTreeNode node)
	{
		if (!(node instanceof UmlNamespaceElementNode))
			return null;

		IUmlModelElement stereotype = ((UmlNamespaceElementNode)node).getUmlModelElement();
		if (!(stereotype instanceof IUmlStereotype))
			return null;

		return (IUmlStereotype)stereotype;
	}

	/**
	 * Creates and adds a new UmlTagDefinition to a Stereotype.
	 */
	private static class TagDefintionCreator extends ModelElementCreator
	{
		private final UmlTagType m_tagType;
		private final String m_text;

		public TagDefintionCreator(UmlPackageTreeModel treeModel, UmlTagType tagType)
		{
			super(treeModel, "tagdefinition");
			m_tagType = tagType;

			// building the name and caption of the menu item
			String tagTypeName = m_tagType.toString(treeModel.getDesignerContainer().getLocale());
			// The caption is built once, with the designer container's locale at construction
			// time.
			m_text = treeModel.getResourceBundle().formatString("GUIACTION.NewTagDefiniton.MNI", new String[] { tagTypeName });
		}

		/**
		 * Returns the caption of e.g. a menu item. This text should contain the type
		 * that is created and should be localizable.
		 */
		public String getText()
		{
			return m_text;
		}

		protected IUmlModelElement createModelElement(String name, UmlPredefinedStereotypeKind pdsk, UmlRuntimeEnvironment uml)
		{
			// create tag definition
			IUmlTagDefinition tagDefinition = uml.getElementFactory().createTagDefinition(name, pdsk);
			tagDefinition.setTagType(m_tagType);
			return tagDefinition;
		}

		protected void modelElementCreated(UmlHasEnvironmentNode packageTreeNode, IUmlModelElement newElement, ArrayList affectedNamespaces)
		{
			// add tag definition to stereotype
			IUmlStereotype stereotype = getStereotypeFromNode(packageTreeNode);
			stereotype.addDefinedTag((IUmlTagDefinition)newElement);
			// The owning stereotype is reported as the namespace that changed.
			affectedNamespaces.add(stereotype);
		}

		protected UmlPackageTreeNode getNewPackageTreeNode(UmlPackageTreeModel treeModel, IUmlModelElement newElement)
		{
			return new UmlTagDefinitionNode(treeModel, (IUmlTagDefinition)newElement);
		}

	}

}
