/*
 * Backs a Swing tree of UML package nodes. The TreeModel methods hand work to UmlPackageTreeNode
 * objects, and the children of each node come from an ordered list of TreeDataProvider objects
 * registered in the constructor. The root node is built on the first getRoot call by the package
 * tree container. Nodes call back into the fire methods so the model can send TreeModelEvents to
 * its Swing listeners. A settings change refreshes the whole built tree, and a
 * UmlDesignerException from that refresh or from insertData is shown in an error dialog instead of
 * being thrown.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Klasse fuer ein TreeModel, das bei Aenderungen an der Struktur die eigenen TreeModelListener benachrichtigt.
 */
public class UmlPackageTreeModel implements TreeModel, UmlPackageTreeSettingsListener {
  /**
   * Swing listeners told about changes by the fire methods; addTreeModelListener keeps out null
   * and duplicates.
   */
  private final ArrayList m_treeModelListener;
  /**
   * Providers in registration order. getChildNodes joins their results in this order, and
   * canInsertData and getPath return the first provider's non-None or non-null answer, so earlier
   * providers take priority.
   */
  private final ArrayList m_treeDataProviders;
  /**
   * Stays null until setTreeUIHelper is called; only used to wrap treeStructureChanged
   * notifications.
   */
  private TreeUIHelper m_treeUIHelper;
  private final UmlPackageTreeSettingsBase m_settings;
  private final IUmlDesignerContainer m_designerContainer;
  private final UmlPackageTreeContainer m_packageTreeContainer;
  /**
   * Built lazily by getRoot; while it is null, settingsChanged, getAllNodes and dispose do no tree
   * work.
   */
  private UmlPackageTreeNode m_rootNode;
  private final UmlPackageTreeModelListener m_umlTreeModelListener;
  /**
   * Keeps a reference to each added element, each stored once, until enableElementToGC removes it.
   */
  private final ArrayList m_elementsToPreventFromGC;

  /**
   * The settings object is chosen by whether an add-veto listener is given. Because m_rootNode is
   * still null, a settingsChanged callback before the first getRoot returns without doing
   * anything.
   */
  UmlPackageTreeModel(IUmlDesignerContainer designerContainer, UmlPackageTreeContainer packageTreeContainer,
          UmlPackageTreeModelListener umlTreeModelListener) {
    ADebug.Assert(designerContainer != null, "Parameter darf nicht null sein!");
    ADebug.Assert(packageTreeContainer != null, "Parameter darf nicht null sein!");
    m_elementsToPreventFromGC = new ArrayList();
    m_designerContainer = designerContainer;
    m_packageTreeContainer = packageTreeContainer;
    m_umlTreeModelListener = umlTreeModelListener;
    m_treeDataProviders = new ArrayList();
    // With a UmlPackageTreeModelListener the model uses TempUmlPackageTreeSettings; otherwise its
    // settings are backed by the designer container's settings access.
    if (m_umlTreeModelListener != null) {
      m_settings = new TempUmlPackageTreeSettings();
    }
    else
      m_settings = new UmlPackageTreeSettings(m_designerContainer.getSettingsAccess());
    m_settings.addListener(this);
    registerDataProviders();
    m_rootNode = null;
    m_treeModelListener = new ArrayList();
    m_treeUIHelper = null;
  }

  /**
   * Disposes the built tree, if there is one, then removes this model as a settings listener
   * before disposing the settings.
   */
  void dispose() {
    if (m_rootNode != null)
      m_rootNode.dispose();
    m_settings.removeListener(this);
    m_settings.dispose();
  }

  public final IUmlDesignerContainer getDesignerContainer() {
    return m_designerContainer;
  }

  public final UmlPackageTreeContainer getPackageTreeContainer() {
    return m_packageTreeContainer;
  }

  public final IResourceBundle getResourceBundle() {
    return UmlDesignerResourceBundle.getBundle(getDesignerContainer().getLocale());
  }

  public final UmlPackageTreeSettingsBase getSettings() {
    return m_settings;
  }

  /**
   * Rebuilds the tree below the root; an error is shown as a dialog and does not reach the
   * settings object that sent the call.
   */
  public void settingsChanged() {
    if (m_rootNode == null)
      return;
    try {
      m_rootNode.refreshSubTree(false);
    }
    catch (UmlDesignerException e) {
      showErrorMessage(e);
    }
  }

  /**
   * Same as findNamespaceRoot, but creates any node missing along the path.
   */
  public final UmlNamespaceRootNode getNamespaceRoot(UmlRuntimeEnvironment umlRuntimeEnvironment) {
    return findNamespaceRoot(umlRuntimeEnvironment, true);
  }

  /**
   * The container supplies a list of nodes for the path to the namespace root. Element 0 is
   * skipped and the walk starts at the model's own root. For a path of size 3 (elements 0, 1, 2),
   * step i=1 finds the child matching element 1 under the root, i=2 finds the child matching
   * element 2, and the loop stops at i=3. The path nodes are only used as keys for these lookups
   * and are disposed before every return.
   */
  public final UmlNamespaceRootNode findNamespaceRoot(UmlRuntimeEnvironment umlRuntimeEnvironment,
          boolean createNodeIfNotExists) {
    List packagePath = m_packageTreeContainer.getPathToNamespaceRoot(this, umlRuntimeEnvironment);
    UmlPackageTreeNode parentNode = (UmlPackageTreeNode) getRoot();
    if (parentNode == null) {
      disposePath(packagePath);
      return null;
    }
    int i = 1;
    do {
      if (i >= packagePath.size())
        break;
      // findInChildNodeList may have found no child on the previous step; the walk then stops with
      // null.
      if (parentNode == null) {
        disposePath(packagePath);
        return null;
      }
      UmlPackageTreeNode packageNode = (UmlPackageTreeNode) packagePath.get(i);
      if (createNodeIfNotExists)
        parentNode = parentNode.getChildNode(packageNode);
      else
        parentNode = parentNode.findInChildNodeList(packageNode);
      i++;
    } while (true);
    // A null end node or one that is not a namespace root fails this test, and the method returns
    // null.
    if (parentNode instanceof UmlNamespaceRootNode) {
      UmlNamespaceRootNode namespaceRootNode = (UmlNamespaceRootNode) parentNode;
      // An unbound namespace root takes the given environment. One already bound to a different
      // environment makes the method return null.
      if (namespaceRootNode.getUmlRuntimeEnvironment() == null)
        namespaceRootNode.setUmlRuntimeEnvironment(umlRuntimeEnvironment);
      if (namespaceRootNode.getUmlRuntimeEnvironment() == umlRuntimeEnvironment) {
        disposePath(packagePath);
        return namespaceRootNode;
      }
    }
    disposePath(packagePath);
    return null;
  }

  private static void disposePath(List packagePath) {
    UmlPackageTreeNode node;
    // The update clause disposes the node that the loop body has just fetched, so every element is
    // disposed once.
    for (Iterator it = packagePath.iterator(); it.hasNext(); node.dispose())
      node = (UmlPackageTreeNode) it.next();

  }

  /**
   * Without a built root, returns a new empty list and does not create the root.
   */
  public List getAllNodes() {
    if (m_rootNode == null)
      return new ArrayList();
    else
      return m_rootNode.getAllNodes();
  }

  /**
   * Concatenates each provider's children; a provider exception aborts the whole call.
   */
  final List getChildNodes(UmlPackageTreeNode parentNode) throws UmlDesignerException {
    ArrayList result = new ArrayList();
    for (int i = 0; i < getDataProviderCount(); i++)
      result.addAll(getDataProvider(i).getChildNodes(parentNode));

    return result;
  }

  /**
   * Every provider must agree; one refusal vetoes the child. With no providers the answer is true.
   */
  final boolean canAddChildNode(UmlPackageTreeNode umlPackageTreeNode, UmlPackageTreeNode node) {
    for (int i = 0; i < getDataProviderCount(); i++)
      if (!getDataProvider(i).canAddChildNode(umlPackageTreeNode, node))
        return false;

    return true;
  }

  final void handleUmlNotify(UmlPackageTreeNode umlPackageTreeNode, UpdateHint updateHint) {
    for (int i = 0; i < getDataProviderCount(); i++) {
      getDataProvider(i).handleUmlNotify(umlPackageTreeNode, updateHint);
    }

  }

  /**
   * Each provider decides on its own and inserts with the operation it returned. An exception ends
   * the loop, so later providers are skipped, and the error is shown.
   */
  final void insertData(UmlPackageTreeNode parent, List insertItems, InsertDataOperation insertDataOperation) {
    try {
      for (int i = 0; i < getDataProviderCount(); i++) {
        TreeDataProvider dataProvider = getDataProvider(i);
        InsertDataOperation op = dataProvider.canInsertData(parent, insertItems, insertDataOperation);
        if (op != InsertDataOperation.None)
          dataProvider.insertData(parent, insertItems, op);
      }

    }
    catch (UmlDesignerException e) {
      showErrorMessage(e);
    }
  }

  /**
   * The first provider that can insert decides the operation; None only when no provider can.
   */
  final InsertDataOperation canInsertData(UmlPackageTreeNode umlPackageTreeNode, List insertItems,
          InsertDataOperation insertDataOperation) {
    for (int i = 0; i < getDataProviderCount(); i++) {
      InsertDataOperation result = getDataProvider(i).canInsertData(umlPackageTreeNode, insertItems,
              insertDataOperation);
      if (result != InsertDataOperation.None)
        return result;
    }

    return InsertDataOperation.None;
  }

  /**
   * Providers returning null are skipped. The merged list is sorted with
   * CreateNewItemInfoComparator, so the order shown does not follow provider order.
   */
  public final List getCreateNewItemInfos(UmlPackageTreeNode umlPackageTreeNode) {
    ArrayList result = new ArrayList();
    for (int i = 0; i < getDataProviderCount(); i++) {
      List itemInfos = getDataProvider(i).getCreateNewItemInfos(umlPackageTreeNode);
      if (itemInfos != null)
        result.addAll(itemInfos);
    }

    Collections.sort(result, new CreateNewItemInfoComparator());
    return result;
  }

  /**
   * Without a veto listener, every child may be added.
   */
  final boolean fireTreeNodeAdding(UmlPackageTreeNode childNode) {
    if (m_umlTreeModelListener != null)
      return m_umlTreeModelListener.treeNodeAdding(childNode);
    else
      return true;
  }

  /**
   * Registration order sets which provider answers first in first-match queries such as getPath
   * and canInsertData.
   */
  private void registerDataProviders() {
    registerDataProvider(new RootElementsDataProvider(this));
    registerDataProvider(new NestedElementsDataProvider(this));
    registerDataProvider(new FeaturesDataProvider(this));
    registerDataProvider(new NestedDiagramDataProvider(this));
    registerDataProvider(new StateMachineDataProvider(this));
    registerDataProvider(new BaseClassifierDataProvider(this));
    registerDataProvider(new InterfacesDataProvider(this));
    registerDataProvider(new StatesDataProvider(this));
    registerDataProvider(new TransitionsDataProvider(this));
    registerDataProvider(new PartitionsDataProvider(this));
    registerDataProvider(new PartitionContentDataProvider(this));
    registerDataProvider(new StimuliDataProvider(this));
    registerDataProvider(new EnumerationLiteralsDataProvider(this));
    registerDataProvider(new ParametersDataProvider(this));
    registerDataProvider(new TagDefinitionsDataProvider(this));
    registerDataProvider(new InstancesDataProvider(this));
    registerDataProvider(new DependenciesDataProvider(this));
    registerDataProvider(new ElementResidencesDataProvider(this));
  }

  /**
   * Providers registered later are appended after the built-in ones and are consulted last.
   */
  public final void registerDataProvider(TreeDataProvider dataProvider) {
    ADebug.Assert(dataProvider != null, "Parameter darf nicht null sein!");
    m_treeDataProviders.add(dataProvider);
  }

  private int getDataProviderCount() {
    return m_treeDataProviders.size();
  }

  private TreeDataProvider getDataProvider(int index) {
    return (TreeDataProvider) m_treeDataProviders.get(index);
  }

  /**
   * getRoot creates the root on demand; it stays null only if createRootNode returns null, which
   * findNamespaceRoot handles.
   */
  public final Object getRoot() {
    if (m_rootNode == null)
      m_rootNode = m_packageTreeContainer.createRootNode(this);
    return m_rootNode;
  }

  /**
   * A parent that is not a package node is logged and reported as having no children.
   */
  public final int getChildCount(Object parent) {
    if (!(parent instanceof UmlPackageTreeNode)) {
      ADebug.println("UmlPackageTreeModel.getChildCount - unbekannte Art von Knoten");
      return 0;
    }
    else
      return ((UmlPackageTreeNode) parent).getChildCount();
  }

  public final Object getChild(Object parent, int index) {
    if (!(parent instanceof UmlPackageTreeNode)) {
      ADebug.println("UmlPackageTreeModel.getChild - unbekannte Art von Knoten");
      return null;
    }
    else
      return ((UmlPackageTreeNode) parent).getChild(index);
  }

  /**
   * An unknown parent is logged and yields index 0.
   */
  public final int getIndexOfChild(Object parent, Object child) {
    if (!(parent instanceof UmlPackageTreeNode)) {
      ADebug.println("UmlPackageTreeModel.getIndexOfChild - unbekannte Art von Knoten");
      return 0;
    }
    else
      return ((UmlPackageTreeNode) parent).getIndexOfChild(child);
  }

  /**
   * Commits a direct edit. Null paths and non-String values are ignored. Unchanged text, or text
   * for a node that is not editable, is handled as a cancel; otherwise the node takes the new
   * text.
   */
  public final void valueForPathChanged(TreePath path, Object newValue) {
    if (path == null)
      return;
    if (!(newValue instanceof String))
      return;
    String newText = (String) newValue;
    Object comp = path.getLastPathComponent();
    if (comp instanceof UmlPackageTreeNode) {
      UmlPackageTreeNode treeNode = (UmlPackageTreeNode) comp;
      if (!treeNode.isEditable() || newText.equals(treeNode.getTextForDirectEdit()))
        treeNode.directEditCanceled(false);
      else
        treeNode.setTextFromDirectEdit(newText);
    }
  }

  /**
   * An unknown node is logged and reported as a leaf, so no children are requested for it.
   */
  public final boolean isLeaf(Object node) {
    if (!(node instanceof UmlPackageTreeNode)) {
      ADebug.println("UmlPackageTreeModel.isLeaf - unbekannte Art von Knoten");
      return true;
    }
    else
      return ((UmlPackageTreeNode) node).isLeaf();
  }

  /**
   * A null or already registered listener is only logged, never added twice.
   */
  public final void addTreeModelListener(TreeModelListener l) {
    if (l == null || m_treeModelListener.contains(l)) {
      ADebug.println("UmlPackageTreeModel.addTreeModelListener - ungültiger Parameter");
    }
    else
      m_treeModelListener.add(l);
  }

  public final void removeTreeModelListener(TreeModelListener l) {
    if (l == null || !m_treeModelListener.contains(l)) {
      ADebug.println("UmlPackageTreeModel.removeTreeModelListener - ungültiger Parameter");
    }
    else
      m_treeModelListener.remove(l);
  }

  private int getTreeModelListenerCount() {
    return m_treeModelListener.size();
  }

  private TreeModelListener getTreeModelListener(int index) {
    return (TreeModelListener) m_treeModelListener.get(index);
  }

  /**
   * The index is looked up in the parent's current child list, so the child must already be in
   * that list when this overload is used.
   */
  private TreeModelEvent createTreeModelEvent(UmlPackageTreeNode parent, UmlPackageTreeNode child) {
    return createTreeModelEvent(parent, child, parent.getIndexOfChild(child));
  }

  private TreeModelEvent createTreeModelEvent(UmlPackageTreeNode parent, UmlPackageTreeNode child, int pos) {
    // Describes one child at one position below the parent's tree path.
    return new TreeModelEvent(this, parent.getTreePath(), new int[] { pos}, new Object[] { child});
  }

  /**
   * Builds the event only when at least one listener is registered.
   */
  final void fireChildNodeAdded(UmlPackageTreeNode parentNode, UmlPackageTreeNode childNode) {
    int listeners = getTreeModelListenerCount();
    if (listeners == 0)
      return;
    TreeModelEvent e = createTreeModelEvent(parentNode, childNode);
    for (int i = 0; i < listeners; i++)
      getTreeModelListener(i).treeNodesInserted(e);

  }

  /**
   * The index comes from the caller rather than from the parent's child list.
   */
  final void fireChildNodeRemoved(UmlPackageTreeNode parentNode, UmlPackageTreeNode childNode, int childIndex) {
    int listeners = getTreeModelListenerCount();
    if (listeners == 0)
      return;
    TreeModelEvent e = createTreeModelEvent(parentNode, childNode, childIndex);
    for (int i = 0; i < listeners; i++)
      getTreeModelListener(i).treeNodesRemoved(e);

  }

  /**
   * A node with a parent is reported by its index in that parent. The root is reported with its
   * own path and null index and child arrays, the Swing form for a change of the root itself.
   */
  final void fireNodeChanged(UmlPackageTreeNode treeNode) {
    int listeners = getTreeModelListenerCount();
    if (listeners == 0)
      return;
    TreeModelEvent e = null;
    UmlPackageTreeNode parentNode = treeNode.getParentNode();
    if (parentNode != null)
      e = createTreeModelEvent(parentNode, treeNode);
    else if (treeNode != null && treeNode == getRoot())
      e = new TreeModelEvent(this, treeNode.getTreePath(), null, null);
    for (int i = 0; i < listeners; i++)
      getTreeModelListener(i).treeNodesChanged(e);

  }

  /**
   * When updateTreeUI is true and a helper is set, the helper is called with the node's path
   * before and after the listeners handle treeStructureChanged.
   */
  final void fireTreeStructureChange(UmlPackageTreeNode treeNode, boolean updateTreeUI) {
    int listeners = getTreeModelListenerCount();
    if (listeners == 0)
      return;
    TreeModelEvent e = new TreeModelEvent(this, treeNode.getTreePath(), null, null);
    if (m_treeUIHelper != null && updateTreeUI)
      m_treeUIHelper.beforeStructureChanged(treeNode.getTreePath());
    for (int i = 0; i < listeners; i++)
      getTreeModelListener(i).treeStructureChanged(e);

    if (m_treeUIHelper != null && updateTreeUI)
      m_treeUIHelper.afterStructureChanged(treeNode.getTreePath(), this);
  }

  final void setTreeUIHelper(TreeUIHelper helper) {
    m_treeUIHelper = helper;
  }

  /**
   * Walks from the last component back to the first. Each component must be a package node whose
   * parent is the component before it, and the first must have no parent. For [root, A, B], B's
   * parent must be A, A's parent root, and root's parent null.
   */
  final boolean isTreePathInModel(TreePath path) {
    Object comp[] = path.getPath();
    for (int i = comp.length - 1; i >= 0; i--) {
      if (!(comp[i] instanceof UmlPackageTreeNode))
        return false;
      if (((UmlPackageTreeNode) comp[i]).getParentNode() != (i != 0 ? comp[i - 1] : null))
        return false;
    }

    return true;
  }

  /**
   * An exception without a message shows no dialog.
   */
  public final void showErrorMessage(UmlDesignerException udx) {
    if (udx.getMessage() != null)
      showErrorMessage(udx.getMessage());
  }

  public final void showErrorMessage(String msg) {
    AMessageDialog.showErrorDialog(getDesignerContainer().getParentFrame(), msg);
  }

  /**
   * The contains check stops the same element from being stored twice.
   */
  public final void preventElementFromGC(IUmlElement element) {
    if (!m_elementsToPreventFromGC.contains(element))
      m_elementsToPreventFromGC.add(element);
  }

  public final void enableElementToGC(IUmlElement element) {
    m_elementsToPreventFromGC.remove(element);
  }

  /**
   * Picks the kept elements whose runtime environment is the given one, compared by identity.
   */
  final List getElementsToPreventFromGC(UmlRuntimeEnvironment env) {
    ArrayList result = new ArrayList();
    for (Iterator it = m_elementsToPreventFromGC.iterator(); it.hasNext();) {
      IUmlElement element = (IUmlElement) it.next();
      if (element.getRuntimeEnvironment() == env)
        result.add(element);
    }

    return result;
  }

  /**
   * Null is never selectable; one provider accepting the item is enough.
   */
  public final boolean canSelectItem(IUmlDesignerItem item) {
    if (item == null)
      return false;
    for (int i = 0; i < getDataProviderCount(); i++)
      if (getDataProvider(i).canSelectItem(item))
        return true;

    return false;
  }

  /**
   * Returns the first non-null path a provider gives, or null when no provider knows the item.
   */
  public final AbstractNamespaceElementAccess[] getPath(IUmlDesignerItem item) {
    for (int i = 0; i < getDataProviderCount(); i++) {
      AbstractNamespaceElementAccess path[] = getDataProvider(i).getPath(item);
      if (path != null)
        return path;
    }

    return null;
  }
}
