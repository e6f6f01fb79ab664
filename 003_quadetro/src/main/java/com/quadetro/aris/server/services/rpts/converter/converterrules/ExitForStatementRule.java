package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.SimpleResultCodeElement;

/******************************************************************************
 * ExitForStatementRule implements a ArisVBToJSConverterRule which does the
 * translation from an 'exit for' statement in VB into the corresponding
 * 'break;' statement in JavaScript.
 */
public class ExitForStatementRule extends ConverterRuleBase implements ConverterRule
  {
	public ExitForStatementRule(ArisVBToJSConverterRules converterRules,
															ConverterState             converterState)
		{
		// 53: exit for statement node type
		super(converterRules, converterState, 53);
		}
		
  /**
   * An unlabelled break ends the innermost JavaScript loop or switch that encloses it.
   */
  public ResultCodeElement applyRule(ArisVBTree vbTree) throws ConverterException
    {
    return new SimpleResultCodeElement(converterState.getCurrentTab() + "break;\r\n");
    }
  }
