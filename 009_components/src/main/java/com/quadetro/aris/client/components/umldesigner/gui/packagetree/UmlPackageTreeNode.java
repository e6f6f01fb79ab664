package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Container;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;
import javax.swing.tree.TreePath;

/**
 * Struktur der Knoten in unserem PackageTree.
 *
 */
public abstract class UmlPackageTreeNode implements Observing {

    /**
     * Liste der Kindknoten (instance of UmlPackageTreeNode)
     */
    private final ArrayList m_childNodes;

    /**
     * Sind die Kindknoten bereits angelegt
     */
    private boolean m_bAreChildNodesLoaded;

    private final UmlPackageTreeModel m_treeModel;

    private UmlPackageTreeNode m_parentNode;

    // Nur für debug:
    private boolean m_bDisposeImplCalled;
    private boolean m_bCollectGCRootObjectsCalled;
    private boolean m_bHandleUmlNotifyCalled;
    private boolean m_bRefreshNodeDataCalled;
    private boolean m_bReloadedCalled;

    private boolean m_bLockChildNodeList;

    /**
     * Markiert neu erzeugte Knoten.
     */
    private boolean m_bIsNewElement;

    /**
     * Konstruktor von UmlPackageTreeNode. Hier wird unter anderem gesetzt:
     * <BLOCKQUOTE> <DL>
     * <DT>m_treeModel - Treemodell</DT>
     * <DT>m_childNodes - Kindknoten</DT>
     * <DT>m_bAreChildNodesLoaded - sind die Kindknoten geladen</DT>
     * <DT>m_bLockChildNodeList - Kindknoten sperren</DT>
     * <DT>m_bIsNewElement - neues Element</DT>
     * </DL> </BLOCKQUOTE>
     * 
     * @param treeModel
     *            Beschreibt das Treemodel
     */
    public UmlPackageTreeNode(UmlPackageTreeModel treeModel) {
        ADebug.Assert(treeModel != null, "Parameter darf nicht null sein!");
        m_treeModel = treeModel;
        m_childNodes = new ArrayList();
        m_bAreChildNodesLoaded = false;
        m_bLockChildNodeList = false;
        m_bIsNewElement = false;
        m_bDisposeImplCalled = false;
        m_bCollectGCRootObjectsCalled = false;
        m_bHandleUmlNotifyCalled = false;
        m_bRefreshNodeDataCalled = false;
        m_bReloadedCalled = false;
    }

    /**
     * liefert den Anzeigenamen
     * 
     * @return der Name des Knoten
     */
    public final String toString() {
        return getDisplayName();
    }

    /**
     * Gibt den Debug String eines Knotens zurück
     * 
     * @return der Anzeigename mit Hexadezimal Index
     */
    public final String getDebugString() {
        // The hash code is shown in hex; for example, 255 gives "ff".
        return toString() + "@" + Integer.toHexString(hashCode());
    }

    // --- Bezeichnungen und Icons --- //

    /**
     * Verwendeter Name im Package Tree
     * 
     * @return Name des Knoten. Bei "null" Rückgabe oder leerem String, wird der
     *         Default gewählt
     */
    private String getDisplayName() {
        // A null or empty name shows the localized "UNNAMED.STR" text. Line breaks are removed so
        // the label stays on one line.
        final String str = getName();
        if (str != null && str.length() != 0) {
            return ATextHelper.removeCrLf(str);
        }
        return getUnnamedText();
    }

    /**
     * Default Text bei leeren Namen
     * 
     * @return returns default text
     */
    protected final String getUnnamedText() {
        return getTreeModel().getResourceBundle().getString("UNNAMED.STR");
    }

    /**
     * Name des Knoten
     * 
     * @return Name des Knoten
     */
    protected abstract String getName();

    /**
     * Name des Knoten in Tool-Tips
     * 
     * @return der Name des Knoten
     */
    public String getTooltipText() {
        return getDisplayName();
    }

    /**
     * Kann bei der Sortierung zwischen Knoten des gleichen Typs die
     * Reihenfolge innerhalb des Sortierlevels bestimmen
     * 
     * @return Knoten als String
     */
    protected String getSortKey() {
        // The default sort key is the display name, so unnamed nodes sort by the unnamed text.
        return toString();
    }

    /**
     * Zeigt das Icon an.
     * 
     * @param expanded
     *            true wenn der Knoten gerade expanded wird.
     */
    protected abstract Icon getIcon(boolean expanded);

    /**
     * Liefert true, wenn sich der uebergebene Knoten auf das gleiche Objekt
     * bezieht.
     * 
     * @param otherNode
     *            Der zu vergleichende Knoten
     * @return true wenn sich beide Knoten auf das gleiche Objekt beziehen
     */
    protected abstract boolean isSameNode(UmlPackageTreeNode otherNode);

    /**
     * Dieser Knoten kann geöffnet werden
     * 
     * @return true wenn das Element geöffnet werden kann
     */
    public boolean canOpenElement() {
        return false;
    }

    /**
     * Öffnet das zum Knoten gehoerende Element
     */
    public void openElement() {
    }

    /* Copy, Paste */

    /**
     * Liefert true, wenn sich der Knoten kopieren laesst
     * 
     * @return true wenn sich der Knoten kopieren lässt
     */
    public boolean canCopy() {
        return false;
    }

    /* Drag, Drop */

    /**
     * Liefert true, wenn ein Drag fuer diesen Knoten angefangen werden kann.
     * 
     * @return true wenn der Drag starten kann
     */
    public boolean canDrag() {
        return false;
    }

    /**
     * Liefert nur dann false, wenn ein Knoten waehrend des DnD Vorganges nicht
     * aufgeklappt werden darf.
     * 
     * @return true, wenn der Knoten aufgeklappt werden darf
     */
    public boolean canExpandDuringDnD() {
        return true;
    }

    /**
     * Prueft, ob dieser Knoten das Einfuegen der Daten erlaubt. Der aktuelle
     * Knoten ist das Drop-Target. Die Pruefung wird an das TreeModel delegiert.
     * 
     * @param sourceNodes
     *            einzufuegende Daten
     * @param insertDataOperation
     *            gewuenschte Operation
     * @return die vom TreeModel ermittelte Operation
     */
    public final InsertDataOperation canInsertData(List sourceNodes, InsertDataOperation insertDataOperation) {
        return getTreeModel().canInsertData(this, sourceNodes, insertDataOperation);
    }

    /**
     * Fuegt die Daten unterhalb dieses Knotens ein. Wird an das TreeModel
     * delegiert.
     * 
     * @param sourceNodes
     *            einzufuegende Daten
     * @param insertDataOperation
     *            durchzufuehrende Operation
     */
    public final void insertData(List sourceNodes, InsertDataOperation insertDataOperation) {
        getTreeModel().insertData(this, sourceNodes, insertDataOperation);
    }

    /**
     * Erlaubt Kontrolle über das Zuklappen eines Knotens.
     * 
     * @return true wenn der Knoten zugeklappt werden kann
     */
    public boolean canCollapseNode() {
        return true;
    }

    // --- Bearbeitung im TreeControl (Edit in place) --- //

    public boolean isEditable() {
        return false;
    }

    /**
     * Maximale Länge des Textes fuer die direkte Bearbeitung. Wenn nicht
     * editable, so ist 0 zu liefern.
     */
    public int getMaxTextLengthForDirectEdit() {
        return 0;
    }

    /**
     * Text, der zugewiesen wird, wenn die direkte Bearbeitung beginnt.
     * 
     * @return der Name des Knoten
     */
    public String getTextForDirectEdit() {
        return getName();
    }

    /**
     * Übernehmen des Textes, nachdem die direkte Bearbeitung beendet wurde.
     * 
     * @param value
     *            der bearbeitete Text
     */
    public void setTextFromDirectEdit(String value) {
    }

    /**
     * Nachricht, die kommt, wenn die direkte Bearbeitung abgebrochen wurde.
     * 
     * @param errorOccured
     *            true, wenn ein Fehler aufgetreten ist
     */
    public void directEditCanceled(boolean errorOccured) {
    }

    /**
     * Liste der Hinweise fuer Neu anlegen.
     * 
     * @return Liste mit Struktur create new info
     */
    public final List getCreateNewItemInfos() {
        return getTreeModel().getCreateNewItemInfos(this);
    }

    // --- Tree-Funktionalitaet --- //

    final void dispose() {
        // Children are disposed before the node itself, and only if they were loaded.
        if (areChildNodesLoaded()) {
            for (Iterator iterator = m_childNodes.iterator(); iterator.hasNext();) {
                ((UmlPackageTreeNode) iterator.next()).dispose();
            }
        }
        // The flag is reset, the overridable hook runs, and the assertion checks that the override
        // called the base implementation, which sets the flag. reloaded, refreshNodeData,
        // handleUmlNotify and collectGCRootObjects use the same pattern.
        m_bDisposeImplCalled = false;
        disposeImpl();
        ADebug.Assert(m_bDisposeImplCalled,
                getClass().toString() + " hat disploseImpl von Basisklasse nicht aufgerufen");
    }

    protected void disposeImpl() {
        m_bDisposeImplCalled = true;
    }

    final void collectAllGCRootObjects(ArrayList referencedObjects) {
        for (Iterator iterator = m_childNodes.iterator(); iterator.hasNext();) {
            ((UmlPackageTreeNode) iterator.next()).collectAllGCRootObjects(referencedObjects);
        }
        m_bCollectGCRootObjectsCalled = false;
        collectGCRootObjects(referencedObjects);
        ADebug.Assert(m_bCollectGCRootObjectsCalled,
                getClass().toString() + " hat collectGCRootObjects von Basisklasse nicht aufgerufen");
    }

    /**
     * Sammelt alle referenzierende Objekte.
     * 
     * @param referencedObjects
     *            Liste, in die die referenzierten Objekte eingetragen werden
     */
    protected void collectGCRootObjects(ArrayList referencedObjects) {
        m_bCollectGCRootObjectsCalled = true;
    }

    /**
     * Anzahl der Kindknoten. Die Kindknoten werden ggf. zuvor geladen.
     * 
     * @return Anzahl der Knoten
     */
    public final int getChildCount() {
        loadChildNodesIfNotYetLoaded();
        return m_childNodes.size();
    }

    /**
     * Liefert den Kindknoten am angegebenen Index. Die Kindknoten werden ggf.
     * zuvor geladen.
     * 
     * @param index
     *            Reihenfolgen Index der Kindknoten
     * @return den Kindknoten an den entsprechenden Index
     */
    public final Object getChild(int index) {
        loadChildNodesIfNotYetLoaded();
        return m_childNodes.get(index);
    }

    /**
     * Liefert die Position des angegebenen Kindknotens.
     * 
     * @param child
     *            Kindknoten
     * @return INT Wert, an welchem Index der Kindknoten liegt, -1 wenn nicht
     *         vorhanden
     */
    public final int getIndexOfChild(Object child) {
        // Objects that are not tree nodes give -1 without loading the children.
        if (child instanceof UmlPackageTreeNode) {
            loadChildNodesIfNotYetLoaded();
            return m_childNodes.indexOf(child);
        }
        ADebug.println("UmlPackageTreeModel.getIndexOfChild - unbekannte Art von Knoten");
        return -1;
    }

    /**
     * Liefert, ob der Knoten ein Blatt ist.
     * 
     * @return Wahrheitswert, ob der Knoten ein Blatt im Baum ist
     */
    public boolean isLeaf() {
        return false;
    }

    private final boolean areChildNodesLoaded() {
        return m_bAreChildNodesLoaded;
    }

    final boolean loadChildNodesIfNotYetLoaded() {
        if (areChildNodesLoaded()) {
            return true;
        }
        try {
            // The flag is set before loading so that refreshChildNodeList, which returns at once
            // for unloaded nodes, and findInChildNodeList both treat this node as loaded during
            // the load. Re-entrant getChildCount calls also return instead of starting a second
            // load.
            m_bAreChildNodesLoaded = true;
            loadChildNodesImpl();
            return true;
        } catch (UmlDesignerException ex) {
            // On failure the flag is cleared again so the next access retries the load. The error
            // is shown to the user and false is returned instead of throwing.
            m_bAreChildNodesLoaded = false;
            getTreeModel().showErrorMessage(ex);
            return false;
        }
    }

    private void loadChildNodesImpl() throws UmlDesignerException {
        final IUmlDesignerContainer containerContext = getDesignerContainer();
        // The previous lock state is saved and restored rather than reset to false, because loads
        // and refreshes can nest.
        boolean oldLockChildNodeList = m_bLockChildNodeList;
        boolean consistencyChecksEnabled = false;
        try {
            AGuiHelper.setWaitCursor(getParentContainer(), true);
            // Document-changed calls stay off for the whole load and are switched back on in the
            // finally block, even when loading throws.
            containerContext.enableDocumentChangedCalls(false);
            consistencyChecksEnabled = containerContext.getUmlGlobalSettings().areConsistencyChecksEnabled();
            // Consistency checks are paused without saving that setting. They are switched back on
            // only if they were on before.
            if (consistencyChecksEnabled) {
                containerContext.getUmlGlobalSettings().enableConsistencyChecksButDoNotSave(false);
            }
            // While locked, addChildNode disposes its argument, and removeChildNode,
            // sortChildNodes and collapseNode do nothing. Notifications fired during the load
            // therefore cannot change the list being rebuilt.
            m_bLockChildNodeList = true;
            // The child list is built first so that getAllNodes, used by refreshAllUmlElements,
            // already includes the new children.
            refreshNodeInternal();
            refreshAllUmlElements(true);
        } finally {
            if (consistencyChecksEnabled) {
                containerContext.getUmlGlobalSettings().enableConsistencyChecksButDoNotSave(true);
            }
            containerContext.enableDocumentChangedCalls(true);
            AGuiHelper.setWaitCursor(getParentContainer(), false);
            m_bLockChildNodeList = oldLockChildNodeList;
        }
    }

    /**
     * Prüft, ob eine gegebener Knoten bereits in der Kindknoten-Liste enthalten
     * ist.
     * 
     * @param node
     *            Knoten der überprüft wird, ob er bereits in der
     *            Kindknoten-Liste ist
     * @return true, wenn der übergebene Knoten bereits in der Liste existiert
     */
    private boolean containsChildNode(UmlPackageTreeNode node) {
        return findInChildNodeList(node) != null;
    }

    /**
     * Liefert den Knoten mit dem gleichen Zielobjekt wie "node" oder null.
     * 
     * @param node
     *            zu vergleichender Knoten
     * @return der Knoten der Liste
     */
    public UmlPackageTreeNode findInChildNodeList(UmlPackageTreeNode node) {
        // This search never loads children and returns null for an unloaded node. getChildNode
        // loads first.
        if (!areChildNodesLoaded()) {
            return null;
        }
        for (Iterator iterator = m_childNodes.iterator(); iterator.hasNext();) {
            UmlPackageTreeNode n = (UmlPackageTreeNode) iterator.next();
            if (n.isSameNode(node)) {
                return n;
            }
        }
        return null;
    }

    /**
     * liefert den Kindknoten mit dem gleichen Zielobjekt wie "node" oder null
     * 
     * @param node
     *            zu vergleichender Knoten
     * @return passender Kindknoten
     */
    public UmlPackageTreeNode getChildNode(UmlPackageTreeNode node) {
        /* Kindknoten ggf. zuerst laden */
        loadChildNodesIfNotYetLoaded();
        return findInChildNodeList(node);
    }

    /**
     * Aktualisiere Kindknoten-Liste Es wird getChildNodes() aufgerufen und ggf.
     * werden Knoten hinzugefuegt oder entfernt.
     * 
     * @throws UmlDesignerException
     */
    private void refreshChildNodeList() throws UmlDesignerException {
        if (!areChildNodesLoaded()) {
            return;
        }
        boolean oldLockChildNodeList = m_bLockChildNodeList;
        try {
            m_bLockChildNodeList = true;
            UmlPackageTreeModel treeModel = getTreeModel();
            List childNodes = treeModel.getChildNodes(this);
            ArrayList reloadedNodes = new ArrayList();
            ArrayList newNodes = new ArrayList();
            for (Iterator iterator = childNodes.iterator(); iterator.hasNext();) {
                UmlPackageTreeNode node = (UmlPackageTreeNode) iterator.next();
                // fireTreeNodeAdding runs first; canAddChildNode is asked only if it returned
                // true. A node rejected by either is disposed here.
                if (!(treeModel.fireTreeNodeAdding(node) && treeModel.canAddChildNode(this, node))) {
                    node.dispose();
                } else {
                    // An existing child for the same object is kept. It takes over the fresh
                    // node's data through reloaded, and the fresh node is then disposed, so the
                    // node already in the tree stays the same object.
                    UmlPackageTreeNode currentNode = findInChildNodeList(node);
                    if (currentNode != null) {
                        currentNode.callNodeReloaded(node);
                        reloadedNodes.add(currentNode);
                        node.dispose();
                    } else {
                        newNodes.add(node);
                        // Only nodes that are really new get this node as parent; duplicates are
                        // disposed without ever having one.
                        node.setParent(UmlPackageTreeNode.this);
                    }
                }
            }
            /* Kindliste entsprechend der neuen Daten korrigieren: */
            retainChildNodes(reloadedNodes);
            // New nodes are appended only after retainChildNodes has run. Otherwise they would be
            // removed, because they are not in reloadedNodes.
            m_childNodes.addAll(newNodes);
            // A full sort is needed because new nodes were appended unsorted. No event is fired
            // here; refreshNode and refreshSubTree report one structure change afterwards.
            Collections.sort(m_childNodes, new TreeNodeComparator());
        } finally {
            m_bLockChildNodeList = oldLockChildNodeList;
        }
    }

    private void callNodeReloaded(UmlPackageTreeNode newNode) {
        m_bReloadedCalled = false;
        reloaded(newNode);
        ADebug.Assert(m_bReloadedCalled,
                getClass().toString() + " hat reloaded von Basisklasse nicht aufgerufen!");
    }

    /**
     * Übernimmt die Daten aus einem neuen Knoten
     * 
     * @param newNode
     *            der neue übernehmende Knoten
     * @aris Override-needed
     */
    protected void reloaded(UmlPackageTreeNode newNode) {
        m_bReloadedCalled = true;
    }

    /**
     * Behaelt nur die angegebenen Children und entfernt den Rest
     * 
     * @param childsToRetain
     *            Liste mit den zu erhaltenden Kindknoten
     */
    private void retainChildNodes(ArrayList childsToRetain) {
        // Removal goes through the iterator so the list can be changed while it is walked. The
        // parent link is cleared before dispose.
        for (Iterator iterator = m_childNodes.iterator(); iterator.hasNext();) {
            UmlPackageTreeNode currentDeleteJob = (UmlPackageTreeNode) iterator.next();
            if (!childsToRetain.contains(currentDeleteJob)) {
                /* aus Liste entfernen */
                iterator.remove();
                /* Entkoppeln */
                currentDeleteJob.setParent(null);
                currentDeleteJob.dispose();
            }
        }
    }

    /**
     * Liest die Daten des Knoten neu ein. Abgeleitete Klassen muessen die
     * Implementierung der Basisklasse aufrufen.
     * 
     * @throws UmlDesignerException
     */
    protected void refreshNodeData() throws UmlDesignerException {
        m_bRefreshNodeDataCalled = true;
    }

    private void refreshNodeInternal() throws UmlDesignerException {
        m_bRefreshNodeDataCalled = false;
        refreshNodeData();
        ADebug.Assert(m_bRefreshNodeDataCalled,
                getClass().toString() + " hat refreshNodeDataCalled von Basisklasse nicht aufgerufen!");
        refreshChildNodeList();
    }

    /**
     * Aktualisiere diesen Teilbaum. Die Kindknoten-Listen aller bereits
     * geladenen Knoten werden neu aufgebaut und anschliessend wird die
     * Strukturaenderung gemeldet.
     * 
     * @param loadFromSyntheron
     *            Wenn true, werden die UML-Elemente und die Knotendaten neu
     *            eingelesen.
     * @throws UmlDesignerException
     */
    public final void refreshSubTree(boolean loadFromSyntheron) throws UmlDesignerException {
        try {
            AGuiHelper.setWaitCursor(getParentContainer(), true);
            boolean consistencyChecksEnabled = getDesignerContainer()
                    .getUmlGlobalSettings().areConsistencyChecksEnabled();
            if (consistencyChecksEnabled) {
                getDesignerContainer().getUmlGlobalSettings()
                        .enableConsistencyChecksButDoNotSave(false);
            }
            // UML elements are refreshed for the nodes loaded now, before the child lists are
            // rebuilt, so nodes created by the rebuild are not part of this refresh.
            if (loadFromSyntheron) {
                refreshAllUmlElements(false);
            }
            // Only loaded nodes are walked. Unloaded nodes return early in refreshChildNodeList
            // and have no children to recurse into.
            refreshAllChildNodeLists(loadFromSyntheron);
            if (consistencyChecksEnabled) {
                getDesignerContainer().getUmlGlobalSettings()
                        .enableConsistencyChecksButDoNotSave(true);
            }
            // One structure-change event covers the whole subtree after all changes.
            getTreeModel().fireTreeStructureChange(this, true);
        } finally {
            AGuiHelper.setWaitCursor(getParentContainer(), false);
        }
    }

    /**
     * Lade alle in diesem Baum verwendeten UML-Elemente, gruppiert nach
     * Laufzeitumgebung, neu.
     * 
     * @param onlyIncompletelyLoaded
     *            wenn true, werden nur unvollständig geladene Elemente
     *            nachgeladen, ansonsten werden die Elemente komplett
     *            aktualisiert
     * @throws UmlDesignerException
     */
    private void refreshAllUmlElements(boolean onlyIncompletelyLoaded) throws UmlDesignerException {
        for (Iterator iter = getUmlElementsFromNodes(getAllNodes()).values().iterator(); iter.hasNext();) {
            List elements = (List) iter.next();
            if (onlyIncompletelyLoaded) {
                getTreeModel().getDesignerContainer().loadIncompletyLoadedUmlElements(elements, true);
            } else {
                getTreeModel().getDesignerContainer().refreshUmlElements(elements, true);
            }
        }
    }

    /**
     * Lade die Liste der Kindknoten neu ein, und tue dies auch für alle ihre
     * Kindknoten. Knoten, die nicht mehr benötigt werden, werden dispose()-d,
     * neue werden hinzugefügt.
     * 
     * @param loadFromSyntheron
     *            Wenn true, werden zuvor die Knotendaten neu eingelesen.
     * @throws UmlDesignerException
     */
    private void refreshAllChildNodeLists(boolean loadFromSyntheron) throws UmlDesignerException {
        if (loadFromSyntheron) {
            // Node data is reloaded before the child list is rebuilt. The loop below then runs
            // over the updated list, and new children return at once because they are not yet
            // loaded.
            reloadNodeData();
        }
        refreshChildNodeList();
        for (Iterator iterator = m_childNodes.iterator(); iterator.hasNext();) {
            ((UmlPackageTreeNode) iterator.next()).refreshAllChildNodeLists(loadFromSyntheron);
        }
    }

    /**
     * Hole alle relevanten Daten des Knotens neu. Wird aus refreshSubTree()
     * aufgerufen, wenn die Daten neu eingelesen werden sollen.
     * 
     * @aris Override-needed
     * @throws UmlDesignerException
     */
    protected void reloadNodeData() throws UmlDesignerException {
    }

    /**
     * Aktualisiere nur diesen Knoten und seine Kindknoten-Liste.
     * 
     * @throws UmlDesignerException
     */
    public final void refreshNode() throws UmlDesignerException {
        try {
            AGuiHelper.setWaitCursor(getParentContainer(), true);
            refreshNodeInternal();
            getTreeModel().fireTreeStructureChange(this, true);
        } finally {
            AGuiHelper.setWaitCursor(getParentContainer(), false);
        }
    }

    /**
     * Liefert zunächst this, und via rekursivem Aufruf collectAllChildNodes alle
     * Nachkommenknoten. Dies beinhaltet also nur bereits geöffnete Knoten.
     * 
     * @return die Kindknoten des Knotens
     */
    final List getAllNodes() {
        ArrayList allNodes = new ArrayList();
        allNodes.add(this);
        collectAllChildNodes(allNodes);
        return allNodes;
    }

    /**
     * Fügt alle geladenen Nachkommenknoten rekursiv der Liste hinzu.
     * 
     * @param allNodes
     */
    private void collectAllChildNodes(List allNodes) {
        for (Iterator iterator = m_childNodes.iterator(); iterator.hasNext();) {
            UmlPackageTreeNode node = (UmlPackageTreeNode) iterator.next();
            allNodes.add(node);
            node.collectAllChildNodes(allNodes);
        }
    }

    /**
     * liefert derzeit geladene Kind-Knoten
     * 
     * @return die geöffneten, und somit in Liste befindliche Kindknoten
     */
    public final List getLoadedChildNodes() {
        return new ArrayList(m_childNodes);
    }

    /**
     * Sammelt die UML-Elemente der übergebenen Knoten, gruppiert nach
     * Laufzeitumgebung.
     * 
     * @param allNodes
     *            Knoten, deren UML-Elemente gesammelt werden
     * @return Laufzeitumgebung auf Liste der UML-Elemente
     */
    private HashMap getUmlElementsFromNodes(List allNodes) {
        // Elements are grouped by runtime environment so each environment gets one load or refresh
        // call. Nodes that are not UmlModelElementBaseNode contribute nothing. HashMap gives no
        // fixed order between environments.
        HashMap elementsHashMap = new HashMap();
        for (Iterator iterator = allNodes.iterator(); iterator.hasNext();) {
            UmlPackageTreeNode node = (UmlPackageTreeNode) iterator.next();
            if (node instanceof UmlModelElementBaseNode) {
                IUmlModelElement element = ((UmlModelElementBaseNode) node).getUmlModelElement();
                UmlRuntimeEnvironment runtimeEnvironment = element.getRuntimeEnvironment();
                List list = (List) elementsHashMap.get(runtimeEnvironment);
                if (list == null) {
                    list = new ArrayList();
                    elementsHashMap.put(runtimeEnvironment, list);
                }
                list.add(element);
            }
        }
        return elementsHashMap;
    }

    // --- Tree-Datenverwaltung --- //

    /**
     * Fuegt einen Kind-Knoten sortiert ein und meldet dies dem TreeModel. Ist
     * das Einfuegen nicht moeglich, wird der Knoten dispose()-d.
     * 
     * @param child
     *            Kind-Knoten
     */
    public final void addChildNode(UmlPackageTreeNode child) {
        // In every rejected case the child is disposed, so the passed node must not be used by the
        // caller after a rejected add.
        if (m_bLockChildNodeList) {
            /* Kindliste gesperrt, keine Aenderung erlaubt */
            child.dispose();
            return;
        }
        if (!areChildNodesLoaded()) {
            child.dispose();
            return;
        }
        // containsChildNode compares with isSameNode, not identity, so a second node for the same
        // object is rejected.
        if (containsChildNode(child)) {
            child.dispose();
            return;
        }
        if (!getTreeModel().canAddChildNode(this, child)) {
            child.dispose();
            return;
        }
        if (!getTreeModel().fireTreeNodeAdding(child)) {
            child.dispose();
            return;
        }
        child.setParent(UmlPackageTreeNode.this);
        // binarySearch needs m_childNodes to be sorted by the same comparator. Every path that
        // changes the order sorts with TreeNodeComparator, and insertion keeps the list sorted.
        int newChildIndex = Collections.binarySearch(m_childNodes, child, new TreeNodeComparator());
        if (newChildIndex < 0) {
            // A miss returns -(insertion point) - 1; for example, -3 becomes index 2. On a hit,
            // the child goes in at the found index, before the equal element.
            newChildIndex = -newChildIndex - 1;
        }
        m_childNodes.add(newChildIndex, child);
        getTreeModel().fireChildNodeAdded(this, child);
    }

    /**
     * Eliminiert den Kind-Knoten
     * 
     * @param child
     *            Kind-Knoten, der entfernt werden soll
     */
    public final void removeChildNode(UmlPackageTreeNode child) {
        if (m_bLockChildNodeList) {
            return;
        }
        if (!areChildNodesLoaded()) {
            return;
        }
        // The index is read before removal because fireChildNodeRemoved reports the old position.
        int index = getIndexOfChild(child);
        m_childNodes.remove(child);
        getTreeModel().fireChildNodeRemoved(this, child, index);
        child.setParent(null);
        child.dispose();
    }

    /**
     * Sortiert Kind-Knoten. Die Sortierung erfolgt nach dem Komparator
     * <code>TreeNodeComparator</code>.
     */
    public final void sortChildNodes() {
        if (m_bLockChildNodeList) {
            return;
        }
        if (!areChildNodesLoaded()) {
            return;
        }
        Collections.sort(m_childNodes, new TreeNodeComparator());
        getTreeModel().fireTreeStructureChange(this, true);
    }

    /**
     * Meldet dem TreeModel, dass sich dieser Knoten geaendert hat.
     */
    public final void fireNodeChanged() {
        getTreeModel().fireNodeChanged(this);
    }

    /**
     * Verwirft die geladenen Kindknoten dieses Knotens, so dass sie beim
     * naechsten Zugriff neu geladen werden. Der Knoten wird dazu beim
     * Elternknoten entfernt und wieder hinzugefuegt.
     */
    public final void collapseNode() {
        if (m_bLockChildNodeList) {
            return;
        }
        if (!areChildNodesLoaded()) {
            return;
        }
        UmlPackageTreeNode parent = getParentNode();
        if (parent == null) {
            return;
        }
        boolean oldLockChildNodeList = m_bLockChildNodeList;
        try {
            // This node's own lock is set while it is removed from and re-added to the parent. It
            // is taken out of the parent's list without being disposed, as it is re-added below.
            m_bLockChildNodeList = true;
            int index = parent.getIndexOfChild(this);
            parent.m_childNodes.remove(this);
            getTreeModel().fireChildNodeRemoved(parent, this, index);
            setParent(null);
            for (Iterator iterator = m_childNodes.iterator(); iterator.hasNext();) {
                UmlPackageTreeNode node = (UmlPackageTreeNode) iterator.next();
                node.setParent(null);
                node.dispose();
            }
            m_childNodes.clear();
            // Clearing the flag makes the next getChildCount or getChild load the children again.
            m_bAreChildNodesLoaded = false;
            // Re-adding fires fireChildNodeAdded, so the tree shows the node again, now with
            // unloaded children.
            parent.addChildNode(this);
        } finally {
            m_bLockChildNodeList = oldLockChildNodeList;
        }
    }

    /**
     * Wird bei Aenderungen am beobachteten UML-Element aufgerufen.
     * ElementGarbageCollectedHint wird ignoriert.
     * 
     * @param eventType
     *            Art der des Events
     */
    public final void update(UpdateHint eventType) {
        // Garbage-collected hints skip both the node and the tree model.
        if (eventType instanceof IUmlElement.ElementGarbageCollectedHint) {
            return;
        }
        m_bHandleUmlNotifyCalled = false;
        handleUmlNotify(eventType);
        ADebug.Assert(m_bHandleUmlNotifyCalled,
                getClass().toString() + "hat handleUmlNotify von Basisklasse nicht aufgerufen");
        // The tree model is notified only after the node has handled the hint itself.
        getTreeModel().handleUmlNotify(this, eventType);
    }

    /**
     * Called, when a UML notification arrives
     * @aris Override-needed
     * 
     * @param eventType Art des Events
     */
    protected void handleUmlNotify(UpdateHint eventType) {
        m_bHandleUmlNotifyCalled = true;
    }

    final void setParent(UmlPackageTreeNode node) {
        m_parentNode = node;
        // parentChanged runs on every assignment, including null when the node is detached.
        parentChanged();
    }

    /**
     * Wird aufgerufen, nachdem sich der Elternknoten geaendert hat.
     */
    protected void parentChanged() {
    }

    /**
     * Short hand to <code>TreePath.getParentPath().getLastComponent()</code>.
     * Return <code>null</code>, if there is no parent of the current node
     * available.
     * 
     * @return parent of the current node
     */
    public final UmlPackageTreeNode getParentNode() {
        return m_parentNode;
    }

    /**
     * Short hand to <code>getTreePath().getPath()</code>.
     * 
     * @return the path from the top of the tree to this node
     */
    public final Object[] getPathToRoot() {
        ArrayList path = new ArrayList();
        path.add(this);
        UmlPackageTreeNode parent = getParentNode();
        while (parent != null) {
            // Each ancestor is inserted at the front, so root, A and this node give [root, A,
            // this]. The root is the first node whose parent is null.
            path.add(0, parent);
            parent = parent.getParentNode();
        }
        return path.toArray();
    }

    /**
     * Short hand to <code>new TreePath(getPathToRoot())</code>.
     * 
     * @return the path from the top of the tree to this node
     */
    public final TreePath getTreePath() {
        return new TreePath(getPathToRoot());
    }

    /**
     * Liefert das TreeModel dieses Knotens
     * 
     * @return das TreeModel
     */
    public final UmlPackageTreeModel getTreeModel() {
        return m_treeModel;
    }

    // --- Context-Handling --- //

    /**
     * holt den Designer Container aus dem TreeModel
     * 
     * @return gibt einen Wert vom Typ IUmlDesignerContainer zurück
     */
    public final IUmlDesignerContainer getDesignerContainer() {
        return getTreeModel().getDesignerContainer();
    }

    /**
     * holt den PackageTreeContainer, über eine Methode aus dem TreeModel
     * 
     * @return der UmlPackageTreeContainer
     */
    public final UmlPackageTreeContainer getPackageTreeContainer() {
        return getTreeModel().getPackageTreeContainer();
    }

    // --- Neu-Element Verwaltung --- //

    public final boolean isNewElement() {
        return m_bIsNewElement;
    }

    /**
     * setzt m_bIsNewElement
     * 
     * @param bIsNewElement
     *            true, wenn der Knoten neu erzeugt wurde
     */
    public final void setIsNewElement(boolean bIsNewElement) {
        m_bIsNewElement = bIsNewElement;
    }

    private final Container getParentContainer() {
        return getPackageTreeContainer().getParentContainer();
    }

    /**
     * getUmlDesignertem liefert neues Item im Knoten zurück
     * @return liefert ein Element vom Typ IUmlDesignerPackageTreeNodeItem
     */
    public IUmlDesignerPackageTreeNodeItem getUmlDesignertem() {
        return new UmlDesignerPackageTreeNodeItem(this);
    }
}
