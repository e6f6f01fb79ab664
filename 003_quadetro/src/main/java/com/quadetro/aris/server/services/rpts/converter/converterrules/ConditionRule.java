/*
 * Converts a condition node by handing its first child to the rules dispatcher and returning that
 * result unchanged; any later children are ignored. A condition with no children yields null, so
 * the caller gets no code for it.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.ConditionNode;

public class ConditionRule
	extends ConverterRuleBase
	implements ConverterRule
{
	public ConditionRule(ArisVBToJSConverterRules theRules, ConverterState state)
	{
		super(theRules, state, ConverterRule.CONDITION);
	}

	public ResultCodeElement applyRule(ArisVBTree node)
		throws ConverterException
	{
		ConditionNode condition = (ConditionNode)node;

		ArisVBTree curChild = (ArisVBTree)condition.getFirstChild();

		if (curChild != null)
		{
			return(rules.applyRule(curChild));
		}
		else
		{
			return (null);
		}
	}
}
