/*
 * Bundles the mutable state of one condition build as public fields. It holds the given plan
 * parameter info, a generic info map, and lists of node parameters and of FROM and WHERE clause
 * strings, each created empty by the constructor.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.logic.base.qpleng.APlanParamInfo;

import java.util.HashMap;
import java.util.LinkedList;

public class AConditionBuilderData
	{
	public HashMap<String, Object> m_mapGenericSQLInfo;

	public LinkedList<INodeParam> m_listNodeParamInFromClause;
	public LinkedList<INodeParam> m_listNodeParam;
	public LinkedList<INodeParam> m_listNodeParamfInputFromParent;

	public APlanParamInfo m_PlanParamInfo;
	public LinkedList<String> m_listFromClauses;
	public LinkedList<String> m_listWhereClauses;

	public AConditionBuilderData(APlanParamInfo planParamInfo)
		{
		m_PlanParamInfo = planParamInfo;
		m_mapGenericSQLInfo = new HashMap<String, Object>();
		m_listNodeParamInFromClause = new LinkedList<INodeParam>();
		m_listNodeParam = new LinkedList<INodeParam>();
		m_listNodeParamfInputFromParent = new LinkedList<INodeParam>();
		m_listFromClauses = new LinkedList<String>();
		m_listWhereClauses = new LinkedList<String>();
		}
	}
