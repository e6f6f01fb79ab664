/*
 * Action that inserts a new node of one object type into a flow table. The constructor captures
 * the whole insertion context (parent, selected node, before/after flag and child) and names the
 * action after the type's default name. actionPerformed passes that stored context unchanged to
 * the flow table's insertNodeInFlow.
 */
package com.quadetro.aris.client.components.structureeditor.control.actions;

import com.quadetro.aris.client.components.structureeditor.control.ASEFlowTable;
import com.quadetro.aris.client.components.structureeditor.control.ASEStructureNode;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.toolbar.actions.ASEBaseAction;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;

import java.awt.event.ActionEvent;

public class ASEInsertNodeInFlowAction extends ASEBaseAction {
    
    private ASEFlowTable m_flowTable; 
    private ISEObjectMetaInfo m_objMetaInfo;
    private ASEStructureNode m_parent;
    private ASEStructureNode m_selNode;
    private boolean m_insertBefore;
    private ASEStructureNode m_child;
    
    public ASEInsertNodeInFlowAction(ASEFlowTable flowTable, ISEObjectMetaInfo objMetaInfo, ASEStructureNode parent, ASEStructureNode selNode, boolean insertBefore, ASEStructureNode child) {
        m_flowTable = flowTable;
        m_objMetaInfo = objMetaInfo;
        m_parent = parent;
        m_selNode = selNode; 
        m_insertBefore = insertBefore;
        m_child = child;
        setName(m_objMetaInfo.getDefaultName());
    }

    public void actionPerformed(ActionEvent e) {
        // All insertion logic lives in the flow table. This action only replays the values fixed
        // at construction, so it reflects the selection as it was when the action was created.
        m_flowTable.insertNodeInFlow(m_objMetaInfo, m_parent, m_selNode, m_insertBefore, m_child);
    }
}
