/*
 * Maps a built-in value node to a fixed JavaScript literal, chosen by the node's built-in value
 * code and returned as a single text element. Codes 3 and 4 both become null, 5 becomes undefined,
 * 1 and 7 become true, and 2 and 6 become false. Any other code throws a ConverterException, so an
 * unknown value is never emitted.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.SimpleResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.BuiltInValueExprNode;

public class BuiltInValueExprRule
	extends ConverterRuleBase
	implements ConverterRule
{
	public BuiltInValueExprRule(ArisVBToJSConverterRules theRules, ConverterState state)
	{
		super(theRules, state, ConverterRule.BUILTINVALUEEXPR);
	}

	public ResultCodeElement applyRule(ArisVBTree node)
		throws ConverterException
	{
		BuiltInValueExprNode builtInValueExprNode = (BuiltInValueExprNode)node;

		SimpleResultCodeElement outResultCodeElement = null;

		// Only the code number is read; no child nodes are converted and the converter state is
		// neither read nor changed.
		switch (builtInValueExprNode.getBuiltInValue())
		{
		case 3:
			outResultCodeElement = new SimpleResultCodeElement("null");
			break;

		case 4:
			outResultCodeElement = new SimpleResultCodeElement("null");
			break;

		case 5:
			outResultCodeElement = new SimpleResultCodeElement("undefined");
			break;

		case 1:
			outResultCodeElement = new SimpleResultCodeElement("true");
			break;

		case 2:
			outResultCodeElement = new SimpleResultCodeElement("false");
			break;

		case 6:
			outResultCodeElement = new SimpleResultCodeElement("false");
			break;

		case 7:
			outResultCodeElement = new SimpleResultCodeElement("true");
			break;

		default:
			throw new ConverterException("Illegal built in value type #" + builtInValueExprNode.getBuiltInValue());
		}

		return (outResultCodeElement);
	}
}
