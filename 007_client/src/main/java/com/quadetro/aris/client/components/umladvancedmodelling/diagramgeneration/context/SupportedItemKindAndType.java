/*
 * Describes the item types allowed for one item kind, where a null type set means every type of
 * that kind is allowed. supports checks node ids against that rule.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.context;

import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.HashSet;
import java.util.Set;

public class SupportedItemKindAndType {

	private int						m_nItemKindNum = -1;
	private Set					m_setSupportedTypes = null;
	
	public SupportedItemKindAndType(int nItemKindNum, boolean bWithSupportedTypes)
	{
		m_nItemKindNum = nItemKindNum;
		// With false the set stays null, so getSupportedItemTypes returns null and supports
		// accepts any type of this kind.
		if (bWithSupportedTypes)	m_setSupportedTypes = new HashSet(30);
	}

	public Set getSupportedItemTypes(int nItemKindNum){
		if (m_nItemKindNum == nItemKindNum)	return m_setSupportedTypes;
		return null;
	}
	
	/**
	 * Diesen Konstruktor benutzen, wenn m_setSupportedTypes bereits vorhanden.
	 */
	public
	SupportedItemKindAndType(int itemKindNum, Set setSupportedTypes)
	{
		m_nItemKindNum = itemKindNum;
		m_setSupportedTypes = setSupportedTypes; 
	}
	
	
	public 
	boolean					supports(INodeId[] nodeIds)
	{
		// True as soon as any node matches. With kind 7 and types {4}, a node of kind 7 and type 4
		// passes; a node that is not an IHasNodeType is skipped when types are limited. An empty
		// array gives false.
		for (int i = 0; i < nodeIds.length; ++i)
		{
			if (nodeIds[i].getKind().getItemKind() == m_nItemKindNum)
			{
				if (m_setSupportedTypes == null)	return true;
				if (nodeIds[i] instanceof IHasNodeType)
				{
					Integer		nodeTypeNum = AIntegerFactory.create(((IHasNodeType)nodeIds[i]).getNodeType()); 
					if (m_setSupportedTypes.contains(nodeTypeNum))	return true;
				}
			}
		}
		return false;
	}
}
