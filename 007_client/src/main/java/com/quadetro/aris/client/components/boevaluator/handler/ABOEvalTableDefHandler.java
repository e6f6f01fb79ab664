/*
 * Picks the table column definition for a node in the evaluation explorer. Instance folders,
 * cockpit nodes and nodes that can hold templates each get exactly one definition, and everything
 * else gets none. The checks run in a fixed order: instance folder, then cockpit, then the
 * template-capable kinds. A cockpit node of kind BO_NODE or BO_SHEET therefore gets the cockpit
 * definition.
 */
package com.quadetro.aris.client.components.boevaluator.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.boevaluator.ABOEvaluatorComponent;
import com.quadetro.aris.client.components.boevaluator.handler.tabledefs.ABOCockpitObjectTableDef;
import com.quadetro.aris.client.components.boevaluator.handler.tabledefs.ABOInstancesFolderTableDef;
import com.quadetro.aris.client.components.boevaluator.handler.tabledefs.ABOTemplatesFolderTableDef;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ABOEvalTableDefHandler implements ITableDefHandler {

    private final ABOEvaluatorComponent m_component;
    /**
     * Shared empty result, so callers never receive null.
     */
    private static final ITableDef[] EMPTY_TABLE_DEFS = new ITableDef[0];


    public ABOEvalTableDefHandler(ABOEvaluatorComponent component) {
        m_component = component;
    }

    @Override
    public ITableDef[] getTableDefs(IIdentifier node) {
        if (node instanceof INodeId) {
            if (((INodeId) node).getKind() == ANodeKind.BO_INSTANCES_FOLDER) {
                return new ITableDef[] { new ABOInstancesFolderTableDef(m_component) };
            } else if (ABOEvaluatorComponent.isCockpitNode((INodeId) node)) {
                return new ITableDef[] { new ABOCockpitObjectTableDef(m_component) };
            } else if (canHaveTemplates((INodeId) node)) {
                // Unlike the other two definitions, the templates definition also receives the
                // node itself.
                return new ITableDef[] { new ABOTemplatesFolderTableDef(m_component, (INodeId) node) };
            }
        }
        return EMPTY_TABLE_DEFS;
    }

    /**
     * Lists the kinds given the templates table definition: templates folders, sheets and BO
     * nodes.
     */
    private static boolean canHaveTemplates(INodeId nodeId) {
        return (nodeId.getKind() == ANodeKind.BO_TEMPLATES_FOLDER)
                || (nodeId.getKind() == ANodeKind.BO_SHEET)
                || (nodeId.getKind() == ANodeKind.BO_NODE);
    }
}
