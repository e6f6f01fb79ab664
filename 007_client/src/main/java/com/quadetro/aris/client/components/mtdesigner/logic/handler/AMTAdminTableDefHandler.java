/*
 * Chooses the explorer table definitions for a selected node. Only an INodeId of kind
 * MT_RELEASED_TRANSFORMATION_CATEGORY gets a table, a new AMTReleaseTransformationTableDef built
 * from this handler's action input. Every other identifier, including a non-INodeId, gets an empty
 * array and never null.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.mtdesigner.logic.explorer.AMTReleaseTransformationTableDef;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Sets the table definitions for the model transformation explorer profile.
 */
public class AMTAdminTableDefHandler implements ITableDefHandler
{ 
    /**
     * m_ActionInput
     */
    IActionInput m_ActionInput;

    /**
     * Default constructor.
     * @param actionInput
     */
    public AMTAdminTableDefHandler(IActionInput actionInput)
    {
        // Kept so that each table definition, and its Properties button, can read localized
        // strings.
        m_ActionInput = actionInput;
    }

    /**
     * {@inheritDoc}
     * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler#getTableDefs(com.quadetro.aris.client.common.logic.IIdentifier)
     */
    @Override
    public ITableDef[] getTableDefs(IIdentifier id)
    {
        // A null id fails instanceof and falls through to the empty array in the else branch.
        if (id instanceof INodeId)
        {
            if (((INodeId) id).getKind() == ANodeKind.MT_RELEASED_TRANSFORMATION_CATEGORY)
            {
                // A new definition on each call, holding the category node's ID. The returned
                // array always has exactly one element.
                ITableDef[] defs = new ITableDef[] { new AMTReleaseTransformationTableDef(m_ActionInput, (INodeId)id) };
                return defs;
            }

            // Any other node kind, such as a single released transformation, gets no table.
            return new ITableDef[0];
        }
        else
        {
            return new ITableDef[0];
        }
    }
}
