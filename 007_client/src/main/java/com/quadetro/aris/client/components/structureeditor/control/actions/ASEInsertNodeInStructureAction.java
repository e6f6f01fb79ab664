/*
 * Action that inserts a new node of one object type into a structure table at a fixed position
 * relative to a parent. The constructor stores the insertion context and sets the label from the
 * type's default name, indenting the label when the node is inserted as a child. actionPerformed
 * passes the parent, position, before flag and children to insertSibiling.
 */
package com.quadetro.aris.client.components.structureeditor.control.actions;

import com.quadetro.aris.client.components.structureeditor.control.ASEStructureNode;
import com.quadetro.aris.client.components.structureeditor.control.ASEStructureTable;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.toolbar.actions.ASEBaseAction;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

public class ASEInsertNodeInStructureAction extends ASEBaseAction {
    
    /**
     * Four spaces are put before the label of child insertions, so those entries appear indented
     * in a list of actions.
     */
    private final String EMPTY_GAP = "    ";
    
    private ASEStructureTable m_structureTable; 
    private ISEObjectMetaInfo m_objMetaInfo;
    private ASEStructureNode m_parent;
    private int m_positionNewNode;
    private boolean m_insertBefore;
    private ArrayList<ASEStructureNode> m_children;
    private boolean m_insertAsChild;
    
    /**
     * The child flag only changes the label and what this getter returns. actionPerformed calls
     * insertSibiling in both cases.
     */
    public boolean isInsertAsChild() {
        return m_insertAsChild;
    }

    public ASEInsertNodeInStructureAction(ASEStructureTable structTable, ISEObjectMetaInfo objMetaInfo, ASEStructureNode parent, int positionNewNode, boolean insertBefore, ArrayList<ASEStructureNode> children,  boolean insertAsChild) {
        m_structureTable =structTable;
        m_objMetaInfo = objMetaInfo;
        m_parent = parent;
        m_positionNewNode = positionNewNode; 
        m_insertBefore = insertBefore;
        m_children = children;
        m_insertAsChild = insertAsChild;
        if (m_insertAsChild)
            setName(EMPTY_GAP + m_objMetaInfo.getDefaultName());
        else
            setName(m_objMetaInfo.getDefaultName());
    }

    public void actionPerformed(ActionEvent e) {
        m_structureTable.insertSibiling(m_objMetaInfo, m_parent, m_positionNewNode, m_insertBefore, m_children);
    }

}
