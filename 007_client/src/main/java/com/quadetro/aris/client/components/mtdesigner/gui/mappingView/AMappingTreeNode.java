package com.quadetro.aris.client.components.mtdesigner.gui.mappingView;

import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Node of the mapping tree. The type string decides whether it counts as a group or the root.
 * Leaves can be dragged as a whole node.
 */
public class AMappingTreeNode extends DefaultMutableTreeNode implements Comparable, Transferable {

    private String mAttributeName;
    private INodeId mARISObject;
    private String m_sToolTip = "";
    private String m_sType = "";
    private boolean mIsDragable = false;
    private boolean mIsTarget = false;
    private int mElementType; // 0: dont care, 1: model, 2:connection, 3:object

    // Elemente für Type der TreeNodes
    public static String TYPE_META_ATTRIBUTES = "TYPE_META_ATTRIBUTES";
    public static String TYPE_ATTRIBUTE = "TYPE_ATTRIBUTE";
    public static String TYPE_META_PROPERTIES = "TYPE_META_PROPERTIES";
    public static String TYPE_PROPERTY = "TYPE_PROPERTY";
    public static String TYPE_FOLDER = "TYPE_FOLDER";
    public static String TYPE_MODEL = "TYPE_MODEL";
    public static String TYPE_OBJECT = "TYPE_OBJECT";
    public static String TYPE_CONNECTION = "TYPE_CONNECTION";
    public static String TYPE_META_CONTEXT_INFO = "TYPE_META_CONTEXT_INFO";
    public static String TYPE_CONTEXT_INFO = "TYPE_CONTEXT_INFO";
    public static String TYPE_META_MISCS = "TYPE_META_MISCS";
    public static String TYPE_MISC = "TYPE_MISC";
    public static String TYPE_ROOT = "TYPE_ROOT";
    public static String TYPE_NOTVISIBLE = "TYPE_NOTVISIBLE";

    /**
     * Flavor used to recognise mapping nodes during a drag.
     */
    public static DataFlavor MAPPING_NODE_FLAVOR =
                        new DataFlavor("x-application/aris-mtdesigner-mappingnode", "aris-mtdesigner-mappingnode");

    /**
     * Konstruktor creates TreeNode
     *
     * @param name          Name der im TreeEintrag angezeigt werden soll
     * @param type          Type  der die Elemente unterscheidet
     * @param objId         INodeId des zugehörigen Objekts, sonst null
     * @param isDragable    true, wenn der Eintrag gezogen werden kann, sonst false
     * @param isTarget      true, wenn es sich um einen Target Eintrag handelt
     * @param pElementType dont care, model, con, oid
     */
    public AMappingTreeNode(String name, String type, INodeId objId, boolean isDragable, boolean isTarget, int pElementType) {
        this.mAttributeName = name;
        this.m_sType = type;
        this.mIsDragable = isDragable;
        this.mARISObject = objId;
        mIsTarget = isTarget;
        mElementType = pElementType;
    }


    /**
     * Ist der Node ein Gruppennode
     *
     * @return true wenn es sich um eine Gruppe handelt , sonst false
     */
    public final boolean isGroup() {
        // Item nodes (model, object, connection) count as groups, just like the meta folders.
        // TYPE_NOTVISIBLE is both a group and a root.
        return m_sType.equals(TYPE_FOLDER) ||
                m_sType.equals(TYPE_META_ATTRIBUTES) ||
                m_sType.equals(TYPE_META_PROPERTIES) ||
                m_sType.equals(TYPE_META_MISCS) ||
                m_sType.equals(TYPE_NOTVISIBLE) ||
                m_sType.equals(TYPE_OBJECT) ||
                m_sType.equals(TYPE_CONNECTION) ||
                m_sType.equals(TYPE_MODEL) ||
                    m_sType.equals(TYPE_META_CONTEXT_INFO);
    }

    /**
     * Ist das der Root Node
     *
     * @return true wenn es Root ist, sonst false
     */
    public boolean isRoot() {
        // Overrides the tree position check. A node counts as root by its type string, even when
        // it has a parent.
        return m_sType.equals(TYPE_NOTVISIBLE) || m_sType.equals(TYPE_ROOT);
    }


    /**
     * Vergleicht zwei Tree Nodes
     *
     * @param o
     * @return immer 1
     */
    public int compareTo(Object o) {
        return 1;
    }


    //Tooltiptext setzen
    public void setToolTipText(String sToolTipText) {
        m_sToolTip = sToolTipText;
    }

    //Tooltiptext geben
    public String getToolTipText() {
        return m_sToolTip;
    }

    /**
     * The default tree renderer displays this text, so the caption is the name given at
     * construction.
     */
    public String toString() {
        return mAttributeName;
    }

    public String getType() {
        return m_sType;
    }

    public boolean isDragable() {
        return mIsDragable;
    }

    public INodeId getNodeId() {
        return mARISObject;
    }

    public boolean isTarget() {
        return mIsTarget;
    }

    public DataFlavor[] getTransferDataFlavors() {
        return new DataFlavor[] {};
    }

    public boolean isDataFlavorSupported(DataFlavor dataFlavor) {
        return dataFlavor == MAPPING_NODE_FLAVOR;
    }

    public Object getTransferData(DataFlavor dataFlavor) throws UnsupportedFlavorException, IOException {
        return this;
    }

    /**
     * Nonzero only for item group nodes that AMappingTreeModel creates for models and occurrences.
     */
    public int getElementType() {
        return mElementType;
    }
}
