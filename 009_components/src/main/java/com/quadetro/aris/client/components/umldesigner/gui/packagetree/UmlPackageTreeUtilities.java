/*
 * Static helpers for the package tree: moving a diagram into another namespace together with the
 * namespace-less model elements it shows, finding and selecting the tree node of an element or
 * diagram, creating a node and starting its inline rename, checking that a target node shares a
 * copied element's runtime environment, and filtering a designer selection down to tree nodes.
 * Selecting runs as a chain: build the namespace path from the outermost namespace down to the
 * element, make its root and types visible after asking the user, save changed namespaces, then
 * refresh the tree and walk child nodes along the path. Most helpers report problems in dialogs,
 * but the move and environment checks throw UmlDesignerException.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.umlaris.properties.UmlArisResourceBundle;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.IUmlDiagramEditor;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

public class UmlPackageTreeUtilities {
	
	private UmlPackageTreeUtilities() {
		// keine Instanzen
	}
	
	/**
	 * Sets the diagram's namespace through the open diagram editor, then moves along the model
	 * elements chosen by getModelElementsToMoveWithDiagram. A null namespace is allowed: nothing
	 * is saved beforehand, and the conflict check for elements is skipped.
	 */
	public static void moveDiagramToNamespace(UmlDiagramDescriptor diagramDesc, 
												IUmlNamespace namespace, 
												UmlPackageTreeModel model)
		throws UmlDesignerException
	{
		IUmlDiagramEditor diagramEditor = model.getDesignerContainer().getDiagramEditor();
		// Without a diagram editor nothing moves, not even the diagram itself.
		if (diagramEditor == null) {
			return;
		}

		if (namespace != null) {
			// Ziel-Namespace vor dem Verschieben speichern
			ArrayList list = new ArrayList();
			list.add(namespace);
			model.getDesignerContainer().saveUmlElements(list);
		}

		// verschieben des Diagramms und ggf. seiner Model-Elemente
		diagramEditor.setNamespace(diagramDesc, namespace);
		IUmlModelElement[] nestedModelElements = 
			getModelElementsToMoveWithDiagram(diagramDesc, namespace, diagramEditor, model);
		// Returns early when no shown element qualifies, so moveNestedElements is only called with
		// a non-empty array.
		if (nestedModelElements == null || nestedModelElements.length == 0) {
			return;
		}
		NamespaceHierarchyHelper.moveNestedElements(namespace, nestedModelElements, model);
	}

	/**
	 * Opens the diagram through the editor and gathers the model element behind each presentation
	 * element once. It keeps those that canMoveModelElementWithDiagram accepts, and closes the
	 * diagram again only if it was not open before. The diagram and every kept element are held
	 * with preventElementFromGC while in use; the finally block releases them and runs garbage
	 * collection on both normal return and exception.
	 */
	private static IUmlModelElement[] getModelElementsToMoveWithDiagram(UmlDiagramDescriptor diagramDesc,
																			IUmlNamespace namespace,
																			IUmlDiagramEditor diagramEditor, 
																			UmlPackageTreeModel model)
		throws UmlDesignerException
	{
		IUmlDiagram diagram = null;
		ArrayList elements = new ArrayList();
		try {
			// nur ein hier geoeffnetes Diagramm wird wieder geschlossen
			boolean openedDiagram = !diagramEditor.isDiagramOpen(diagramDesc);
			
			diagram = diagramEditor.openDiagram(diagramDesc, true, false, false);
			if (diagram == null) {
				// A diagram that cannot be opened yields no elements; the finally block still
				// runs.
				return new IUmlModelElement[0];
			}

			model.preventElementFromGC(diagram);
			List presentationElements = diagram.getPresentationElements();
			for (Iterator it = presentationElements.iterator(); it.hasNext();) {
				IUmlPresentationElement presElem = (IUmlPresentationElement) it.next();
				IUmlModelElement modelElement = presElem.getModelElement();
				// Several presentation elements can show one model element, so a class drawn twice
				// is checked and added once.
				if (elements.contains(modelElement) == false) {
					if (canMoveModelElementWithDiagram(modelElement, namespace, model)) {
						elements.add(modelElement);
						model.preventElementFromGC(modelElement);
					}
				}
			}

			if (openedDiagram) {
				diagramEditor.closeDiagram(diagram, false);
			}
			
			return (IUmlModelElement[]) elements.toArray(new IUmlModelElement[elements.size()]);
		} finally {
			model.enableElementToGC(diagram);
			model.getPackageTreeContainer().runGarbageCollection();

			for (Iterator it = elements.iterator(); it.hasNext();) {
				IUmlModelElement element = (IUmlModelElement) it.next();
				model.enableElementToGC(element);
			}
		}
	}

	/**
	 * Accepts only an element that has no namespace and is not a namespace root of the tree
	 * container. When a target is given, canMoveElementToNamespace must also return null, which
	 * means no conflict message.
	 */
	private static boolean canMoveModelElementWithDiagram(IUmlModelElement modelElem, 
														  IUmlNamespace namespace,
														  UmlPackageTreeModel model) 
	{
		if (modelElem.getNamespace() != null) {
			// verschieben nur, wenn Namespace null
			return false;
		}
		if (model.getPackageTreeContainer().isNamespaceRootElement(modelElem) == true) {
			// niemals verschieben, wenn Root
			return false;
		}
		if (namespace != null) {
			// verschieben nur, wenn kein Konflikt auf neuem Namespace
			String message = NamespaceHierarchyHelper.canMoveElementToNamespace(namespace, modelElem, model, false);
			if (message != null) {
				return false;
			}
		}
		return true;
	}
	
	public static void selectNamespaceElement(UmlPackageTree packageTree, IUmlModelElement modelElement) {
		selectNamespaceElement(packageTree, new ModellElementAccess(modelElement, packageTree.getTreeModel()));
	}
	
	public static void selectNamespaceElement(UmlPackageTree packageTree, UmlDiagramDescriptor diagramDesc) {
		selectNamespaceElement(packageTree, new DiagramAccess(diagramDesc, packageTree.getTreeModel()));
	}
	

	public static void selectNamespaceElement(UmlPackageTree packageTree, AbstractNamespaceElementAccess elementAccess) {
		AbstractNamespaceElementAccess[] elements = getNamespacePath(elementAccess, packageTree.getTreeModel());
		selectPackageTreeElement(packageTree, elements);
	}
	
	
	/**
	 * Steps run in a fixed order and stop at the first false. An empty path shows the
	 * cannot-select error; otherwise root and type visibility may prompt the user and change
	 * settings, then changed namespaces are saved, and only then is the tree refreshed and the
	 * node selected. A false step has already shown its own dialog, or the user declined.
	 */
	public static void selectPackageTreeElement(UmlPackageTree packageTree, AbstractNamespaceElementAccess[] tree) {
		if (tree == null || tree.length == 0) {
			showErrorCanNotSelectPath(packageTree);
			return;
		}
		if (ensurePathVisible(packageTree, tree) == false) {
			return;
		}
		if (ensurePathIsPersistent(packageTree, tree) == false) {
			return;
		}

		selectPath(packageTree, tree);
	}
	
	/**
	 * Gathers only ModellElementAccess entries whose element the container reports as changed, and
	 * saves them in one call before selectPath refreshes the tree. With nothing changed it returns
	 * true without saving; a failed save shows the error and ends the selection.
	 */
	private static boolean ensurePathIsPersistent(UmlPackageTree packageTree, AbstractNamespaceElementAccess[] tree) {
		IUmlDesignerContainer designerContainer = packageTree.getContainer();
		List list = new ArrayList();
		for (int i = 0; i < tree.length; i++) {
			AbstractNamespaceElementAccess elementAccess = tree[i];
			if (elementAccess instanceof ModellElementAccess) {
				IUmlModelElement modelElement = ((ModellElementAccess)elementAccess).getModelElement();
				if (designerContainer.isElementChanged(modelElement)) {
					list.add(modelElement);
				}
			}
		}

		if(list.isEmpty()) {
			return true;
		}

		try {
			designerContainer.saveUmlElements(list);
			return true;
		} catch (UmlDesignerException ex) {
			AMessageDialog.showErrorDialog(designerContainer.getParentFrame(), ex.getErrorMessage());
			return false;
		}
	}


	/**
	 * The root question comes first; declining it ends here without asking about types.
	 */
	private static boolean ensurePathVisible(UmlPackageTree packageTree, AbstractNamespaceElementAccess[] tree) {
		if (showRootElement(packageTree, tree) == false) {
			return false;
		}
		if (showType(packageTree, tree) == false) {
			return false;
		}
		return true;
	}
	
	/**
	 * Returns true without a dialog when every path element is visible under the current settings.
	 * Otherwise a single question names the last path element, with line breaks removed. On yes,
	 * setVisible is called on every element, hidden or not, and storeSettings is then called once.
	 * For path [P, Q, D] with D's type hidden, the dialog names D.
	 */
	private static boolean showType(UmlPackageTree packageTree, AbstractNamespaceElementAccess[] tree) {
		UmlPackageTreeModel treeModel = packageTree.getTreeModel();
		IUmlDesignerContainer designerContainer = treeModel.getDesignerContainer();
		UmlPackageTreeSettingsBase settings = treeModel.getSettings();
		
		boolean isAnyTypHidden = false;
		for (int i = 0; i < tree.length; i++) {
			AbstractNamespaceElementAccess elementAccess = tree[i];
			if (elementAccess.isVisible(settings) == false) {
				isAnyTypHidden = true;
				break;
			}
		}
		if (isAnyTypHidden == false) {
			return true;
		}
		
		AbstractNamespaceElementAccess elementAccess = tree[tree.length-1];
		
		IResourceBundle bundle = UmlDesignerResourceBundle.getBundle(designerContainer.getLocale());
		String text = bundle.formatString("NAMESPACEPATH.TYPENOTVISIBLE.STR", new String[] { ATextHelper.removeCrLf(elementAccess.getName()) });
		String title = designerContainer.getApplicationTitle();
		int answer = AOptionPane.showConfirmDialog(designerContainer.getParentFrame(), text, title, JOptionPane.YES_NO_OPTION);
		if(answer != JOptionPane.YES_OPTION) {
			return false;
		}
		for (int i = 0; i < tree.length; i++) {
			tree[i].setVisible(settings);
		}
		settings.storeSettings();

		return true;
	}
	
	/**
	 * tree[0] is the outermost element; if it is already a root element, nothing is asked.
	 * Otherwise the question names the last path element, and on yes tree[0] is marked as root. A
	 * failure there is shown through the tree model and stops the selection.
	 */
	private static boolean showRootElement(UmlPackageTree packageTree, AbstractNamespaceElementAccess[] tree) {
		UmlPackageTreeModel treeModel = packageTree.getTreeModel();
		
		AbstractNamespaceElementAccess root = tree[0]; // first element is the top of the namespace path
		if (root.isRootElement() == true) {
			return true;
		}

		AbstractNamespaceElementAccess clickedItem = tree[tree.length-1];
		IUmlDesignerContainer container = treeModel.getDesignerContainer();
		
		IResourceBundle bundle = UmlDesignerResourceBundle.getBundle(container.getLocale());
		String text = bundle.formatString("NAMESPACEPATH.ROOTNOTVISIBLE.STR", new String[] { ATextHelper.removeCrLf(clickedItem.getName()) });
		String title = container.getApplicationTitle();
		int answer = AOptionPane.showConfirmDialog(container.getParentFrame(), text, title, JOptionPane.YES_NO_OPTION);
		if(answer != JOptionPane.YES_OPTION) {
			return false;
		}
		
		try {
			root.markAsRootElement();
			return true;
		} catch (UmlDesignerException ex) {
			treeModel.showErrorMessage(ex);
			return false;
		}
	}

	static AbstractNamespaceElementAccess[] getNamespacePath(AbstractNamespaceElementAccess baElementAccess, UmlPackageTreeModel model) {
		List list = getNamespacePathAsList(baElementAccess, model);
		AbstractNamespaceElementAccess[] namespacePath = (AbstractNamespaceElementAccess[]) list.toArray(new AbstractNamespaceElementAccess[list.size()]);
		return namespacePath;
	}
	
	/**
	 * Walks upward through getNamespace and inserts each enclosing namespace at the front, so the
	 * result runs outermost first and ends with the given element; it always has at least one
	 * entry. For D inside Q inside P, where P has no namespace, the list is [P, Q, D].
	 */
	static List getNamespacePathAsList(AbstractNamespaceElementAccess baElementAccess, UmlPackageTreeModel model) {
		ArrayList list = new ArrayList();
		list.add(baElementAccess);

		AbstractNamespaceElementAccess clickedItem = baElementAccess;
		IUmlNamespace namespace = clickedItem.getNamespace();
		while (namespace != null) {
			ModellElementAccess namespaceElementAccess = new ModellElementAccess(namespace, model);
			list.add(0, namespaceElementAccess);
			namespace = namespace.getNamespace();
		}
		
		return list;
	}
	
	/**
	 * Finds the tree's root node for the leaf's runtime environment, refreshes its subtree, then
	 * steps down one child per path entry, with the first entry being a child of that root node.
	 * Selection happens only when every step found a child; a missing root node or any missing
	 * child ends in the cannot-select error. For [P, Q, D] the walk is root, P, Q, D.
	 */
	private static void selectPath(UmlPackageTree packageTree, AbstractNamespaceElementAccess[] tree) {
		if (tree == null || tree.length == 0) {
			showErrorCanNotSelectPath(packageTree);
			return;
		}

		AbstractNamespaceElementAccess leafAccess = tree[tree.length-1];
		UmlRuntimeEnvironment env = leafAccess.getRuntimeEnvironment();
		UmlPackageTreeNode dispatchNode = packageTree.getRootNode(env);

		try {
			if (dispatchNode != null) {
				dispatchNode.refreshSubTree(true);
			}
		} catch (UmlDesignerException ex) {
			AMessageDialog.showErrorDialog(packageTree.getTreeModel().getDesignerContainer().getParentFrame(), ex.getErrorMessage());
			return;
		}

		int index = 0;
		while(dispatchNode != null && index < tree.length) {
			AbstractNamespaceElementAccess elementAccess = tree[index];
			dispatchNode = dispatchNode.getChildNode(elementAccess.getTreeNode());
			index++;
		}

		if (dispatchNode != null) {
			packageTree.getPackageTreeContainer().activateTree();
			packageTree.getContainer().setFocus(packageTree.getTreeControl(), packageTree);
			packageTree.selectNode(dispatchNode);
			return;
		}
		
		showErrorCanNotSelectPath(packageTree);
	}

	private static void showErrorCanNotSelectPath(UmlPackageTree packageTree) {
		IUmlDesignerContainer designerContainer = packageTree.getTreeModel().getDesignerContainer();
		IResourceBundle bundle = UmlArisResourceBundle.getBundle(designerContainer.getLocale());
		String errorMessage = bundle.getString("PACKAGETREE.CannotSelectArosObject.STR");
		AMessageDialog.showErrorDialog(designerContainer.getParentFrame(), errorMessage);
	}
	
	/**
	 * Returns a new mutable list that holds only the given element.
	 */
	public static List toList(IUmlElement element) {
		List list = new ArrayList();
		list.add(element);
		return list;
	}	
	
	/**
	 * Expands the parent when a tree is given, and refuses creation with an error message when the
	 * parent's model element may not be edited. It then lets the factory create the node and, if
	 * asked, starts inline editing. bCheckName and bCheckNameOnEdit arrive in startDirectEdit as
	 * bCheckForDoubleNames and bStartEditAfterCheck.
	 */
	public static void createNewTreeNode(UmlPackageTree packageTree, 
										UmlHasEnvironmentNode parentNode, 
										CreateNewItemInfo newItemFactory,
										boolean bStartEdit,
										boolean bCheckName,
										boolean bCheckNameOnEdit)
	{
		if(packageTree != null) {
			packageTree.expandNode(parentNode);
		}
		
		if (parentNode instanceof UmlModelElementBaseNode) {
			UmlModelElementBaseNode elementNode = (UmlModelElementBaseNode)parentNode;
			IUmlModelElement umlElement = elementNode.getUmlModelElement();
			try {
				UmlUtilities.checkCanEditModelElement(umlElement, elementNode.getDesignerContainer().getLocale());
			} catch (UmlDesignerException ex) {
				elementNode.getTreeModel().showErrorMessage(ex);
				return;
			}
		}
		
		UmlPackageTreeNode newNode = newItemFactory.createItem(parentNode);
		if(bStartEdit) {
			startDirectEdit(packageTree, parentNode, newNode, bCheckName, bCheckNameOnEdit);
		}
	}

	/**
	 * Does nothing if the tree, parent or new node is null. Otherwise it expands the parent, looks
	 * up the new node among its children, selects it, flags it as new with bStartEditAfterCheck,
	 * and starts editing only when the node is editable.
	 */
	private static void startDirectEdit(UmlPackageTree packageTree, 
										UmlPackageTreeNode parentNode, 
										UmlPackageTreeNode newItem,
										boolean bCheckForDoubleNames,
										boolean bStartEditAfterCheck)
	{
		if(packageTree == null 
			|| parentNode == null
			|| newItem == null) 
		{
			return;
		}		
		
		// das Packaging muss vor dem Editieren evt. neu eingelesen werden
		if(bCheckForDoubleNames) {
			try {
				parentNode.refreshSubTree(false);
			} catch (UmlDesignerException ex) {
				packageTree.getTreeModel().showErrorMessage(ex);
			}
		}

		packageTree.expandNode(parentNode);

		UmlPackageTreeNode node = parentNode.findInChildNodeList(newItem);
		if(node != null) {
			packageTree.selectNode(node);
			node.setIsNewElement(bStartEditAfterCheck);

			if(node.isEditable()) {
				packageTree.startDirectEdit(node);
			}
		}
	}

	/**
	 * Returns null if there is no namespace root node for the environment, and returns that root
	 * node itself for a null namespacePath. Otherwise it walks the namespace path of namespacePath
	 * through findInChildNodeList and returns null at the first missing child. Unlike selectPath,
	 * it neither refreshes the tree nor shows a dialog.
	 */
	public static UmlPackageTreeNode findNamespaceNode(UmlPackageTree packageTree, UmlRuntimeEnvironment env, IUmlNamespace namespacePath) {
		UmlPackageTreeModel model = packageTree.getTreeModel();

		UmlPackageTreeNode node = model.findNamespaceRoot(env, false);
		if(node == null) {
			return null;
		}
		if(namespacePath == null) {
			return node;
		}

		// den Namespace-Pfad ermitteln
		ModellElementAccess nsAccess = new ModellElementAccess(namespacePath, model);

		AbstractNamespaceElementAccess[] namespaces = UmlPackageTreeUtilities.getNamespacePath(nsAccess, packageTree.getTreeModel());

		// Tree-Nodes entlang des Namespace-Pfades suchen
		UmlPackageTreeNode subNode = node;
		int index = 0;
		while(subNode != null && index < namespaces.length) {
			AbstractNamespaceElementAccess childItem = namespaces[index];
			subNode = subNode.findInChildNodeList(childItem.getTreeNode());		
			index++;
		}

		return subNode;
	}	

	public static final void checkRuntimeEnvironment(UmlPackageTreeNode target, IUmlElement copy) 
		throws UmlDesignerException
	{
		checkRuntimeEnvironment(target, copy.getRuntimeEnvironment());
	}
	
	/**
	 * Only targets that are UmlHasEnvironmentNode are checked; any other target passes.
	 * Environments are compared by reference, so two distinct objects fail even if they would be
	 * equal, and the failure is a UmlDesignerException with a localized message.
	 */
	public static void checkRuntimeEnvironment(UmlPackageTreeNode target, UmlRuntimeEnvironment sourceEnvironment) 
		throws UmlDesignerException
	{
		if((target instanceof UmlHasEnvironmentNode) == false) {
			return;
		}
		
		UmlHasEnvironmentNode envProviderNode = (UmlHasEnvironmentNode) target;
		UmlRuntimeEnvironment destEnvironment = envProviderNode.getUmlRuntimeEnvironment();
		if(sourceEnvironment != destEnvironment) {
			String message = UmlDesignerResourceBundle
				.getBundle(target.getDesignerContainer().getLocale())
				.getString("COPYDIAGRAMELEMENTS.DIFFERENTRUNTIMEENVIRONMENT.STR");
			throw new UmlDesignerException(message);
		}
	}	

	/**
	 * Keeps the nodes of selection items that are IUmlDesignerPackageTreeNodeItem, in selection
	 * order, and silently drops all others; an empty selection gives an empty array.
	 */
	public static UmlPackageTreeNode[] getTreeNodesToMove(List selectedItems) {
		ArrayList selectedTreeNodes = new ArrayList();
		for (Iterator it = selectedItems.iterator(); it.hasNext();) {
			IUmlDesignerItem item = (IUmlDesignerItem) it.next();
			if (item instanceof IUmlDesignerPackageTreeNodeItem) {
				IUmlDesignerPackageTreeNodeItem treeNodeItem = (IUmlDesignerPackageTreeNodeItem) item;
				UmlPackageTreeNode node = treeNodeItem.getPackageTreeNode();
				selectedTreeNodes.add(node);
			}
		}
		UmlPackageTreeNode[] tabNodesToMove = 
			(UmlPackageTreeNode[]) 
				selectedTreeNodes.toArray(new UmlPackageTreeNode[selectedTreeNodes.size()]);
		return tabNodesToMove;
	}

	/**
	 * An empty selection gives false; otherwise the result is false as soon as one item is not a
	 * package tree node item.
	 */
	public static boolean containsOnlyPackageTreeItems(List selectedItems) {
		if(selectedItems.size() == 0) {
			return false;
		}
		for (Iterator it = selectedItems.iterator(); it.hasNext();) {
			IUmlDesignerItem item = (IUmlDesignerItem) it.next();
			if((item instanceof IUmlDesignerPackageTreeNodeItem) == false) {
				return false;
			}
		}
		return true;
	}
}
