package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.SimpleResultCodeElement;

/******************************************************************************
 * ExitDoStatementRule implements a ArisVBToJSConverterRule which does the
 * translation from an 'exit do' statement in VB into the corresponding
 * 'break;' statement in JavaScript.
 */
public class ExitDoStatementRule extends ConverterRuleBase implements ConverterRule
  {
	public ExitDoStatementRule(	ArisVBToJSConverterRules converterRules,
															ConverterState             converterState)
		{
		// 55: exit do statement node type
		super(converterRules, converterState, 55);
		}
		
  /**
   * An unlabelled break ends the innermost JavaScript loop or switch that encloses it.
   */
  public ResultCodeElement applyRule(ArisVBTree vbTree) throws ConverterException
    {
    return new SimpleResultCodeElement(converterState.getCurrentTab() + "break;\r\n");
    }
  }
