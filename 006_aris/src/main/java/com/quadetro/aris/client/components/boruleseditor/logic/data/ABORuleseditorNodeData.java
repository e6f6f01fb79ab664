package com.quadetro.aris.client.components.boruleseditor.logic.data;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashSet;

import org.w3c.dom.Node;

/**
 *
 * These are the primary information that we need for modifying the data and
 * refresh the tables.
 *
 *
 */
public class ABORuleseditorNodeData {

    /**
     * myNode: This is the XML node from the org file
     */
    private Node m_Node;

    /**
     * myEditNode: This is the XML node from the copied org file
     */
    private Node m_EditNode;

    /**
     * myAttribute: Here we store the Attribute name, which we have to set in
     * the destination file.
     */
    private String m_Attribute;

    /**
     * myValue: The primary value of the XML node in the org file.
     */
    private String m_Value;

    /**
     * This is the File Manager which stores the copied XML file, the project
     * belongs to and File information.
     */
    private IBORuleseditorDomManager m_File;

    /**
     * Marks the node as destroyed. This signals that it does not
     * belong anymore to the org project.
     */
    private boolean m_Destroyed;

    /**
     * myNodeRefList: Here we get the reference knoten elements, which have the
     * same data like we!
     */
    private HashSet<ABORuleseditorNodeElement> m_NodeRefList;

    /**
     * myTableRefList: Tableindicies where we have to refresh cell values.
     */
    private HashSet<ABORuleseditorTableTuple> m_TableRefList;

    /**
     * The path of the nodedata which is from root to its parent
     */
    private ArrayList m_Path;

    /**
     * The path list is stored as passed, not copied. equals and hashCode read it, so it must not
     * be null.
     */
    public ABORuleseditorNodeData(Node node, Node editnode, String s, String s1,
                                  IBORuleseditorDomManager iboruleseditordommanager, ArrayList path) {
        setNode(node);
        setEditNode(editnode);
        setAttribute(s);
        setValueIntern(s1);
        setFile(iboruleseditordommanager);
        setTableRefList(new HashSet<ABORuleseditorTableTuple>());
        setNodeRefList(new HashSet<ABORuleseditorNodeElement>());
        m_Path = path;
    }

    /**
     * Frees allocated resources. This is helpful for garbage collection.
     */
    public void erase() {
        // The ref sets are cleared in place, so a caller still holding a set from getNodeRefList
        // or getTableRefList sees it emptied. m_Path becomes null, so hashCode and equals on this
        // instance throw afterwards.
        m_Node = null;
        m_EditNode = null;
        m_Attribute = null;
        m_Value = null;
        m_File = null;
        m_NodeRefList.clear();
        m_TableRefList.clear();
        m_Path = null;
        setDestroyed();
    }

    private void setNodeRefList(HashSet<ABORuleseditorNodeElement> refList) {
        m_NodeRefList = refList;
    }

    private void setTableRefList(HashSet<ABORuleseditorTableTuple> refList) {
        m_TableRefList = refList;
    }

    public boolean getDestroyed() {
        return m_Destroyed;
    }

    /**
     * Mark the node data as destroyed.
     */
    public void setDestroyed() {
        m_Destroyed = true;
    }

    private void setValueIntern(String value) {
        m_Value = value;
    }

    private void setNode(Node node) {
        m_Node = node;
    }

    private void setEditNode(Node node) {
        m_EditNode = node;
    }

    private void setAttribute(String s) {
        m_Attribute = s;
    }

    private void setFile(IBORuleseditorDomManager filemanager) {
        m_File = filemanager;
    }

    /**
     * ****************************************************************************
     * Returns: I get the Attribute name which is in our copied DOC file
     *
     * *****************************************************************************
     */
    public String getAttribute() {
        return m_Attribute;
    }

    /**
     * ****************************************************************************
     * Returns: I get our File Manager, with the editing XML file and more .XML
     * file information
     *
     * *****************************************************************************
     */
    public IBORuleseditorDomManager getFile() {
        return m_File;
    }

    /**
     * ****************************************************************************
     * Returns: I get the XML node from the org file *
     * ****************************************************************************
     */
    public Node getNode() {
        return m_Node;
    }

    /**
     * ****************************************************************************
     * Returns: I get node *Value= node.value *
     * ****************************************************************************
     */
    public String getValue() {
        // Destroyed data answers the literal "EMPTY", never null, so callers can still render it.
        if (getDestroyed()) {
            return "EMPTY";
        }

        // Since this value is part of the editor file, attribute values
        // always have to be taken from the file.
        if (m_Attribute == null || m_Attribute.equals("")) {
            return m_Value;
        } else {
            // The DOM comes from whichever project file holds m_Node, not from m_File. A node in
            // no project file gives null.
            ABORuleseditorProjectTuple tuple = ABORuleseditorManager.getProject().findFile(m_Node);
            if (tuple == null) {
                return null;
            } else {
                return tuple.getDom().getAttribute(m_Node, m_Attribute);
            }
        }
    }

    /**
     * ****************************************************************************
     * Returns: I get the XML node from the copied org file *
     * ****************************************************************************
     */
    public Node getNodeRef() {
        return m_EditNode;
    }

    /**
     * ****************************************************************************
     * Returns: Add tablereferce node. *
     * *****************************************************************************
     */
    public void addTableRef(ABORuleseditorTableTuple refNode) {
        getTableRefList().add(refNode);
    }

    /**
     * ****************************************************************************
     * Returns: I get the table refferece list.. *
     * *****************************************************************************
     */
    public HashSet<ABORuleseditorTableTuple> getTableRefList() {
        return m_TableRefList;
    }

    public ArrayList getPath() {
        return m_Path;
    }

    public void removeFromTableRefList(ABORuleseditorTableTuple ref) {
        m_TableRefList.remove(ref);
    }

    /**
     * ****************************************************************************
     * Returns: Add node refferece. *
     * *****************************************************************************
     */
    public void addNodeRef(ABORuleseditorNodeElement nodeRef) {
        getNodeRefList().add(nodeRef);
    }

    /**
     * ****************************************************************************
     * Returns: I get the node.list- *
     * *****************************************************************************
     */
    public HashSet<ABORuleseditorNodeElement> getNodeRefList() {
        return m_NodeRefList;
    }

    /**
     * ****************************************************************************
     * Returns: I set the node value. And if we find NodeRef, we set node
     * reference value. *
     * *****************************************************************************
     */
    public void setValue(String value) {
        // Writes to destroyed data are dropped silently, with no DOM change and no cached value
        // change.
        if (getDestroyed()) {
            return;
        }

        // value is part of the attributes if ..
        if (getAttribute() != null && !getAttribute().equals("")) {
            // .. we set this attribute value
            getFile().setNodeValue(getNode(), getAttribute(), value);
            // be sure to save unsaved structure changes
            getFile().getDocument(getNode()).changed();
        } else {
            // Only text nodes take the new value as content. Any other node type with no attribute
            // is renamed instead.
            if (getNode().getNodeType() == Node.TEXT_NODE) {
                // node value isn't part of the Attributes. Therefore we change
                // the node itself.
                getNode().setNodeValue(value);
                // be sure to save unsaved structure changes
                getFile().getDocument(getNode()).changed();
            } else {
                renameNode(value);
            }
        }
        // This must stay after renameNode. For non-attribute data, renameNode compares against
        // getValue(), which returns m_Value. Setting it first would always match and skip the
        // rename.
        setValueIntern(value);
    }

    private void renameNode(String value) {
        // value must not be null here. An unchanged name leaves the node and all refs untouched.
        if (!value.equals(getValue())) {
            Node oldNode = getNode();
            // The file manager hands back a different node, so m_Node is replaced. Every ref still
            // pointing at oldNode is redirected.
            setNode(getFile().renameNode(oldNode, value));
            updateRef(oldNode);
        }
    }

    private void updateRef(Node node) {
        HashSet<ABORuleseditorNodeElement> nodeRefList = this.getNodeRefList();
        HashSet<ABORuleseditorTableTuple> tableRefList = this.getTableRefList();

        for (ABORuleseditorNodeElement item : nodeRefList) {
            // Identity is compared on purpose, so only refs to the exact replaced instance move to
            // the new node.
            if (item.getNode() == node) {
                item.setNode(getNode());
            }
        }
        for (ABORuleseditorTableTuple item : tableRefList) {
            if (item.getNode() == node) {
                item.setNode(getNode());
            }
        }
    }

    /**
     * Takes the path of the first tuple entry that matches on node and attribute, whatever its
     * path. If no entry matches, the current path stays.
     */
    public void updatePath(Node node, ABORuleseditorNodeElement treeNode) {
        ABORuleseditorNodeTuple nodeTuple = new ABORuleseditorNodeTuple(node, treeNode);
        for (int i = 0; i < nodeTuple.getLength(); i++) {
            ABORuleseditorNodeData item = nodeTuple.getName(i);
            if (like(item)) {
                m_Path = item.getPath();
                break;
            }
        }
    }

    public void setColor(String value) {
        // value is a decimal packed RGB int. Red comes from bits 16-23, green from 8-15 and blue
        // from 0-7, and alpha is dropped. For example, "16711680" writes R=255, G=0, B=0, and "-1"
        // writes 255 in all three. A non-numeric value throws before any attribute is written.
        Color color = new Color(Integer.parseInt(value));

        getFile().setNodeValue(getNode(), "R", String.valueOf(color.getRed()));
        getFile().setNodeValue(getNode(), "G", String.valueOf(color.getGreen()));
        getFile().setNodeValue(getNode(), "B", String.valueOf(color.getBlue()));

        setValueIntern(value);
    }

    /**
     * This matches equals but ignores the path, so data for one node and attribute reached through
     * different tree paths counts alike.
     */
    public boolean like(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ABORuleseditorNodeData)) {
            return false;
        }

        ABORuleseditorNodeData objectifiedData = (ABORuleseditorNodeData) obj;

        if (m_Attribute != null ? !m_Attribute.equals(objectifiedData.m_Attribute) : objectifiedData.m_Attribute != null) {
            return false;
        }
        if (m_Node != null ? !m_Node.equals(objectifiedData.m_Node) : objectifiedData.m_Node != null) {
            return false;
        }

        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ABORuleseditorNodeData)) {
            return false;
        }

        ABORuleseditorNodeData objectifiedData = (ABORuleseditorNodeData) obj;

        if (m_Attribute != null ? !m_Attribute.equals(objectifiedData.m_Attribute) : objectifiedData.m_Attribute != null) {
            return false;
        }
        if (m_Node != null ? !m_Node.equals(objectifiedData.m_Node) : objectifiedData.m_Node != null) {
            return false;
        }

        if (m_Path.size() != objectifiedData.getPath().size()) {
            return false;
        }
        for (int i = 0; i < m_Path.size(); i++) {
            if (i >= objectifiedData.getPath().size()) {
                return false;
            }
            if (!m_Path.get(i).equals(objectifiedData.getPath().get(i))) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int tmp;

        // The +3 keeps a null node from contributing 0. With no node, no attribute and an empty
        // path, the hash is 29*3 = 87.
        tmp = 29 * ((m_Node != null ? m_Node.hashCode() : 0) + 3);
        tmp += m_Attribute != null ? m_Attribute.hashCode() : 0;

        // Path entries fold in order. For path [a, b] the hash is 49*t + 7*a.hashCode() +
        // b.hashCode(), so the same entries in another order usually hash differently.
        for (int i = 0; i < m_Path.size(); i++) {
            tmp = 7 * tmp + m_Path.get(i).hashCode();
        }

        return tmp;
    }

}
