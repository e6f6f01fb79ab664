/*
 * Explorer tree node for a rule listed under a profile. It is a leaf that shows the rule-kind icon
 * and a tooltip built from the rule's description. It reports that it can be neither edited nor
 * deleted, and delete does nothing and returns false.
 */
package com.quadetro.aris.client.components.semanticcheck.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.framework.gui.ATooltipHelper;

import javax.swing.Icon;

public class AProfileRuleNodeHandler extends DefaultNodeHandler implements IDeleteHandler
{
	private AProfileRuleNodeId m_nodeId;
	private AIconType m_iconType;

	/**
	 * Package-private, so it is built from within the handler package. The displayed name is
	 * copied from the node id once, here.
	 */
	AProfileRuleNodeHandler(AProfileRuleNodeId nodeId)
	{
		super.setName(nodeId.getNodeName());
		m_nodeId = nodeId;

		m_iconType = AIconType.RULEKIND;
		setEditable(true);
	}

	@Override
	public IIdentifier getID()
	{
		return m_nodeId;
	}

	@Override
	public boolean canExpand()
	{
		return false;
	}

	@Override
	public boolean canEdit()
	{
		return false;
	}

	public boolean canDelete()
	{
		return false;
	}
	
	@Override
	public Icon getIcon(boolean opened)
	{
		return m_iconType.getIcon();
	}

	@Override
	public String getTooltipText()
	{
		// The tooltip text comes from the description of the rule held by the node id.
		return ATooltipHelper.createTooltip(m_nodeId.getRuleInfo().getDescription());
	}

	public boolean delete()
	{
		return false;
	}
	
	public AExplorerNode[] getDependedNodes()
	{
		// No other nodes depend on this one, so the array is empty.
		return new AExplorerNode[] { };
	}
}
