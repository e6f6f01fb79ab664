/*
 * Turns a condition AST into SQL predicate text for a table alias, with optional negation, and
 * lists the array parameters found under a given AST node.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.base.qpleng.parser.APlanAST;

import java.util.List;

public interface IConditionClauseBuilder
{
	public String buildConditionClause(APlanAST astCondition, String sTableAlias,
		AConditionBuilderData theConditionData, boolean bNegation)
		throws DLException;
	
	public List<String> getArrayParameters(APlanAST astParent) 
	throws DLException;
}
