/*
 * Pairs a node id with an analysis template value object and exposes the template's node, column
 * and row definition arrays directly.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.logic;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType;

public class AAnalysisTemplate {

    private final INodeId m_nodeId;
    private final VBOAnalysisTemplate m_template;

    public AAnalysisTemplate(INodeId nodeId, VBOAnalysisTemplate template) {
        m_nodeId = nodeId;
        m_template = template;
    }

    public INodeId getNodeId() {
        return m_nodeId;
    }

    public VBOAnalysisTemplate getTemplate() {
        return m_template;
    }

    /**
     * True only when both the column and the row definitions are non-empty; the node definitions
     * are not checked.
     */
    public boolean isDataExists() {
        return m_template.m_ColDef.length != 0 && m_template.m_RowDef.length != 0;
    }

    public VBOItemType[] getNodeDef() {
        return m_template.m_NodeDef;
    }

    public VBOItemType[] getColDef() {
        return m_template.m_ColDef;
    }
    
    public VBOItemType[] getRowDef() {
        return m_template.m_RowDef;
    }
}
