/*
 * Adds existing model elements and diagrams, picked in a browse dialog, beneath the selected
 * namespace node of the package tree. actionPerformed resolves the target node and opens the
 * dialog with the node's current children excluded. It then passes every picked object through
 * prepareElements, which filters the items and may ask the user about each one. Only if that pass
 * is not cancelled does addElements move the collected items into the node's namespace and store
 * the tree settings. A YESTOALL answer switches off further questions for the rest of the pass.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.IUmlDiagramEditor;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designer.DialogFactory;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.utilities.DialogOption;
import com.quadetro.aris.client.components.umldesigner.designerx.utilities.DialogUtilities;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.INamespaceHierarchyNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.NamespaceHierarchyHelper;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlDiagramNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlModelElementBaseNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeModel;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeSettingsBase;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeUtilities;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;
import com.quadetro.utils.iterators.Iterators;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The action for the context menu item is Element/Diagram tree node  : Add existing model element(s)
 */
public class AddNamespaceRootElementsGuiAction extends PackageTreeNodeGuiAction {

	public AddNamespaceRootElementsGuiAction(IUmlDesignerContainer designerContainer, UmlDesignerWorkingSet workingSet) {
		super(designerContainer, "AddNamespaceRootElement", 
				new ActionConfig(APopupActionConfig.UML_ADDTONAMESPACE), workingSet);
	}
	
	/**
	 * Checks whether the action is executable, i.e. a suitable tree node is selected
	 */
	protected boolean isActiveImpl() {
		INamespaceHierarchyNode node = getTargetNode();
		return node != null;
	}

	protected void actionPerformed() {
		INamespaceHierarchyNode targetNode = getTargetNode();
		if (targetNode == null)
			return;
		
		// When no dialog factory exists this is an empty iterator, so prepareElements returns true
		// and addElements still runs with empty lists.
		Iterator<?> itElementsToAdd = getElementsToAdd(targetNode);
		ArrayList<IUmlModelElement> elements = new ArrayList<IUmlModelElement>();
		ArrayList<UmlDiagramDescriptor> diagrams = new ArrayList<UmlDiagramDescriptor>();
		// add elements without a namespace directly, ask otherwise
		if (prepareElements(targetNode, itElementsToAdd, elements, diagrams)) {
			addElements(targetNode, elements, diagrams);
		}
	}
	
	/**
	 * Returns false on the first CANCEL, which drops everything collected so far because
	 * addElements is then skipped. Objects that are neither model elements nor diagram descriptors
	 * keep the YES default and are ignored. Example: if the user answers YES for the first item
	 * and YESTOALL for the second, both are added, and every later item is added without a dialog,
	 * subject to the nesting check.
	 */
	private boolean prepareElements(INamespaceHierarchyNode targetNode, Iterator<?> itElementsToAdd,
			ArrayList<IUmlModelElement> elements, ArrayList<UmlDiagramDescriptor> diagrams) {
		boolean askEachElement = true;
		while (itElementsToAdd.hasNext()) {
			Object element = itElementsToAdd.next();
			DialogOption dlgOption = DialogOption.YES;
			if (element instanceof IUmlModelElement) {
				dlgOption = prepareModelElement(targetNode, ((IUmlModelElement) element), elements, askEachElement);
			} else if (element instanceof UmlDiagramDescriptor) {
				dlgOption = prepareDiagram(targetNode, ((UmlDiagramDescriptor) element), diagrams, askEachElement);
			}
			if (dlgOption == DialogOption.CANCEL) {
				return false;
			} else if (dlgOption == DialogOption.YESTOALL) {
				askEachElement = false;
			}
		}
		return true;
	}

	/**
	 * A diagram is added without a dialog when questions are off, or when no namespace is found
	 * for it, which includes the case of no diagram editor. Otherwise the user is asked, and the
	 * diagram is added only on YES or YESTOALL.
	 */
	private DialogOption prepareDiagram(INamespaceHierarchyNode targetNode, UmlDiagramDescriptor diagramDescriptor,
			ArrayList<UmlDiagramDescriptor> diagrams, boolean askEachElement) {
		
		if (askEachElement == false) {
			diagrams.add(diagramDescriptor);
			return DialogOption.YES;
		}
		
		String strId = "DIAGRAM_ADDTOROOT.HASNAMESPACE.STR";
		String strName = diagramDescriptor.getUmlRuntimeEnvironment().getElementFactory().getDiagramName(diagramDescriptor);

		IUmlNamespace namespace = null;
		IUmlDiagramEditor diagramEditor = getDesignerContainer().getDiagramEditor();
		if (diagramEditor != null)
			namespace = diagramEditor.getDiagramNamespace(diagramDescriptor);

		if (namespace == null) {
			// add the diagram if no namespace set
			diagrams.add(diagramDescriptor);
			return DialogOption.YES;
		}
		// ask the user if he wants to add the diagram
		DialogOption dlgOption = askCanAddElement(getDesignerContainer(), strId, strName);
		if ((dlgOption == DialogOption.YES) || (dlgOption == DialogOption.YESTOALL)) {
			diagrams.add(diagramDescriptor);
		}
		return dlgOption;
	}

	/**
	 * The nesting check comes before the askEachElement shortcut, so YESTOALL never lets in an
	 * element whose metaclass cannot nest in the target namespace. Such an element is skipped with
	 * NO and no dialog is shown.
	 */
	private DialogOption prepareModelElement(INamespaceHierarchyNode targetNode, IUmlModelElement modelElement,
			ArrayList<IUmlModelElement> elements, boolean askEachElement) {

		// RootElements must be NestableIn the node
		if (targetNode.isNamespaceNode()) {
			IUmlNamespace root = targetNode.getNamespace();
			if (NamespaceHierarchyInfo.isNestableIn(modelElement.getMetaclass(), root.getMetaclass()) == false) {
				return DialogOption.NO;
			}
		}
		
		if (askEachElement == false) {
			elements.add(modelElement);
			return DialogOption.YES;
		}
		
		IUmlNamespace namespace = modelElement.getNamespace();
		// Elements that have no namespace yet are added without asking.
		if (namespace == null) {
			// add the element if no namespace exists
			elements.add(modelElement);
			return DialogOption.YES;
		}
		String strId = "MODELELEMENT_ADDTOROOT.HASNAMESPACE.STR";
		// name of the element
		String strName = modelElement.getDisplayName();
		// ask the user if he wants to add the element
		DialogOption dlgOption = askCanAddElement(getDesignerContainer(), strId, strName);
		if ((dlgOption == DialogOption.YES) || (dlgOption == DialogOption.YESTOALL)) {
			elements.add(modelElement);
		}
		return dlgOption;
	}

	/**
	 * strId picks the message text for elements or diagrams, and both share one title. Line breaks
	 * are stripped from the name so it fits into the one-line message.
	 */
	private static DialogOption askCanAddElement(IUmlDesignerContainer designerContainer,
			String strId, String strName) {
		
		IResourceBundle bundle = UmlDesignerResourceBundle.getBundle(designerContainer.getLocale());
		String strTitel = bundle.getString("ADDTOROOT.HASNAMESPACE.DBT");
		String strText = bundle.formatString(strId, new String[] {ATextHelper.removeCrLf(strName)});
		return DialogUtilities.showYesToAllNoDialog(designerContainer, strTitel, strText);
	}

	private void addElements(INamespaceHierarchyNode node,
			ArrayList<IUmlModelElement> elements,
			ArrayList<UmlDiagramDescriptor> diagrams) {

		// The cast holds because getTargetNode only returns the node obtained from getTreeNode,
		// which is a UmlPackageTreeNode.
		UmlPackageTreeNode treeNode = (UmlPackageTreeNode) node;
		UmlPackageTreeModel treeModel = treeNode.getTreeModel();
		IUmlModelElement[] elementsToAdd = new IUmlModelElement[elements.size()];
		elements.toArray(elementsToAdd);

		try {
			UmlPackageTreeSettingsBase settings = treeModel.getSettings();
			IUmlNamespace root = node.getNamespace();

			// The elements are moved first, then their types are made visible so that they show up
			// under the node.
			NamespaceHierarchyHelper.moveNestedElements(root, elementsToAdd, treeModel);
			ensureVisibility(settings, elementsToAdd);

			// Collected diagrams are moved only when a diagram editor exists; without one they are
			// silently dropped. This matches getElementsToAdd, which shows the diagram tree only
			// in that case.
			if (getDesignerContainer().getDiagramEditor() != null) {
				Iterator<UmlDiagramDescriptor> itDiagrams = diagrams.iterator();
				while (itDiagrams.hasNext()) {
					settings.setRootDiagramsVisibility(true);
					UmlDiagramDescriptor diagramDescriptor = itDiagrams.next();
					UmlPackageTreeUtilities.moveDiagramToNamespace(diagramDescriptor, root, treeModel);
				}
			}
			// Reached only if no move throws. A UmlDesignerException skips the remaining diagrams
			// and the storing of settings, and is reported to the user instead.
			settings.storeSettings();
		} catch (UmlDesignerException ude) {
			showErrorMessage(ude);
		}
	}
	
	/**
	 * Turns on the tree visibility of each added element's metaclass that is currently hidden;
	 * types that are already visible are left untouched.
	 */
	private void ensureVisibility(UmlPackageTreeSettingsBase settings, IUmlModelElement[] elementsToAdd) {
		for (int n = 0; n < elementsToAdd.length; n++) {
			if (settings.isTypeVisible(elementsToAdd[n].getMetaclass()) == false)
				settings.setTypeVisibility(elementsToAdd[n].getMetaclass(), true);
		}
	}
	
	private Iterator<?> getElementsToAdd(INamespaceHierarchyNode targetNode) {
		UmlPackageTreeNode treeNode = (UmlPackageTreeNode) targetNode;
		IBrowseForUmlElementDlg browseDlg = getBrowseDlg(targetNode);
		
		if (browseDlg == null)
			return Iterators.createEmptyIterator();
		
		if (getDesignerContainer().getDiagramEditor() != null) {
			browseDlg.setShowDiagramExplorerTree(true);
		}
		browseDlg.setShowPackageTree(false);
		
		// Elements and diagrams already shown directly under the node are excluded so they cannot
		// be picked again.
		ArrayList<Object> excludeElements = new ArrayList<Object>();
		for (int n = 0; n < treeNode.getChildCount(); n++) {
			UmlPackageTreeNode childNode = (UmlPackageTreeNode) treeNode.getChild(n);
			if (childNode instanceof UmlModelElementBaseNode) {
				excludeElements.add(((UmlModelElementBaseNode) childNode).getUmlModelElement());
			} else if (childNode instanceof UmlDiagramNode) {
				excludeElements.add(((UmlDiagramNode) childNode).getDiagramDescriptor());
			}
		}
		// The node's nestable types limit what the dialog offers.
		return browseDlg.browseElements("", targetNode.getNestables(), 0, null, false, excludeElements, false, false);
	}
	
	private IBrowseForUmlElementDlg getBrowseDlg(INamespaceHierarchyNode node) {
		DialogFactory dlgFactory = getDesignerContainer().getDialogFactory();
		if (dlgFactory == null)
			return null;
		
		return dlgFactory.getBrowseForUmlElementDlg(
				new UmlDesignerContext(getDesignerContainer(),
									   node.getUmlRuntimeEnvironment()));
	}
	
	/**
	 * Returns null unless the selected tree node is a namespace hierarchy node that has a runtime
	 * environment and at least one nestable type. An empty nestable set would leave the browse
	 * dialog nothing to offer.
	 */
	private INamespaceHierarchyNode getTargetNode() {
		UmlPackageTreeNode packageTreeNode = getTreeNode();
		if (packageTreeNode instanceof INamespaceHierarchyNode == false)
			return null;
		
		INamespaceHierarchyNode node = (INamespaceHierarchyNode) packageTreeNode;
		if (node.getUmlRuntimeEnvironment() == null)
			return null;
		
		if (node.getNestables().length == 0)
			return null;			
		
		return node;
	}
}
