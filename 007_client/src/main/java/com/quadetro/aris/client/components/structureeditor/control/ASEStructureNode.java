/*
 * Swing tree node whose user object is an ISEObjectNode from the structure model. Its getters
 * forward to that node and fall back when the user object is null, giving the dummy name, an empty
 * array, null or write access. toString returns getName, so trees and tables show that name.
 */
package com.quadetro.aris.client.components.structureeditor.control;

import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEAttributeNode;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectNode;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISETreeNode;
import com.quadetro.aris.client.components.structureeditor.metaconfig.IHasIcon;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEAttributeMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISENodeMetaInfo;

import java.util.Locale;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

public class ASEStructureNode extends DefaultMutableTreeNode {

    public void setDummyName(String dummyName) {
        m_dummyName = dummyName;
    }

    /**
     * A single space, used both as the default dummy name and as the name of a node whose value is
     * empty.
     */
    public static final String m_EMPTY_STRING = " ";

    private String m_dummyName;

    public ASEStructureNode(Object obj) {
        super(obj);
        m_dummyName = ASEStructureNode.m_EMPTY_STRING;
    }

    public ASEStructureNode() {
        m_dummyName = ASEStructureNode.m_EMPTY_STRING;
    }

    /**
     * Picks the label: no user object gives the dummy name, a null value gives the meta info
     * default name, an empty value gives one space, and any other value is returned as is.
     */
    public String getName() {

        if (getUserObject() != null) {
            if (((ISETreeNode) getUserObject()).getValue() != null) {
                if (((ISETreeNode) getUserObject()).getValue().equals("")) {
                    return ASEStructureNode.m_EMPTY_STRING;
                } else {
                    return ((ISETreeNode) getUserObject()).getValue();
                }
            } else {
                return getInternalTreeNode().getMetaInfo().getDefaultName();
            }

        } else {
            return m_dummyName;
        }
    }

    /**
     * Returns null when there is no internal node or when its meta info does not implement
     * IHasIcon.
     */
    public Icon getIcon() {
        ISETreeNode iTreeNode = getInternalTreeNode();

        if (iTreeNode != null) {
            ISENodeMetaInfo objMI = iTreeNode.getMetaInfo();

            if (objMI instanceof IHasIcon) {
                IHasIcon ihs = (IHasIcon) objMI;
                return ihs.getIcon();
            }
        }

        return null;
    }

    /**
     * Casts without checking, so the user object must be an ISEObjectNode; getName relies on the
     * same type.
     */
    public ISEObjectNode getInternalTreeNode() {
        return (ISEObjectNode) getUserObject();
    }

    /**
     * Accepts any object, but the getters later cast it to ISEObjectNode.
     */
    public void setInternalTreeNode(Object node) {
        userObject = node;
    }

    /**
     * Returns the internal node's children for the given column, or an empty array when there is
     * no internal node.
     */
    public ISEObjectNode[] getSatellites(ISEColumnMetaInfo colMI) {
        if (getInternalTreeNode() != null) {
            return getInternalTreeNode().getChildren(colMI);
        } else {
            return new ISEObjectNode[0];
        }
    }

    public ISEAttributeNode getAttribute(ISEAttributeMetaInfo attMI) {
        if (getInternalTreeNode() != null) {
            return getInternalTreeNode().getAttribute(attMI);
        } else {
            return null;
        }
    }

    public String getValue(Locale language) {
        if (getInternalTreeNode() != null) {
            return getInternalTreeNode().getValue(language);
        } else {
            return null;
        }
    }

    public Locale getCurrentLanguage() {
        if (getInternalTreeNode() != null) {
            return getInternalTreeNode().getCurrentLanguage();
        } else {
            return null;
        }
    }

    public boolean hasWriteAccess() {
        if (getInternalTreeNode() != null) {
            return getInternalTreeNode().hasWriteAccess();
        } else// nodes without an internal tree node are writable
            return true;    
    }

    public String toString() {
        return getName();
    }
}
