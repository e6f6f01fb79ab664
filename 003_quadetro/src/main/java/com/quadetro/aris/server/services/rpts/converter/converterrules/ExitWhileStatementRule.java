package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.SimpleResultCodeElement;

/******************************************************************************
 * ExitWhileStatementRule implements a ArisVBToJSConverterRule which does the
 * translation from an 'exit while' statement in VB into the corresponding
 * 'break;' statement in JavaScript.
 */
public class ExitWhileStatementRule extends ConverterRuleBase implements ConverterRule
  {
	public ExitWhileStatementRule(	ArisVBToJSConverterRules converterRules,
																	ConverterState             converterState)
		{
		// 54: exit while statement node type
		super(converterRules, converterState, 54);
		}
		
  public ResultCodeElement applyRule(ArisVBTree vbTree) throws ConverterException
    {
    // An unlabelled break ends the innermost JavaScript loop or switch that encloses it.
    return new SimpleResultCodeElement(converterState.getCurrentTab() + "break;\r\n");
    }
  }
