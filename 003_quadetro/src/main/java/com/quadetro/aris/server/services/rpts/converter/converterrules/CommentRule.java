/*
 * Turns a comment node into a single JavaScript line comment made of the current tab string from
 * the converter state, "// ", the comment text and a line end. With a tab string of one tab and
 * the text "init", the output is a tab, "// init" and \r\n.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.SimpleResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.CommentNode;

public class CommentRule
	extends ConverterRuleBase
	implements ConverterRule
{
	private static final String COMMENT_PREFIX = "// ";
	/**
	 * The line end is always CR LF, whatever the platform.
	 */
	private static final String LINE_SEPARATOR = "\r\n";

	public CommentRule(ArisVBToJSConverterRules theRules, ConverterState state)
	{
		super(theRules, state, ConverterRule.COMMENT);
	}

	public ResultCodeElement applyRule(ArisVBTree node)
	{
		CommentNode comment = (CommentNode)node;

		StringBuffer buffer = new StringBuffer();
		buffer.append(converterState.getCurrentTab());
		buffer.append(COMMENT_PREFIX);
		buffer.append(comment.getComment());
		buffer.append(LINE_SEPARATOR);

		return (new SimpleResultCodeElement(buffer.toString()));

	}
}
