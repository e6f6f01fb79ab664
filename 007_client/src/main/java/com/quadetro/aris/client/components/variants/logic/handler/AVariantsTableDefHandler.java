/*
 * Supplies the table definitions for the variants view. An id of class ANodeId with a variant kind
 * gets exactly one variant table definition; anything else gets an empty array.
 */
package com.quadetro.aris.client.components.variants.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.variants.gui.AVariantActionInput;
import com.quadetro.aris.client.components.variants.logic.AVariantsComponentHelper;
import com.quadetro.aris.client.components.variants.logic.handler.table.AVariantTableDefFactory;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;

public class AVariantsTableDefHandler implements ITableDefHandler
{
	private AVariantActionInput m_Input;
	
	public AVariantsTableDefHandler(AVariantActionInput input)
	{
		m_Input = input;
	}

	public ITableDef[] getTableDefs(IIdentifier id)
	{
		ITableDef[] ret = null;
		boolean containerOnly = id instanceof ANodeId && AVariantsComponentHelper.isVariantKind(((INodeId)id).getKind());
		if (containerOnly)
		{
			// The input is pointed at this node before the definition is built from it, so the
			// factory is given an input that already refers to the current node.
			m_Input.setExplorerNode((INodeId)id);
			ret = new ITableDef[]{ AVariantTableDefFactory.createVariantTableDef(m_Input) };
		}
		else
			ret = new ITableDef[0];
		return ret;
	}
}
