/*
 * Converts a declaration node by converting each child in order and appending the results to one
 * combined element. The exception is the converter's proc-decl identifier declaration mode. In
 * that mode only children of node types 15, 17, 26, 30 and 36 are passed to the rules, their
 * results are discarded, and null is returned.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.DeclNode;

public class DeclRule
	extends ConverterRuleBase
	implements ConverterRule
{
	public DeclRule(ArisVBToJSConverterRules theRules, ConverterState state)
	{
		super(theRules, state, ConverterRule.DECL);
	}

	public ResultCodeElement applyRule(ArisVBTree node)
		throws ConverterException
	{
		DeclNode decl = (DeclNode)node;

		if (converterState.isProcDeclIdentifierDeclarationMode() == true)
		{
			// in proc decl identifier declaration mode only selected child declarations are processed, no code is produced

			ArisVBTree curNode = (ArisVBTree)decl.getFirstChild();
			while (curNode != null)
			{
				switch (curNode.getTreeNodeType())
				{
				case 15:
				case 17:
				case 26:
				case 30:
				case 36:
					// The return value is dropped on purpose; only the call itself matters in this
					// mode.
					rules.applyRule(curNode);
					break;
				}

				curNode = (ArisVBTree)curNode.getNextSibling();
			}

			return (null);
		}

		ComplexResultCodeElement complexResultCodeElem = new ComplexResultCodeElement(true);

		ArisVBTree curChild = (ArisVBTree)decl.getFirstChild();

		// Children are converted in tree order, so the emitted declarations keep the order of the
		// source.
		while (curChild != null)
		{
			ResultCodeElement resultCodeElement = rules.applyRule(curChild);
			complexResultCodeElem.appendElement(resultCodeElement);

			curChild = (ArisVBTree)curChild.getNextSibling();
		}
		return (complexResultCodeElem);
	}
}
