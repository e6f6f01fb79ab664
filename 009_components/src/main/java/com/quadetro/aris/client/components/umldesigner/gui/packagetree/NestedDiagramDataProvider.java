/*
 * Supplies diagram nodes to the UML package tree and handles drops of diagrams onto it. For a
 * namespace element node it lists the diagrams nested in that namespace. For a namespace root node
 * it lists the root diagrams of the node's runtime environment. Both lists come from the designer
 * container's per-environment package tree data provider and are empty while the root-diagram
 * setting is off. A drop goes through canInsertData, which picks Move, Copy or None, then through
 * insertData, which moves or copies the dragged diagrams. Diagram types the SOA plugin does not
 * support are kept out of display, selection, moving and copying.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.umldesigner.IUmlDiagramEditor;
import com.quadetro.aris.client.components.umldesigner.IUmlRepositoryEditor;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerDiagramItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.common.p2a.config.ISoaPlugin;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlClassDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlComponentDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDeploymentDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlUseCaseDiagram;
import com.quadetro.aris.common.uml.utilities.UmlDiagramUtilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class NestedDiagramDataProvider extends TreeDataProvider {

	public NestedDiagramDataProvider(UmlPackageTreeModel treeModel) {
		super(treeModel);
	}

	@Override
	public List getChildNodes(UmlPackageTreeNode parentNode) {
		// A namespace held by the node takes precedence. The root-node case is reached only when
		// the node holds no namespace element, and any other node gets an empty list rather than
		// null.
		IUmlNamespace namespace = getNamespaceFromNode(parentNode);

		if (namespace != null)
			// namespace node
			return getNestedDiagramNodes(namespace);
		else if (parentNode instanceof UmlNamespaceRootNode) {
			// namespace root
			return getRootDiagramNodes((UmlNamespaceRootNode) parentNode);
		}

		// ignore other nodes
		return new ArrayList();
	}

	@Override
	public boolean canAddChildNode(UmlPackageTreeNode parentNode,
			UmlPackageTreeNode childNode) {
		// Children supplied by other providers are let through. Only diagram nodes are vetted
		// here, first against the SOA plugin's supported types and then against the root-diagram
		// visibility setting.
		if (!(childNode instanceof UmlDiagramNode))
			return true;

		// check if the plugin wants the diagram node to be shown
		if (!UmlDiagramUtilities.isDiagramTypeSupported(
				((UmlDiagramNode) childNode).getDiagramDescriptor()
						.getDiagramType(), getSOAPlugin())) {
			return false;
		}

		// check if user setting allow root diagrams to be shown
		return getTreeModel().getSettings().areRootDiagramVisible();
	}

	private List getNestedDiagramNodes(IUmlNamespace namespace) {
		ArrayList result = new ArrayList();
		UmlPackageTreeModel treeModel = getTreeModel();

		// The same root-diagram setting also gates diagrams nested in namespaces, so switching it
		// off empties both kinds of node.
		if (!treeModel.getSettings().areRootDiagramVisible()) {
			// don't show root diagrams
			return result;
		}

		// Each descriptor is wrapped in its own UmlDiagramNode, in the order the environment's
		// data provider returns them.
		UmlDiagramDescriptor[] descriptors = getTreeModel()
				.getDesignerContainer()
				.getPackageTreeDataProvider(namespace.getRuntimeEnvironment())
				.getNestedDiagrams(namespace).toArray(new UmlDiagramDescriptor[0]);

		for (int i = 0; i < descriptors.length; i++) {
			result.add(new UmlDiagramNode(treeModel, descriptors[i]));
		}

		return result;
	}

	private List getRootDiagramNodes(UmlNamespaceRootNode namespaceRootNode) {
		ArrayList result = new ArrayList();
		UmlPackageTreeModel treeModel = getTreeModel();

		if (!treeModel.getSettings().areRootDiagramVisible()) {
			// don't show root diagrams
			return result;
		}

		UmlRuntimeEnvironment rootEnvironment = namespaceRootNode
				.getUmlRuntimeEnvironment();

		// A root node without a runtime environment has no data provider to ask, so it shows no
		// diagrams.
		if (rootEnvironment == null) {
			// empty root
			return result;
		}

		UmlDiagramDescriptor[] descriptors = getTreeModel()
				.getDesignerContainer()
				.getPackageTreeDataProvider(rootEnvironment).getRootDiagrams().toArray(new UmlDiagramDescriptor[0]);

		for (int i = 0; i < descriptors.length; i++) {
			result.add(new UmlDiagramNode(treeModel, descriptors[i]));
		}

		return result;
	}

	@Override
	public void handleUmlNotify(UmlPackageTreeNode packageTreeNode,
			UpdateHint updateHint) {
		// nothing to do
	}

	@Override
	public List getCreateNewItemInfos(UmlPackageTreeNode parentNode) {
		ArrayList result = new ArrayList();

		// Without a diagram editor no creators are offered. Otherwise every creator from
		// NewDiagramCreator.getAllCreators is offered, and the list is the same for namespace
		// nodes and root nodes.
		if (!canEditDiagrams())
			return result;

		// show for namespaces and root nodes
		if (getNamespaceFromNode(parentNode) == null
				&& !(parentNode instanceof UmlNamespaceRootNode))
			return result;

		NewDiagramCreator[] creators = NewDiagramCreator
				.getAllCreators(getTreeModel());

		for (int i = 0; i < creators.length; i++) {
			result.add(creators[i]);
		}

		return result;
	}

	@Override
	public InsertDataOperation canInsertData(UmlPackageTreeNode parentNode,
			List designerItems, InsertDataOperation defaultOperation) {
		if ((getNamespaceFromNode(parentNode) == null)
				&& !(parentNode instanceof UmlNamespaceRootNode))
			return InsertDataOperation.None;

		// For a root node, the dragged items must come from the very same runtime environment
		// object, compared by reference. A root node with no environment accepts nothing.
		if (parentNode instanceof UmlNamespaceRootNode) {
			UmlRuntimeEnvironment rootEnvironment = ((UmlNamespaceRootNode) parentNode)
					.getUmlRuntimeEnvironment();

			if (rootEnvironment == null)
				return InsertDataOperation.None;

			if (rootEnvironment != NamespaceHierarchyHelper
					.getRuntimeEnvironment(designerItems))
				return InsertDataOperation.None;
		}

		// Non-diagram items are dropped from the selection. For example, two class-diagram items
		// plus one non-diagram item give two descriptors, while a selection with no diagram at all
		// is refused.
		UmlDiagramDescriptor[] diagrams = getDiagrams(designerItems);

		if (diagrams.length == 0)
			return InsertDataOperation.None;

		// Only the caller's default operation is tried: a refused Move does not fall back to Copy,
		// and any other default yields None.
		if (defaultOperation == InsertDataOperation.Move)
			return canMoveDiagrams(diagrams) ? InsertDataOperation.Move
					: InsertDataOperation.None;
		else if (defaultOperation == InsertDataOperation.Copy)
			return canCopyDiagrams(diagrams) ? InsertDataOperation.Copy
					: InsertDataOperation.None;

		return InsertDataOperation.None;
	}

	private boolean canMoveDiagrams(UmlDiagramDescriptor[] diagrams) {
		if (!canEditDiagrams())
			// no diagram editor
			return false;

		if (diagrams.length == 0)
			// nothing to move
			return false;

		for (int i = 0; i < diagrams.length; i++) {
			// Moving only needs the plugin to support every diagram type. A single unsupported
			// diagram refuses the whole move.
			if (!UmlDiagramUtilities.isDiagramTypeSupported(diagrams[i]
					.getDiagramType(), getSOAPlugin()))
				return false;
		}

		return true;
	}

	private boolean canCopyDiagrams(UmlDiagramDescriptor[] diagrams) {
		if (!canEditDiagrams())
			// no diagram editor
			return false;

		// Copying also needs the repository editor, which performs the copy, and each diagram must
		// pass canCopyDiagram.
		if (getTreeModel().getDesignerContainer().getRepositoryEditor() == null)
			// no repository editor
			return false;

		if (diagrams.length == 0)
			// nothing to copy
			return false;

		for (int i = 0; i < diagrams.length; i++) {
			if (!canCopyDiagram(diagrams[i]))
				return false;
		}

		return true;
	}

	@Override
	public void insertData(UmlPackageTreeNode parentNode, List designerItems,
			InsertDataOperation operation) throws UmlDesignerException {
		if (!canEditDiagrams())
			// no diagram editor
			return;

		// This is null for a root node. The diagrams are then moved or copied with a null target
		// namespace, and the namespace edit-permission check is skipped.
		IUmlNamespace parentNamespace = getNamespaceFromNode(parentNode);
		UmlDiagramDescriptor[] diagrams = getDiagrams(designerItems);

		if (operation == InsertDataOperation.Move) {
			moveDiagrams(diagrams, parentNamespace, parentNode);
		} else if (operation == InsertDataOperation.Copy) {
			copyDiagrams(diagrams, parentNamespace, parentNode);
		}
	}

	private void copyDiagrams(UmlDiagramDescriptor[] diagrams,
			IUmlNamespace targetNamespace, UmlPackageTreeNode parentNode)
			throws UmlDesignerException {
		IUmlRepositoryEditor editor = getTreeModel().getDesignerContainer()
				.getRepositoryEditor();

		if (editor == null) {
			// editor must exist
			return;
		}

		Locale locale = getTreeModel().getDesignerContainer().getLocale();

		if (targetNamespace != null) {
			// at least in the new namespace a diagram can be stored
			UmlUtilities.checkCanEditModelElement(targetNamespace, locale);
		}

		// All runtime-environment checks run before anything is copied.
		for (int i = 0; i < diagrams.length; i++) {
			// check if all runtime environments fit together
			UmlPackageTreeUtilities.checkRuntimeEnvironment(parentNode,
					diagrams[i].getUmlRuntimeEnvironment());
		}

		// copy diagram
		UmlDiagramDescriptor[] copies = editor.copyDiagrams(diagrams,
				targetNamespace);
		// The copies returned by the repository editor are placed into the target namespace one by
		// one through the diagram editor. The parent's subtree is then refreshed so the new nodes
		// appear.
		IUmlDiagramEditor diagramEditor = getDiagramEditor();

		// update namespace
		for (int i = 0; i < copies.length; i++) {
			diagramEditor.setNamespace(copies[i], targetNamespace);
		}

		// refresh tree
		parentNode.refreshSubTree(false);
	}

	private void moveDiagrams(UmlDiagramDescriptor[] diagrams,
			IUmlNamespace targetNamespace, UmlPackageTreeNode parentNode)
			throws UmlDesignerException {
		Locale locale = getTreeModel().getDesignerContainer().getLocale();

		if (targetNamespace != null) {
			// at least in the new namespace a diagram can be stored
			UmlUtilities.checkCanEditModelElement(targetNamespace, locale);
		}

		// Unlike copying, the check and the move alternate per diagram, so each diagram is checked
		// just before it is moved.
		for (int i = 0; i < diagrams.length; i++) {
			// check if all runtime environments fit together
			UmlPackageTreeUtilities.checkRuntimeEnvironment(parentNode,
					diagrams[i].getUmlRuntimeEnvironment());
			UmlPackageTreeUtilities.moveDiagramToNamespace(diagrams[i],
					targetNamespace, getTreeModel());
		}
	}

	private static boolean canCopyDiagram(UmlDiagramDescriptor diagramDescriptor) {
		// Copying is limited to class, use case, component and deployment diagrams that the plugin
		// also supports. A type the plugin allows but outside these four still makes this false.
		UmlMetaclass diagramType = diagramDescriptor.getDiagramType();

		// check wheter diagram type is allowed by plugin
		if (!UmlDiagramUtilities.isDiagramTypeSupported(diagramType,
				getSOAPlugin()))
			return false;

		// check if diagram type is supported by designer
		if (diagramType != UmlMetaclass.fromRuntimeInterface(IUmlClassDiagram.class))
			if (diagramType != UmlMetaclass.fromRuntimeInterface(IUmlUseCaseDiagram.class))
				if (diagramType != UmlMetaclass.fromRuntimeInterface(IUmlComponentDiagram.class))
					if (diagramType != UmlMetaclass.fromRuntimeInterface(IUmlDeploymentDiagram.class))
						return false;
		// all preconditions fulfilled
		return true;
	}

	private static UmlDiagramDescriptor[] getDiagrams(List designerItems) {
		ArrayList diagrams = new ArrayList();

		// The order of designerItems is kept, and every element of the list is cast to
		// IUmlDesignerItem.
		for (Iterator iterator = designerItems.iterator(); iterator.hasNext();) {
			IUmlDesignerItem item = (IUmlDesignerItem) iterator.next();

			if (item instanceof IUmlDesignerDiagramItem) {
				diagrams.add(((IUmlDesignerDiagramItem) item)
						.getDiagramDescriptor());
			}
		}

		return (UmlDiagramDescriptor[]) diagrams
				.toArray(new UmlDiagramDescriptor[diagrams.size()]);
	}

	private static IUmlNamespace getNamespaceFromNode(
			UmlPackageTreeNode packageTreeNode) {
		// Null comes back both for nodes that are not namespace element nodes and for element
		// nodes whose model element is not a namespace.
		if (!(packageTreeNode instanceof UmlNamespaceElementNode))
			return null;

		IUmlModelElement modelElement = ((UmlNamespaceElementNode) packageTreeNode)
				.getUmlModelElement();

		if (!(modelElement instanceof IUmlNamespace))
			return null;

		return (IUmlNamespace) modelElement;
	}

	/**
	 * The presence of the diagram editor is what enables creating, moving and copying diagrams.
	 */
	private boolean canEditDiagrams() {
		return getDiagramEditor() != null;
	}

	private IUmlDiagramEditor getDiagramEditor() {
		return getTreeModel().getDesignerContainer().getDiagramEditor();
	}

	@Override
	public boolean canSelectItem(IUmlDesignerItem designerItem) {
		// Diagram nodes already in the tree are not selectable through this provider. Diagram
		// items are selectable exactly when the plugin supports their type, and every other item
		// is not.
		if (designerItem instanceof IUmlDesignerPackageTreeNodeItem) {
			UmlPackageTreeNode packageTreeNode = ((IUmlDesignerPackageTreeNodeItem) designerItem)
					.getPackageTreeNode();

			if (packageTreeNode instanceof UmlDiagramNode)
				return false;
		}

		if (designerItem instanceof IUmlDesignerDiagramItem) {
			return UmlDiagramUtilities.isDiagramTypeSupported(
					((IUmlDesignerDiagramItem) designerItem)
							.getDiagramDescriptor().getDiagramType(),
					getSOAPlugin());
		}

		return false;
	}

	@Override
	public AbstractNamespaceElementAccess[] getPath(
			IUmlDesignerItem designerItem) {
		// Non-diagram items give null. For a diagram item, the path comes from
		// UmlPackageTreeUtilities.getNamespacePath applied to a DiagramAccess wrapping the
		// descriptor.
		if (!(designerItem instanceof IUmlDesignerDiagramItem))
			return null;

		UmlDiagramDescriptor diagramDescriptor = ((IUmlDesignerDiagramItem) designerItem)
				.getDiagramDescriptor();
		UmlPackageTreeModel treeModel = getTreeModel();

		return UmlPackageTreeUtilities.getNamespacePath(new DiagramAccess(
				diagramDescriptor, treeModel), treeModel);
	}

	private static ISoaPlugin getSOAPlugin() {
		// The plugin is looked up from the client runtime's plugin manager on every call, not
		// cached.
		return AClientRuntime.theInstance().getPluginManager()
				.getPlugin(ISoaPlugin.class);
	}
}
