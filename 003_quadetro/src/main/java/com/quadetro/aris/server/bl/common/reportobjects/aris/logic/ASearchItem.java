/*
 * Wraps one node of an extended-search expression tree so that conditions can be combined; and and
 * or each build a new binary node over both operands' nodes and leave the operands unchanged.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.ISearchItem;
import com.quadetro.aris.server.bl.common.extsearch.ABoolOperator;
import com.quadetro.aris.server.bl.common.extsearch.AESBinOpNode;
import com.quadetro.aris.server.bl.common.extsearch.AESNode;

class ASearchItem implements ISearchItem
{
	protected AESNode m_node;

	protected ASearchItem( AESNode node )
	{
		m_node = node;
	}

	@Override
	public ISearchItem and( ISearchItem o2 )
	{
		// o2 must be an ASearchItem, because its node is read through a cast.
		return new ASearchItem( new AESBinOpNode(ABoolOperator.AND, m_node, ((ASearchItem)o2).m_node) );
	}

	@Override
	public ISearchItem or( ISearchItem o2 )
	{
		return new ASearchItem( new AESBinOpNode(ABoolOperator.OR, m_node, ((ASearchItem)o2).m_node) );
	}
}
