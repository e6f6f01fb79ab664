/*
 * Keeps one shared instance of each distinct node data, keyed by the data itself (node, attribute
 * and path through its equals and hashCode), and links each to its tree elements in a multimap.
 * Callers obtain the singleton through theInstance, register data through get or putTreeElement,
 * and after an edit call updateTableData, which scans every stored entry and refreshes the tables
 * and tree nodes that depend on the edited XML node. init must run before updateTableData, because
 * that method reads the tree model from the stored editor. Every lookup by XML node is a linear
 * scan over all stored entries.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.data;

import com.quadetro.aris.client.components.boruleseditor.ABORuleseditorTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultTreeModel;

import org.w3c.dom.Node;

/**
 * This is our proxy class to store Data ABORuleseditorNodeData, by their XML
 * Node.
 *
 * We also get information, which tree element is a NODE or an element in a
 * Collection..
 *
 *
 *
 */
public class ABORuleseditorNodeDataProxy {

    /**
     * ABORuleseditorNodeDataProxy: Storing the Data: Node XML: ABORuleseditorNodeData
     */
    private HashMap m_DataValues;

    /**
     * ABORuleseditorNodeDataProxy: Store the Tree-Information for example Handle, Collection :
     * Element, Rule, Result ...
     */
    private ABORuleseditorMultiMap m_TreeValues;

    /**
     * myProxy: single pointer which points to the proxy object
     */
    static ABORuleseditorNodeDataProxy m_Proxy = null;

    /**
     * Needed for refreshing of the tree
     */
    private static ABORuleseditorTree m_Editor = null;


    /**
     * Both stores start empty, so nothing is registered until a caller adds data.
     */
    private ABORuleseditorNodeDataProxy() {
        setDataValues(new HashMap());
        setTreeValues(new ABORuleseditorMultiMap());
    }

    private void setDataValues(HashMap dataValues) {
        m_DataValues = dataValues;
    }

    private HashMap getDataValues() {
        return m_DataValues;
    }

    private ABORuleseditorMultiMap getTreeValues() {
        return m_TreeValues;
    }

    private void setTreeValues(ABORuleseditorMultiMap treeValues) {
        m_TreeValues = treeValues;
    }

    /**
     * Matches by path, not by the data's own node, so it collects the references of every entry
     * whose path contains the given node. The sets drop duplicate references, so each table is
     * refreshed and each tree element is reported to the model once per call.
     */
    public void updateTableData(Node node, String value) {
        DefaultTreeModel model = (DefaultTreeModel) m_Editor.getTree().getModel();
        HashSet tableRefList = null, nodeRefList = null;
        tableRefList = getTableRefListPath(node);
        nodeRefList = getNodeRefListPath(node);

        Iterator iterator;
        ABORuleseditorTableTuple iA;
        ABORuleseditorNodeElement element;

        iterator = tableRefList.iterator();

        while (iterator.hasNext()) {
            iA = (ABORuleseditorTableTuple) iterator.next();
            iA.getTable().refreshTableData();
        }

        iterator = nodeRefList.iterator();

        while (iterator.hasNext()) {
            element = (ABORuleseditorNodeElement) iterator.next();
            model.nodeChanged(element);
        }
    }

    public void updateTableData(com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorNodeData node) {
        updateTableData(node.getNode(), node.getValue());
    }

    public static void init(ABORuleseditorTree editor) {
        m_Editor = editor;
    }

    /**
     * Created on the first call; later calls return the same object, even after destroy, which
     * only empties it.
     */
    public static ABORuleseditorNodeDataProxy theInstance() {
        if (m_Proxy == null) {
            m_Proxy = new ABORuleseditorNodeDataProxy();
        }

        return m_Proxy;
    }

    /**
     * The data is first replaced by its stored equal, if any, so tree elements added through equal
     * but separate instances end up under one key.
     */
    public void setTreeNode(ABORuleseditorNodeElement treenode, ABORuleseditorNodeData nodeData) {
        getTreeValues().add(getInternal(nodeData), treenode);
    }

    public List getTreeNodes(ABORuleseditorNodeData nodeData) {
        return getTreeValues().getList(nodeData);
    }

    public ABORuleseditorNodeData findDataElement(ABORuleseditorNodeData node) {
        return (ABORuleseditorNodeData) getDataValues().get(node);
    }

    /**
     * Unlike get, this replaces the stored value with the given instance when an equal entry
     * already exists.
     */
    public void putTreeElement(ABORuleseditorNodeData node) {
        getDataValues().put(node, node);
    }

    /**
     * Returns the first instance registered for this key; for example, two calls with separate but
     * equal data objects both return the object from the first call.
     */
    private ABORuleseditorNodeData getInternal(ABORuleseditorNodeData nodeData) {
        ABORuleseditorNodeData data;
        data = (ABORuleseditorNodeData) getDataValues().get(nodeData);
        if (data == null) {
            getDataValues().put(nodeData, nodeData);
            return nodeData;
        }
        return data;
    }

    /**
     * The new object is only kept if no equal entry exists; otherwise it is dropped, and the
     * stored entry's edit node, value and file stay unchanged.
     */
    public ABORuleseditorNodeData get(Node node, Node editnode, String s, String s1, IBORuleseditorDomManager iboruleseditordommanager, ArrayList path) {
        return getInternal(new ABORuleseditorNodeData(node, editnode, s, s1,
                                                     iboruleseditordommanager, path));
    }

    public ABORuleseditorNodeData get(ABORuleseditorNodeData node) {
        ABORuleseditorNodeData data;

        data = (ABORuleseditorNodeData) getDataValues().get(node);
        if (data == null) {
            getDataValues().put(node, node);
            return node;
        }
        return data;
    }

    /**
     * Clears both stores but keeps the singleton and the editor reference.
     */
    public void destroy() {
        getDataValues().clear();
        getTreeValues().clear();
    }

    public HashSet getNodeRefList(Node node) {
        // Works on a snapshot array of the values, so the map can change during or after the loop
        // without breaking iteration.
        Object[] dataarray = getDataValues().values().toArray();
        HashSet list = new HashSet();

        for (int i = 0; i < dataarray.length; i++) {
            ABORuleseditorNodeData data = (ABORuleseditorNodeData) dataarray[i];
            if (data.getNode() != null && data.getNode().equals(node)) {
                list.addAll(data.getNodeRefList());
            }
        }

        return list;
    }

    public HashSet getNodeRefListPath(Node node) {
        Object[] dataarray = getDataValues().values().toArray();
        HashSet list = new HashSet();

        for (int i = 0; i < dataarray.length; i++) {
            ABORuleseditorNodeData data = (ABORuleseditorNodeData) dataarray[i];
            if (contains(data.getPath(), node)) {
                list.addAll(data.getNodeRefList());
            }
        }

        return list;
    }

    public HashSet getTableRefList(Node node) {
        Object[] dataarray = getDataValues().values().toArray();
        HashSet list = new HashSet();

        for (int i = 0; i < dataarray.length; i++) {
            ABORuleseditorNodeData data = (ABORuleseditorNodeData) dataarray[i];
            if (data.getNode() != null && data.getNode().equals(node)) {
                list.addAll(data.getTableRefList());
            }
        }

        return list;
    }

    public HashSet getTableRefListPath(Node node) {
        Object[] dataarray = getDataValues().values().toArray();
        HashSet list = new HashSet();

        for (int i = 0; i < dataarray.length; i++) {
            ABORuleseditorNodeData data = (ABORuleseditorNodeData) dataarray[i];
            if (contains(data.getPath(), node)) {
                list.addAll(data.getTableRefList());
            }
        }

        return list;
    }


    /**
     * Can return several entries for one XML node, since entries for the same node differ by
     * attribute or path.
     */
    public ArrayList findNodeData(Node node) {
        Object[] dataarray = getDataValues().values().toArray();
        ArrayList list = new ArrayList();

        for (int i = 0; i < dataarray.length; i++) {
            ABORuleseditorNodeData data = (ABORuleseditorNodeData) dataarray[i];
            if (data.getNode() != null && data.getNode().equals(node)) {
                list.add(data);
            }
        }

        return list;
    }

    /**
     * Iterates a snapshot so that removing from the map inside the loop is allowed.
     */
    public void destroyNodeRef(Node node) {
        Object[] dataarray = getDataValues().values().toArray();
        for (int i = 0; i < dataarray.length; i++) {
            ABORuleseditorNodeData data = (ABORuleseditorNodeData) dataarray[i];
            if (data.getNode() != null && data.getNode().equals(node)) {
                // Must come before erase: erase sets the path to null, and the map needs the hash
                // code, which reads the path, to find the entry.
                getDataValues().remove(data);
                data.erase();
            }
        }
    }

    /**
     * Compares with equals, so a path element counts as a match when it equals the node, not only
     * when it is the same object.
     */
    private boolean contains(ArrayList collection, Object obj) {
        for (int i = 0; i < collection.size(); i++) {
            if (collection.get(i).equals(obj)) {
                return true;
            }
        }

        return false;
    }

}
